package com.bralazo.speed.bean;

/**
 * One thumbnail of the trim strip: the saved frame's file path and its time in the video, in ms.
 */
public class VideoEditInfo {
    public String path;
    public long time;
}
