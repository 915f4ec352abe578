/*
 * Declares reads of VIP types by id, by park, or by park and name, and writes a type together with
 * its region rows in one call. VipCarServiceTest builds every type through addVipTypeWithRegion,
 * passing VipRegion objects that carry only a regionId, and uses the returned type for its id.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.domain.response.VipTypeDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.domain.entity.vip.VipRegion;

import java.util.Collection;
import java.util.List;

/**
 * VIP车辆类型及其适用区域服务
 */
public interface VipTypeService {

    ObjectResponse<VipTypeDto> getVipTypeById(Integer id);

    ObjectResponse<List<VipTypeDto>> getVipTypeByParkId(Long parkId);

    ObjectResponse<VipType> getVipTypeByParkIdAndName(Long parkId, String name);

    ObjectResponse<VipType> addVipTypeWithRegion(VipType vipType, Collection<VipRegion> vipRegions);

    ObjectResponse<VipType> updateVipTypeWithRegion(VipType vipType, Collection<VipRegion> vipRegions);

    ObjectResponse<Boolean> deleteVipTypeById(Integer typeId);
}
