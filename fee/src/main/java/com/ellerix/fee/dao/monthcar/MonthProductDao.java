/*
 * Declares operations on a park's monthly rental products: insert, update and delete, lookups by
 * id or id list, and per-park single and list queries.
 */
package com.ellerix.fee.dao.monthcar;

import com.ellerix.fee.domain.entity.monthcar.MonthProduct;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 停车场月租车产品表 Mapper 接口
 */
@Component
public interface MonthProductDao {


    /**
     * 添加
     */
    int insert(MonthProduct monthProduct);
    /**
     * 删除
     */
    int delete(@Param("id")long id);
    /**
     * 修改
     */
    int update(@Param("monthProduct")MonthProduct monthProduct);
    /**
     * 根据主键id查询
     */
    MonthProduct selectById(@Param("id") long id);
    /**
     * The id list is bound as ids for the statement to iterate over. The declared result is one
     * MonthProduct.
     */
    MonthProduct selectByIds(@Param("ids") List<Long> ids);
    /**
     * 根据条件查询一条记录
     */
    MonthProduct selectOneByParkId(@Param("parkId")Long parkId);

    /**
     * 根据条件查询停车场月租车产品列表
     */
    List<MonthProduct> selectListByParkId(@Param("parkId")Long parkId);

    /**
     * 根据条件查询停车场月租车产品列表
     */
    List<MonthProduct> selectAllValidateByParkId(@Param("parkId")Long parkId);

}
