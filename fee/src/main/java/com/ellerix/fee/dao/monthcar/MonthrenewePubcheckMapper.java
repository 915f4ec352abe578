/*
 * Declares a SuperMapper over MonthrenewePubcheck rows, plus one list query keyed by an account
 * value.
 */
package com.ellerix.fee.dao.monthcar;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.monthcar.MonthrenewePubcheck;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 线上月租车续费记录 Mapper 接口
 * </p>
 */
@Mapper
public interface MonthrenewePubcheckMapper extends SuperMapper<MonthrenewePubcheck> {
    /**
     * The single Integer parameter is unannotated, so the statement may bind it under any name.
     */
    List<MonthrenewePubcheck> selectInfoByMp(Integer account);
}
