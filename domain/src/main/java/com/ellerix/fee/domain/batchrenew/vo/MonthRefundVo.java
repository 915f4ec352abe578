/*
 * Describes a refund request for one monthly card; when refundType is 2, the conditional @NotNull
 * also requires a new end time and a refund amount.
 */
package com.ellerix.fee.domain.batchrenew.vo;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * refundType and refundMethod are primitive ints, so when unset they hold 0 rather than null.
 */
@Data
public class MonthRefundVo implements Serializable {

    /**
     * 月卡ID
     */
    @NotNull
    private Long cardId;

    /**
     * 退款类型
     */
    @NotNull
    private int refundType;

    /**
     * 退款类型为2时必填：新的结束时间
     */
    @NotNull(condition = "refundType == 2")
    private String newEndTime;

    /**
     * 退款类型为2时必填：退款金额
     */
    @NotNull(condition = "refundType == 2")
    private String refundAmount;

    /**
     * 退款方式
     */
    @NotNull
    private int refundMethod;

    /**
     * 退款备注
     */
    private String remark;

}
