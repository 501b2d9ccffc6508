/*
 * Plays a local video file on a SurfaceView, with a play/pause button, a seek bar, start and end
 * time labels, and a watermark image laid over the picture. When the surface is created, videoPath
 * is loaded into the single MediaPlayer and prepared asynchronously. Once it is prepared,
 * changeVideoSize fits the surface and watermark to the container, starts playback and launches a
 * Timer that runs ProgressTimerTask every 50 ms. The play button then toggles between starting,
 * which also applies speedRange, and pausing, which cancels the timer. The playing flag and the
 * button icon are shared state that setPlayStatus keeps together. After a playback error
 * mediaPlayer becomes null, and later calls are skipped or return 0.
 */
package com.bralazo.speed.widget

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import app.media.TimeFormatter
import app.player.events.ProgressTimerTask
import app.player.events.SeekBarListener
import app.prefs.ResultInfo
import com.bralazo.speed.R
import java.io.File
import java.io.IOException
import java.util.Timer
import kotlin.jvm.internal.Ref

class HappyVideoPlayer :FrameLayout, SurfaceHolder.Callback, View.OnClickListener {
    lateinit var seekBar: SeekBar
    lateinit var watermarkLayout: FrameLayout
    lateinit var endTime: TextView
    lateinit var startTime: TextView
    lateinit var watermarkImage: TouchImageView
    lateinit var surfaceView: SurfaceView
    lateinit var playButton: ImageView
    /**
     * Whether playback is treated as running; onClick reads it to choose between start and pause.
     */
    var playing = false
    var seeking = false
    var multiType = false
    var makespeedlayout: MakeSpeedNewLayout? = null
    var timer: Timer? = null
    var mediaPlayerWidth = 0
    var mediaPlayerHeight = 0
    /**
     * One player for the view's whole life: surfaceCreated resets and reloads it, and only the
     * error listener releases it and replaces it with null.
     */
    var mediaPlayer: MediaPlayer? = MediaPlayer()
    var videoPath = ""
    /**
     * The speed applied each time the play button starts playback; 1.0 is normal speed.
     */
    var speedRange = 1.0f
    /**
     * Except for the prepared listener, every change of play state goes through here so that the
     * flag and the pause/start icon never disagree.
     */
    private fun setPlayStatus(play: Boolean) {
        playing = play
        playButton.setImageResource(if (play) R.drawable.ic_pause else R.drawable.ic_start)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        var views = LayoutInflater.from(context).inflate(R.layout.happyvideoplayer, this)
        playButton = views.findViewById(R.id.ivPlay)
        seekBar = views.findViewById(R.id.seekbars)
        watermarkLayout = views.findViewById(R.id.fl_watermark)
        endTime = views.findViewById(R.id.tv_end)
        startTime = views.findViewById(R.id.tv_start)
        watermarkImage = views.findViewById(R.id.img_watermark)
        surfaceView = views.findViewById(R.id.surfaceView)
        playButton.setOnClickListener(this)
        surfaceView.holder.addCallback(this)
        // No data source is set yet, so both times are 0; the player must not be asked before
        // it is prepared.
        endTime.text = TimeFormatter.formatDuration(0)
        startTime.text = TimeFormatter.formatDuration(0)
        // A mutable int holder starting at 0, handed to the seek bar listener together with this
        // player.
        val progress = Ref.IntRef()
        progress.element = 0
        seekBar.setOnSeekBarChangeListener(SeekBarListener(this, progress))

    }

    companion object {
        @JvmStatic
        fun changeVideoSize(videoPlayer: HappyVideoPlayer) {
            val videoWidth = videoPlayer.mediaPlayer!!.videoWidth
            val videoHeight = videoPlayer.mediaPlayer!!.videoHeight
            Log.d("TAG23", "changeVideoSize2 executed mediaplayer's width $videoWidth" + "height:$videoHeight")
            var frameLayout = videoPlayer.findViewById<FrameLayout>(R.id.flVideo)
            val displayWidth = frameLayout.width
            val displayHeight = frameLayout.height

            // Shrink the video to fit the container, keeping its aspect ratio
            if (videoWidth > displayWidth || videoHeight > displayHeight) {
                val widthRatio = videoWidth.toFloat() / displayWidth.toFloat()
                val heightRatio = videoHeight.toFloat() / displayHeight.toFloat()
                val maxRatio = Math.max(widthRatio, heightRatio).toDouble()
                // Dividing both sides by the larger ratio keeps the aspect ratio: a 1920x1080
                // video in a 1080x1920 frame gives ratios 1.78 and 0.56, so 1920/1.78 = 1080 and
                // 1080/1.78 = 607.5, rounded up to 608. A video that already fits keeps its
                // current layout params and is not enlarged.
                val finalVideoWidth = Math.ceil((videoWidth.toFloat() / maxRatio).toDouble()).toInt()
                val finalVideoHeight = Math.ceil((videoHeight.toFloat() / maxRatio).toDouble()).toInt()
                val params = FrameLayout.LayoutParams(finalVideoWidth, finalVideoHeight)
                params.gravity = Gravity.CENTER
                videoPlayer.surfaceView.layoutParams = params
                videoPlayer.watermarkLayout.layoutParams = params
            }
            // Playback starts automatically once the video is prepared, and any earlier progress
            // timer is replaced by a fresh one.
            videoPlayer.mediaPlayer!!.start()
            videoPlayer.setPlayStatus(true)
            videoPlayer.timer?.cancel()
            videoPlayer.timer = Timer()
            videoPlayer.timer?.schedule(ProgressTimerTask(videoPlayer), 0, 50)
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        if (speed <= 0) {
            Log.d("VideoPlay", "can't set speed below zero")
        } else if (mediaPlayer == null) {
            Log.d("VideoPlay", "mediaplayer is null")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Log.d("VideoPlay", "changeplayerSpeed execute $speed")
                val mediaPlayer2 = mediaPlayer!!
                if (mediaPlayer2.isPlaying) {
                    mediaPlayer2.playbackParams = mediaPlayer2.playbackParams.setSpeed(speed)
                } else {
                    // Setting a nonzero speed on a MediaPlayer that is not playing starts it, so
                    // the pause puts it back in its paused state. Calls made before the player is
                    // prepared throw, and the exception is only logged.
                    mediaPlayer2.playbackParams = mediaPlayer2.playbackParams.setSpeed(speed)
                    mediaPlayer2.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("VideoPlay", "changeplayerSpeed exception " + e.message)
            }
        }
    }


    // pause the playback
    fun pausePlayback() {
        setPlayStatus(false)
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
    }

    /*
    pausing & stopping playback, and resetting the player
     */
    fun resetPlayer() {
        setPlayStatus(false)
        seeking = false
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
            mediaPlayer!!.stop()
            // After reset the player is idle and needs a new data source and prepare before it can
            // play; surfaceCreated performs that sequence.
            mediaPlayer!!.reset()
        }
    }


    fun pauseAndCancelTimer() {
        setPlayStatus(false)
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
        timer?.cancel()
    }


    /**
     * The value is in milliseconds, matching seekBar.max, which the prepared listener sets to the
     * duration in ms.
     */
    fun seekTo(progress: Int) {
        Log.d("TAG111", "seekTo$progress")
        mediaPlayer?.seekTo(progress)
    }

    /**
     * The duration in milliseconds, or 0 once the error listener has cleared the player.
     */
    val duration: Int
        get() {
            return if (mediaPlayer != null) {
                mediaPlayer!!.duration
            } else {
                0
            }
        }

    val mediaPlayerDuration: Int?
        get() = mediaPlayer!!.duration / 1000
    val resultInfo: ResultInfo
        get() = watermarkImage.resultInfo
    val textView: TextView
        get() = endTime

    override fun onClick(p0: View?) {
        if (p0 != null) {
            when (p0.id) {
                R.id.ivPlay -> {
                    val file = File(videoPath)
                    // A path that does not exist on disk, including an empty one, shows a toast
                    // instead of touching the player.
                    if (!file.exists() || file.path.length <= 0) {
                        Toast.makeText(p0.context, context.getString(R.string.toast_play_err), Toast.LENGTH_SHORT).show();
                        return
                    }
                    if (!playing) {
                        mediaPlayer?.start()
                        // Applied after start, so setPlaybackSpeed takes its playing branch and
                        // does not pause again.
                        setPlaybackSpeed(speedRange)
                        setPlayStatus(true)
                        mediaPlayer?.setOnCompletionListener { }
                        // Returning true marks the error as handled; with the player released and
                        // null, later ?. calls do nothing.
                        mediaPlayer?.setOnErrorListener { mp, what, extra ->
                            if (mediaPlayer != null) {
                                mediaPlayer!!.release()
                            }
                            mediaPlayer = null
                            true
                        }
                        // The timer left by the last start, if a pause did not cancel it, stops
                        // here, so one timer at a time moves the seek bar.
                        timer?.cancel()
                        timer = Timer()
                        timer!!.schedule(ProgressTimerTask(this), 0, 50)
                    } else {
                        setPlayStatus(false)
                        if (mediaPlayer != null) {
                            mediaPlayer!!.pause()
                        }
                        timer?.cancel()
                    }
                }
            }
        }

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Log.d("TAG", "surface left " + holder.surfaceFrame.left)
        Log.d("TAG", "surfacee top " + holder.surfaceFrame.top)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // videoPath is read at this moment, so it needs to be assigned before the surface exists.
        // The reset clears any earlier source, so setDataSource can be called again when the
        // surface is recreated.
        mediaPlayer?.reset()
        try {
            mediaPlayer?.setDataSource(videoPath)
        } catch (e: IOException) {
            // A missing or unreadable file leaves nothing to prepare.
            Log.d("VideoPlay", "setDataSource failed " + e.message)
            return
        }
        mediaPlayer?.setDisplay(holder)
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer?.prepareAsync()
        // Shows the start icon and clears playing, but changeVideoSize immediately starts playback
        // and sets the status back to playing.
        mediaPlayer?.setOnPreparedListener {
            seekBar.max = mediaPlayer!!.duration
            playButton.setImageResource(R.drawable.ic_start)
            playing = false
            changeVideoSize(this@HappyVideoPlayer)
        }
        mediaPlayer?.setOnVideoSizeChangedListener(object : MediaPlayer.OnVideoSizeChangedListener {
            override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
                // Records the decoder's reported video size; changeVideoSize reads the size from
                // the player directly instead of these fields.
                mediaPlayerWidth = width
                mediaPlayerHeight = height
                Log.d("TAG23", "onVideoSizeChanged " + width + " " + height)
            }
        })
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    fun setStartAuto(boolean: Boolean) {}
}
