/*
 * RecyclerView list adapter for profiles. It maps each profile's type to a view type, inflates a
 * data-bound row layout for that type, and binds the profile into it. Time schedule profiles use
 * view type 0 with item_time_schedule, and launch count profiles use view type 1 with
 * item_launch_count. getItemViewType and onCreateViewHolder must agree on these codes. The three
 * click callbacks given to the adapter reach every holder it creates, and list updates are diffed
 * by profile id and equality.
 */
package melnevex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyradex.appblocker.R;
import com.cyradex.appblocker.domain.model.Profile;
import com.cyradex.appblocker.domain.model.ProfileType;

import app.databinding.ProfileItemBindingBase;
import app.databinding.ProfileSummaryBindingBase;

import app.home.coroutines.BlockedAppAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Returns and binds correct ViewHolder type for {@link Profile}.
 *
 */
public final class ProfileListAdapter extends ListAdapter {

    public final Function1<Profile, Unit> onLongClick;

    public final Function1<Profile, Unit> onShortClick;

    public final Function1<Profile, Unit> onSwitchClick;

    /**
     * The unchecked casts from Function1<? super Profile, Unit> hold, because such a function
     * accepts any Profile.
     */
    public ProfileListAdapter(Function1<? super Profile, Unit> switchClick, Function1<? super Profile, Unit> shortClick, Function1<? super Profile, Unit> longClick) {
        // ProfileDiffCallback lets submitted lists update only the rows whose id or contents
        // changed.
        super(new ProfileDiffCallback());
        onSwitchClick = (Function1<Profile, Unit>) switchClick;
        onShortClick = (Function1<Profile, Unit>) shortClick;
        onLongClick = (Function1<Profile, Unit>) longClick;
    }

    @Override
    public final int getItemViewType(int i) {
        // Example: a LaunchCount profile gives 1 and a TimeSchedule profile gives 0. Any other
        // ProfileType throws NoWhenBranchMatchedException.
        ProfileType profileType = ((Profile) getItem(i)).profileType;
        if (profileType instanceof ProfileType.LaunchCount) {
            return 1;
        } else if (profileType instanceof ProfileType.TimeSchedule) {
            return 0;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning only ProfileViewHolder subclasses. bind
        // then casts the item to the Profile type it expects.
        ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        viewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type codes other than 0 and 1 throw IllegalArgumentException.
        if (i == 0) {
            TimeScheduleViewHolder.TimeScheduleViewHolderCompanion companion = TimeScheduleViewHolder.companion;
            Function1<Profile, Unit> switchClick = onSwitchClick;
            Function1<Profile, Unit> shortClick = onShortClick;
            Function1<Profile, Unit> longClick = onLongClick;
            Intrinsics.checkNotNullParameter(switchClick, "switchClick");
            Intrinsics.checkNotNullParameter(shortClick, "shortClick");
            Intrinsics.checkNotNullParameter(longClick, "longClick");
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int viewsWithIds = ProfileSummaryBindingBase.sViewsWithIds;
            // Inflated through data binding without attaching to the parent, because RecyclerView
            // attaches the row itself.
            ProfileSummaryBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_time_schedule, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            // Each row gets its own BlockedAppAdapter for its inner list.
            binding.profileList.setAdapter(new BlockedAppAdapter());
            return new TimeScheduleViewHolder(binding, switchClick, shortClick, longClick);
        } else if (i == 1) {
            LaunchCountViewHolder.LaunchCountViewHolderCompanion companion = LaunchCountViewHolder.companion;
            Function1<Profile, Unit> switchClick = onSwitchClick;
            Function1<Profile, Unit> shortClick = onShortClick;
            Function1<Profile, Unit> longClick = onLongClick;
            Intrinsics.checkNotNullParameter(switchClick, "switchClick");
            Intrinsics.checkNotNullParameter(shortClick, "shortClick");
            Intrinsics.checkNotNullParameter(longClick, "longClick");
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int viewsWithIds = ProfileItemBindingBase.sViewsWithIds;
            // Same setup as the time schedule branch, but with the launch count layout, binding
            // and holder.
            ProfileItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_launch_count, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            binding.profileList.setAdapter(new BlockedAppAdapter());
            return new LaunchCountViewHolder(binding, switchClick, shortClick, longClick);
        } else {
            throw new IllegalArgumentException("Unsupported viewType: " + i + ". Forgot to update?");
        }
    }

    /**
     * Ids decide whether two entries are the same row. Full equality decides whether that row must
     * be rebound.
     */
    public static final class ProfileDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object p0, Object p1) {
            // areEqual treats two nulls as equal and otherwise uses equals.
            return Intrinsics.areEqual((Profile)p0, (Profile)p1);
        }

        @Override
        public final boolean areItemsTheSame(Object p0, Object p1) {
            return Intrinsics.areEqual(((Profile)p0).id, ((Profile)p1).id);
        }
    }

    /**
     * Base holder: uses the binding's root as itemView and leaves per-type binding to subclasses.
     */
    public abstract static class ProfileViewHolder<T> extends RecyclerView.ViewHolder {

        public abstract void bind(T t);

        public ProfileViewHolder(ViewBinding binding) {
            super(binding.getRoot());
        }
    }


    /**
     * Holder for launch count rows. Its listeners are attached once, here, and read the profile
     * from the binding at click time, so they follow every rebind.
     */
    public static final class LaunchCountViewHolder extends ProfileViewHolder {

        public static final LaunchCountViewHolderCompanion companion = new LaunchCountViewHolderCompanion();

        public final ProfileItemBindingBase binding;

        public LaunchCountViewHolder(ProfileItemBindingBase binding, Function1<? super Profile, Unit> switchClick, Function1<? super Profile, Unit> shortClick, Function1<? super Profile, Unit> longClick) {
            super(binding);
            this.binding = binding;
            binding.getRoot().setOnLongClickListener(new ProfileLongClickListener(this, longClick));
            binding.getRoot().setOnClickListener(new ProfileShortClickListener(this, shortClick));
            binding.profileSwitch.setOnClickListener(new ProfileSwitchClickListener(this, switchClick));
        }

        @Override
        public final void bind(Object o) {
            Profile profile = (Profile) o;
            // The click listeners read the profile back from binding.mProfile, so each row acts on
            // what was last bound here.
            this.binding.setProfile(profile);
            TextView textView = this.binding.profileSubtitle;
            // The cast to LaunchCount holds because view type 1 is only given to LaunchCount
            // profiles. Example: remainingCount 3 is passed as the string "3" into the
            // remaining_launches format.
            Object obj = this.binding.getRoot().getContext().getResources().getString(R.string.remaining_launches, new Object[]{String.valueOf(((ProfileType.LaunchCount) profile.profileType).remainingCount)});

            textView.setText((CharSequence) obj);
        }

        public static final class LaunchCountViewHolderCompanion {
        }
    }

    /**
     * Holder for time schedule rows, wired the same way as the launch count holder but using the
     * time schedule listeners.
     */
    public static final class TimeScheduleViewHolder extends ProfileViewHolder {
        public static final TimeScheduleViewHolderCompanion companion = new TimeScheduleViewHolderCompanion();
        public final ProfileSummaryBindingBase binding;
        public TimeScheduleViewHolder(ProfileSummaryBindingBase binding, Function1<? super Profile, Unit> switchClick, Function1<? super Profile, Unit> shortClick, Function1<? super Profile, Unit> longClick) {
            super(binding);
            this.binding = binding;
            binding.getRoot().setOnLongClickListener(new TimeScheduleLongClickListener(this, longClick));
            binding.getRoot().setOnClickListener(new TimeScheduleShortClickListener(this, shortClick));
            binding.profileSwitch.setOnClickListener(new TimeScheduleSwitchClickListener(this, switchClick));
        }

        @Override
        public final void bind(Object o) {
            Profile profile = (Profile) o;
            this.binding.setProfile(profile);
            TextView textView = this.binding.profileSubtitle;
            ProfileType.TimeSchedule timeSchedule = (ProfileType.TimeSchedule) profile.profileType;
            // Joins blockDays with ", " after the prefix "Blocking on " and adds a suffix with the
            // start and end times. Limit -1 means no truncation, so "..." never appears. Example:
            // Monday and Friday, with times printing as 9:00 and 17:00, give "Blocking on Mon, Fri
            // from 9:00 to 17:00". An empty list gives "Blocking on  from 9:00 to 17:00".
            textView.setText(CollectionsKt.joinToString(timeSchedule.blockDays, ", ", "Blocking on ", " from " + timeSchedule.startTime + " to " + timeSchedule.endTime, -1, "...", WeekDayAbbreviation.INSTANCE));
        }

        public static final class TimeScheduleViewHolderCompanion {
        }
    }

}
