/*
 * Opens the Matisse picker for one JPEG or PNG image when onPick fires. The selection is returned
 * to the activity as a result with request code 11.
 */
package app.video

import android.app.Activity
import app.picker.PickerListener
import com.bralazo.speed.R
import com.bralazo.speed.video.VideoPlayActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.util.EnumSet

class ImagePickerLauncher(private var activity: VideoPlayActivity) : PickerListener {

    override fun onPick() {
        // The cast throws if the activity's context is not an Activity.
        Matisse.from(activity.context as Activity)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
            .showSingleMediaType(true)
            .theme(R.style.Matisse_Dracula)
            .countable(false)
            .maxSelectable(1)
            .originalEnable(true)
            .maxOriginalSize(10)
            .imageEngine(GlideEngine())
            .forResult(11)
    }

}
