/*
 * Pairs each failure code with its text; ObjectResponse.failed reads both from here, so a code
 * added here gets its message without further change.
 */
package com.ellerix.common.constants;

/**
 * 返回码及其描述
 */
public enum CodeConstantsEnum {
    ERROR_400("400", "参数错误"),
    ERROR_404("404", "数据不存在");

    private final String code;
    private final String name;

    CodeConstantsEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
