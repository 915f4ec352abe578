/*
 * Carries a refund-calculation request for a monthly card; the conditional NotNull makes
 * newEndTime required only when refundType equals 2.
 */
package com.ellerix.fee.domain.batchrenew.vo;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class CalculateMonthRefundAmountVo implements Serializable {

    /**
     * 月卡id
     */
    @NotNull
    private Long cardId;

    /**
     * 退费类型，为 2 时需传新的到期时间
     */
    @NotNull
    private int refundType;

    /**
     * 退费新的到期时间 refundType==2 时到期时间不能为空
     */
    @NotNull(condition = "refundType == 2")
    private String newEndTime;
}
