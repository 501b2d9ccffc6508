// Stand-in for the mobile-ffmpeg library (see FFmpeg.java): the ffprobe JSON of one media file.
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

import java.util.List;

public class MediaInformation {
    private static final String KEY_MEDIA_PROPERTIES = "format";

    private final JSONObject jsonObject;
    private final List<StreamInformation> streams;

    public MediaInformation(final JSONObject jsonObject, final List<StreamInformation> streams) {
        this.jsonObject = jsonObject;
        this.streams = streams;
    }

    /** A value of the "format" section, e.g. "duration" or "bit_rate"; null when absent. */
    public String getStringProperty(final String key) {
        JSONObject mediaProperties = jsonObject.optJSONObject(KEY_MEDIA_PROPERTIES);
        if (mediaProperties == null || !mediaProperties.has(key)) {
            return null;
        }
        return mediaProperties.optString(key);
    }
}
