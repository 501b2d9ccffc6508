/*
 * Holds probed video properties and turns them into a multi-line summary.
 */
package com.bralazo.speed.bean;

public class VideoInfo {
    /**
     * 宽度*高度
     */
    public int width;
    public int height;
    /*时长*/
    public long duration;
    /*码率*/
    public int bitrate;
    /*帧率*/
    public int fps;
    /*旋转角度*/
    public int rotation;

    public String videoCodec;

    @Override
    public String toString() {
        // Integer division by 1000 drops any remainder, so a duration of 65400 and a bitrate of
        // 2500000 print as 65 and 2500.
        return String.format("视频分辨率=%1s*%2s,时长=%3s秒\n码率=%4skbps,帧率=%5sfps,\n编码格式=%6s", width + "", height + "", (duration / 1000) + "", (bitrate / 1000) + "", fps + "", videoCodec + "");
    }
}
