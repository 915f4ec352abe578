package com.ellerix.fee.dao.monthcar;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.monthcar.MonthApplyRecord;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 线上月租车申请记录表 Mapper 接口
 * </p>
 */
@Mapper
public interface MonthApplyRecordMapper extends SuperMapper<MonthApplyRecord> {

}
