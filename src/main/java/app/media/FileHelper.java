package app.media;

import android.util.Log;

import java.io.File;

/** File checks. */
public final class FileHelper {

    /** Logs whether the file at path exists and its size in bytes. */
    public static void scanFile(String path) {
        File file = new File(path);
        Log.d("FileHelper", path + " exists=" + file.exists() + " length=" + file.length());
    }
}
