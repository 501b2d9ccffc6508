/*
 * Stand-in for `Context.createDataStore(name)`, a function only the 1.0.0-alpha releases of
 * androidx.datastore:datastore-preferences had (no served release has it). It hands on to the served
 * datastore-preferences: one PreferenceDataStoreFactory store per file, files/datastore/<name>.preferences_pb,
 * as the alpha function used.
 */
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

private val stores = HashMap<String, DataStore<Preferences>>()

fun Context.createDataStore(name: String): DataStore<Preferences> {
    val file = File(applicationContext.filesDir, "datastore/$name.preferences_pb")
    return synchronized(stores) {
        stores.getOrPut(file.path) { PreferenceDataStoreFactory.create(produceFile = { file }) }
    }
}
