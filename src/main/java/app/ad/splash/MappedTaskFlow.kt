/*
 * Turns a flow of preference snapshots into a flow of the stored multitask count. collect wraps
 * the downstream collector in MappedTaskCollector, which forwards the key's value for each
 * snapshot, or null when the key is unset.
 */
package app.ad.splash

import androidx.datastore.preferences.core.Preferences
import com.bralazo.speed.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedTaskFlow(private var upstream: Flow<Any?>) :
    Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(MappedTaskCollector(collector))
    }

    class MappedTaskCollector(private var collector: FlowCollector<Int?>) :
        FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Throws ClassCastException if upstream emits anything other than Preferences.
            val current = value as Preferences
            collector.emit(current[MainActivity.PreferenceKeys.multiTaskKey])
        }


    }


}
