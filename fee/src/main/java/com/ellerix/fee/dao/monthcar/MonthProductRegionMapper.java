package com.ellerix.fee.dao.monthcar;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.monthcar.MonthProductRegion;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 月租车与区域关联表 Mapper 接口
 * </p>
 */
@Mapper
public interface MonthProductRegionMapper extends SuperMapper<MonthProductRegion> {

}
