/*
 * Declares create, read, update and delete of VipRegion rows, plus lookups of all rows of a type
 * and of the one row for a type and region pair.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.fee.domain.entity.vip.VipRegion;

import java.util.List;

/**
 * VIP类型适用区域服务
 */
public interface VipRegionService {

    VipRegion getVipRegionById(Long id);

    Boolean addVipRegion(VipRegion record);

    Boolean modifyVipRegion(VipRegion record);

    Boolean removeVipRegionById(Long id);

    List<VipRegion> getVipRegionsListByVipTypeId(Integer vipTypeId);

    VipRegion getOneByVipTypeIdAndRegionId(Integer vipTypeId, Long regionId);
}
