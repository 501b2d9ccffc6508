/*
 * Holds a numeric response code, readable directly or through getCode.
 */
package com.bralazo.speed.jetpack.data;

public class BaseResponse {
    public int code;

    public int getCode() {
        return code;
    }
}
