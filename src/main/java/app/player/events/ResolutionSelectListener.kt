package app.player.events

import android.content.DialogInterface
import com.bralazo.speed.widget.TransformLayout

/**
 * Resolution picker of the convert panel: 0 is automatic (no -s option), 1 asks for a custom
 * width and height, any other entry is used as it reads, such as "1280x720".
 */
class ResolutionSelectListener(private val layout: TransformLayout, private val items: Array<String>) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> {
                layout.resolution = ""
                layout.resolutionLayout.setRightText(items[which])
            }
            1 -> object : InputDialog(layout.context, 0) {
                override fun onConfirm(width: String, height: String) {
                    layout.resolution = width + "x" + height
                    layout.resolutionLayout.setRightText(layout.resolution)
                    dismiss()
                }
            }.show()
            else -> {
                layout.resolution = items[which]
                layout.resolutionLayout.setRightText(items[which])
            }
        }
    }
}
