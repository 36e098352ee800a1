package heartbeat;

import android.content.Context;

import common.AppInstance;
import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedComponentContainer;
import useragent.UserAgentPublisher;

/**
 * Builds the controller from the container: the context, the app instance key (passed on to
 * storage), every registered CodecRanker, and a lazy user agent provider.
 */
public final class HeartBeatRegistrar implements ComponentFactory {
    public static final HeartBeatRegistrar COMPONENT = new HeartBeatRegistrar();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The cast assumes a restricted container; any other kind throws ClassCastException.
        RestrictedComponentContainer container = (RestrictedComponentContainer) componentContainer;
        return new HeartBeatController(container.get(Context.class), container.get(AppInstance.class).getKey(), container.setOf(CodecRanker.class), container.getProvider(UserAgentPublisher.class));
    }
}
