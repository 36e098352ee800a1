/*
 * Shows a list of App items in a RecyclerView, each row drawn by a data-binding layout. When a new
 * list is submitted, the DiffCallback decides which rows changed. onCreateViewHolder inflates a
 * binding and wraps it in a holder. onBindViewHolder then hands that row's App to the binding, and
 * the layout's expressions draw it.
 */
package app.home.coroutines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.appblocker.R;
import com.cyradex.appblocker.domain.model.App;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AppIconBinding;

public final class BlockedAppAdapter extends ListAdapter<App, BlockedAppAdapter.BlockedAppViewHolder> {

    public static final class DiffCallback extends DiffUtil.ItemCallback<App> {
        @Override
        public final boolean areItemsTheSame(App oldItem, App newItem) {
            // A row's identity is its packageName alone. An App whose other fields changed but
            // whose package stayed the same is treated as the same row updated, not as a removal
            // plus an insertion.
            return Intrinsics.areEqual(oldItem.packageName, newItem.packageName);
        }

        @Override
        public final boolean areContentsTheSame(App oldItem, App newItem) {
            // Uses App's own equals. Only when the whole object is equal does the list skip
            // rebinding the row.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public BlockedAppAdapter() {
        super(new DiffCallback());
    }

    @Override
    public final BlockedAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BlockedAppViewHolder.Companion companion = BlockedAppViewHolder.companion;
        LayoutInflater lInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        // Attaching it here would add it twice.
        AppIconBinding binding = DataBindingUtil.inflate(lInflater, R.layout.item_blocked_app, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new BlockedAppViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(BlockedAppViewHolder holder, int position) {
        BlockedAppViewHolder holder2 = holder;
        App app = getItem(position);
        Intrinsics.checkNotNullExpressionValue(app, "getItem(position)");
        App item = app;
        // Rebinding an existing holder just replaces the bound App. The layout expressions refresh
        // from the new value.
        holder2.binding.setApp(item);
    }

    public static final class BlockedAppViewHolder extends RecyclerView.ViewHolder {
        public static final Companion companion = new Companion();
        public final AppIconBinding binding;

        public static final class Companion {
        }

        public BlockedAppViewHolder(AppIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
