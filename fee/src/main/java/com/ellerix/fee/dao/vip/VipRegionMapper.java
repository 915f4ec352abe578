package com.ellerix.fee.dao.vip;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.vip.VipRegion;

/**
 * VIP类型适用区域 Mapper 接口
 */
public interface VipRegionMapper extends SuperMapper<VipRegion> {
}
