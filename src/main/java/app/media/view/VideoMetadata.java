/*
 * Opens a video file with MediaMetadataRetriever to read its duration. The constructor throws on
 * an empty path or a missing file. A file the retriever cannot read leaves the retriever null, so
 * the getter returns 0.
 */
package app.media.view;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

public class VideoMetadata {

    public MediaMetadataRetriever retriever;

    public VideoMetadata(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null !");
        }

        File file = new File(path);

        if (!file.exists()) {
            throw new RuntimeException("path file   not exists !");
        }

        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file.getAbsolutePath());
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(time)) {
                Long duration = Long.valueOf(time);
            }

        } catch (Exception e) {
            e.printStackTrace();
            retriever = null;
        }
    }

    /**
     * Returns the duration in milliseconds as read from the metadata, or 0 when there is no
     * retriever or no duration. Non-numeric metadata makes parseLong throw.
     */
    public Long getVideoLengthLong() {
        // the retriever is dropped when the file could not be read
        if (retriever == null) {
            return 0L;
        }
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return time == null ? 0 : Long.parseLong(time);
    }
}
