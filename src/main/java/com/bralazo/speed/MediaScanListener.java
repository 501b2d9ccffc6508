/*
 * Logs the path of each file the media scanner reports as scanned; it is the completion callback
 * for a scan request.
 */
package com.bralazo.speed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("TAG", "资源刷新成功路径为" + path);
    }
}
