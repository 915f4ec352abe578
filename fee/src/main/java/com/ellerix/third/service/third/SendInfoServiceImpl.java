package com.ellerix.third.service.third;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.third.dao.third.SendInfoMapper;
import com.ellerix.third.domain.entity.third.SendInfo;

import org.springframework.stereotype.Service;

/**
 * 下发通知服务, 保存的通知由下发程序发往车场
 */
@Service
public class SendInfoServiceImpl extends BaseServiceImpl<SendInfoMapper, SendInfo> {
}
