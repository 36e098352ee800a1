package app.di;

import accessibility.ScreenBlockActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import generated.GeneratedComponent;
import viewmodel.DefaultViewModelFactories;

// Activity-level component: activity injection, view model factories and the fragment component builder.
public abstract class ViewModelComponentBase implements MainActivityEntryPoint,
        ScreenBlockActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
