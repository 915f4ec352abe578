package com.ellerix.fee.dao.monthcar;

import com.ellerix.fee.domain.entity.monthcar.MonthPlate;
import com.ellerix.fee.domain.entity.monthcar.MonthSpace;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 车辆车牌信息 Mapper 接口
 */
public interface MonthPlateDao {


    /**
     * 添加
     */
    int insert(MonthPlate monthPlate);

    /**
     * 添加车位信息
     * @param
     * @return
     */
    int insertSpace(MonthSpace monthSpace);

    /**
     * 修改
     */
    int update(MonthPlate monthPlate);
    /**
     * 根据月租车ID查询车牌数量
     */
    int countByMonthId(Long monthInfoId);

    /**
     * 根据月租车ID查询车牌号列表
     */
    List<String> selectByMonthId(Long monthId);

    /**
     * 根据月租车ID查询车牌信息列表
     */
    List<MonthPlate> selectAllByMonthId(Long monthId);


    /**
     * 根据月租车ID，列表批量查询车牌号
     * @param monthIdList
     * @return
     */
    List<MonthPlate> selectByMonthIds(@Param("monthIdList") List<Long> monthIdList);


    /**
     * 根据月租车id、车牌号查询车牌号
     * @param monthId
     * @param plateNum
     * @return
     */
    MonthPlate selectByMonthIdAndPlate(@Param("monthId") long monthId,@Param("plateNum") String plateNum);


    /**
     * 根据停车场id、owner查询车牌号列表
     * @param parkId
     * @param owner
     * @return
     */
    List<MonthPlate> selectByParkIdAndOwner(@Param("parkId") Long parkId,
                                           @Param("owner") String owner);

}
