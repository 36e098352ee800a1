package app.di;

import blocker.AppBlockerServiceInjector;
import generated.GeneratedComponent;

// Service component: injects AppBlockerService.
public abstract class ServiceComponentBase implements AppBlockerServiceInjector, GeneratedComponent {
}
