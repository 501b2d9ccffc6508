/*
 * Plays a video file through an IjkMediaPlayer drawn on a SurfaceView, with a play/pause button,
 * seek bar and time labels taken from an inflated layout. playVideo stores the path. On the first
 * call it builds the surface, and the surface's change callback then creates the player through
 * prepareNewPlayer; later calls rebuild the player at once. Once a message 0 reaches
 * durationHandler, it keeps copying the playing position into the seek bar and the bound
 * MakeSpeedNewLayout until releasePlayer frees the player and removes pending messages.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.player.events.PlayerSeekListener;
import app.player.events.MediaPlayerListener;
import app.player.events.VideoPreparedListener;

import com.bralazo.speed.R;

import java.io.File;
import java.util.HashMap;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class IjkVideoPalyer extends FrameLayout implements SurfaceHolder.Callback, View.OnClickListener, MakeSpeedNewLayout.SpeedPlayer {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Cache of views looked up by resource id, keyed by the boxed id and created lazily in
     * playVideo.
     */
    public HashMap viewCache;
    public MediaController mediaController;
    /**
     * Starts as ""; playVideo reads an empty previous path as the first call and builds the
     * surface then.
     */
    public String videoPath;
    public float speedRange;
    public ImageView playButton;
    public TextView startTimeView;
    public TextView endTimeView;
    /**
     * Kept in step with the button icon by setPlayStatus; onClick reads it to choose between start
     * and pause.
     */
    public boolean isPlaying;
    public SeekBar seekBar;
    public SurfaceView surfaceView;
    /**
     * Replaced by prepareNewPlayer and set to null by releasePlayer, so most callers check it for
     * null first.
     */
    public IjkMediaPlayer mediaPlayer;
    public MakeSpeedNewLayout makeSpeedLayout;
    public boolean multiType;
    public MediaPlayerListener listener;
    /**
     * While true, the polling loop skips position updates, so it does not fight a drag on the seek
     * bar.
     */
    public boolean seeking;
    public int mediaPlayerWidth;
    public int mediaPlayerHeight;

    public final MediaController getMeidacontroller() {
        return this.mediaController;
    }

    public final void setMeidacontroller(MediaController controller) {
        this.mediaController = controller;
    }

    /**
     * The argument is ignored.
     */
    public final void setStartAuto(boolean startAuto) {
        // no-op
    }

    public final float getSpeedRange() {
        return this.speedRange;
    }

    public final void setSpeedRange(float range) {
        this.speedRange = range;
    }

    public final void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }

    public final int getMediaPlayerWidth() {
        return this.mediaPlayerWidth;
    }

    public final void setMediaPlayerWidth(int width) {
        this.mediaPlayerWidth = width;
    }

    public final int getMediaPlayerHeight() {
        return this.mediaPlayerHeight;
    }

    public final void setMediaPlayerHeight(int height) {
        this.mediaPlayerHeight = height;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Stops the old player, detaches it from the surface and releases it before building a new
     * one, so only one player holds the surface. Listeners are attached only if listener is
     * already set. surfaceView must exist, because its holder is taken without a check.
     * prepareAsync returns at once, and readiness arrives later through the prepared listener.
     */
    public final void prepareNewPlayer() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                IjkMediaPlayer oldPlayer = this.mediaPlayer;
                if (oldPlayer != null) {
                    oldPlayer.setDisplay(null);
                }

                oldPlayer = this.mediaPlayer;
                if (oldPlayer != null) {
                    oldPlayer.release();
                }
            }

            this.mediaPlayer = new IjkMediaPlayer();
            IjkMediaPlayer newPlayer = this.mediaPlayer;
            // Set before the data source so that it applies to this playback.
            newPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L);
            AbstractMediaPlayer player;
            if (this.listener != null) {
                player = this.mediaPlayer;
                if (player != null) {
                    // The prepared event goes through a wrapper around this view, while the other
                    // events go straight to listener.
                    player.setOnPreparedListener(new VideoPreparedListener(this));
                }

                player = this.mediaPlayer;
                if (player != null) {
                    player.setOnInfoListener(this.listener);
                }

                player = this.mediaPlayer;
                if (player != null) {
                    player.setOnSeekCompleteListener(this.listener);
                }

                player = this.mediaPlayer;
                if (player != null) {
                    player.setOnBufferingUpdateListener(this.listener);
                }

                player = this.mediaPlayer;
                if (player != null) {
                    player.setOnErrorListener(this.listener);
                }
            }

            player = this.mediaPlayer;
            if (player != null) {
                player.setDataSource(this.videoPath);
            }

            player = this.mediaPlayer;
            if (player != null) {
                player.setDisplay(this.surfaceView.getHolder());
            }

            player = this.mediaPlayer;
            if (player != null) {
                player.prepareAsync();
            }
        } catch (Throwable thrown) {
            // rethrown unchanged, checked exceptions included
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Example: with videoPath "", playVideo("a.mp4") only adds the surface, and the player is
     * built when the surface first changes. A later playVideo("b.mp4") calls prepareNewPlayer
     * directly.
     */
    public final void playVideo(String path) {
        boolean wasEmpty = TextUtils.equals("", this.videoPath);
        this.videoPath = path;
        if (wasEmpty) {
            this.surfaceView = new SurfaceView(this.getContext());
            // The inner callback, not this view, is registered, so prepareNewPlayer runs on every
            // surfaceChanged.
            this.surfaceView.getHolder().addCallback(new PlayerSurfaceCallback());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
            this.surfaceView.setLayoutParams(params);
            int containerId = R.id.ll_surfaceview;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View container = (View) this.viewCache.get(containerId);
            if (container == null) {
                container = this.findViewById(containerId);
                this.viewCache.put(containerId, container);
            }
            FrameLayout surfaceContainer = (FrameLayout) container;
            // The container must be a FrameLayout, or the cast fails.
            surfaceContainer.addView(this.surfaceView);
        } else {
            this.prepareNewPlayer();
        }

    }

    /**
     * Zero or negative speeds are only logged, and so is any speed given before a player exists.
     * The value is not stored, so a player built later starts at its own default speed. Example: 0
     * is logged and 2.0 is applied.
     */
    public final void setPlaySpeed(float speed) {
        String message;
        if (speed <= 0) {
            message = "can't set speed below zero";
            Log.d("VideoPlay", message);
        } else if (this.mediaPlayer != null) {
            IjkMediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.setSpeed(speed);
            }
        } else {
            message = "mediaplayer is null";
            Log.d("VideoPlay", message);
        }

    }

    public final void pause() {
        // Updates the icon and flag even when no player exists.
        this.setPlayStatus(false);
        AbstractMediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.pause();
        }

    }

    /**
     * Resets, then releases and clears the player. It then removes the pending message 0, which
     * ends the 100 ms polling loop.
     */
    public final void releasePlayer() {
        if (this.mediaPlayer != null) {
            AbstractMediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.reset();
            }

            player = this.mediaPlayer;
            if (player != null) {
                player.release();
            }
            this.mediaPlayer = null;
        }

        Handler handler = this.durationHandler;
        if (handler != null) {
            handler.removeMessages(0);
        }

    }

    /**
     * Duration in ms, or 0 while there is no player.
     */
    public final int getDuration() {
        return this.mediaPlayer != null ? (int) this.mediaPlayer.getDuration() : 0;
    }

    public final MakeSpeedNewLayout getMakespeedlayout() {
        return this.makeSpeedLayout;
    }

    public final void setMakespeedlayout(MakeSpeedNewLayout layout) {
        this.makeSpeedLayout = layout;
    }

    public final TextView getTextView() {
        return this.endTimeView;
    }

    public static SeekBar getSeekBar(IjkVideoPalyer player) {
        return player.seekBar;
    }

    /**
     * Whole seconds, truncated; for example, 125400 ms gives 125. A player must exist, because it
     * is used without a check.
     */
    public final Integer getMediaPlayerDuration() {
        return (int) this.mediaPlayer.getDuration() / 1000;
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, so nothing happens.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId.intValue() == R.id.ivPlay) {
            File videoFile = new File(this.videoPath);
            // The toast only warns, and the toggle below still runs.
            if (!videoFile.exists() || videoFile.getPath().length() <= 0) {
                Toast.makeText(view.getContext(), this.getContext().getString(R.string.error_no_file), Toast.LENGTH_SHORT).show();
            }

            if (!this.isPlaying) {
                if (this.mediaPlayer != null) {
                    IjkMediaPlayer startPlayer = this.mediaPlayer;
                    if (startPlayer != null) {
                        startPlayer.start();
                    }
                }

                this.setPlayStatus(true);
                AbstractMediaPlayer player = this.mediaPlayer;
                if (player != null) {
                    // A fresh completion listener is attached on every start.
                    player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(IMediaPlayer completedPlayer) {
                            // completion is not handled
                        }
                    });
                }
            } else {
                this.setPlayStatus(false);
                AbstractMediaPlayer player = this.mediaPlayer;
                if (player != null) {
                    player.pause();
                }
            }
        }

    }

    public final void setMultiType(boolean multiType) {
        this.multiType = multiType;
    }

    /**
     * Attaches the listener straight to the current player. Players built later by
     * prepareNewPlayer get it wrapped in VideoPreparedListener instead.
     */
    public final void setListener(MediaPlayerListener listener) {
        this.listener = listener;
        AbstractMediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setOnPreparedListener(listener);
        }

    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs the view.
     */
    public final Handler durationHandler;

    public final void setPlayStatus(boolean playing) {
        this.isPlaying = playing;
        // Needs playButton from the constructor; the icon resource is chosen by state.
        this.playButton.setImageResource(playing ? 2131165438 : 2131165439);
    }

    /**
     * Defaults are an empty path and speed 1.0. The layout is inflated into this view, then the
     * button and seek bar listeners are wired, and the seek bar starts disabled.
     */
    public IjkVideoPalyer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mediaController = new MediaController(this.getContext(), false);
        this.videoPath = "";
        this.speedRange = 1.0F;
        this.durationHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The loop reposts itself even while seeking, so polling continues until
                // releasePlayer removes the message.
                if (msg.what == DEFAULT_VALUE) {
                    if (!IjkVideoPalyer.this.seeking) {
                        IjkMediaPlayer player = IjkVideoPalyer.this.mediaPlayer;
                        Long position = player != null ? player.getCurrentPosition() : null;
                        if (position != null) {
                            // The position is in ms, the unit MakeSpeedNewLayout.setProgress
                            // expects.
                            int progress = (int) position.longValue();
                            Log.d("TAG111", "durationHandler seekbar setProgess" + progress);
                            SeekBar bar = IjkVideoPalyer.this.seekBar;
                            if (bar != null) {
                                bar.setProgress(progress);
                            }
                            MakeSpeedNewLayout layout = IjkVideoPalyer.this.getMakespeedlayout();
                            if (layout != null) {
                                layout.setProgress(progress);
                            }
                        }
                    }

                    // poll the playback position every 100 ms
                    sendEmptyMessageDelayed(DEFAULT_VALUE, 100L);
                }

            }
        };
        // Passing this as the root attaches the inflated children directly to this view.
        View rootView = LayoutInflater.from(context).inflate(2131427434, this);
        this.playButton = rootView.findViewById(R.id.ivPlay);
        this.seekBar = rootView.findViewById(R.id.seekbars);
        this.endTimeView = rootView.findViewById(R.id.tv_end);
        this.startTimeView = rootView.findViewById(R.id.tv_start);
        this.playButton.setOnClickListener(this);
        this.seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this));
        this.seekBar.setEnabled(false);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unwrapped and undeclared. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Rebuilds the player from the current path on every surfaceChanged, so a size or format
     * change starts preparation again from scratch.
     */
    public final class PlayerSurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            IjkVideoPalyer.this.prepareNewPlayer();
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }

}
