package i3;

import android.content.Context;
import android.os.RemoteException;

import h4.az;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name MainViewModel's inlined MobileAds.initialize(Context) uses.
 * The settings service of the SDK (an AIDL interface in the real one, hence RemoteException): it
 * keeps the adapter creator and whether it has been initialised.
 */
public final class AdsSettingsService {
    public final Context context;
    public az adapterCreator;
    public boolean initialized;

    public AdsSettingsService(Context context) {
        this.context = context;
    }

    public final void g1(az adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public final void initialize() {
        initialized = true;
    }
}
