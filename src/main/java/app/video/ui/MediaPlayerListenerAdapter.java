/*
 * Subclass of MediaPlayerListener that overrides seven ijk player callbacks and holds no state.
 * Each callback has an empty body or returns a constant true.
 */
package app.video.ui;

import app.player.events.MediaPlayerListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

// Player listener that ignores every event and reports errors and infos as handled
public final class MediaPlayerListenerAdapter extends MediaPlayerListener {
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // The true result reports the error as handled, yet nothing is logged or recovered, so
        // playback errors go unnoticed here.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // The true result marks every info event as consumed, whatever its what and extra codes.
        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
    }
}
