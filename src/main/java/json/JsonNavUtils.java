/*
 * Static helpers that find and store a navigation controller on views and check that encoders and
 * decoders are JSON ones, plus a shared instance that also acts as a task continuation and a value
 * supplier. The view helpers work over a view's ancestor chain and its tags. Both JSON checks
 * throw IllegalStateException naming the wrong class.
 */
package json;

import android.util.Log;
import android.view.View;

import callbacks.CallbackStub;

import com.cyradex.appblocker.R;

import encoding.ValueDecoder;
import encoding.ValueEncoder;

import flags.FlagHolder;
import flags.FlagRegistry;
import flags.ValueSupplier;

import navigation.NavigationController;
import navigation.ParentViewStep;
import navigation.ViewNavControllerStep;

import runtime.ReflectionFactory;

import sequences.MappedSequence;
import sequences.NonNullSequence;
import sequences.SequenceBuilders;
import sequences.ValueSequence;

import support.Checks;
import support.FeatureFlags;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class JsonNavUtils
implements TaskContinuation,
ValueSupplier {
    public static final CallbackStub EMPTY_CALLBACK;
    public static final JsonNavUtils INSTANCE;

    static {
        EMPTY_CALLBACK = new CallbackStub(0);
        JsonNavUtils jsonNavUtils;
        INSTANCE = jsonNavUtils = new JsonNavUtils();
    }

    // Returns the first controller found along the view's ancestor chain.
    public static final NavigationController findNavController(View view) {
        // Starts at the view itself, then steps through its parents until the sequence ends.
        ValueSequence ancestors = SequenceBuilders.generate(view, ParentViewStep.INSTANCE);
        ViewNavControllerStep step = ViewNavControllerStep.INSTANCE;
        MappedSequence controllers = new MappedSequence<>(ancestors, step);
        // Views with no controller map to null and are dropped here.
        NonNullSequence nonNullControllers = new NonNullSequence<>(controllers);
        NonNullSequence.FilterIterator iterator = new NonNullSequence.FilterIterator(nonNullControllers);
        // Only the first match is used, so the nearest view with a controller wins.
        NavigationController controller = (NavigationController)(!iterator.hasNext() ? null : iterator.next());
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }

    public static final void ensureJsonEncoder(ValueEncoder $this$asJsonEncoder) {
        Checks.checkNotNullParameter($this$asJsonEncoder, "$this$asJsonEncoder");
        // Unlike asJsonDecoder this only validates and returns nothing.
        if ((JsonCodec)(!($this$asJsonEncoder instanceof JsonCodec) ? null : $this$asJsonEncoder) == null) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
                    + ReflectionFactory.classOf($this$asJsonEncoder.getClass()));
        }
    }

    public static final JsonDecoderLike asJsonDecoder(ValueDecoder $this$asJsonDecoder) {
        Checks.checkNotNullParameter($this$asJsonDecoder, "$this$asJsonDecoder");
        JsonDecoderLike jsonDecoder = (JsonDecoderLike)(!($this$asJsonDecoder instanceof JsonDecoderLike) ? null : $this$asJsonDecoder);
        if (jsonDecoder == null) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                    + ReflectionFactory.classOf($this$asJsonDecoder.getClass()));
        }
        return jsonDecoder;
    }

    public static final void setNavController(View view, NavigationController controller) {
        Checks.checkNotNullParameter(view, "view");
        // Stores the controller under a fixed tag id on the view; a null controller is stored as
        // null under that id.
        view.setTag(R.id.nav_controller_view_tag, controller);
    }

    @Override
    public Object then(PendingTask task) {
        // A failure is only logged; the continuation always yields null, so later tasks get a null
        // result either way.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    @Override
    public Object supply() {
        FlagRegistry registry = FlagHolder.registry;
        // Returns the current value of the flag held by FeatureFlags.
        return FeatureFlags.INSTANCE.get().value();
    }
}
