package app.base.core.flow

import com.bralazo.speed.ui.MultiTaskActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each count of background tasks left for today (the DataStore "multiTask" value) on the
 * multi-task screen. Values may come from any thread, so the view is set on the UI thread.
 */
class ActivityDataCollector(private val activity: MultiTaskActivity) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        activity.runOnUiThread {
            activity.tvMultiNum.text = value?.toString() ?: ""
        }
    }
}
