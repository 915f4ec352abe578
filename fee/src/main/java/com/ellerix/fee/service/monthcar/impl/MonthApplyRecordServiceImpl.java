/*
 * Gives MonthApplyRecord rows a Spring service by passing each of the four interface methods
 * straight to an inherited BaseServiceImpl method over MonthApplyRecordMapper: getById, save,
 * updateById and removeById. No checks, state or transactions are added here, so every result is
 * exactly what the inherited call returns.
 */
package com.ellerix.fee.service.monthcar.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.fee.dao.monthcar.MonthApplyRecordMapper;
import com.ellerix.fee.domain.entity.monthcar.MonthApplyRecord;
import com.ellerix.fee.service.monthcar.MonthApplyRecordService;

import org.springframework.stereotype.Service;

@Service
public class MonthApplyRecordServiceImpl extends BaseServiceImpl<MonthApplyRecordMapper, MonthApplyRecord> implements MonthApplyRecordService {

    @Override
    public MonthApplyRecord getMonthApplyRecordById(Long id) {
        return this.getById(id);
    }

    @Override
    public Boolean addMonthApplyRecord(MonthApplyRecord monthApplyRecord) {
        return this.save(monthApplyRecord);
    }

    @Override
    public Boolean modifyMonthApplyRecord(MonthApplyRecord monthApplyRecord) {
        return this.updateById(monthApplyRecord);
    }

    @Override
    public Boolean removeMonthApplyRecordById(Long id) {
        return this.removeById(id);
    }
}
