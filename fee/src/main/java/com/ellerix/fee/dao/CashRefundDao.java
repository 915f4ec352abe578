package com.ellerix.fee.dao;

import com.ellerix.fee.domain.entity.CashRefund;

/**
 * 现金退款记录 Dao
 */
public interface CashRefundDao {

    /**
     * 新增
     */
    public void insert(CashRefund cashRefund);

}
