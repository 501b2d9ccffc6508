/*
 * A background thread that pulls a fixed number of frames from a video between two times. It hands
 * each one to FrameGrabber, which saves it as a JPEG and posts its path and time to the given
 * handler. The times are spaced evenly, with a special rule for the last frame.
 */
package app.media;

import android.media.MediaMetadataRetriever;
import android.os.Handler;

public class FrameExtractThread extends Thread {
    public FrameGrabber grabber;
    public long endMs;
    public int frameCount;
    public String outputDir;
    public long startMs;
    public String videoPath;

    @Override
    public void run() {
        try {
            super.run();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this.videoPath);
                int lastIndex = this.frameCount - 1;
                // Long division truncates. Example: start 0, end 10000 and frameCount 6 give
                // offset 2000, so frames are taken at 0, 2000, 4000, 6000 and 8000, plus a last
                // one.
                long offset = (this.endMs - this.startMs) / lastIndex;
                for (int i = 0; i < this.frameCount; i++) {
                    long time = i * offset + this.startMs;
                    if (i == lastIndex) {
                        // Short clips take the very last frame, longer ones stop 800 ms before the end.
                        if (offset <= 1000L) {
                            this.grabber.sendFrame(this.grabber.extractFrame(retriever, this.endMs, this.outputDir), this.endMs);
                            continue;
                        }
                        // In that example offset 2000 exceeds 1000, so the last frame is taken at
                        // 9200. frameCount 11 over the same span gives offset 1000, and the last
                        // frame is taken at 10000.
                        time = this.endMs - 800L;
                    }
                    this.grabber.sendFrame(this.grabber.extractFrame(retriever, time, this.outputDir), time);
                }
            } finally {
                // The retriever is released even when extraction throws.
                retriever.release();
            }
        } catch (Throwable throwable) {
            // Any failure propagates out of run without wrapping and ends the thread.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Times are in milliseconds. The width and handler go to the FrameGrabber that does the
     * saving.
     */
    public FrameExtractThread(int targetWidth, int targetHeight, Handler handler, String videoPath, String outputDir, long startMs, long endMs, int frameCount) {
        this.videoPath = videoPath;
        this.outputDir = outputDir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.frameCount = frameCount;
        this.grabber = new FrameGrabber(targetWidth, targetHeight, handler);
    }

    /* Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
