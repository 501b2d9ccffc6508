/*
 * Carries only a public integer response code, also exposed through getCode.
 */
package com.bralazo.speed.jetpack.data;

public class FadeBackResponse {
    public int code;

    public int getCode() {
        return code;
    }
}
