// Stand-in for the mobile-ffmpeg library (see FFmpeg.java): one running async ffmpeg execution.
package com.arthenica.mobileffmpeg;

import java.util.Date;

public class FFmpegExecution {
    private final long executionId;
    private final Date startTime;

    public FFmpegExecution(long executionId) {
        this.executionId = executionId;
        this.startTime = new Date();
    }

    public long getExecutionId() {
        return executionId;
    }

    public Date getStartTime() {
        return startTime;
    }
}
