/*
 * Wraps a service result in a string code, a message and data. On success, code 200 goes with the
 * data and no message; on failure, a code and message go with null data. returnNotFoundIfNull and
 * returnNotFoundIfEmpty turn an absent lookup result into a 404 response, which is how the VIP
 * tests observe not-found.
 */
package com.ellerix.common.domain.response;

import com.ellerix.common.constants.CodeConstants;
import com.ellerix.common.constants.CodeConstantsEnum;
import lombok.Data;

import java.io.Serializable;
import java.util.Collection;

/**
 * 接口返回: 返回码, 描述及数据
 */
@Data
public class ObjectResponse<T> implements Serializable {

    public static final String SUCCESS = "200";

    private String code;
    private String msg;
    private T data;

    public static <T> ObjectResponse<T> success(T data) {
        ObjectResponse<T> response = new ObjectResponse<>();
        response.setCode(SUCCESS);
        response.setData(data);
        return response;
    }

    public static <T> ObjectResponse<T> failed(String code, String msg) {
        ObjectResponse<T> response = new ObjectResponse<>();
        response.setCode(code);
        response.setMsg(msg);
        return response;
    }

    public static <T> ObjectResponse<T> failed(String code) {
        // For a code not listed in CodeConstantsEnum the message stays null.
        return failed(code, CodeConstants.getName(code));
    }

    public static <T> ObjectResponse<T> failed(CodeConstantsEnum codeEnum) {
        return failed(codeEnum.getCode(), codeEnum.getName());
    }

    public static <T> ObjectResponse<T> returnNotFoundIfNull(T data) {
        return data == null ? failed(CodeConstantsEnum.ERROR_404) : success(data);
    }

    /**
     * An empty collection counts as not found too, so a caller never gets code 200 with an empty
     * collection from here.
     */
    public static <T extends Collection<?>> ObjectResponse<T> returnNotFoundIfEmpty(T data) {
        return data == null || data.isEmpty() ? failed(CodeConstantsEnum.ERROR_404) : success(data);
    }
}
