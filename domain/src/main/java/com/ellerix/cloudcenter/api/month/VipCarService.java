/*
 * Declares the VIP vehicle operations of a park. These look up the valid or most recent type of a
 * plate within a region, read configs, plates, types and operation records, add them, and save or
 * delete a config together with its plates. Every method except getVipRecordsByVipId wraps its
 * result in ObjectResponse, so a caller checks the code before using the data. VipCarServiceTest
 * expects code 404 whenever the data looked for is absent.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.domain.response.VipInfoDto;
import com.ellerix.cloudcenter.domain.response.VipTypeDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.domain.dto.VipPlateDetail;
import com.ellerix.fee.domain.entity.vip.VipInfo;
import com.ellerix.fee.domain.entity.vip.VipPlate;
import com.ellerix.fee.domain.entity.vip.VipRecord;
import com.ellerix.fee.domain.vo.VipInfoDetail;

import java.util.Collection;
import java.util.List;

/**
 * VIP车辆服务
 */
public interface VipCarService {

    /**
     * The tests expect a null regionId to match any region, and a plate whose only config that is
     * valid now does not cover the region to give 404.
     */
    ObjectResponse<VipType> getValidVipCar(Long parkId, String plateNum, Long regionId);

    /**
     * Unlike getValidVipCar, an expired config still counts here; in the tests, an ended type with
     * region 0 is what region 6 finds.
     */
    ObjectResponse<VipType> getRecentVipCar(Long parkId, String plateNum, Long regionId);

    ObjectResponse<VipRecord> getOperatorRecordById(Long id);

    ObjectResponse<List<VipInfoDto>> getValidByParkId(Long parkId);

    ObjectResponse<List<VipInfoDto>> getValidByIds(List<String> idList);

    ObjectResponse<VipTypeDto> getVipTypeById(Integer typeId);

    ObjectResponse<VipInfoDetail> getVipInfoDetailById(int vipInfoId);

    ObjectResponse<List<VipPlate>> getVipPlatesByInfoId(Integer vipInfoId);

    ObjectResponse<List<Long>> getRecordIdListByIds(List<Long> ids);

    ObjectResponse<List<VipTypeDto>> getVipTypeByParkId(Long parkId);

    ObjectResponse<VipType> getVipFeeTypeByParkId(Long parkId);

    ObjectResponse<Boolean> addVipType(VipType vipType);

    ObjectResponse<VipInfo> getVipInfoByParkIdAndTypeId(Long parkId, Integer typeId);

    ObjectResponse<Boolean> addVipInfo(VipInfo vipInfo);

    ObjectResponse<Boolean> addVipRecord(VipRecord vipRecord);

    ObjectResponse<Boolean> updateVipInfo(VipInfo vipInfo);

    List<VipRecord> getVipRecordsByVipId(Integer parkId, Integer vipId);

    ObjectResponse<List<VipInfoDto>> getValidByParkIdAndTypeId(Long parkId, Long typeId);

    /**
     * The tests pass null existVipPlates for a new config. In mode 1, plates listed as existing
     * move from their old config. Each save writes an operation record (operType 1 for new, 2 for
     * update) and a notification, and gives 400 for an unknown id.
     */
    ObjectResponse<VipInfo> saveVipInfoWithPlates(VipInfo vipInfo, Collection<VipPlate> plates, int overrideMode,
                                                  Collection<VipPlateDetail> existVipPlates);

    /**
     * The tests expect modes 1 and 2 to delete and any other mode to give 400. Mode 2 answers the
     * number of configs removed, and plates already gone give 404.
     */
    ObjectResponse<Integer> deleteVipInfoOrPlates(int deleteMode, Collection<VipPlateDetail> vipPlates);
}
