/*
 * Maps one VIP vehicle config of a park: its type, owner, phone and validity window, with the
 * plates held in VipPlate rows pointing back through vipId. The tests treat a config as valid only
 * while now lies between startTime and endTime.
 */
package com.ellerix.fee.domain.entity.vip;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * VIP车辆配置, 其车辆见 VipPlate
 */
@Data
@TableName("`tbl_vip_info`")
public class VipInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    protected Integer id;

    protected Integer parkId;

    /**
     * VIP类型id
     */
    protected Integer typeId;

    protected String owner;

    protected String phone;

    /**
     * 有效期开始时间
     */
    protected Date startTime;

    /**
     * 有效期结束时间
     */
    protected Date endTime;
}
