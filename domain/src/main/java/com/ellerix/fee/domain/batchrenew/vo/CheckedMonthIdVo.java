/*
 * Carries the criteria for picking monthly cards for batch renewal, combining text matches, a time
 * range, status and card-type lists, an expiry condition and a list of card IDs to exclude; Lombok
 * @Data generates its accessors.
 */
package com.ellerix.fee.domain.batchrenew.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

@Data
public class CheckedMonthIdVo implements Serializable {

    @JsonIgnore
    private List<Long> userParkIds;

    /**
     * 车场ID
     */
    private Long parkId;

    /**
     * 车场名称
     */
    private String parkName;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 卡主名字
     */
    private String cardOwner;

    /**
     * 联系方式
     */
    private String phone;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 车位号
     */
    private String spaceNum;


    /**
     * The start and end of the time range are plain strings, so no date format is enforced by this
     * class.
     */
    private String startTime;

    private String endTime;

    private List<Integer> cardStatus;

    /**
     * 到期天数
     */
    private Integer xDay;

    /**
     * 到期时间：指定日期到期的月卡
     */
    private LocalDate expireDate;

    /**
     * 卡类型
     */
    private List<Integer> cardProperty;

    /**
     * 排除月卡ID
     */
    private List<Long> excludeMonthIds;

}
