/*
 * Maps one link between a month card and a parking space; a card with several spaces has one row
 * per space, and lookups go by monthId.
 */
package com.ellerix.fee.domain.entity.monthcar;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 月卡与车位的关联
 */
@Data
@TableName("`tbl_month_rel_space`")
public class MonthRelSpace implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    protected Long id;

    /**
     * 月卡id
     */
    protected Long monthId;

    /**
     * 车位id
     */
    protected Long spaceId;
}
