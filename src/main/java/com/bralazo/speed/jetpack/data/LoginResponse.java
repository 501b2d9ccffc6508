/*
 * Carries the login reply: a numeric code and a User, which Gson fills through the public fields
 * code and data.
 */
package com.bralazo.speed.jetpack.data;

import com.bralazo.speed.bean.User;

public class LoginResponse {
    public int code;
    public User data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public User getUser() {
        return data;
    }

    public void setUser(User data) {
        this.data = data;
    }
}
