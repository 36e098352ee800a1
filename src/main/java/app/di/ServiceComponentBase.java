package app.di;

import blocker.AppBlockerServiceInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ServiceComponent;

// Service component: injects AppBlockerService.
public abstract class ServiceComponentBase implements AppBlockerServiceInjector, GeneratedComponent,
        ServiceComponent {
}
