package app.player.events

import android.content.DialogInterface
import com.bralazo.speed.widget.TransformLayout

/**
 * Frame rate picker of the convert panel: 0 is automatic (no -r option), any other entry is the
 * frame rate itself.
 */
class FrameRateSelectListener(private val layout: TransformLayout, private val items: Array<String>) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        layout.frameRate = if (which == 0) "" else items[which]
        layout.frameRateLayout.setRightText(items[which])
    }
}
