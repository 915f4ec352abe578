/*
 * Maps one online monthly-car application for a park and plate; its id is filled in on insert, as
 * MonthCarServiceTest relies on.
 */
package com.ellerix.fee.domain.entity.monthcar;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 线上月租车申请记录
 */
@Data
@TableName("`tbl_month_apply_record`")
public class MonthApplyRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    protected Long id;

    protected Long parkId;

    protected String plateNum;
}
