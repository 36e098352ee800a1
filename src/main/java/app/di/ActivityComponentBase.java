package app.di;

import about.AboutFragmentComponent;
import applist.AppListFragmentComponent;
import app.ui.accessibility.Injectable;
import createprofile.CreateProfileFragmentComponent;
import deletedata.DeleteDataFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import home.HomeFragmentComponent;
import app.onboarding.AdsInfoFragmentComponent;
import onboarding.OnboardingFourFragmentComponent;
import app.onboarding.OnboardingOneFragmentComponent;
import onboarding.OnboardingThreeFragmentComponent;
import onboarding.OnboardingTwoFragmentComponent;
import profilelist.ProfileListFragmentComponent;
import schedules.SchedulesFragmentComponent;
import settings.SettingsFragmentComponent;
import statistics.StatisticsFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;

// Fragment-level component: fragment injection and view model factories.
public abstract class ActivityComponentBase
        implements
        FragmentComponent,
        app.onboarding.OnboardingParentFragmentComponent, app.onboarding.OnboardingTwoVariantFragmentComponent,
        app.onboarding.OnboardingThreeFragmentComponent,
        app.home.coroutines.FragmentInjector, app.deletedata.ComponentInjector,
        AppListFragmentComponent,
        DeleteDataFragmentComponent,
        HomeFragmentComponent,
        Injectable,
        AdsInfoFragmentComponent, OnboardingOneFragmentComponent, OnboardingTwoFragmentComponent,
        OnboardingThreeFragmentComponent, OnboardingFourFragmentComponent, CreateProfileFragmentComponent,
        ProfileListFragmentComponent,
        SettingsFragmentComponent,
        SchedulesFragmentComponent,
        StatisticsFragmentComponent,
        AboutFragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
