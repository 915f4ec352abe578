/*
 * Declares the database operations for monthly rental payment orders. These cover insert, update,
 * delete and load by id, and detail lookups by id or trade number. Order lists and totals for
 * users are read over a time range given as Long values. Invoice reads and a batch status update
 * are keyed by trade numbers. insert and update bind the order under the name monthOrder, so their
 * statements address its fields through that prefix.
 */
package com.ellerix.fee.dao.monthcar;

import com.ellerix.cloudcenter.domain.response.MonthOrderCountDto;
import com.ellerix.cloudcenter.domain.response.MonthOrderDto;
import com.ellerix.cloudcenter.domain.response.MpMonthInvoiceResponse;
import com.ellerix.cloudcenter.domain.response.OrderDto;
import com.ellerix.fee.domain.entity.monthcar.MonthOrder;
import com.ellerix.park.domain.dto.InvoiceParksDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 月租车支付订单 Mapper 接口
 */
@Component
public interface MonthOrderDao {


    /**
     * 添加
     */
    int insert(@Param("monthOrder") MonthOrder monthOrder);
    /**
     * 删除
     */
    int delete(@Param("id")int id);
    /**
     * 修改
     */
    int update(@Param("monthOrder") MonthOrder monthOrder);
    /**
     * 根据主键id查询
     */
    MonthOrder load(@Param("id")int id);


    /**
     * 根据月租订单id查询相关信息 appid 车牌号 支付时间等
     * tbl_month_order   tbl_merchant_wechat  个人名称
     */
    MonthOrderDto getMonthOrderDetail(@Param("id") Long id);


    /**
     * 根据订单编号查询相关信息 appid 车牌号 支付时间等
     * tbl_month_order   tbl_merchant_wechat 个人名称
     */
    MonthOrderDto getMonthOrderDetailByTradeno(@Param("tradeNo") String tradeNo);


    /**
     * 根据车牌号查询月租订单支付记录
     */
    List<OrderDto> selectMpOrderByPlateNum(@Param("mpUserId") Integer mpUserId,
                                            @Param("plateNum") String plateNum,
                                            @Param("startTime") Long startTime,
                                            @Param("endTime") Long endTime);


    /**
     * Filters by a list of option type codes plus the user and time range. selectMonthOrderListV2
     * instead takes an account id, a plate and a single bizType.
     */
    List<MonthOrderDto> selectMonthOrderList(@Param("mpUserId") Integer mpUserId,
                                             @Param("optionTypes") List<Integer> optionTypes,
                                             @Param("startTime") Long startTime,
                                             @Param("endTime") Long endTime);

    /**
     * 公众号&小程序月租车订单列表查询
     * @param accountId
     * @param plateNum
     * @param bizType
     * @param startTime
     * @param endTime
     * @return
     */
    List<MonthOrderDto> selectMonthOrderListV2(@Param("accountId") Long accountId,
                                             @Param("plateNum") String plateNum,
                                             @Param("bizType") Integer bizType,
                                             @Param("startTime") Long startTime,
                                             @Param("endTime") Long endTime);

    /**
     * 查询月租车订单统计信息
     * @param accountId
     * @param plateNum
     * @param bizType
     * @param startTime
     * @param endTime
     */
    MonthOrderCountDto countMonthOrder(@Param("accountId") Long accountId,
                                       @Param("plateNum") String plateNum,
                                       @Param("bizType") Integer bizType,
                                       @Param("startTime") Long startTime,
                                       @Param("endTime") Long endTime);

    /**
     * 根据微信订单号查询月租车订单
     * @param tradeNo
     * @param payStatus
     * @return
     */
    MonthOrder selectByTradeNoAndPayStatus(@Param("tradeNo") String tradeNo,
                                           @Param("payStatus") Integer payStatus);

    /**
     * Combines park, business type, time range, account and a plate list to select invoice records
     * for one park.
     */
    List<MpMonthInvoiceResponse> getMonthInvoiceRecords(@Param("parkId")Long parkId, @Param("bizType")Integer bizType, @Param("startTime")Long startTime, @Param("endTime")Long endTime, @Param("accountId")Long accountId,
                                                        @Param("plateNums")List<String> plateNums);

    /**
     * Uses the same filters as getMonthInvoiceRecords without the park, returning InvoiceParksDto
     * rows, so the park list and per-park records can be queried with matching values.
     */
    List<InvoiceParksDto> getMonthInvoiceParks(@Param("accountId")Long accountId,@Param("bizType")Integer bizType, @Param("startTime")Long startTime, @Param("endTime")Long endTime,
                                               @Param("plateNums")List<String> plateNums);

    /**
     * Fetches orders for a list of trade numbers. batchUpdateInvoiceStatus takes the same list.
     */
    List<MonthOrder> getMonthMonthOrderByTradeNos(@Param("tradeNos")List<String> tradeNos);

    /**
     * Takes only the trade number list and no status argument, so the value written comes from the
     * mapped statement. The int result is the affected row count.
     */
    int batchUpdateInvoiceStatus(@Param("tradeNos")List<String> tradeNos);

    /**
     * The single unannotated Long returns one order, or null when none matches. If more than one
     * row matches, MyBatis raises an exception.
     */
    MonthOrder selectByMonthRecordId(Long monthId);

}
