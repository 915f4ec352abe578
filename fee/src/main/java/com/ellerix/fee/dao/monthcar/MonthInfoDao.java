/*
 * Declares the database operations for monthly rental cars. Besides insert, update, load and
 * delete by id on the main record, it keeps plate and space child rows keyed by monthId.
 * deleteMonthPlate and insertMonthPlate can therefore be paired to replace a record's plates. The
 * list and count queries take the same filter parameters, so a page and its total can be requested
 * with identical filters. Report statistics are read for a park and time range, and batch reads
 * over a park plus a list of ids serve renewal work. Primitive long id parameters cannot receive
 * null, unlike the Long ones.
 */
package com.ellerix.fee.dao.monthcar;

import com.ellerix.cloudcenter.domain.request.MonthCarRequest;
import com.ellerix.cloudcenter.domain.response.MonthCardDto;
import com.ellerix.cloudcenter.domain.response.MonthInfoDto;
import com.ellerix.cloudcenter.domain.response.MonthProductDto;
import com.ellerix.cloudcenter.domain.response.MonthReportDto;
import com.ellerix.fee.domain.batchrenew.dto.CountCardStatusDto;
import com.ellerix.fee.domain.batchrenew.dto.MonthPlateNumRegionsDto;
import com.ellerix.fee.domain.batchrenew.dto.MonthRenewDetailDto;
import com.ellerix.fee.domain.batchrenew.vo.CheckedMonthIdVo;
import com.ellerix.fee.domain.entity.monthcar.MonthInfo;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 月租车信息主表：存放目前各车主的情况 Mapper 接口
 */
public interface MonthInfoDao {

    /**
     * 添加
     */
    int insert(MonthInfo monthInfo);
    /**
     * 删除
     */
    int delete(@Param("id")long id);
    /**
     * 修改
     */
    int update(@Param("monthInfo") MonthInfo monthInfo);


    /**
     * 修改
     */
    int updateById(MonthInfo monthInfo);
    /**
     * 根据主键id查询
     */
    MonthInfo load(@Param("id")long id);

    /**
     *  月租车记录列表
     */
    List<MonthInfoDto> selectMonthRecords(@Param("parkId") String parkId, @Param("plateNumber") String plateNumber,
                                         @Param("cardStatus") List<Integer> cardStatus, @Param("startTime") String startTime,
                                         @Param("endTime") String endTime, @Param("cardOwner") String cardOwner,
                                         @Param("telephone") String telephone, @Param("productName") String productName,
                                         @Param("validDay") String validDay,
                                         @Param("cardProperty") Integer cardProperty);

    /**
     * 月租车——查询月租车二维码
     */
    MonthInfoDto selectMonthRecord(@Param("parkId") Long parkId, @Param("recordId") Integer recordId);


    /**
     *  根据车牌号查询月租信息 车牌号 车主 联系电话
     */
    MonthInfo selectByPlateNum(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("cardStatus") Integer cardStatus);

    /**
     * 根据 车牌号 月租车类型 查询月租车
     */
    MonthInfo selectByRegionPlateNum(@Param("parkId") Long parkId, @Param("plateNum") String plateNum,
                                     @Param("regionId") Long regionId,@Param("cardStatus") Integer cardStatus);
    /**
     *  根据月租id查询月租扩展信息
     */
    MonthInfoDto selectMonthCarExtend(MonthCarRequest request);
    
    
    /**
     * 月租车列表信息查询
     * @param searchKey
     * @return
     */
    List<MonthInfoDto> selectMonthCarList(@Param("searchKey")String searchKey);

    /**
     * Binds a single plate and a list of plates under separate names, so the statement can refer
     * to plateNum or iterate over plateNums.
     */
    List<MonthInfoDto> selectAppletMonthCarListByPlateNum(@Param("plateNum") String plateNum, @Param("plateNums") List<String> plateNums);

    /**
     * Uses the same plate list as the plate lookup above, but matches on a phone value instead of
     * a single plate.
     */
    List<MonthInfoDto> selectAppletMonthCarListByPhone(@Param("phone") String phone, @Param("plateNums") List<String> plateNums);

    /**
     * Takes only the free-text searchKey, like selectMonthCarList, and returns the same
     * MonthInfoDto rows.
     */
    List<MonthInfoDto> selectMonthCarListByPlateNum(@Param("searchKey") String searchKey);
    

    /**
     * 查询月租车产品信息列表
     * @param parkId
     * @return
     */
    List<MonthProductDto> selectMonthProductByParkId(@Param("parkId")Long parkId);




    /**
     * 根据月租车id查询月租车对应的车牌号
     * @param id
     * @return
     */
    List<String> selectPlateNums(@Param("monthId") long id);

    /**
     * 根据月租车id查询月租车对应的车位号
     * @param
     * @return
     */
    List<String> selectSpaces(@Param("monthId") Long monthId);

    /**
     * 插入车主的车牌
     */
    int insertMonthPlate(@Param("monthId")long monthId, @Param("plateNum")String plateNum);

    /**
     * 删除车主的车牌
     */
    int deleteMonthPlate(@Param("monthId")long monthId);

    /**
     * 插入车主的车位
     */
    int insertMonthSpace(@Param("monthId")long monthId,@Param("space")String space);

    /**
     * 记录月租车记录总数
     */
    int countMonthRecords(@Param("parkId") String parkId, @Param("plateNumber") String plateNumber,
                          @Param("cardStatus") List<Integer> cardStatus, @Param("startTime") String startTime,
                          @Param("endTime") String endTime, @Param("cardOwner") String cardOwner,
                          @Param("telephone") String telephone, @Param("productName") String productName,
                          @Param("validDay") String validDay,
                          @Param("cardProperty") Integer cardProperty);
    
    /**
     * 记录月租车记录总数
     */
    int countMonthRecords(@Param("parkId") Long parkId, @Param("plateNumber") String plateNumber,
                          @Param("cardStatus") List<Integer> cardStatus, @Param("startTime") String startTime,
                          @Param("endTime") String endTime, @Param("cardOwner") String cardOwner);

    /**
     * 根据主车牌查询月租车信息
     */
    MonthInfo selectByMainPlateNum(@Param("parkId") Long parkId, @Param("plateNumber") String plateNumber);


    /**
     * 根据停车场id及日期统计月租车相关信息
     */
    MonthReportDto countMonthCarReport(@Param("parkId")String parkId,@Param("startTime") String startTime,@Param("endTime") String endTime);

    /**
     * 查询出指定场时间段内月租车办卡情况统计数据
     * @param parkId
     * @param startTime
     * @param endTime
     * @return
     */
    MonthReportDto getMonthCardReport(@Param("parkId")String parkId, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * 查询有效的月租车记录
     */
    List<MonthCardDto> selectValidByParkId(Long parkId);



    List<MonthCardDto> selectMonthCardsByParkId(Long parkId);

    /**
     * 批量查询月租车信息
     * @param ids
     * @return
     */
    List<MonthCardDto> selectValidByIds(@Param("ids") List<String> ids);

    /**
     * 模糊校验车牌
     * @param parkId
     * @param partOfPlateList
     * @return
     */
    String fuzzyValidatePlate(@Param("parkId") Long parkId,
        @Param("partOfPlateList") List<String> partOfPlateList);

    /**
     * Returns an int rather than a boolean, so callers read the numeric result of the mapped
     * statement for the monthId and regionId pair.
     */
    int isConstantMonthRegion(@Param("monthId") Long monthId, @Param("regionId") Long regionId);


    /**
     * 根据园区和车牌列表查询月租信息
     * @param plateNums
     * @return
     */
    List<MonthInfo> selectMonthCarByPlateNum(@Param("plateNums") List<String> plateNums,
                                             @Param("parkId") Long parkId);

    /**
     * 根据parkId,查询月租车列表 MonthCardDto
     * @param parkId
     * @return
     */
    List<MonthCardDto> selectMonthListByParkId(@Param("parkId") Long parkId);

    /**
     * 查询公众号用户月租信息
     * @param mpUserId
     * @return
     */
    List<MonthInfoDto> getMpUserMonthInfo(@Param("mpUserId") Integer mpUserId);

    /**
     * 根据三方月租车id、停车场查询月租信息
     * @param parkId
     * @param thirdMonthId
     */
    MonthInfo selectByParkIdAndThirdId(@Param("parkId") Long parkId, @Param("thirdMonthId") Long thirdMonthId);

    /**
     * 根据三方月租车id、停车场查询月租信息
     * @param parkId
     * @param thirdMonthId
     */
    MonthInfo selectByParkIdThirdIdAndRentalType(@Param("parkId") Long parkId, @Param("thirdMonthId") Long thirdMonthId,
                                                 @Param("rentalType") Integer rentalType);

    /**
     * 查询月租车列表
     * @param parkId
     * @param cardOwner
     * @return
     */
    List<MonthInfo> selectByParkIdAndOwner(@Param("parkId") Long parkId, @Param("cardOwner") String cardOwner);

    /**
     * The upper bound is passed as a LocalDate, unlike the String and Date time values elsewhere
     * in this interface, so it is bound as a date value and not as formatted text.
     */
    List<MonthInfo> selectUnexpireds(@Param("parkId") Long parkId, @Param("maxEndDate") LocalDate maxEndDate);

    /**
     * Scoped by parkId as well as the id list. It returns one renewal detail DTO per matched row.
     */
    List<MonthRenewDetailDto> selectByParkIdAndIds(@Param("parkId") Long parkId, @Param("ids") List<Long> ids);

    /**
     * Takes the same park and id list as selectByParkIdAndIds and countCardStatus, so all three
     * batch reads can run over one selection.
     */
    List<MonthPlateNumRegionsDto> selectPlateNumsAndRegionsByParkIdAndIds(@Param("parkId") Long parkId,
            @Param("ids") List<Long> ids);

    /**
     * Returns a single CountCardStatusDto for the whole id list rather than one row per id.
     */
    CountCardStatusDto countCardStatus(@Param("parkId") Long parkId, @Param("ids") List<Long> ids);

    /**
     * The filter object is bound under the name vo, so the statement reaches its fields as
     * vo.field. Rows come back as column-to-value maps rather than a typed DTO.
     */
    List<Map<String, Object>> selectMonthIds(@Param("vo") CheckedMonthIdVo vo);

}
