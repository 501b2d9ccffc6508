/*
 * Turns single video frames into scaled JPEG files and reports each result to a Handler.
 * extractFrame decodes, scales and writes one frame and returns its path. sendFrame wraps that
 * path and the frame time in a VideoEditInfo and posts it, so the handler's thread receives
 * results in the order they were sent.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import com.bralazo.speed.bean.VideoEditInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FrameGrabber {
    public Handler handler;
    /**
     * Width in pixels that every saved frame is scaled to; the height follows the frame's aspect
     * ratio.
     */
    public int targetWidth;

    public final void sendFrame(String outPath, long time) {
        VideoEditInfo edit = new VideoEditInfo();
        edit.path = outPath;
        edit.time = time;
        // Message what 0 carries the path and the time in ms. The path is null when no frame was
        // decoded and empty when scaling produced no bitmap or the file could not be written.
        Message msgToUI = this.handler.obtainMessage(0);
        msgToUI.obj = edit;
        this.handler.sendMessage(msgToUI);
    }

    public FrameGrabber(int width, int height, Handler handler) {
        this.handler = handler;
        this.targetWidth = width;
    }

    public final String extractFrame(MediaMetadataRetriever retriever, long time, String outputPath) {
        // The retriever expects microseconds, so the milliseconds are multiplied by 1000. Option 2
        // is OPTION_CLOSEST_SYNC, which returns the nearest key frame.
        Bitmap bitmap = retriever.getFrameAtTime(1000 * time, 2);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Example: with targetWidth 240, a 1920x1080 frame gives scale 0.125 and becomes 240x135.
        float scaleWH = (((float) this.targetWidth) * 1.0f) / ((float) width);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWH, scaleWH);
        Bitmap scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The full-size frame is freed as soon as the scaled copy exists.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // The current clock value keeps file names from colliding across runs that extract the
        // same frame time.
        String bitName = System.currentTimeMillis() + "_" + time + ".jpeg";
        String filePath = "";
        if (scaleBitmap != null) {
            File bitDir = new File(outputPath);
            // mkdir creates only the last folder, so the parent of outputPath must already exist.
            if (!bitDir.exists()) {
                bitDir.mkdir();
            }
            File bitFile = new File(bitDir, bitName);
            try {
                FileOutputStream out = new FileOutputStream(bitFile);
                scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
                out.close();
                filePath = bitFile.getAbsolutePath();
            } catch (IOException e) {
                // A write failure is only printed; the path stays empty.
                e.printStackTrace();
            }
        }
        // The scaled bitmap is freed after writing, whether or not the write succeeded.
        if (!(scaleBitmap == null || scaleBitmap.isRecycled())) {
            scaleBitmap.recycle();
        }
        return filePath;
    }
}
