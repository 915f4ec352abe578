/*
 * Holds one monthly card's current term, price and computed renewal result for batch renewal.
 * Lombok @Data generates accessors except the four date-string getters written below. Each of
 * those getters formats its LocalDate field when it is set and otherwise returns the stored
 * string. So a string set through its setter is only visible while the matching date is null.
 */
package com.ellerix.fee.domain.batchrenew.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * 月租续费详情DTO
 */
@Data
public class MonthRenewDetailDto implements Serializable {
    /**
     * 月卡ID
     */
    private Long monthId;
    /**
     * 停车场key
     */
    private Long parkId;
    /**
     * 组key
     */
    private Long groupId;
    /**
     * 车牌
     */
    private String plateNum;
    /**
     * 车主姓名
     */
    private String cardOwner;
    /**
     * 原始月卡产品Id
     */
    private Long originalProductId;
    /**
     * 原始月卡产品名称
     */
    private String originalProductName;
    /**
     * 产品时长
     */
    private Integer duration;
    /**
     * 月租价格
     */
    private BigDecimal productMoney;
    /**
     * 月租金额
     */
    private BigDecimal payMoney;
    /**
     * 开始日期
     */
    private LocalDate startTime;
    /**
     * 开始日期
     */
    private String startTimeStr;
    /**
     * 结束日期
     */
    private LocalDate endTime;
    /**
     * 结束日期
     */
    private String endTimeStr;
    /**
     * 停车区域
     */
    private String regionNames;
    /**
     * 月卡状态
     */
    private Integer cardStatus;
    /**
     * 续费金额
     */
    private BigDecimal renewalAmount;
    /**
     * 续费方式
     */
    private int renewMethod;
    /**
     * 每日费用
     */
    private BigDecimal dailyFee;
    /**
     * 续费天数
     */
    private Long renewDays;
    /**
     * 续费之后的开始时间
     */
    private LocalDate afterStartTime;
    /**
     * 续费之后的开始时间
     */
    private String afterStartTimeStr;
    /**
     * 续费之后的结束时间
     */
    private LocalDate afterEndTime;
    /**
     * 续费之后的结束时间
     */
    private String afterEndTimeStr;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 产品Id
     */
    private Long productId;

    /**
     * 获取开始日期字符串，有开始日期时按 yyyy-MM-dd 格式化
     */
    public String getStartTimeStr() {
        // The date takes priority, so a stale startTimeStr never shows while startTime is set.
        if (this.startTime != null) {
            // A new formatter is built per call; the pattern zero-pads, so month 3, day 5 prints
            // as -03-05.
            return startTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        // Reached only without a date; returns null when neither field is set.
        return this.startTimeStr;
    }

    /**
     * 获取结束日期字符串，有结束日期时按 yyyy-MM-dd 格式化
     */
    public String getEndTimeStr() {
        // Same date-over-string rule as the start date, applied to endTime.
        if (this.endTime != null) {
            return endTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return this.endTimeStr;
    }

    /**
     * 获取续费之后的开始日期字符串，有日期时按 yyyy-MM-dd 格式化
     */
    public String getAfterStartTimeStr() {
        // Covers the post-renewal start; falls back to afterStartTimeStr when no date was
        // computed.
        if (this.afterStartTime != null) {
            return afterStartTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return this.afterStartTimeStr;
    }

    /**
     * 获取续费之后的结束日期字符串，有日期时按 yyyy-MM-dd 格式化
     */
    public String getAfterEndTimeStr() {
        // Covers the post-renewal end, using the same yyyy-MM-dd pattern.
        if (this.afterEndTime != null) {
            return afterEndTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        // Returns the raw string, unparsed and unchecked against the pattern.
        return this.afterEndTimeStr;
    }
}
