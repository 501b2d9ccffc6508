package app.media;

import java.io.File;

/** File name helpers. */
public final class FileNameHelper {

    /** The file's name without folder and extension: "/x/clip.mp4" gives "clip". */
    public static String getFileName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The file name's extension with its dot, "" when it has none: "/x.y/clip.mp4" gives ".mp4". */
    public static String getSuffix(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot) : "";
    }
}
