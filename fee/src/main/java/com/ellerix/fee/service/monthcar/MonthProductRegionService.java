package com.ellerix.fee.service.monthcar;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.fee.domain.entity.monthcar.MonthProductRegion;

import java.util.List;

/**
 * Contract for authorized regions of month products. Besides id-based CRUD, it looks up by monthId
 * the region name as a single String and the region ids as a list.
 */
public interface MonthProductRegionService extends IBaseService<MonthProductRegion> {
    /**
     * id 获取 月租商品授权区域 信息
     *
     * @param id
     * @return
     */
    MonthProductRegion getMonthProductRegionById(Long id);

    /**
     * 添加 月租商品授权区域 信息
     *
     * @param monthProductRegion
     * @return
     */
    Boolean addMonthProductRegion(MonthProductRegion monthProductRegion);

    /**
     * 修改 月租商品授权区域 信息
     *
     * @param monthProductRegion
     * @return
     */
    Boolean modifyMonthProductRegion(MonthProductRegion monthProductRegion);

    /**
     * id 删除 月租商品授权区域 信息
     *
     * @param id
     * @return
     */
    Boolean removeMonthProductRegionById(Long id);

    /**
     * monthId 获取 区域名称
     *
     * @param monthId
     * @return
     */
    String getRegionName(Long monthId);

    /**
     * monthId 获取 区域id列表
     *
     * @param monthId
     * @return
     */
    List<Integer> getRegionIds(Long monthId);
}
