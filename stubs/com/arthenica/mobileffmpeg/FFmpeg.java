// Stand-in for the mobile-ffmpeg library: runs the machine's ffmpeg binary (/usr/bin/ffmpeg) with the
// given arguments, synchronously or on a background thread, and returns ffmpeg's exit code
// (0 success, 255 cancelled). Async runs are listed with their ids while they run.
package com.arthenica.mobileffmpeg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    /** Id of synchronous runs. */
    public static final long DEFAULT_EXECUTION_ID = 0;

    private static final AtomicLong executionIdCounter = new AtomicLong(3000);
    private static final List<FFmpegExecution> executions = Collections.synchronizedList(new ArrayList<>());
    private static final ExecutorService asyncExecutorService = Executors.newFixedThreadPool(10, runnable -> {
        Thread thread = new Thread(runnable, "mobile-ffmpeg");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpeg() {
    }

    /** Runs ffmpeg and waits for it; returns its exit code. */
    public static int execute(final String[] arguments) {
        return Config.nativeFFmpegExecute(DEFAULT_EXECUTION_ID, arguments);
    }

    /** Starts ffmpeg on a background thread; the callback gets the exit code on that thread. */
    public static long executeAsync(final String[] arguments, final ExecuteCallback executeCallback) {
        final long executionId = executionIdCounter.incrementAndGet();
        final FFmpegExecution execution = new FFmpegExecution(executionId);
        executions.add(execution);
        asyncExecutorService.submit(() -> {
            int returnCode;
            try {
                returnCode = Config.nativeFFmpegExecute(executionId, arguments);
            } finally {
                executions.remove(execution);
            }
            if (executeCallback != null) {
                executeCallback.apply(executionId, returnCode);
            }
        });
        return executionId;
    }

    /** Cancels the running synchronous execution. */
    public static void cancel() {
        Config.nativeFFmpegCancel(DEFAULT_EXECUTION_ID);
    }

    public static void cancel(final long executionId) {
        Config.nativeFFmpegCancel(executionId);
    }

    /** The async executions still running. */
    public static List<FFmpegExecution> listExecutions() {
        synchronized (executions) {
            return new ArrayList<>(executions);
        }
    }
}
