/*
 * Finds a return code's text by scanning CodeConstantsEnum in declaration order.
 */
package com.ellerix.common.constants;

/**
 * 返回码常量
 */
public class CodeConstants {

    /**
     * 返回码对应的描述, 未知返回码为 null
     */
    public static String getName(String code) {
        for (CodeConstantsEnum value : CodeConstantsEnum.values()) {
            // Calling equals on the enum's code means a null argument simply matches nothing and
            // yields null.
            if (value.getCode().equals(code)) {
                return value.getName();
            }
        }
        return null;
    }
}
