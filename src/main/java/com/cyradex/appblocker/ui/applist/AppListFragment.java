package com.cyradex.appblocker.ui.applist;

import android.view.View;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.h0_2;

import app.databinding.AppListBinding;
import app.ui.listeners.AppListAdapter;
import app.ui.listeners.BaseAppListFragment;
import app.ui.listeners.ViewCreatedCollector;

import checks.NullChecks;

import common.CctTransportUtils;

import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import core.LazyValue;

import functions.Producer;

import text.LifecycleScopes;

import runtime.LambdaBase;
import runtime.PropertyReference;
import runtime.Reflections;

import java.util.Objects;

import reflect.PropertyHandle;

/**
 * Screen that lists apps. The view model, the binding delegate and the adapter are all set up in
 * the constructor and first used in R.
 */
public final class AppListFragment extends BaseAppListFragment {
    public static final PropertyHandle<Object>[] delegates;

    public final LazyValue adapter;
    public final ViewBindingDelegateKt$viewBinding$1 bindingDelegate;
    public final h0_2 viewModel;

    public AppListFragment() {
        super(com.cyradex.appblocker.R.layout.fragment_app_list);
        AppListOwnerProvider ownerProvider = new AppListOwnerProvider(this);
        // The store and the factory are both looked up through ownerProvider, which returns this
        // fragment. The view model is therefore scoped to this fragment's own store.
        this.viewModel = (h0_2) o0_2.b(this, Reflections.classFor(AppListViewModel.class),
            new AppListViewModelStoreProvider(ownerProvider),
            new AppListFactoryProvider(ownerProvider, this));
        this.bindingDelegate = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, AppListBindingFactory.INSTANCE);
        // Building the adapter is deferred to LazyValue, so no adapter is created before R asks
        // for it.
        this.adapter = new LazyValue(new AppListAdapterProvider());
    }

    @Override
    public final void R(View view) {
        NullChecks.checkParameter(view, "view");
        // delegates[0] is the only entry and is filled by the static block before any instance
        // exists.
        AppListBinding binding = (AppListBinding) this.bindingDelegate.getValue(this, delegates[0]);
        binding.recyclerView.setAdapter((AppListAdapter) this.adapter.getValue());
        binding.setViewModel(getViewModel(this));
        // The collector runs in this fragment's lifecycle scope, not the view model's, so it stops
        // with the fragment.
        CctTransportUtils.startCoroutine(LifecycleScopes.scopeOf(this), null, new ViewCreatedCollector(this, null),
            3);
    }

    /**
     * This is static so AppClickHandler can reach the view model. The cast holds because the
     * handle was created for AppListViewModel.class.
     */
    public static final AppListViewModel getViewModel(AppListFragment fragment) {
        return (AppListViewModel) fragment.viewModel.a();
    }

    private final class AppListAdapterProvider extends LambdaBase implements Producer {
        AppListAdapterProvider() {
            super(0);
        }

        @Override
        public AppListAdapter invoke() {
            return new AppListAdapter(new AppClickHandler(AppListFragment.this));
        }
    }

    static {
        // This handle names the "binding" property and is read by the binding delegate in R.
        PropertyReference property = new PropertyReference(AppListFragment.class, "binding",
        "getBinding()Lcom/cyradex/appblocker/databinding/FragmentAppListBinding;", 0);
        Object reference = Reflections.factory;

        Objects.requireNonNull(reference);
        PropertyHandle<Object>[] propertyArr = new PropertyHandle[1];
        propertyArr[0] = property;
        delegates = propertyArr;
    }
}
