/*
 * Holds one row of a monthly-card batch renewal preview: the card's current expiry, the renewal
 * length, daily fee and amount, and the expiry after renewal; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.ellerix.fee.domain.batchrenew.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 月卡批量续期记录 DTO
 */
@Data
public class PreviewMonthRenewRecordDto implements Serializable {

    /**
     * Plate number of the vehicle whose card this row previews.
     */
    private String plateNum;

    /**
     * 卡主
     */
    private String cardOwner;

    /**
     * 续期方式
     */
    private int renewMethod;

    /**
     * 原过期时间
     */
    private String currEndTime;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 付款金额
     */
    private BigDecimal paymoney;

    /**
     * 续期时长
     */
    private Long renewDays;

    /**
     * 日费率
     */
    private BigDecimal dailyFee;

    /**
     * 续期金额
     */
    private BigDecimal renewalAmount;

    /**
     * 续期后过期时间
     */
    private String afterEndTime;

}
