/*
 * Looks up parking merchants by code or id, beyond what BaseDao supplies.
 */
package com.ellerix.fee.dao.merchant;

import com.ellerix.db.dao.BaseDao;
import com.ellerix.fee.domain.entity.merchant.ParkMerchant;

import org.springframework.stereotype.Component;

@Component
public interface ParkMerchantDao extends BaseDao<ParkMerchant> {

    /**
     * Returns one merchant for the code, or null when none matches.
     */
    ParkMerchant selectByCode(String merchantCode);

    ParkMerchant getById(Integer presellId);
}
