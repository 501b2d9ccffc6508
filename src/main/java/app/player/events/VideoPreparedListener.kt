/*
 * Once the media player reports it is prepared, this listener sets the seek bar range to the media
 * duration and resets the play button and flag. It then shrinks the surface to fit its container
 * while keeping the aspect ratio, restarts the duration handler's updates and starts playback.
 * Every mediaPlayer!! access throws if the player holds no media player.
 */
package app.player.events

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.bralazo.speed.R
import com.bralazo.speed.widget.IjkVideoPalyer
import tv.danmaku.ijk.media.player.IMediaPlayer
import kotlin.math.ceil

class VideoPreparedListener(private val player: IjkVideoPalyer) : IMediaPlayer.OnPreparedListener {
    override fun onPrepared(iMediaPlayer: IMediaPlayer?) {
        player.seekBar.max = player.mediaPlayer!!.duration.toInt()
        Log.d("VideoPlay", "MediaPlayer prepare duration" + player.mediaPlayer!!.duration)
        player.playButton.setImageResource(R.drawable.ic_play)
        player.isPlaying = false
        //宽高
        val videoWidth = player.mediaPlayer!!.videoWidth
        val videoHeight = player.mediaPlayer!!.videoHeight
        Log.d("TAG23","changeVideoSize2 executed mediaplayer's width "+videoWidth+"height:"+videoHeight)
        // 根据视频尺寸设置 SurfaceView 的尺寸
        val parent = player.findViewById<View>(R.id.flSurface) as FrameLayout
        val containerWidth = parent.width
        val containerHeight = parent.height

        // 判断是否需要缩小视频
        if (videoWidth > containerWidth || videoHeight > containerHeight) {
            // 计算缩放比例
            val widthScaleFactor = videoWidth.toFloat() / containerWidth
            val heightScaleFactor = videoHeight.toFloat() / containerHeight
            // Dividing by the larger factor makes both sides fit; for example, 1920x1080 in
            // 960x720 gives factors 2.0 and 1.5, so the surface becomes 960x540.
            val scaleFactor = Math.max(widthScaleFactor, heightScaleFactor).toDouble()
            // 计算缩放后的视频宽高
            val scaledVideoWidth = ceil(videoWidth.toFloat() / scaleFactor).toInt()
            val scaledVideoHeight = ceil(videoHeight.toFloat() / scaleFactor).toInt()
            // 设置 SurfaceView 的尺寸
            val params = FrameLayout.LayoutParams(scaledVideoWidth, scaledVideoHeight)
            params.gravity = Gravity.CENTER // 居中显示
            player.surfaceView.layoutParams = params
        }
        // Removing first leaves one pending message 0, so repeated prepares do not stack update
        // loops.
        player.durationHandler.removeMessages(0)
        player.durationHandler.sendEmptyMessage(0)
        player.mediaPlayer?.apply {
            start()
            player.setPlayStatus(true)
        }
    }

}
