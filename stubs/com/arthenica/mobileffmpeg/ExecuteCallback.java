// Stand-in for the mobile-ffmpeg library (see FFmpeg.java): callback told when an async run ends.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
