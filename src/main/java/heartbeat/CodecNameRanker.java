/*
 * Ranks codec entries by name. Names starting with "OMX.google" or "c2.android" score 1 and
 * everything else scores 0. The one exception is the named raw MTK decoder, which scores -1 below
 * SDK 26. The same class also serves as a supplier that returns the current Flags value, and it
 * holds a one-element attribute array containing android.R.attr.orientation.
 */
package heartbeat;

import media.CodecInfo;
import media.CodecUtil;
import media.DeviceInfo;
import media.Filter;
import media.Ranker;

import java.util.regex.Pattern;

import support.Flags;

import supply.SupplierRegistry;
import supply.Suppliers;
import supply.ValueSupplier;

public final class CodecNameRanker implements CodecRanker, Ranker, ValueSupplier {

    public static final Filter SHARED_FILTER = new Filter(0);
    public static final CodecNameRanker SHARED_FILTER_COPY = new CodecNameRanker();
    public static final CodecNameRanker ALTERNATE_INSTANCE = new CodecNameRanker();
    public static final int[] ORIENTATION_ATTRS;

    @Override
    public int rank(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        boolean startsWith = codecInfo.name.startsWith("OMX.google");
        Pattern pattern = CodecUtil.PATTERN;
        if (!startsWith && !codecInfo.name.startsWith("c2.android")) {
            int sdkInt = DeviceInfo.SDK_INT;
            if (sdkInt < 26) {
                // Example: "OMX.MTK.AUDIO.DECODER.RAW" ranks -1 on SDK 25 but 0 on SDK 26 or
                // later, the same as any other unmatched name.
                return codecInfo.name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
            }
            return 0;
        }
        return 1;
    }

    static {
        final int[] array = new int[1];
        array[0] = android.R.attr.orientation;
        ORIENTATION_ATTRS = array;
    }

    public CodecNameRanker(){}

    @Override
    public Object get() {
        SupplierRegistry registry = Suppliers.DEFAULT;
        // Reads the value from Flags.INSTANCE at each call, so no value is cached here.
        return Flags.INSTANCE.get().value();
    }
}
