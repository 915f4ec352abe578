/*
 * Codes for the kinds of change sent down to a park, stored in SendInfo.serviceType.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * 下发到车场的业务类型
 */
public enum DownServiceEnum {
    VIP车辆信息(1),
    VIP车辆类型(2);

    private final Integer serviceType;

    DownServiceEnum(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getServiceType() {
        return serviceType;
    }
}
