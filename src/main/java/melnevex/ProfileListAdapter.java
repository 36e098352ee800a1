package melnevex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.appblocker.R;
import com.cyradex.appblocker.domain.model.Profile;
import com.cyradex.appblocker.domain.model.ProfileType;

import app.databinding.ProfileItemBindingBase;
import app.databinding.ProfileSummaryBindingBase;

import itemlist.ItemListAdapter;

import m4.g6_2;

/**
 * Returns and binds correct ViewHolder type for {@link Profile}.
 *
 */
public final class ProfileListAdapter extends ListAdapter {

    public final e9.l_2<Profile, v8.k_2> onLongClick;

    public final e9.l_2<Profile, v8.k_2> onShortClick;

    public final e9.l_2<Profile, v8.k_2> onSwitchClick;

    public ProfileListAdapter(e9.l_2<? super Profile, v8.k_2> switch_lambda, e9.l_2<? super Profile, v8.k_2> click_lambda, e9.l_2<? super Profile, v8.k_2> long_click_lambda) {
        super(new ProfileDiffCallback());
        onSwitchClick = (e9.l_2<Profile, v8.k_2>) switch_lambda;
        onShortClick = (e9.l_2<Profile, v8.k_2>) click_lambda;
        onLongClick = (e9.l_2<Profile, v8.k_2>) long_click_lambda;
    }

    @Override
    public final int getItemViewType(int i) {
        ProfileType profileType = ((Profile) getItem(i)).profileType;
        if (profileType instanceof ProfileType.LaunchCount) {
            return 1;
        } else if (profileType instanceof ProfileType.TimeSchedule) {
            return 0;
        } else {
            // An unknown profile type fails here rather than binding the wrong layout.
            throw new v8.d_2();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
        Object item = getItem(position);
        g6_2.e(item, "getItem(position)");
        viewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        g6_2.f(viewGroup, "parent");
        if (i == 0) {
            TimeScheduleViewHolder.TimeScheduleViewHolderCompanion companion = TimeScheduleViewHolder.companion;
            e9.l_2<Profile, v8.k_2> switchClick = onSwitchClick;
            e9.l_2<Profile, v8.k_2> shortClick = onShortClick;
            e9.l_2<Profile, v8.k_2> longClick = onLongClick;
            g6_2.f(switchClick, "switchClick");
            g6_2.f(shortClick, "shortClick");
            g6_2.f(longClick, "longClick");
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int viewsWithIds = ProfileSummaryBindingBase.sViewsWithIds;
            DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
            ProfileSummaryBindingBase binding = (ProfileSummaryBindingBase) ViewDataBinding.k(inflater, R.layout.item_time_schedule, viewGroup);
            g6_2.e(binding, "inflate(layoutInflater, parent, false)");
            binding.profileList.setAdapter(new ItemListAdapter());
            return new TimeScheduleViewHolder(binding, switchClick, shortClick, longClick);
        } else if (i == 1) {
            LaunchCountViewHolder.LaunchCountViewHolderCompanion companion = LaunchCountViewHolder.companion;
            e9.l_2<Profile, v8.k_2> switchClick = onSwitchClick;
            e9.l_2<Profile, v8.k_2> shortClick = onShortClick;
            e9.l_2<Profile, v8.k_2> longClick = onLongClick;
            g6_2.f(switchClick, "switchClick");
            g6_2.f(shortClick, "shortClick");
            g6_2.f(longClick, "longClick");
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int viewsWithIds = ProfileItemBindingBase.sViewsWithIds;
            DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
            ProfileItemBindingBase binding = (ProfileItemBindingBase) ViewDataBinding.k(inflater, R.layout.item_launch_count, viewGroup);
            g6_2.e(binding, "inflate(layoutInflater, parent, false)");
            binding.profileList.setAdapter(new ItemListAdapter());
            return new LaunchCountViewHolder(binding, switchClick, shortClick, longClick);
        } else {
            // Reached only if getItemViewType returns a code without a branch.
            throw new IllegalArgumentException("Unsupported viewType: " + i + ". Forgot to update?");
        }
    }

    public static final class ProfileDiffCallback extends DiffUtil.ItemCallback {
        /**
         * Compares by equality to decide whether a row is redrawn.
         */
        @Override
        public final boolean areContentsTheSame(Object p0, Object p1) {
            return g6_2.a((Profile)p0, (Profile)p1);
        }

        /**
         * Profiles with the same id count as the same row, so changes animate in place.
         */
        @Override
        public final boolean areItemsTheSame(Object p0, Object p1) {
            return g6_2.a(((Profile)p0).id, ((Profile)p1).id);
        }
    }

    public abstract static class ProfileViewHolder<T> extends RecyclerView.ViewHolder {

        public abstract void bind(T t);

        public ProfileViewHolder(t1.a_2 binding) {
            super(binding.b());
        }
    }


    public static final class LaunchCountViewHolder extends ProfileViewHolder {

        public static final LaunchCountViewHolderCompanion companion = new LaunchCountViewHolderCompanion();

        public final ProfileItemBindingBase binding;

        public LaunchCountViewHolder(ProfileItemBindingBase binding, e9.l_2<? super Profile, v8.k_2> switchClick, e9.l_2<? super Profile, v8.k_2> shortClick, e9.l_2<? super Profile, v8.k_2> longClick) {
            super(binding);
            this.binding = binding;
            binding.e.setOnLongClickListener(new ProfileLongClickListener(this, longClick));
            binding.e.setOnClickListener(new ProfileShortClickListener(this, shortClick));
            binding.profileSwitch.setOnClickListener(new ProfileSwitchClickListener(this, switchClick));
        }

        /**
         * Assumes the profile type is launch count; any other type throws ClassCastException.
         */
        @Override
        public final void bind(Object o) {
            Profile profile = (Profile) o;
            this.binding.setProfile(profile);
            TextView textView = this.binding.profileTitle;
            // Shows the remaining count as a string argument, e.g. 3 gives the remaining-launches
            // text with "3".
            Object obj = this.binding.e.getContext().getResources().getString(R.string.remaining_launches, new Object[]{String.valueOf(((ProfileType.LaunchCount) profile.profileType).remainingCount)});

            textView.setText((CharSequence) obj);
        }

        public static final class LaunchCountViewHolderCompanion {
        }
    }

    public static final class TimeScheduleViewHolder extends ProfileViewHolder {
        public static final TimeScheduleViewHolderCompanion companion = new TimeScheduleViewHolderCompanion();
        public final ProfileSummaryBindingBase binding;
        public TimeScheduleViewHolder(ProfileSummaryBindingBase binding, e9.l_2<? super Profile, v8.k_2> switchClick, e9.l_2<? super Profile, v8.k_2> shortClick, e9.l_2<? super Profile, v8.k_2> longClick) {
            super(binding);
            this.binding = binding;
            binding.e.setOnLongClickListener(new TimeScheduleLongClickListener(this, longClick));
            binding.e.setOnClickListener(new TimeScheduleShortClickListener(this, shortClick));
            binding.profileSwitch.setOnClickListener(new TimeScheduleSwitchClickListener(this, switchClick));
        }

        /**
         * Assumes the profile type is time schedule.
         */
        @Override
        public final void bind(Object o) {
            Profile profile = (Profile) o;
            this.binding.setProfile(profile);
            TextView textView = this.binding.profileTitle;
            ProfileType.TimeSchedule timeSchedule = (ProfileType.TimeSchedule) profile.profileType;
            // Joins the abbreviated block days between the "Blocking on " prefix and a time-range
            // suffix.
            textView.setText(w8.n_2.u(timeSchedule.blockDays, null, "Blocking on ", " from " + timeSchedule.startTime + " to " + timeSchedule.endTime, WeekDayAbbreviation.INSTANCE, 25));
        }

        public static final class TimeScheduleViewHolderCompanion {
        }
    }

}
