/*
 * Turns the DataStore Preferences stream into a stream of the onboarding flag. Collecting it
 * collects the upstream, and for each snapshot it emits the stored showOnboarding value, or true
 * when none is stored.
 */
package data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OnboardingCollector(collector))
    }

    class OnboardingCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[DataStorePrefs.showOnboardingKey] ?: true)
        }
    }
}
