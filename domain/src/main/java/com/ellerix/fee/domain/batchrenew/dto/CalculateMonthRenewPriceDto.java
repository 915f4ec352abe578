package com.ellerix.fee.domain.batchrenew.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
    * @Description: 批量续费计算金额
 **/
@Data
public class CalculateMonthRenewPriceDto implements Serializable {

    /**
     * 金额
    */
    private BigDecimal sumPrice;
}
