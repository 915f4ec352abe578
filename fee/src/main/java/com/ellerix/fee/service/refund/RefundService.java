/*
 * Declares refund record operations: get, add, modify and delete by id, plus a per-park listing of
 * refunds with one fixed status.
 */
package com.ellerix.fee.service.refund;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.fee.domain.entity.Refund;

import java.util.List;

/**
 * <p>
 * 退款明细表 服务类
 * </p>
 */
public interface RefundService extends IBaseService<Refund> {

	// 通过编号获取退款明细
	Refund getRefundById(Long id);

	// 添加退款申请
	Boolean addRefund(Refund entity);

	// 修改退款申请
	Boolean modifyRefund(Refund entity);

	// 通过编号删除退款申请
	Boolean removeRefundById(Long id);

    /**
     * Lists refunds for a park; a non-null minId limits results to ids above it.
     */
    List<Refund> getSuccessRefundByParkId(Long parkId, Long minId);
}
