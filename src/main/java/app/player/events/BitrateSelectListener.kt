package app.player.events

import android.content.DialogInterface
import com.bralazo.speed.widget.TransformLayout

/**
 * Bitrate picker of the convert panel: 0 is automatic (no -b option), the last entry asks for a
 * custom value in kb/s, the others give their leading number, so "1500 kb/s" becomes "1500k".
 */
class BitrateSelectListener(private val layout: TransformLayout, private val items: Array<String>) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> {
                layout.bitrate = ""
                layout.bitrateLayout.setRightText(items[which])
            }
            items.size - 1 -> object : InputDialog(layout.context, 1) {
                override fun onConfirm(width: String, height: String) {
                    layout.bitrate = width + "k"
                    layout.bitrateLayout.setRightText("$width kb/s")
                    dismiss()
                }
            }.show()
            else -> {
                layout.bitrate = items[which].takeWhile { it.isDigit() } + "k"
                layout.bitrateLayout.setRightText(items[which])
            }
        }
    }
}
