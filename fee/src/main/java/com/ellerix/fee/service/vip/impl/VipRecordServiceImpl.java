/*
 * Spring service for VipRecord rows with one extra query that turns a list of vipIds into the ids
 * of their records.
 */
package com.ellerix.fee.service.vip.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.fee.dao.vip.VipRecordDao;
import com.ellerix.fee.domain.entity.vip.VipRecord;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class VipRecordServiceImpl extends BaseServiceImpl<VipRecordDao, VipRecord> {
    /**
     * The list is matched against the vipId column, not the id column, and only each matching
     * row's id is selected, as Integer values.
     */
    public List<Integer> getRecordIdListByIds(List<Long> vipIdList) {
        return selectColumnList(VipRecord::getId, Wrappers.lambdaQuery(VipRecord.class).
                in(VipRecord::getVipId, vipIdList));
    }
}
