package app.player.events

import android.app.Activity
import com.bralazo.speed.video.VideoPlayActivity
import com.bralazo.speed.widget.TransformLayout

class FormatSelectListener(private val layout: TransformLayout, private val activity: Activity) : FormatListDialog.OnFormatSelectedListener {

    /**
     * format must be non-null, and the activity must be VideoPlayActivity, or this throws.
     */
    override fun onFormatSelected(format: String?) {
        layout.format = format!!
        layout.formatLayout.setRightText(format)
        (activity as VideoPlayActivity).extension =format
    }
}
