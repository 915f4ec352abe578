/*
 * Maps one plate of a VIP config; a config owns several such rows, which saving or deleting a
 * config moves or removes.
 */
package com.ellerix.fee.domain.entity.vip;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * VIP车辆配置的车牌
 */
@Data
@TableName("`tbl_vip_plate`")
public class VipPlate implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    protected Long id;

    /**
     * VIP车辆配置id
     */
    protected Integer vipId;

    protected String plateNum;
}
