package bindingsupport;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1$1$1;

/**
 * Watches a fragment's view lifecycle owners: on each new view it registers the delegate's observer
 * that drops the binding when that view is destroyed. The owner is null between views.
 */
public final class ViewLifecycleOwnerObserver implements Observer<LifecycleOwner> {
    public final ViewBindingDelegateKt$viewBinding$1 delegate;

    public ViewLifecycleOwnerObserver(ViewBindingDelegateKt$viewBinding$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onChanged(LifecycleOwner viewLifecycleOwner) {
        // Null comes between views, when there is no lifecycle to observe.
        if (viewLifecycleOwner != null) {
            // A new observer per view, so each view's destruction clears only its own binding.
            viewLifecycleOwner.getLifecycle().addObserver(new ViewBindingDelegateKt$viewBinding$1$1$1(delegate));
        }
    }
}
