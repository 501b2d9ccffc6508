/*
 * Lowers the activity's selectedCount by one and stores it under multiTaskKey inside a single
 * DataStore edit.
 */
package app.video

import androidx.datastore.preferences.core.edit
import com.bralazo.speed.MainActivity
import com.bralazo.speed.video.VideoPlayActivity

class FfmpegRunJob(private val activity: VideoPlayActivity) {

    suspend fun ffmpegJob() {

        activity.dataStore.edit {
            // For example, 0 becomes -1 and is reset to 0, so the stored count never goes
            // negative.
            if (--activity.selectedCount < 0) {
                activity.selectedCount = 0
            }
            it[MainActivity.PreferenceKeys.multiTaskKey] =
                activity.selectedCount
        }

    }


}
