package com.ellerix.fee.domain.batchrenew.dto;

import lombok.Data;

import java.io.Serializable;

/**
    * @Description:
    * 批量续费
 **/
@Data
public class ConflictMonthRecordDto implements Serializable {

    /**
     * 停车场名称
    */
    private String parkName;

    /**
     * 被校验的成员id
    */
    private Long monthId;

    /**
     *  车牌号
    */
    private String plateNum;

    /**
     *  被校验的成员原属有效期开始时间
    */
    private String originalStartTime;

    /**
     *  被校验的成员原属有效期结束时间
    */
    private String originalEndTime;

    /**
     *  被校验的成员 续费后的开始时间
    */
    private String afterStartTime;

    /**
     *  被校验的成员 续费后的结束时间
    */
    private String afterEndTime;

    /**
     *  冲突成员的卡号
    */
    private Long card2Id;

    /**
     *  冲突成员卡的状态
    */
    private int card2Status;

    /**
     *  冲突成员卡的开始时间
    */
    private String card2StartTime;

    /**
     *  冲突成员卡的结束时间
    */
    private String card2EndTime;

    /**
     *  冲突成员开始时间
    */
    private String conflictStartTime;

    /**
     *  冲突成员的结束时间
    */
    private String conflictEndTime;


}
