/*
 * Turns the DataStore Preferences stream into the quick-block flag. Each upstream snapshot passes
 * through QuickBlockCollector, which emits the stored quickBlock value, or false when the key is
 * absent; nothing is read until collection starts.
 */
package data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuickBlockFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(QuickBlockCollector(collector))
    }

    class QuickBlockCollector(private val downstream: FlowCollector<Boolean>) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[DataStorePrefs.quickBlockKey] ?: false)
        }
    }
}
