/*
 * Maps one VIP vehicle type row of a park by its Integer id; VipInfo.typeId and VipRegion.typeId
 * point at it, and an isFee of 1 marks a charged type.
 */
package com.ellerix.basics.domain.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * VIP车辆类型, 适用区域见 VipRegion
 */
@Data
@TableName("`tbl_vip_type`")
public class VipType implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    protected Integer id;

    protected Integer parkId;

    protected String name;

    /**
     * 是否收费(1-收费)
     */
    protected Integer isFee;
}
