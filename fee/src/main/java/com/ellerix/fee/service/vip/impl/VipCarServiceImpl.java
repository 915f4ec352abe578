/*
 * Spring service that answers VIP car queries for a park through the VipInfo, VipType, VipRecord
 * and VipPlate DAOs and wraps each result in an ObjectResponse. Most read methods turn a null or
 * empty DAO result into ERROR_404. The two transactional write paths change VIP configs and their
 * plates, save a VipRecord for each affected config, and then save one SendInfo per record that
 * points back to it. saveVipInfoWithPlates calls deleteVipInfoOrPlates directly on this instance,
 * so that deletion runs inside the caller's transaction and is rolled back with it.
 */
package com.ellerix.fee.service.vip.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.basics.dao.VipTypeDao;
import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.api.month.VipCarService;
import com.ellerix.cloudcenter.domain.enumeration.DownServiceEnum;
import com.ellerix.cloudcenter.domain.response.VipInfoDto;
import com.ellerix.cloudcenter.domain.response.VipTypeDto;
import com.ellerix.common.constants.CodeConstantsEnum;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.dao.vip.VipInfoDao;
import com.ellerix.fee.dao.vip.VipPlateDao;
import com.ellerix.fee.dao.vip.VipRecordDao;
import com.ellerix.fee.domain.dto.VipPlateDetail;
import com.ellerix.fee.domain.entity.vip.VipInfo;
import com.ellerix.fee.domain.entity.vip.VipPlate;
import com.ellerix.fee.domain.entity.vip.VipRecord;
import com.ellerix.fee.domain.vo.VipInfoDetail;
import com.ellerix.third.domain.entity.third.SendInfo;
import com.ellerix.third.service.third.SendInfoServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class VipCarServiceImpl implements VipCarService {


    private static final Logger log = LoggerFactory.getLogger(VipCarServiceImpl.class);

    @Autowired
    private VipInfoDao vipInfoDao;

    @Autowired
    private VipTypeDao vipTypeDao;

    @Autowired
    private VipRecordDao vipRecordDao;

    @Resource
    private VipPlateDao vipPlateDao;

    /**
     * Used to save VipRecords; the saved records must come back with ids set, because each
     * SendInfo built afterwards takes record.getId() as its serviceId.
     */
    @Autowired
    private VipRecordServiceImpl vipRecordService;

    /**
     * Gives batch save, delete-by-config-id and raw mapper access for plate rows, used by both
     * write paths.
     */
    @Autowired
    private VipPlateService vipPlateService;
    
    @Autowired
	private SendInfoServiceImpl sendInfoService;
    
    @Override
    public ObjectResponse<VipType> getValidVipCar(Long parkId, String plateNum, Long regionId) {
        // Only the typeId of the matched config is used; whatever the type lookup returns,
        // including null, is wrapped as success.
        VipInfo vipInfo = vipInfoDao.selectExpirationDateByPlateNum(parkId,plateNum,regionId);
        if (vipInfo != null) {
            int typeId = vipInfo.getTypeId();
            VipType vipType = vipTypeDao.selectByPrimaryKey(typeId);
            return ObjectResponse.success(vipType);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }

    @Override
    public ObjectResponse<VipType> getRecentVipCar(Long parkId, String plateNum, Long regionId) {
        // Same flow as getValidVipCar, except that the config comes from the "recent" plate query
        // instead of the expiration-date one.
        VipInfo vipInfo = vipInfoDao.selectRecentVipCarByPlateNum(parkId,plateNum,regionId);
        if (vipInfo != null) {
            int typeId = vipInfo.getTypeId();
            VipType vipType = vipTypeDao.selectByPrimaryKey(typeId);
            return ObjectResponse.success(vipType);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }

    @Override
    public ObjectResponse<VipRecord> getOperatorRecordById(Long id) {
        // intValue narrows the Long, so an id outside int range wraps to a different key, and a
        // null id throws NullPointerException.
        VipRecord vipRecord = vipRecordDao.selectByPrimaryKey(id.intValue());
        if (vipRecord != null) {
            return ObjectResponse.success(vipRecord);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }

    @Override
    public ObjectResponse<List<VipInfoDto>> getValidByParkId(Long parkId) {
        List<VipInfoDto> vipInfoDtos = vipInfoDao.selectValidByParkId(parkId);
        // A null list and an empty list are both reported as ERROR_404, never as an empty success.
        if (vipInfoDtos != null && vipInfoDtos.size() > 0) {
            return ObjectResponse.success(vipInfoDtos);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }

    @Override
    public ObjectResponse<List<VipInfoDto>> getValidByIds(List<String> idList) {
        List<VipInfoDto> vipInfoDtos = vipInfoDao.selectValidByIds(idList);
        if (vipInfoDtos != null && vipInfoDtos.size() > 0) {
            return ObjectResponse.success(vipInfoDtos);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }

    @Override
    public ObjectResponse<VipTypeDto> getVipTypeById(Integer typeId) {
        VipTypeDto vipType = vipTypeDao.selectById(typeId);
        if (vipType != null) {
            return ObjectResponse.success(vipType);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }


    @Override
    public ObjectResponse<VipInfoDetail> getVipInfoDetailById(int vipInfoId) {
        // The DAO loads the config together with its type data in one query.
        VipInfoDetail detail = vipInfoDao.selectWithTypeById(vipInfoId);
        if(detail == null){
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        return ObjectResponse.success(detail);
    }

    @Override
    public ObjectResponse<List<VipPlate>> getVipPlatesByInfoId(Integer vipInfoId){
        VipPlate param = new VipPlate();
        param.setVipId(vipInfoId);
        // MyBatis-Plus lambdaQuery(entity) turns the entity's non-null fields into equality
        // conditions; only vipId is set, so plates are matched by config id alone.
        List<VipPlate> plates = vipPlateDao.selectList(Wrappers.<VipPlate>lambdaQuery(param));
        if(CollectionUtils.isEmpty(plates)){
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        return ObjectResponse.success(plates);
    }


    @Override
    public ObjectResponse<List<Long>> getRecordIdListByIds(List<Long> ids) {
        // Resolves the given ids to record ids in the DAO, with the same null-or-empty-to-404 rule
        // as the list queries above.
        List<Long> recordIds = vipRecordDao.getRecordIdListByIds(ids);
        if (recordIds != null && recordIds.size() > 0) {
            return ObjectResponse.success(recordIds);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }


    @Override
    public ObjectResponse<List<VipTypeDto>> getVipTypeByParkId(Long parkId) {
        List<VipTypeDto> list = vipTypeDao.selectVipTypsByParkId(parkId);
        if (CollectionUtils.isNotEmpty(list)) {
            return ObjectResponse.success(list);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }

    @Override
    public ObjectResponse<VipType> getVipFeeTypeByParkId(Long parkId) {
        // Returns a single fee type for the park; how it is picked among several is decided in the
        // DAO query.
        VipType vipType = vipTypeDao.selectVipFeeTypeByParkId(parkId);
        if (vipType == null) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        } else {
            return ObjectResponse.success(vipType);
        }
    }

    @Override
    public ObjectResponse<Boolean> addVipType(VipType vipType) {
        // Success depends only on the affected-row count; a count of zero is reported with the
        // same ERROR_404 code that the lookups use.
        return vipTypeDao.insert(vipType) > 0 ? ObjectResponse.success(true) : ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
    }

    @Override
    public ObjectResponse<VipInfo> getVipInfoByParkIdAndTypeId(Long parkId, Integer typeId) {
        VipInfo vipInfo = vipInfoDao.selectVipInfoByParkIdAndTypeId(parkId, typeId);
        return  vipInfo == null? ObjectResponse.failed(CodeConstantsEnum.ERROR_404) :ObjectResponse.success(vipInfo);
    }

    @Override
    public ObjectResponse<Boolean> addVipInfo(VipInfo vipInfo) {
        return vipInfoDao.insert(vipInfo) > 0 ? ObjectResponse.success(true) : ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
    }

    @Override
    public ObjectResponse<Boolean> addVipRecord(VipRecord vipRecord) {
        return vipRecordDao.insert(vipRecord) > 0 ? ObjectResponse.success(true) : ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
    }

    @Override
    public ObjectResponse<Boolean> updateVipInfo(VipInfo vipInfo) {
        // A zero update count, as when no row has the given id, becomes ERROR_404.
        return vipInfoDao.updateByPrimaryKeySelective(vipInfo) > 0 ? ObjectResponse.success(true) : ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
    }

    @Override
    public List<VipRecord> getVipRecordsByVipId(Integer parkId, Integer vipId) {
        // Unlike the other reads, this returns the DAO list as it is, with no ObjectResponse
        // wrapper and no 404 case.
        return vipRecordDao.getVipRecordsByVipId(parkId, vipId);
    }

    @Override
    public ObjectResponse<List<VipInfoDto>> getValidByParkIdAndTypeId(Long parkId, Long typeId) {
        List<VipInfoDto> vipInfoDtos = vipInfoDao.selectValidByParkIdAndTypeId(parkId, typeId);
        if (CollectionUtils.isNotEmpty(vipInfoDtos)) {
            return ObjectResponse.success(vipInfoDtos);
        } else {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
    }

    /**
     * 保存VIP配置及对应车辆
     * @param vipInfo 车辆配置信息
     * @param plates 车辆信息
     * @param overrideMode 已存在车辆信息的删除模式, 取值同deleteVipInfoOrPlates的deleteMode
     * @param existVipPlates 已存在的车辆信息
     * @return 保存后的车辆配置信息
     */
    @Transactional
    @Override
    public ObjectResponse<VipInfo> saveVipInfoWithPlates(VipInfo vipInfo,Collection<VipPlate> plates, int overrideMode,
                                                         Collection<VipPlateDetail> existVipPlates) {
        // Existing plates of other configs are deleted first, using the caller's overrideMode, inside
        // the same transaction as the save. Plates of the config being updated are left to the
        // rebuild below, so that config is not deleted before its update.
        if(CollectionUtils.isNotEmpty(existVipPlates)){
            //删除已存在的车辆信息
            List<VipPlateDetail> otherVipPlates = existVipPlates.stream()
                    .filter(plate -> !plate.getVipId().equals(vipInfo.getId())).collect(Collectors.toList());
            // For a new config getId() is null, so no plate matches it and every existing plate
            // counts as another config's and is deleted.
            if(!otherVipPlates.isEmpty()){
                deleteVipInfoOrPlates(overrideMode, otherVipPlates);
            }
        }
        // Operation codes written to VipRecord: 1 for insert and 2 for update here, while the
        // delete path uses 3 for a removed config and 2 for a config that only lost plates.
        int operType = 0;
        if(vipInfo.getId() == null){
            //新增VIP配置及车辆
            int result = vipInfoDao.insert(vipInfo);
            if(result < 1){
                return ObjectResponse.failed(CodeConstantsEnum.ERROR_400);
            }
            plates.forEach(plate-> plate.setVipId(vipInfo.getId()));
            vipPlateService.saveBatch(plates);
            operType = 1;
        }else {
            //修改VIP配置并重建车辆
            int result = vipInfoDao.updateByPrimaryKey(vipInfo);
            if(result < 1){
                // Else the plates deleted above would stay deleted although the save failed.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return ObjectResponse.failed(CodeConstantsEnum.ERROR_400);
            }
            // All plate rows of this config are removed and then the passed plates are inserted,
            // so afterwards the config holds exactly the given plates; the earlier filter left
            // these rows for this step.
            vipPlateService.deleteByVipIds(Arrays.asList(vipInfo.getId()));
            plates.forEach(plate-> plate.setVipId(vipInfo.getId()));
            vipPlateService.saveBatch(plates);
            operType = 2;
        }
        VipRecord record = new VipRecord();
        record.setParkId(vipInfo.getParkId());
        record.setVipId(vipInfo.getId());
        record.setTypeId(vipInfo.getTypeId());
        // Plate numbers are joined in iteration order, for example plates A1 and B2 give "A1,B2",
        // and an empty collection gives "".
        record.setPlateNum(plates.stream().map(VipPlate::getPlateNum).collect(Collectors.joining(",")));
        record.setOperType(operType);
        record.setOwner(vipInfo.getOwner());
        record.setPhone(vipInfo.getPhone());
        record.setStartTime(vipInfo.getStartTime());
        record.setEndTime(vipInfo.getEndTime());
        record.setRemark(null);
        // Records written by this service always carry the fixed operator account "API".
        record.setOperAccount("API");
        record.setOperTime(new Date());
        vipRecordService.save(record);
        
        // One SendInfo row per saved record, keyed by the record id under the VIP car service
        // type; sendNum and nextFireTime start at 0.
        SendInfo sendInfo = new SendInfo().setParkId(vipInfo.getParkId().longValue())
       			 .setLevel(2)
       			 .setServiceType(DownServiceEnum.VIP车辆信息.getServiceType())
       			 .setServiceId(record.getId().longValue())
       			 .setSendNum(0)
       			 .setNextFireTime(0);
		sendInfoService.save(sendInfo);
        
        // On insert the returned vipInfo carries the generated id.
        return ObjectResponse.success(vipInfo);
    }

    /**
     * 按车辆权限模式删除车辆信息
     * @param deleteMode 删除模式(1-仅删除传入的车辆信息,2-全部删除)
     * @param vipPlates 待删除的车辆信息
     * @return 删除的记录数
     */
    @Transactional
    @Override
    public ObjectResponse<Integer> deleteVipInfoOrPlates(int deleteMode, Collection<VipPlateDetail> vipPlates) {
        // Groups the plates by owning config; for example plates 5 and 6 of config 10 and plate 7
        // of config 11 give {10:[5,6], 11:[7]}, and the keys are the affected config ids.
        Map<Integer/*vipInfoId*/, List<VipPlateDetail>> groupVipPlatesMap = vipPlates.stream().collect(Collectors.groupingBy(VipPlate::getVipId));
        // Only configs found here get a VipRecord later, and each must expose a modifiable
        // plateNums collection for mode 1.
        List<VipInfoDetail> vipInfos = vipInfoDao.selectByIds(groupVipPlatesMap.keySet());
        int result = 0;
        Set<Integer> deletedVipInfoIds = null;
        // Mode 1 deletes only the given plate rows and then deletes any config left with no
        // plates.
        if(deleteMode == 1){
            List<Long> vipPlateIds = vipPlates.stream().map(VipPlate::getId).collect(Collectors.toList());
            // In mode 1 result counts deleted plate rows, while in mode 2 it counts deleted config
            // rows.
            result = vipPlateService.getBaseMapper().deleteBatchIds(vipPlateIds);
            //判断vip信息是否已删完
            vipInfos.forEach(vipInfo -> groupVipPlatesMap.get(vipInfo.getId()).forEach(vipPlate -> vipInfo.getPlateNums().remove(vipPlate.getPlateNum())));
            // Continuing the example, only config 11 lands in this set and is deleted; config 10
            // stays.
            deletedVipInfoIds = vipInfos.stream().filter(vipInfo -> vipInfo.getPlateNums().isEmpty()).map(VipInfo::getId).collect(Collectors.toSet());
            if(!deletedVipInfoIds.isEmpty()){
                vipInfoDao.deleteByIds(deletedVipInfoIds);
            }
        }else if(deleteMode == 2){
            // Mode 2 deletes every config that owns any passed plate, along with all of that
            // config's plates, including ones not passed in.
            deletedVipInfoIds = groupVipPlatesMap.keySet();
            result = vipInfoDao.deleteByIds(deletedVipInfoIds);
            vipPlateService.deleteByVipIds(deletedVipInfoIds);
        }else{
            // Any other mode returns here after the lookup, before any row is deleted.
            return ObjectResponse.failed("400", "未知删除模式");
        }

        // When the delete count is zero, no VipRecord or SendInfo rows are written.
        if(result == 0){
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        List<VipRecord> vipRecords = new ArrayList<>(vipInfos.size());
        for (VipInfoDetail vipInfo : vipInfos) {
            VipRecord record = new VipRecord();
            record.setParkId(vipInfo.getParkId());
            record.setVipId(vipInfo.getId());
            record.setTypeId(vipInfo.getTypeId());
            // deletedVipInfoIds is non-null here, because both mode branches set it and every
            // other mode has already returned.
            if(deleteMode == 2 || deletedVipInfoIds.contains(vipInfo.getId())){
                // A removed config logs its own plateNum field, since in mode 1 its plateNums list
                // is empty by this point.
                record.setPlateNum(vipInfo.getPlateNum());
                record.setOperType(3);
            }else{
                // A config that lost only some plates logs its remaining plates, for example "D4"
                // for config 10 above.
                record.setPlateNum(String.join(",", vipInfo.getPlateNums()));
                record.setOperType(2);
            }
            record.setOwner(vipInfo.getOwner());
            record.setPhone(vipInfo.getPhone());
            record.setStartTime(vipInfo.getStartTime());
            record.setEndTime(vipInfo.getEndTime());
            record.setRemark(null);
            record.setOperAccount("API");
            record.setOperTime(new Date());
            vipRecords.add(record);
        }
        // The records have to be saved before the SendInfo rows are built, because each SendInfo
        // reads its record's id.
        vipRecordService.saveBatch(vipRecords);
        
        // Built the same way as in saveVipInfoWithPlates, giving one SendInfo per record of this
        // deletion.
        List<SendInfo> sendInfos = vipRecords.stream().map(
        		vipRecord -> new SendInfo().setParkId(vipRecord.getParkId().longValue())
        			 .setLevel(2)
        			 .setServiceType(DownServiceEnum.VIP车辆信息.getServiceType())
        			 .setServiceId(vipRecord.getId().longValue())
        			 .setSendNum(0)
        			 .setNextFireTime(0)
        		).collect(Collectors.toList());
        sendInfoService.saveBatch(sendInfos);
        
        // The count returned follows the mode: plate rows deleted in mode 1, config rows deleted
        // in mode 2.
        return ObjectResponse.success(result);
    }
}
