/*
 * Builds the heartbeat controller from the component container. It passes the app context, the
 * app's persistence key as the storage name, every registered HeartBeatConsumer, and a lazy
 * provider of the user-agent publisher. COMPONENT is a shared instance of this factory.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatRegistrar implements ComponentFactory {
    public static final HeartBeatRegistrar COMPONENT = new HeartBeatRegistrar();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new HeartBeatController(componentContainer.get(Context.class), componentContainer.get(FirebaseApp.class).getPersistenceKey(), componentContainer.setOf(HeartBeatConsumer.class), componentContainer.getProvider(UserAgentPublisher.class));
    }
}
