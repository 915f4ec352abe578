/*
 * Maps one pending notification of a change that must be sent down to a park: which kind of data,
 * which row, what operation, and the retry count and next send time. Chained setters let a caller
 * build one in a single expression. The level and include fields are mapped to backticked column
 * names.
 */
package com.ellerix.third.domain.entity.third;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 待下发到车场的变更通知
 */
@Data
@Accessors(chain = true)
@TableName("`tbl_send_info`")
public class SendInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    private Long id;

    private Long parkId;

    @TableField("`level`")
    private Integer level;

    /**
     * 业务类型, 见 DownServiceEnum
     */
    private Integer serviceType;

    /**
     * 业务数据id
     */
    private Long serviceId;

    /**
     * 操作(1-新增,2-修改,3-删除)
     */
    @TableField("`include`")
    private String include;

    /**
     * 已发送次数
     */
    private Integer sendNum;

    /**
     * 下次发送时间
     */
    private Integer nextFireTime;
}
