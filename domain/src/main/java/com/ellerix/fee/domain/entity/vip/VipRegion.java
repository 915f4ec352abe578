/*
 * Maps one link between a VIP type and a region it applies to; a type may have several rows, one
 * per region, written along with the type.
 */
package com.ellerix.fee.domain.entity.vip;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * VIP类型适用的区域, 区域id为0时适用全部区域
 */
@Data
@TableName("`tbl_vip_region`")
public class VipRegion implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId("`id`")
    protected Long id;

    protected Integer typeId;

    protected Long regionId;
}
