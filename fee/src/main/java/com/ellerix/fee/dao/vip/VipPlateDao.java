package com.ellerix.fee.dao.vip;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.dto.VipPlateDetail;
import com.ellerix.fee.domain.entity.vip.VipPlate;

import java.util.Collection;
import java.util.List;

/**
 * VIP车牌 Mapper 接口
 */
public interface VipPlateDao extends SuperMapper<VipPlate> {

    /**
     * 车场内的这些车牌
     */
    List<VipPlateDetail> selectByPlates(Long parkId, Collection<String> plateNums);
}
