// Stand-in for the mobile-ffmpeg library (see FFmpeg.java): receives each progress report of a run.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
