package com.ellerix.fee.service.monthcar;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.fee.domain.entity.monthcar.MonthApplyRecord;

/**
 * Contract for month-car purchase authorization records. The getter returns the record; add,
 * modify and remove report success as a Boolean.
 */
public interface MonthApplyRecordService extends IBaseService<MonthApplyRecord> {
    /**
     * id 获取 购买月租车授权 信息
     *
     * @param id
     * @return
     */
    MonthApplyRecord getMonthApplyRecordById(Long id);

    /**
     * 添加 购买月租车授权 信息
     *
     * @param monthApplyRecord
     * @return
     */
    Boolean addMonthApplyRecord(MonthApplyRecord monthApplyRecord);

    /**
     * 修改 购买月租车授权 信息
     *
     * @param monthApplyRecord
     * @return
     */
    Boolean modifyMonthApplyRecord(MonthApplyRecord monthApplyRecord);

    /**
     * id 删除 购买月租车授权 信息
     *
     * @param id
     * @return
     */
    Boolean removeMonthApplyRecordById(Long id);

}
