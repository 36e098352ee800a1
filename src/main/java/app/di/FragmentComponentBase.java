package app.di;

import generated.GeneratedComponent;
import viewmodel.HiltViewModelFactory;

// View model component: exposes the map of view model providers.
public abstract class FragmentComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
