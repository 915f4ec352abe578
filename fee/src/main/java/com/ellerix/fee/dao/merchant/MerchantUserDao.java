package com.ellerix.fee.dao.merchant;

import com.ellerix.db.dao.BaseDao;
import com.ellerix.fee.domain.entity.merchant.MerchantUser;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * The SQL lives in the MyBatis mapping bound to this interface, so method names must stay in step
 * with it.
 */
@Component
public interface MerchantUserDao extends BaseDao<MerchantUser> {

    /**
     * Returns null when no user has this login name. If more than one row matches, MyBatis throws
     * rather than picking one.
     */
    MerchantUser selectByLoginName(@Param("loginName") String loginName);

    /**
     * 修改账号密码
     * @param userId
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     * @return
     */
    int updatePwd(@Param("userId") Integer userId, @Param("oldPwd") String oldPwd, @Param("newPwd") String newPwd);
    
    /**
     * 更新用户头像
     * @param id
     * @param photoPath
     * @return
     */
    int updatePhoto(@Param("id") Integer id, @Param("photoPath") String photoPath);
}
