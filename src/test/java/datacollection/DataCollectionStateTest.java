/*
 * Checks which source sets DataCollectionState's enabled flag. With nothing configured it is true.
 * A manifest meta-data boolean of false turns it off, and a stored preference under the same name
 * then overrides the manifest. Each assertion builds a new instance, so the flag is read again
 * from the context every time.
 */
package datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCollectionStateTest {
    @Test
    public void manifestDefaultAppliesUntilAPreferenceIsStored() {
        Application context = ApplicationProvider.getApplicationContext();
        // The state is enabled when there is no meta-data and no stored preference.
        assertTrue(new DataCollectionState(context, "key", null).enabled);

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_data_collection_default_enabled", false);
        // The test replaces the application's meta-data through Robolectric's shadow package
        // manager, which works like a manifest meta-data entry.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionState(context, "key", null).enabled);

        // The test expects the preference file to be named after the constructor's "key" and kept
        // in device-protected storage; commit() writes synchronously, so the next instance sees
        // it.
        context.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:key", 0)
                .edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new DataCollectionState(context, "key", null).enabled);
    }
}
