/*
 * Maps one row of the ice_storedcard_region table, linking a stored-value card to a region by
 * their ids; MyBatis-Plus binds each field to its backquoted column name.
 */
package com.ellerix.fee.domain.entity.storecard;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@TableName("`ice_storedcard_region`")
public class StoreCardRegion implements Serializable {

    /**
     * A fixed version keeps serialized instances readable while the fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    @TableId("`id`")
    protected Long id;

    /**
     * 储值卡id
     */
    @TableField("`card_id`")
    protected Long cardId;

    /**
     * 区域id
     */
    @TableField("`region_id`")
    protected Long regionId;
}
