package com.ellerix.fee.domain.batchrenew.dto;

import lombok.Data;

import java.io.Serializable;

/**
    * @Description: 包月车辆的车牌列表
 **/
@Data
public class MonthPlateNumRegionsDto implements Serializable {

    /**
     * 成员id
     */
    private Long monthId;

    /**
     * 停车场id
     */
    private Long parkId;

    /**
     * 所有车牌信息
     */
    private String plateNum;

    /**
     * 月卡自定义分区名称
     */
    private String regionNames;

    /**
     * 分组id
     */
    private Long   groupId;


}
