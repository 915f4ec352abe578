/*
 * Implements the refund service by delegating each single-record operation to the inherited base
 * service methods, and builds a chained lambda query for the per-park listing.
 */
package com.ellerix.fee.service.refund.impl;

import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.fee.dao.RefundDao;
import com.ellerix.fee.domain.entity.Refund;
import com.ellerix.fee.service.refund.RefundService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 退款明细表 服务实现类
 * </p>
 */
@Service
public class Refund2ServiceImpl extends BaseServiceImpl<RefundDao, Refund> implements RefundService {

    @Override
    public Refund getRefundById(Long id) {
        return getById(id);
    }

    @Override
    public Boolean addRefund(Refund entity) {
        return save(entity);
    }

    @Override
    public Boolean modifyRefund(Refund entity) {
        return updateById(entity);
    }

    @Override
    public Boolean removeRefundById(Long id) {
        return removeById(id);
    }

    @Override
    public List<Refund> getSuccessRefundByParkId(Long parkId, Long minId) {
        // Both conditions are ANDed: refund status 3 and the given park.
        LambdaQueryChainWrapper<Refund> queryWrapper = lambdaQuery().
                eq(Refund::getRefundStatus, 3).
                eq(Refund::getParkId, parkId);
        // Null minId returns every matching row; otherwise only strictly greater ids, so minId 120
        // yields rows from id 121 upward.
        if (minId != null) {
            queryWrapper.gt(Refund::getId, minId);
        }
        return queryWrapper.list();
    }
}
