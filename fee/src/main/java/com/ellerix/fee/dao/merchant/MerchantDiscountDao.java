/*
 * Declares the database operations for merchant discount rules. It adds lookups by merchant or
 * rule id and an update of static QR code settings to the operations it inherits from BaseDao
 * typed to MerchantDiscount.
 */
package com.ellerix.fee.dao.merchant;

import com.ellerix.db.dao.BaseDao;
import com.ellerix.fee.domain.entity.merchant.MerchantDiscount;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface MerchantDiscountDao extends BaseDao<MerchantDiscount> {

    /**
     * Returns every rule for the merchant as a list. selectDayDisByMerchantId instead returns a
     * single rule, or null when no row matches.
     */
    List<MerchantDiscount> selectByMerchantId(Long merchantId);

    /**
     * 查询商户下的满日折扣规则
     * @param merchantId
     * @return
     */
    MerchantDiscount selectDayDisByMerchantId(Long merchantId);

    /**
     * 查询折扣规则
     * @param id
     * @return
     */
    MerchantDiscount findById(Long id);

    /**
     * 修改折扣主体下的商户静态二维码配置
     * @param discount
     * @return
     */
    int updateStaticQrcodeConfig(MerchantDiscount discount);

}
