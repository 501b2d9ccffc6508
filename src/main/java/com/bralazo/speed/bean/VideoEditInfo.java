package com.bralazo.speed.bean;

/**
 * One extracted thumbnail: the saved image path and the video time it shows, in ms.
 */
public class VideoEditInfo {
    public String path;
    public long time;
}
