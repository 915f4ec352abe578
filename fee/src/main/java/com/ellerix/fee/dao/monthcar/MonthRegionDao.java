package com.ellerix.fee.dao.monthcar;

import com.ellerix.fee.domain.entity.monthcar.MonthRegion;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 月租车区域信息 Mapper 接口
 */
@Component
public interface MonthRegionDao {

    /**
     * 根据月租车id查询月租车对应的区域
     */
    public List<MonthRegion> selectByMonthId(long monthId);


    /**
     * 删除月租车对应的区域
     */
    void deleteByMonthId(@Param("monthId") Integer monthId);


    /**
     * 新增月租车对应的区域
     */
    Integer insert(MonthRegion monthRegion);




}
