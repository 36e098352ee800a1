/*
 * Shows a dialog fragment whose view model is shared with its parent fragment and whose view is
 * read through a generated binding class. The constructor sets up two lazies. The view model takes
 * its store and factory from requireParentFragment() on first access. The binding is built from
 * the fragment's view on first read. Once the view exists, onViewCreated gives the binding the
 * view model and the view lifecycle owner, then starts a collector in the fragment's lifecycle
 * scope. onActivityCreated sets the dialog window's background drawable.
 */
package app.deletedata;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.databinding.DeleteDataBindingBase;

import com.cyradex.appblocker.ui.deletedata.DeleteDataVM;
import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDataDialogFragment extends HiltDialogFragment {
    /**
     * Holds the one property reference used as the key when reading the binding delegate; index 0
     * is the binding.
     */
    public static final KProperty<Object>[] bindingDelegates;
    public final ViewBindingDelegateKt$viewBinding$1 binding;
    /**
     * Set up in the constructor but resolved only on the first getValue(), so the parent fragment
     * must exist by then.
     */
    public final ViewModelLazy<DeleteDataVM> viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        // Built once per class, so every instance reads its delegate with the same reference.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(DeleteDataDialogFragment.class, "binding", "getBinding()Lcom/cyradex/appblocker/databinding/DialogFragmentDeleteDataBinding;", 0);
        // Passes the reference through the reflection factory; a null result would throw during
        // class initialization.
        Objects.requireNonNull(Reflection.property1(bindingProperty));
        properties[0] = bindingProperty;
        bindingDelegates = properties;
    }

    public DeleteDataDialogFragment() {
        // Supplies the owner whose store and factory back the view model.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireParentFragment throws IllegalStateException when this dialog is not
                // nested in a fragment, so the view model can only be reached from a child
                // fragment.
                return DeleteDataDialogFragment.this.requireParentFragment();
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // Store and factory both come from the parent, so the parent and this dialog get the same
        // DeleteDataVM; creation extras still come from this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeleteDataVM.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider(ownerProducer, this));
        // The delegate calls DeleteDataBindingBase.bind on the fragment's view, which therefore
        // must exist when the binding is first read.
        this.binding = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, DialogBindingFactory.INSTANCE);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // requireDialog throws IllegalStateException when the fragment has no dialog, so the code
        // below runs only with a dialog present.
        requireDialog();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Transparent window background
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading the delegate here binds this fragment's view through DialogBindingFactory.
        DeleteDataBindingBase bindingBase = (DeleteDataBindingBase) this.binding.getValue(this, bindingDelegates[0]);
        // Getting the value creates the shared view model in the parent's store or returns the one
        // already there.
        bindingBase.setViewModel(this.viewModel.getValue());
        // With the view lifecycle owner, bound observers stop when the view is destroyed even if
        // the fragment itself lives on.
        bindingBase.setLifecycleOwner(getViewLifecycleOwner());
        // The collector runs in the fragment's own lifecycle scope, not the view's, and
        // launchWhenStarted suspends it while the fragment is below STARTED.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new DeleteDataDialogCollector(this).invoke(continuation));
    }

    /**
     * Function reference to DeleteDataBindingBase.bind, handed to the binding delegate as its
     * view-to-binding factory.
     */
    public static final class DialogBindingFactory
    extends FunctionReferenceImpl
    implements Function1 {
        public static final DialogBindingFactory INSTANCE = new DialogBindingFactory();

        public DialogBindingFactory() {
            super(1, DeleteDataBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/DialogFragmentDeleteDataBinding;", 0);
        }

        @Override
        public final Object invoke(Object object) {
            View view = (View) object;
            // A null view fails this parameter check before bind is reached.
            Intrinsics.checkNotNullParameter(view, "p0");
            return DeleteDataBindingBase.bind(view);
        }
    }

    /**
     * Yields the view model factory, looked up on the owner that ownerProvider produces.
     */
    public static final class ViewModelFactoryProvider
    extends Lambda
    implements Function0 {
        public final Function0<?> ownerProvider;
        public final Fragment fragment;

        public ViewModelFactoryProvider(Function0<?> ownerProvider, Fragment fragment) {
            super(0);
            this.ownerProvider = ownerProvider;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Prefers the owner's default factory; if the owner is not a factory holder or returns
            // null, this fragment's own default factory is used instead.
            Object object = this.ownerProvider.invoke();
            HasDefaultViewModelProviderFactory factoryOwner = null;
            if (object instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory)object;
            }
            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }
            // Throws only if both sources gave null; the message is the text of the expression
            // that produced the value.
            Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * The cast throws ClassCastException if ownerProvider yields something that is not a
     * ViewModelStoreOwner.
     */
    public static final class ViewModelStoreProvider
    extends Lambda
    implements Function0 {
        public final Function0<?> ownerProvider;

        public ViewModelStoreProvider(Function0<?> ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }
    }

}
