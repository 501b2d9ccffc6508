// Stand-in for the mobile-ffmpeg library (see FFmpeg.java): one stream entry of ffprobe's JSON.
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject jsonObject;

    public StreamInformation(final JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
