package com.ellerix.cloudcenter.domain.response;

import com.ellerix.fee.domain.vo.VipInfoDetail;

/**
 * 有效的VIP车辆配置及其车牌
 */
public class VipInfoDto extends VipInfoDetail {
}
