/*
 * Declares queries over merchant recharge records on top of the SuperMapper base. They return
 * summary and sub-list DTOs built from a loose filter map, a detail DTO by id, and a net total as
 * a String over a date range.
 */
package com.ellerix.fee.dao.merchant;

import com.ellerix.cloudcenter.domain.response.RechargeDetailDto;
import com.ellerix.cloudcenter.domain.response.RechargeListDto;
import com.ellerix.cloudcenter.domain.response.SubRechargeListDto;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.merchant.MerchantRecharge;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 商户充值记录表 Mapper 接口
 */
@Mapper
public interface MerchantRechargeDao extends SuperMapper<MerchantRecharge> {

    /**
     * Filters arrive as an untyped map, so its keys must match the names the mapped statement
     * reads; monthRecharge below works the same way.
     */
    List<RechargeListDto> countMonth(Map<String, Object> map);

    List<SubRechargeListDto> monthRecharge(Map<String, Object> map);

    /**
     * Takes an Integer id, while merchant ids elsewhere in this interface are Long.
     */
    RechargeDetailDto findRechargeDetail(Integer id);

    /**
     * 统计一段时间内的商户入账（充值金额减退款金额）
     * @param merchantId
     * @param startDate
     * @param endDate
     * @return
     */
    String countScope(@Param("merchantId") Long merchantId,@Param("startDate") String startDate,@Param("endDate") String endDate);
}
