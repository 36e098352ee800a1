package app.deletedata;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l_2;

import app.databinding.DeleteDataBindingBase;

import com.cyradex.appblocker.ui.deletedata.DeleteDataVM;
import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import ext.LifecycleExt;

import functions.Func0;
import functions.Func1;

import java.util.Objects;

import reflect.PropertyInfo;

import runtime.ArityLambda;
import runtime.FunctionRef;
import runtime.PropertyReference;
import runtime.ReflectionFactory;

import support.Checks;

/**
 * Dialog fragment that binds the delete-data layout to its view model.
 */
public final class DeleteDataDialogFragment extends HiltDialogFragment {
    public static final PropertyInfo<Object>[] bindingDelegates;
    public final ViewBindingDelegateKt$viewBinding$1 binding;
    public final h0_2 viewModel;

    static {
        // Holds one property reference, used as the key when reading the binding delegate.
        PropertyInfo[] properties = new PropertyInfo[1];
        PropertyReference bindingProperty = new PropertyReference(DeleteDataDialogFragment.class, "binding", "getBinding()Lcom/cyradex/appblocker/databinding/DialogFragmentDeleteDataBinding;", 0);
        // Fails during class loading if the reflection factory is null.
        Objects.requireNonNull(ReflectionFactory.factory);
        properties[0] = bindingProperty;
        bindingDelegates = properties;
    }

    public DeleteDataDialogFragment() {
        // Supplies the owner whose store and factory back the view model.
        final class OwnerProducer extends ArityLambda implements Func0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DeleteDataDialogFragment.this.Z();
            }
        }
        // Both providers share one owner producer, so the store and the factory come from the same
        // owner.
        OwnerProducer ownerProducer = new OwnerProducer();
        this.viewModel = (h0_2) o0_2.b(this, ReflectionFactory.classOf(DeleteDataVM.class), new ViewModelStoreProvider(ownerProducer), new ViewModelFactoryProvider(ownerProducer, this));
        this.binding = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, DialogBindingFactory.INSTANCE);
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        m0();
        Dialog dialog = this.z0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Transparent window background
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void R(View view) {
        Checks.checkNotNullParameter(view, "view");
        // The binding is read through the delegate declared in the constructor, keyed by
        // bindingDelegates[0].
        DeleteDataBindingBase bindingBase = (DeleteDataBindingBase) this.binding.getValue(this, bindingDelegates[0]);
        bindingBase.setViewModel((DeleteDataVM) this.viewModel.a());
        bindingBase.s(v());
        // Starts observing state once the lifecycle reaches started.
        LifecycleExt.lifecycleScope(this).launchWhenStarted(new ObserveStateBlock(this, null));
    }

    /**
     * Binds an inflated view to dialog_fragment_delete_data.
     */
    public static final class DialogBindingFactory
    extends FunctionRef
    implements Func1 {
        public static final DialogBindingFactory INSTANCE = new DialogBindingFactory();

        public DialogBindingFactory() {
            super(1, DeleteDataBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/DialogFragmentDeleteDataBinding;");
        }

        @Override
        public final Object invoke(Object object) {
            View view = (View) object;
            Checks.checkNotNullParameter(view, "p0");
            int layoutFlags = DeleteDataBindingBase.layoutFlags;
            DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
            return (DeleteDataBindingBase) ViewDataBinding.d(null, view, com.cyradex.appblocker.R.layout.dialog_fragment_delete_data);
        }
    }

    /**
     * Chooses the view model factory, preferring the owner's own factory.
     */
    public static final class ViewModelFactoryProvider
    extends ArityLambda
    implements Func0 {
        public final Func0 ownerProvider;
        public final n_2 fragment;

        public ViewModelFactoryProvider(Func0 ownerProvider, n_2 fragment) {
            super(0);
            this.ownerProvider = ownerProvider;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Object object = this.ownerProvider.invoke();
            l_2 factoryOwner = null;
            // If the owner is not an l_2, or its f() returns null, the fragment's f() is used
            // instead.
            if (object instanceof l_2) {
                factoryOwner = (l_2)object;
            }
            i0_2.b_2 factory = factoryOwner != null ? factoryOwner.f() : null;
            if (factory == null) {
                factory = this.fragment.f();
            }
            // If both sources give null, this throws.
            Checks.checkNotNullValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Supplies the view model store of the produced owner.
     */
    public static final class ViewModelStoreProvider
    extends ArityLambda
    implements Func0 {
        public final Func0 ownerProvider;

        public ViewModelStoreProvider(Func0 ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public final Object invoke() {
            // The owner must be a k_2; any other type throws ClassCastException.
            j0_2 store = ((k0_2)this.ownerProvider.invoke()).I();
            Checks.checkNotNullValue(store, "ownerProducer().viewModelStore");
            return store;
        }
    }

}
