package com.ellerix.fee.domain.dto;

import com.ellerix.fee.domain.entity.vip.VipPlate;

/**
 * 按车牌查出的VIP车辆
 */
public class VipPlateDetail extends VipPlate {
}
