/*
 * Spring service for VipPlate rows that adds two mapper-based operations to the inherited ones: a
 * park-scoped lookup by plate numbers and a bulk delete keyed on vipId.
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

@Service
public class VipPlateService extends BaseServiceImpl<VipPlateDao, VipPlate> {

    /**
     * Both the park id and the plate collection go to the mapper's selectByPlates query, which
     * returns VipPlateDetail DTOs rather than VipPlate entities.
     */
    public List<VipPlateDetail> selectByPlates(Long parkId, Collection<String> plateNums) {
        return baseMapper.selectByPlates(parkId, plateNums);
    }

    /**
     * 根据vipId，删除相关的套餐车牌
     *
     * @param vipIds vipId
     * @return 数量
     */
    public int deleteByVipIds(Collection<Integer> vipIds) {
        // The lambda wrapper builds one vipId IN (...) condition, so the plates of every listed
        // vipId are deleted in a single statement.
        return baseMapper.delete(Wrappers.<VipPlate>lambdaQuery().in(VipPlate::getVipId, vipIds));
    }
}
