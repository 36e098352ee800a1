package app.callback;

import android.view.View;

/**
 * The click listener that a binding class sets on its views, as the data-binding compiler would
 * generate it: it passes each click to the binding with the id of the view's callback, so that one
 * method of the binding handles all its views.
 */
public final class ClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is dropped; the binding tells its views apart only by mSourceId.
        mListener._internalCallbackOnClick(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
