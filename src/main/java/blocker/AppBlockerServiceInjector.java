package blocker;

import com.cyradex.appblocker.service.AppBlockerService;

// Service-component injector: sets AppBlockerService's injected ServiceController.
public interface AppBlockerServiceInjector {
    /**
     * Unlike the no-argument injectors, this one gets the instance whose fields it sets.
     */
    void injectAppBlockerService(AppBlockerService appBlockerService);
}
