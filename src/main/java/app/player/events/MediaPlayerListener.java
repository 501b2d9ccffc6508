package app.player.events;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * One listener for all seven ijkplayer events, set on the player by IjkVideoPalyer.setListener.
 */
public abstract class MediaPlayerListener implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener {
}
