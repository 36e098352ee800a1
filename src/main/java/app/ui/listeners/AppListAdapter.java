/*
 * Turns a list of App into item_app rows through data binding. Each holder keeps its inflated
 * binding, and binding a position only sets that row's app variable. When a new list is submitted,
 * ListAdapter compares it with the old one on a background thread using BlockedAppAdapter's
 * DiffCallback.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppItemBinding;
import app.home.coroutines.BlockedAppAdapter;

import com.cyradex.appblocker.R;
import com.cyradex.appblocker.domain.model.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app list's rows (item_app), matched by package name as in BlockedAppAdapter. A tap runs
 * onClick with the row's app, then flips the row's chosen state (ClickListener type 0).
 */
public final class AppListAdapter extends ListAdapter<App, AppListAdapter.AppViewHolder> {
    /**
     * Every row's click listener gets this same callback.
     */
    public final Function1<App, Unit> onClick;

    public AppListAdapter(Function1<App, Unit> onClick) {
        super(new BlockedAppAdapter.DiffCallback());
        this.onClick = onClick;
    }

    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the list itself.
        AppItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app, parent, false);
        // The listener is set once per holder, not on each bind. It is given the binding rather
        // than an item because a holder is reused for other positions.
        binding.getRoot().setOnClickListener(new ClickListener(onClick, binding, 0));
        return new AppViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(AppViewHolder holder, int position) {
        // Only the app variable changes on rebind; the layout's expressions update the row from it
        // at the next pending-binding pass.
        holder.binding.setApp(getItem(position));
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final AppItemBinding binding;

        public AppViewHolder(AppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
