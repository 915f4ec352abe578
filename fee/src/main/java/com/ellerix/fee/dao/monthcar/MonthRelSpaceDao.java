/*
 * Extends SuperMapper for MonthRelSpace rows and adds one default lookup that filters them by
 * monthId.
 */
package com.ellerix.fee.dao.monthcar;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.fee.domain.entity.monthcar.MonthRelSpace;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 停车场车位区域关联表 Mapper 接口
 * </p>
 */
@Repository
public interface MonthRelSpaceDao extends SuperMapper<MonthRelSpace> {

    /**
     * Matches on monthId equality only, with no ordering, so rows come back in database order.
     */
    default List<MonthRelSpace> getByMonthId(long monthId) {
        return this.selectList(Wrappers.lambdaQuery(MonthRelSpace.class)
                .eq(MonthRelSpace::getMonthId, monthId));
    }
}
