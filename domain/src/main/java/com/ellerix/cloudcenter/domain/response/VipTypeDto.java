package com.ellerix.cloudcenter.domain.response;

import com.ellerix.basics.domain.entity.VipType;

/**
 * VIP车辆类型
 */
public class VipTypeDto extends VipType {
}
