/*
 * Copies each stored multitask count into activity.selectedCount and skips absent values.
 * DataStore's data flow never completes, so initJob suspends until it is cancelled.
 */
package app.video

import com.bralazo.speed.MainActivity
import com.bralazo.speed.video.VideoPlayActivity

class InitDataStoreJob(private val activity: VideoPlayActivity) {

    suspend fun initJob() {

        activity.dataStore.data.collect {
            val count = it[MainActivity.PreferenceKeys.multiTaskKey]
            if (count != null) {
                activity.selectedCount = count
            }
        }
    }


}
