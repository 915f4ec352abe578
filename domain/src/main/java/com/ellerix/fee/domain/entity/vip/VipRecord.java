/*
 * Maps one operation log entry on a VIP config, copying its type, owner, phone, validity and
 * plates at that moment; the tests read such entries after the config itself was deleted.
 */
package com.ellerix.fee.domain.entity.vip;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * VIP车辆配置操作记录
 */
@Data
@TableName("`tbl_vip_record`")
public class VipRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    protected Integer id;

    protected Integer parkId;

    /**
     * Id of the VipInfo the entry concerns; the tests still find entries by it after that config
     * is gone.
     */
    protected Integer vipId;

    protected Integer typeId;

    /**
     * 车牌, 多个以逗号分隔
     */
    protected String plateNum;

    /**
     * 操作类型(1-新增,2-修改,3-删除)
     */
    protected Integer operType;

    protected String owner;

    protected String phone;

    protected Date startTime;

    protected Date endTime;

    protected String remark;

    protected String operAccount;

    protected Date operTime;
}
