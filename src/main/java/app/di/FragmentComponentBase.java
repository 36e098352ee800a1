package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.components.ViewModelComponent;

// View model component: exposes the map of view model providers.
public abstract class FragmentComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
        ViewModelComponent {
}
