/*
 * Abstract binder base for the service that only declares a constant zero.
 */
package evritix;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {

    public static final int TRANSACTION_CODE = 0;
}
