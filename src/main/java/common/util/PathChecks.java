package common.util;

import java.io.File;

/** Path checks. */
public final class PathChecks {

    /** Whether a file or folder exists at path; a null path gives false. */
    public static boolean pathExists(String path) {
        return path != null && new File(path).exists();
    }
}
