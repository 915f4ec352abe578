/*
 * Offers plate-detail lookup and bulk deletion for VIP plate records, both routed through the
 * inherited base mapper.
 */
package com.ellerix.fee.service.vip.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.fee.dao.vip.VipPlateDao;
import com.ellerix.fee.domain.dto.VipPlateDetail;
import com.ellerix.fee.domain.entity.vip.VipPlate;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 车辆信息 服务实现类
 * </p>
 *
 */
@Service
public class VipPlateServiceImpl extends BaseServiceImpl<VipPlateDao, VipPlate> {

	/**
	 * The query itself lives in the mapper's selectByPlates, scoped to one park.
	 */
	public List<VipPlateDetail> selectByPlates(Long parkId, Collection<String> plateNums) {
		return getBaseMapper().selectByPlates(parkId, plateNums);
	}

	/**
	 * Deletes every plate row whose vipId is in the collection and returns the affected row count.
	 */
	public int deleteByVipIds(Collection<Integer> vipIds) {
		return getBaseMapper().delete(Wrappers.lambdaQuery(VipPlate.class).in(VipPlate::getVipId, vipIds));
	}
}
