package com.bralazo.speed.jetpack.data;

/**
 * One switch of the ad supply: its name and numeric status.
 */
public class AdOption {
    public String name;
    public int status;

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
