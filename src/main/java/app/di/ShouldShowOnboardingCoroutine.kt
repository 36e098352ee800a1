package app.di

import app.ui.util.dataStore
import com.cyradex.appblocker.MainViewModel
import kotlinx.coroutines.flow.first
import p7.f_2

suspend fun ShouldShowOnboardingCoroutine(viewModel: MainViewModel) {
    // The first emitted value decides; this suspends until the data store has produced one.
    if (f_2(viewModel.preferencesRepository.context.dataStore.data).first()) {
        // True sends ReleaseModule, false sends DebugModule, exactly one event per call.
        viewModel.onboardingEvents.emit(OnboardingModule.ReleaseModule)
    } else {
        viewModel.onboardingEvents.emit(OnboardingModule.DebugModule)
    }
}
