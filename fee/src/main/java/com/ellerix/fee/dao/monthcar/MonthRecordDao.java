/*
 * Reads monthly rental record rows through MyBatis-Plus lambda queries built in default methods
 * over the SuperMapper base.
 */
package com.ellerix.fee.dao.monthcar;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.monthcar.MonthRecord;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 月租车记录表/车主车牌详情 Mapper 接口
 */
@Repository
public interface MonthRecordDao extends SuperMapper<MonthRecord> {

    /**
     * Returns every record for one monthly rental id, highest id first.
     */
    default List<MonthRecord> selectByMonthId(long monthInfoId) {
        return this.selectList(Wrappers.lambdaQuery(MonthRecord.class)
                .eq(MonthRecord::getMonthId, monthInfoId)
                .orderByDesc(MonthRecord::getId));
    }

    /**
     * Collects only the record ids whose monthId appears in the given list.
     */
    default List<Long> getRecordIdListByIds(List<Long> ids) {
        return this.selectColumnList(MonthRecord::getId, Wrappers.lambdaQuery(MonthRecord.class)
                .in(MonthRecord::getMonthId, ids));
    }
}
