/*
 * Manages VIP types together with their VipRegion rows and queues a SendInfo notification after
 * each successful add, update or delete. Lookups go through VipTypeDao and wrap results in
 * ObjectResponse, answering not-found for a null or empty result. Each of the three write methods
 * runs in one transaction and writes the VipType and its regions through VipRegionServiceImpl.
 * Each then saves a SendInfo with level 2, the VIP-type service type, the type id and an include
 * code of 1, 2 or 3.
 */
package com.ellerix.fee.service.vip.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.basics.dao.VipTypeDao;
import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.api.month.VipTypeService;
import com.ellerix.cloudcenter.domain.enumeration.DownServiceEnum;
import com.ellerix.cloudcenter.domain.response.VipTypeDto;
import com.ellerix.common.constants.CodeConstantsEnum;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.fee.domain.entity.vip.VipRegion;
import com.ellerix.third.domain.entity.third.SendInfo;
import com.ellerix.third.service.third.SendInfoServiceImpl;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class VipTypeServiceImpl extends BaseServiceImpl<VipTypeDao, VipType> implements VipTypeService {
    private static final Logger log = LoggerFactory.getLogger(VipTypeServiceImpl.class);
    @Autowired
    private VipTypeDao vipTypeDao;
    @Autowired
    private VipRegionServiceImpl vipRegionService;
    @Autowired
    private VipCarServiceImpl vipCarService;
    @Autowired
    private SendInfoServiceImpl sendInfoService;

    @Override
    public ObjectResponse<VipTypeDto> getVipTypeById(Integer id) {
        VipTypeDto vipTypeDto = vipTypeDao.selectDtoById(id);
        return ObjectResponse.returnNotFoundIfNull(vipTypeDto);
    }

    @Override
    public ObjectResponse<List<VipTypeDto>> getVipTypeByParkId(Long parkId) {
        List<VipTypeDto> vipTypeDtoList = vipTypeDao.selectVipTypsByParkId(parkId);
        return ObjectResponse.returnNotFoundIfEmpty(vipTypeDtoList);
    }

    @Override
    public ObjectResponse<VipType> getVipTypeByParkIdAndName(Long parkId, String name) {
        VipType vipType = selectLimitOne(Wrappers.lambdaQuery(this.getEntityClass())
                .eq(VipType::getParkId, parkId)
                .eq(VipType::getName, name));
        return ObjectResponse.returnNotFoundIfNull(vipType);
    }

    @Override
    @Transactional
    public ObjectResponse<VipType> addVipTypeWithRegion(VipType vipType, Collection<VipRegion> vipRegions) {
        // The type's id is read only after save, so each region gets the id the saved type now
        // holds. Regions are batch-saved even when save reports false, and that case returns a 400
        // failure with no notification.
        boolean save = this.save(vipType);
        vipRegions.forEach(p -> p.setTypeId(vipType.getId()));
        vipRegionService.saveBatch(vipRegions);
        if (!save) {
            return ObjectResponse.failed("400", "存储失败");
        }
        // 通知到第三方信息
        SendInfo sendInfo = new SendInfo()
                .setParkId(vipType.getParkId().longValue())
                .setLevel(2)
                .setServiceType(DownServiceEnum.VIP车辆类型.getServiceType())
                .setServiceId(vipType.getId().longValue())
                .setInclude("1") // 新增
                .setSendNum(0)
                .setNextFireTime(0);
        // The notification is saved inside this method's transaction, with sendNum and
        // nextFireTime both at 0. The type must carry a park id, since longValue() is called on
        // it.
        sendInfoService.save(sendInfo);
        return ObjectResponse.success(vipType);
    }

    @Override
    @Transactional
    public ObjectResponse<VipType> updateVipTypeWithRegion(VipType vipType, Collection<VipRegion> vipRegions) {
        // Every existing region of the type is deleted before the new set is inserted, so the
        // result is a full replacement rather than a merge, and an empty collection leaves the
        // type with no regions.
        vipRegionService.remove(Wrappers.lambdaQuery(vipRegionService.getEntityClass())
                .eq(VipRegion::getTypeId, vipType.getId()));
        boolean update = this.updateById(vipType);
        vipRegions.forEach(p -> p.setTypeId(vipType.getId()));
        vipRegionService.saveBatch(vipRegions);
        if (!update) {
            // Else the regions replaced above would stay replaced although the update failed.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return ObjectResponse.failed("400", "存储失败");
        }
        // 通知到第三方信息
        SendInfo sendInfo = new SendInfo()
                .setParkId(vipType.getParkId().longValue())
                .setLevel(2)
                .setServiceType(DownServiceEnum.VIP车辆类型.getServiceType())
                .setServiceId(vipType.getId().longValue())
                .setInclude("2") // 修改
                .setSendNum(0)
                .setNextFireTime(0);
        sendInfoService.save(sendInfo);
        return ObjectResponse.success(vipType);
    }

    @Override
    @Transactional
    public ObjectResponse<Boolean> deleteVipTypeById(Integer typeId) {
        // The type is loaded first because its park id is needed for the notification after the
        // row is gone, and a missing id returns a 404 failure before anything is removed.
        VipType vipType = this.getById(typeId);
        if (vipType == null) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        boolean remove = this.removeById(typeId);
        // Region rows are removed whatever removeById returned, while the notification is written
        // only when the type row was actually removed.
        vipRegionService.remove(Wrappers.lambdaQuery(vipRegionService.getEntityClass())
                .eq(VipRegion::getTypeId, typeId));
        if (remove) {
            // 通知到第三方信息
            SendInfo sendInfo = new SendInfo()
                    .setParkId(vipType.getParkId().longValue())
                    .setLevel(2)
                    .setServiceType(DownServiceEnum.VIP车辆类型.getServiceType())
                    .setServiceId(typeId.longValue())
                    .setInclude("3") // 删除
                    .setSendNum(0)
                    .setNextFireTime(0);
            sendInfoService.save(sendInfo);
        }
        // Past the 404 check the outcome is wrapped as success, so a caller must read the Boolean
        // payload to learn whether the type row was removed.
        return ObjectResponse.success(remove);

    }
}
