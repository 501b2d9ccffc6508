/*
 * Holds four text values: bitrate, frame rate, resolution and a name. They are set in the
 * constructor and can be replaced through the setters. The values are stored exactly as given,
 * with no parsing or range checks, so null, empty or non-numeric strings are kept unchanged.
 */
package com.bralazo.speed.bean;

public class FInput {
    public FInput(String Bitrate, String Framerate, String resolution, String name) {
        this.Bitrate = Bitrate;
        this.Framerate = Framerate;
        this.resolution = resolution;
        this.name = name;
    }
    private String Bitrate;
    private String Framerate;
    private String resolution;
    private String name;
    public String getBitrate() {
        return Bitrate;
    }

    public String getFramerate() {
        return Framerate;
    }

    public String getName() {
        return name;
    }

    public String getResolution() {
        return resolution;
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setBitrate(String bitrate) {
        Bitrate = bitrate;
    }

    public void setFramerate(String framerate) {
        Framerate = framerate;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
