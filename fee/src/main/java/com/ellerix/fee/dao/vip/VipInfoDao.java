/*
 * Declares the MyBatis statements for VIP configs: row writes and a batch delete by ids, lookups
 * by id with plates or type name, and plate- or park-based lookups of configs.
 */
package com.ellerix.fee.dao.vip;

import com.ellerix.cloudcenter.domain.response.VipInfoDto;
import com.ellerix.fee.domain.entity.vip.VipInfo;
import com.ellerix.fee.domain.vo.VipInfoDetail;

import java.util.Collection;
import java.util.List;

/**
 * VIP车辆配置 Mapper 接口, SQL 见 mapper/VipInfoDao.xml
 */
public interface VipInfoDao {

    int insert(VipInfo vipInfo);

    int updateByPrimaryKey(VipInfo vipInfo);

    int updateByPrimaryKeySelective(VipInfo vipInfo);

    int deleteByIds(Collection<Integer> ids);

    /**
     * VipInfoDetail results carry the plate string, from which getPlateNums builds the set.
     */
    List<VipInfoDetail> selectByIds(Collection<Integer> ids);

    VipInfoDetail selectWithTypeById(int id);

    VipInfo selectVipInfoByParkIdAndTypeId(Long parkId, Integer typeId);

    /**
     * 车牌在车场内当前有效, 且类型适用该区域的VIP配置
     */
    VipInfo selectExpirationDateByPlateNum(Long parkId, String plateNum, Long regionId);

    /**
     * 车牌在车场内最近的VIP配置, 不论是否有效
     */
    VipInfo selectRecentVipCarByPlateNum(Long parkId, String plateNum, Long regionId);

    /**
     * VipInfoDto extends VipInfoDetail, so each valid config comes with its plates.
     */
    List<VipInfoDto> selectValidByParkId(Long parkId);

    List<VipInfoDto> selectValidByIds(List<String> idList);

    List<VipInfoDto> selectValidByParkIdAndTypeId(Long parkId, Long typeId);
}
