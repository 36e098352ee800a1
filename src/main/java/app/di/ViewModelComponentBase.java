package app.di;

import accessibility.ScreenBlockActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Activity-level component: activity injection, view model factories and the fragment component builder.
public abstract class ViewModelComponentBase implements MainActivityEntryPoint,
        ActivityComponent,
        ScreenBlockActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
