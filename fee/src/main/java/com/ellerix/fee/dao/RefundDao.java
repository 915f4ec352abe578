package com.ellerix.fee.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.Refund;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 退款明细表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface RefundDao extends SuperMapper<Refund> {

}
