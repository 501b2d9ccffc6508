/*
 * A static helper that checks permissions one at a time against the given context.
 */
package app.permission.check;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Runtime permission checks.
 */
public final class PermissionGrants {

    /**
     * True only when every listed permission is granted.
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        // An empty list skips the loop and yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Stops at the first denied entry: with CAMERA granted and RECORD_AUDIO denied, it
                // returns false and checks nothing after that.
                return false;
            }
        }
        return true;
    }
}
