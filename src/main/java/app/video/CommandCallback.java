/*
 * Receives progress, completion and error reports from an FFmpeg command run.
 */
package app.video;

public interface    CommandCallback {

    void onProgress(int progress);

    void onFinished(int code, boolean isSuccess, String result);

    void onError(String msg);

}
