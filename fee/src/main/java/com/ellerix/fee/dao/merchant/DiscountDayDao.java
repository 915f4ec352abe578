package com.ellerix.fee.dao.merchant;

import com.ellerix.fee.domain.entity.merchant.DiscountDay;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DiscountDayDao {
    /**
     * Each int return below is the affected row count. A result of 0 means no row matched the id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(DiscountDay record);

    int insertSelective(DiscountDay record);

    /**
     * Returns null when no row has this id.
     */
    DiscountDay selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(DiscountDay record);

    int updateByPrimaryKey(DiscountDay record);

    /**
     * 选择有效折扣日优惠
     * @param plateNum 车牌号
     * @param parkId 停车场id
     * @param payTime 支付时间
     * @return
     */
    DiscountDay selectValidDiscountDay(@Param("plateNum") String plateNum, @Param("parkId") Long parkId, @Param("payTime") String payTime);

    /**
     * 选取折扣日记录
     * @param discountNo
     * @param parkId
     * @return
     */
    DiscountDay selectDiscountDay(@Param("discountNo") String discountNo,@Param("parkId") Long parkId);

    /**
     * 查询有效的历史折扣日数据
     * @param parkId
     * @param plateNum
     * @param nowTime
     * @return
     */
    DiscountDay findValidExistedDisCountDay(@Param("parkId") Long parkId,
                                             @Param("plateNum") String plateNum,
                                             @Param("nowTime")Date nowTime);

    /**
     * 查最后一条折扣日记录
     * @param plateNum
     * @param parkId
     * @return
     */
    DiscountDay selectLastByPlateNum(@Param("plateNum") String plateNum, @Param("parkId") Long parkId);

    /**
     * 根据discountNo获取对应的折扣日记录
     * @param discountNo
     * @param parkId
     * @return
     */
    List<DiscountDay> selectDiscountDayByRelease(@Param("discountNo") String discountNo, @Param("parkId") Long parkId);

    /**
     * 根据商户折扣主体ID，车牌号查询有效期内数据
     * @param disId
     * @param plateNum
     * @return
     */
    DiscountDay findByPlateAndDisId(@Param("parkId")Long parkId,
                                    @Param("plateNum") String plateNum,
                                    @Param("merchantDisId")Long disId);

    /**
     * 查找当前有效的单次折扣记录
     * @param plateNum
     */
    DiscountDay findLastDisDayByPlateAndOnceDay(@Param("parkId") Long parkId, @Param("plateNum") String plateNum);

    /**
     * 根据停车场ID，折扣有效期 （查询竺折扣过期却未取消的记录）
     * @param parkId
     * @param expireTime
     * @return
     */
    List<DiscountDay> selectExpireDiscounts(@Param("queryId") Integer parkId, @Param("startTime") Date expireTime);
}
