// Stand-in for the mobile-ffmpeg library (see FFmpeg.java): holds the global log and statistics
// callbacks and runs the machine's ffmpeg / ffprobe binaries, feeding their output to the callbacks.
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Config {
    public static final String TAG = "mobile-ffmpeg";
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    /**
     * This stub runs ffmpeg and ffprobe as child processes at these fixed paths on the machine,
     * unlike mobile-ffmpeg, which runs them inside the app through its native library.
     */
    static final String FFMPEG_BINARY = "/usr/bin/ffmpeg";
    static final String FFPROBE_BINARY = "/usr/bin/ffprobe";

    private static volatile LogCallback logCallbackFunction;
    private static volatile StatisticsCallback statisticsCallbackFunction;
    private static volatile String lastCommandOutput = "";
    private static volatile int lastReturnCode = 0;

    private static final Map<Long, Process> runningProcesses = new ConcurrentHashMap<>();
    private static final Set<Long> cancelledExecutions = ConcurrentHashMap.newKeySet();

    public static void enableLogCallback(final LogCallback newLogCallback) {
        logCallbackFunction = newLogCallback;
    }

    public static void enableStatisticsCallback(final StatisticsCallback statisticsCallback) {
        statisticsCallbackFunction = statisticsCallback;
    }

    /** All text printed by the last finished ffmpeg or ffprobe run. */
    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    public static int getLastReturnCode() {
        return lastReturnCode;
    }

    /** Runs ffprobe with the given arguments and waits for it; its output goes to getLastCommandOutput(). */
    public static int nativeFFprobeExecute(final String[] arguments) {
        return runBinary(FFPROBE_BINARY, 0, arguments);
    }

    static int nativeFFmpegExecute(final long executionId, final String[] arguments) {
        return runBinary(FFMPEG_BINARY, executionId, arguments);
    }

    static void nativeFFmpegCancel(final long executionId) {
        cancelledExecutions.add(executionId);
        Process process = runningProcesses.get(executionId);
        if (process != null) {
            // Cancelling in this stub destroys the child process, and runBinary then reports 255
            // because the id was marked.
            process.destroy();
        }
    }

    private static int runBinary(final String binary, final long executionId, final String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(binary);
        if (FFMPEG_BINARY.equals(binary)) {
            // the library's ffmpeg never waits for keyboard input
            command.add("-nostdin");
        }
        Collections.addAll(command, arguments);
        StringBuilder output = new StringBuilder();
        int returnCode;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            runningProcesses.put(executionId, process);
            // Closing the child's stdin at once makes any read of input end immediately in this
            // stub.
            process.getOutputStream().close();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                // ffmpeg ends its progress lines with '\r', other lines with '\n'
                StringBuilder line = new StringBuilder();
                int c;
                while ((c = reader.read()) != -1) {
                    if (c == '\n' || c == '\r') {
                        if (line.length() > 0) {
                            onLine(executionId, line.toString(), output);
                            line.setLength(0);
                        }
                    } else {
                        line.append((char) c);
                    }
                }
                if (line.length() > 0) {
                    onLine(executionId, line.toString(), output);
                }
            }
            returnCode = process.waitFor();
        } catch (IOException e) {
            output.append(e).append('\n');
            returnCode = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Process process = runningProcesses.get(executionId);
            if (process != null) {
                process.destroy();
            }
            returnCode = RETURN_CODE_CANCEL;
        } finally {
            runningProcesses.remove(executionId);
        }
        if (cancelledExecutions.remove(executionId)) {
            returnCode = RETURN_CODE_CANCEL;
        }
        lastCommandOutput = output.toString();
        lastReturnCode = returnCode;
        return returnCode;
    }

    private static void onLine(final long executionId, final String text, final StringBuilder output) {
        output.append(text).append('\n');
        LogCallback logCallback = logCallbackFunction;
        if (logCallback != null) {
            logCallback.apply(new LogMessage(executionId, text));
        } else {
            Log.d(TAG, text);
        }
        StatisticsCallback statisticsCallback = statisticsCallbackFunction;
        // In this stub, statistics are parsed from ffmpeg's printed progress lines, unlike the
        // library, which passes the values from its native code.
        if (statisticsCallback != null && text.contains("bitrate=")) {
            Statistics statistics = Statistics.parse(executionId, text);
            if (statistics != null) {
                statisticsCallback.apply(statistics);
            }
        }
    }
}
