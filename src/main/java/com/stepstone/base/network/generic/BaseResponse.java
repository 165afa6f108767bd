/*
 * Jackson-mapped response envelope holding a generic data payload and an optional error, code and
 * description; none are required, so missing keys leave them null.
 */
package com.stepstone.base.network.generic;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BaseResponse<T> {
    @JsonProperty(required = false, value = "data")
    protected T data;
    @JsonProperty(required = false, value = "error")
    protected SCBaseError error;
    @JsonProperty(required = false, value = "code")
    protected String code;
    @JsonProperty(required = false, value = "description")
    protected String description;

    public T getData() {
        return data;
    }

    public SCBaseError getError() {
        return error;
    }
}
