/*
 * Client side of a binder interface. Each method builds a request holding the interface token,
 * sends it with a fixed transaction code through BaseProxy, reads one value from the reply, and
 * recycles the reply.
 */
package evritix;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy is to communicate with the service.
 */
public final class AdvertisingIdProxy extends BaseProxy implements AdvertisingIdService {

    public AdvertisingIdProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 1 with no arguments. The reply carries one string, which may be null.
        Parcel parcel = transactForResult(1, obtainRequest());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        int i = ParcelCodec.state;
        // Unlike the other two calls, this request carries the int 1 after the token.
        obtainRequest.writeInt(1);
        Parcel transactForResult = transactForResult(2, obtainRequest);
        // Any non-zero int reads as true.
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }

    @Override
    public final boolean isAdIdSupported() throws RemoteException {
        // Code 6, token only. The request parcel is recycled inside transactForResult.
        Parcel transactForResult = transactForResult(6, obtainRequest());
        int i = ParcelCodec.state;
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }
}
