package com.bralazo.speed.jetpack.data;

import java.util.List;

/**
 * The server's ad supply: code 1 when the options in data apply.
 */
public class AdSupplyResponse {
    public int code;
    public List<AdOption> data;

    public AdSupplyResponse(int code, List<AdOption> data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public List<AdOption> getData() {
        return data;
    }
}
