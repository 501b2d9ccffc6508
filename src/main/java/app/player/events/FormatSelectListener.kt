package app.player.events

import android.app.Activity
import com.bralazo.speed.video.VideoPlayActivity
import com.bralazo.speed.widget.TransformLayout

class FormatSelectListener(private val layout: TransformLayout, private val activity: Activity) : SongListDialog.SongSelectListener {

    /**
     * songName must be non-null, and the activity must be VideoPlayActivity, or this throws.
     */
    override fun onSongSelected(songName: String?) {
        layout.videoTitle = songName!!
        layout.formatLayout.setRightText(songName)
        (activity as VideoPlayActivity).extension =songName
    }
}
