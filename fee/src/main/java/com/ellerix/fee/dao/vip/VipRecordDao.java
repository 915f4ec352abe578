/*
 * Declares reads of VIP operation records beyond the inherited MyBatis-Plus operations: by id,
 * record ids for several configs, and a config's records in a park.
 */
package com.ellerix.fee.dao.vip;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.vip.VipRecord;

import java.util.List;

/**
 * VIP车辆配置操作记录 Mapper 接口
 */
public interface VipRecordDao extends SuperMapper<VipRecord> {

    VipRecord selectByPrimaryKey(Integer id);

    /**
     * 这些VIP配置的操作记录id
     */
    List<Long> getRecordIdListByIds(List<Long> vipIds);

    List<VipRecord> getVipRecordsByVipId(Integer parkId, Integer vipId);
}
