package com.ellerix.fee.domain.batchrenew.dto;

import com.ellerix.common.domain.Page;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 月卡批量续期预览 DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PreviewMonthRenewTotalDto extends Page<PreviewMonthRenewRecordDto> {

    /**
     * 总续期金额
     */
    private BigDecimal sumRenewPrice;

}
