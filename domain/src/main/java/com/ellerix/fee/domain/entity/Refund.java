/*
 * Maps one refund row of a park, keyed by an id filled in on insert, which RefundServiceTest
 * compares to pick a park's refunds after a given one.
 */
package com.ellerix.fee.domain.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 退款明细
 */
@Data
@TableName("`tbl_refund`")
public class Refund implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    protected Long id;

    protected Long parkId;

    /**
     * 退款状态, 3为退款成功
     */
    protected Integer refundStatus;
}
