/*
 * Decides once, at construction, whether data collection starts enabled. It reads a per-name
 * shared preferences file in device-protected storage and falls back to the app manifest's
 * meta-data. Precedence is the stored preference, then the manifest value, then true.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public final class DataCollectionState {

    public final Publisher config;

    public boolean enabled;

    public DataCollectionState(Context context, String name, Publisher config) {
        SharedPreferences sharedPreferences;
        boolean isEnabled;
        Context applicationContext;
        // Device-protected storage stays readable before the user first unlocks the device.
        applicationContext = ContextCompat.createDeviceProtectedStorageContext(context);

        // Mode 0 is Context.MODE_PRIVATE, and each name gets its own preferences file.
        sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);

        this.config = config;

        boolean key = sharedPreferences.contains("firebase_data_collection_default_enabled");

        if (key) {
            // The default passed here is never used, because contains() has already confirmed the
            // key exists.
            isEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            isEnabled = true;

            // Any NameNotFoundException is swallowed, which keeps isEnabled at true.
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            // Example: with no stored key and manifest meta-data false, enabled
                            // becomes false. With no meta-data at all it stays true.
                            isEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                /* nop */
            }
        }

        this.enabled = isEnabled;
    }

}
