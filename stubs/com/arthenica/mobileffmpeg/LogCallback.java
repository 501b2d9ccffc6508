// Stand-in for the mobile-ffmpeg library (see FFmpeg.java): receives each line ffmpeg prints.
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
