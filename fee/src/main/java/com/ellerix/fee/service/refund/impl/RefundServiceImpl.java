/*
 * Spring service offering basic create, read, update and delete for Refund records by delegating
 * to the inherited base service, plus a query for one park's successful refunds that can resume
 * after a given id.
 */
package com.ellerix.fee.service.refund.impl;

import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.fee.dao.RefundDao;
import com.ellerix.fee.domain.entity.Refund;
import com.ellerix.fee.service.refund.RefundService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class RefundServiceImpl extends BaseServiceImpl<RefundDao, Refund> implements RefundService {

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
    public List<Refund> getSuccessRefundByParkId(Long parkId, Long lastId) {
        // refund status 3 marks a successful refund
        LambdaQueryChainWrapper<Refund> queryWrapper =
                lambdaQuery()
                        .eq(Refund::getRefundStatus, 3)
                        .eq(Refund::getParkId, parkId);
        // A non-null lastId keeps only rows with a larger id, letting callers continue from a
        // previous batch; null returns every match.
        if (lastId != null) {
            queryWrapper.gt(Refund::getId, lastId);
        }
        // No limit or sort order is applied here, so the whole filtered set is loaded at once.
        return queryWrapper.list();
    }
}
