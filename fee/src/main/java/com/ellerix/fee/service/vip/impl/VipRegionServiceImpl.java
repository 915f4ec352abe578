/*
 * Implements the VipRegionService API for VipRegion rows with plain id-based CRUD delegated to
 * inherited BaseServiceImpl methods. It also lists all regions of a VIP type and offers a
 * single-row lookup that prefers a region-specific row over a regionId 0 row. VipTypeServiceImpl
 * uses this class to insert and remove a type's region rows.
 */
package com.ellerix.fee.service.vip.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.api.month.VipRegionService;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.fee.dao.vip.VipRegionMapper;
import com.ellerix.fee.domain.entity.vip.VipRegion;

import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Service;

@Service
public class VipRegionServiceImpl extends BaseServiceImpl<VipRegionMapper, VipRegion> implements VipRegionService {

    @Override
    public VipRegion getVipRegionById(Long id) {
        return this.getById(id);
    }

    @Override
    public Boolean addVipRegion(VipRegion record) {
        return this.save(record);
    }

    @Override
    public Boolean modifyVipRegion(VipRegion record) {
        return this.updateById(record);
    }

    @Override
    public Boolean removeVipRegionById(Long id) {
        return this.removeById(id);
    }

    @Override
    public List<VipRegion> getVipRegionsListByVipTypeId(Integer vipTypeId) {
        return list(Wrappers.lambdaQuery(VipRegion.class)
                .eq(VipRegion::getTypeId, vipTypeId));
    }

    /**
     * With no regionId, returns the first region row of the type. Otherwise a row matches the
     * given regionId or regionId 0, and a row of the given regionId comes before a regionId 0 row.
     */
    @Override
    public VipRegion getOneByVipTypeIdAndRegionId(Integer vipTypeId, Long regionId) {
        // This branch applies no ordering, so when a type has several regions, which row comes
        // first depends on the order the database returns them.
        if (regionId == null) {
            List<VipRegion> list = list(Wrappers.lambdaQuery(VipRegion.class)
                    .eq(VipRegion::getTypeId, vipTypeId));
            return list.stream().filter(Objects::nonNull).findFirst().orElse(null);
        } else {
            // The descending regionId order ranks the rows. For regionId 5 the query matches rows
            // 5 and 0 and returns 5 first, falling back to 0 when no row 5 exists.
            List<VipRegion> list = list(Wrappers.lambdaQuery(VipRegion.class)
                    .eq(VipRegion::getTypeId, vipTypeId)
                    .and(p -> p.eq(VipRegion::getRegionId, regionId).or().eq(VipRegion::getRegionId, 0))
                    .orderByDesc(VipRegion::getRegionId));
            return list.stream().filter(Objects::nonNull).findFirst().orElse(null);
        }
    }
}
