package com.ellerix.third.dao.third;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.third.domain.entity.third.SendInfo;

/**
 * 下发通知 Mapper 接口
 */
public interface SendInfoMapper extends SuperMapper<SendInfo> {
}
