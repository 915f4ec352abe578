package com.ellerix.basics.dao;

import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.domain.response.VipTypeDto;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;

import java.util.List;

/**
 * VIP车辆类型 Mapper 接口, SQL 见 mapper/VipTypeDao.xml
 */
public interface VipTypeDao extends SuperMapper<VipType> {

    VipType selectByPrimaryKey(Integer id);

    VipTypeDto selectDtoById(Integer id);

    /**
     * Same query as selectDtoById; kept as a default method so that it does not take the place of
     * the selectById statement that getById runs.
     */
    default VipTypeDto selectById(Integer id) {
        return selectDtoById(id);
    }

    List<VipTypeDto> selectVipTypsByParkId(Long parkId);

    /**
     * 车场的收费VIP类型
     */
    VipType selectVipFeeTypeByParkId(Long parkId);
}
