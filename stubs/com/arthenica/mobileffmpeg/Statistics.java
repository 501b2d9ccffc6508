// Stand-in for the mobile-ffmpeg library (see FFmpeg.java): one progress report, parsed from the
// "frame= fps= q= size= time= bitrate= speed=" line that ffmpeg prints while it runs.
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Statistics {
    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");
    private static final Pattern FPS = Pattern.compile("fps=\\s*([\\d.]+)");
    private static final Pattern QUALITY = Pattern.compile("q=\\s*(-?[\\d.]+)");
    private static final Pattern SIZE = Pattern.compile("size=\\s*(\\d+)\\s*(kB|KiB|kiB|B)?");
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern BITRATE = Pattern.compile("bitrate=\\s*([\\d.]+)\\s*kbits/s");
    private static final Pattern SPEED = Pattern.compile("speed=\\s*([\\d.]+)x");

    private final long executionId;
    private int videoFrameNumber;
    private float videoFps;
    private float videoQuality;
    private long size;
    private int time;
    private double bitrate;
    private double speed;

    public Statistics(long executionId) {
        this.executionId = executionId;
    }

    /** Returns the report in one progress line, or null when the line holds no time= value. */
    static Statistics parse(long executionId, String line) {
        // Only lines with a time= value become reports in this stub; others give null, so Config
        // skips them. The library reads no text for this.
        Matcher time = TIME.matcher(line);
        if (!time.find()) {
            return null;
        }
        Statistics s = new Statistics(executionId);
        double seconds = Integer.parseInt(time.group(2)) * 3600.0 + Integer.parseInt(time.group(3)) * 60.0
                + Double.parseDouble(time.group(4));
        s.time = (int) Math.round(("-".equals(time.group(1)) ? -seconds : seconds) * 1000);
        Matcher m = FRAME.matcher(line);
        if (m.find()) s.videoFrameNumber = Integer.parseInt(m.group(1));
        m = FPS.matcher(line);
        if (m.find()) s.videoFps = Float.parseFloat(m.group(1));
        m = QUALITY.matcher(line);
        if (m.find()) s.videoQuality = Float.parseFloat(m.group(1));
        m = SIZE.matcher(line);
        if (m.find()) s.size = Long.parseLong(m.group(1)) * ("B".equals(m.group(2)) ? 1 : 1024);
        m = BITRATE.matcher(line);
        if (m.find()) s.bitrate = Double.parseDouble(m.group(1));
        m = SPEED.matcher(line);
        if (m.find()) s.speed = Double.parseDouble(m.group(1));
        return s;
    }

    public long getExecutionId() {
        return executionId;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    public float getVideoFps() {
        return videoFps;
    }

    public float getVideoQuality() {
        return videoQuality;
    }

    public long getSize() {
        return size;
    }

    /** Output time reached so far, in milliseconds. */
    public int getTime() {
        return time;
    }

    public double getBitrate() {
        return bitrate;
    }

    public double getSpeed() {
        return speed;
    }

    @Override
    public String toString() {
        return "Statistics{executionId=" + executionId + ", videoFrameNumber=" + videoFrameNumber
                + ", videoFps=" + videoFps + ", videoQuality=" + videoQuality + ", size=" + size
                + ", time=" + time + ", bitrate=" + bitrate + ", speed=" + speed + "}";
    }
}
