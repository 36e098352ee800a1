/*
 * Routes data binding requests for this module's layouts to their generated binding classes. A
 * static table turns each R.layout id into an index from 1 to 24. getDataBinder switches on that
 * index, checks that the root view carries the expected "layout/<name>_0" tag, and builds the
 * matching binding. getLayoutId walks the same table backwards from a tag through layoutNames, and
 * convertBrIdToString names binding variable ids. collectDependencies adds the library's base
 * adapters mapper so that its bindings can be resolved as well.
 */
package com.cyradex.appblocker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityMainBindingImpl;
import databinding.ActivityScreenBlockBindingImpl;
import app.databinding.AppIconBindingImpl;
import app.databinding.AppItemBindingImpl;
import app.databinding.AppListBinding2;
import app.databinding.CreateProfileBindingImpl;
import app.databinding.CreateProfileBindingImpl2;
import app.databinding.CreateProfileBindingImpl3;
import app.databinding.DeleteDataBindingImpl;
import app.databinding.HomeBinding2;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeCardBindingImpl;
import app.databinding.HomeContentBindingImpl;
import app.databinding.ItemProfileBindingImpl;
import app.databinding.OnboardingBenefitsBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingOptInBindingImpl;
import databinding.OnboardingParentBindingImpl;
import app.databinding.OnboardingSixBenefitsBindingImpl;
import databinding.OnboardingThreeBindingImpl;
import app.databinding.ProfileItemBinding;
import app.databinding.ProfileNameBindingImpl;
import app.databinding.ProfilesBindingImpl;
import app.databinding.SettingsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids. Values are the case numbers used in getDataBinder. A missing key
     * reads as 0, which every lookup here treats as a layout that does not belong to this mapper.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 24 matches the entry count, so filling the table needs no growth. Adding a
        // layout means a new key here, a new case in getDataBinder and a new name in layoutNames
        // at position value minus one.
        SparseIntArray sparseIntArray = new SparseIntArray(24);
        layoutIds = sparseIntArray;
        // Values follow the alphabetical order of the layout names, which is the same order as
        // layoutNames. getLayoutId depends on that alignment, not on the order of these put calls.
        sparseIntArray.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_screen_block, 2);
        layoutIds.put(R.layout.card_home, 3);
        layoutIds.put(R.layout.card_permission_granted, 4);
        layoutIds.put(R.layout.dialog_fragment_delete_data, 5);
        layoutIds.put(R.layout.dialog_fragment_delete_profile, 6);
        layoutIds.put(R.layout.dialog_fragment_grant_permission_accessibility, 7);
        layoutIds.put(R.layout.fragment_app_list, 8);
        layoutIds.put(R.layout.fragment_create_profile, 9);
        layoutIds.put(R.layout.fragment_home, 10);
        layoutIds.put(R.layout.fragment_launch_count, 11);
        layoutIds.put(R.layout.fragment_onboarding_ads_info, 12);
        layoutIds.put(R.layout.fragment_onboarding_one, 13);
        layoutIds.put(R.layout.fragment_onboarding_parent, 14);
        layoutIds.put(R.layout.fragment_onboarding_three, 15);
        layoutIds.put(R.layout.fragment_onboarding_two, 16);
        layoutIds.put(R.layout.fragment_onboarding_two_variant, 17);
        layoutIds.put(R.layout.fragment_profiles, 18);
        layoutIds.put(R.layout.fragment_settings, 19);
        layoutIds.put(R.layout.fragment_time_schedule, 20);
        layoutIds.put(R.layout.item_app, 21);
        layoutIds.put(R.layout.item_blocked_app, 22);
        layoutIds.put(R.layout.item_launch_count, 23);
        layoutIds.put(R.layout.item_time_schedule, 24);
    }

    /**
     * Returns a new one-element list holding the androidx base adapters mapper, so that mapper can
     * be consulted for lookups this one does not answer.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Multi-root variant that never creates a binding. It returns null for an empty array, for an
     * id with table value 0, or when the first view already has a tag. It throws RuntimeException
     * only when a known layout's first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table gives 0 and falls through to the final null, so ids of
        // other layouts pass without error.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of other layouts
            // are never inspected.
            Object tag = view.getTag();
            // A null tag cannot match any expected string, so it is rejected before the switch
            // with RuntimeException instead of the per-case IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string and builds one binding class. The class
            // comes from this switch and does not follow from the layout name; for example,
            // card_home yields HomeContentBindingImpl. For R.layout.fragment_home the table gives
            // 10, the tag must equal "layout/fragment_home_0", and a HomeBinding2 is returned. Any
            // other tag throws IllegalArgumentException carrying the received value.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
                }
                case  2: {
                    if("layout/activity_screen_block_0".equals(tag)) {
                        return new ActivityScreenBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_screen_block is invalid. Received: ", tag));
                }
                case  3: {
                    if("layout/card_home_0".equals(tag)) {
                        return new HomeContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for card_home is invalid. Received: ", tag));
                }
                case  4: {
                    if("layout/card_permission_granted_0".equals(tag)) {
                        return new HomeCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for card_permission_granted is invalid. Received: ", tag));
                }
                case  5: {
                    if("layout/dialog_fragment_delete_data_0".equals(tag)) {
                        return new DeleteDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_fragment_delete_data is invalid. Received: ", tag));
                }
                case  6: {
                    if("layout/dialog_fragment_delete_profile_0".equals(tag)) {
                        return new ProfileNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_fragment_delete_profile is invalid. Received: ", tag));
                }
                case  7: {
                    if("layout/dialog_fragment_grant_permission_accessibility_0".equals(tag)) {
                        return new HomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_fragment_grant_permission_accessibility is invalid. Received: ", tag));
                }
                case  8: {
                    if("layout/fragment_app_list_0".equals(tag)) {
                        return new AppListBinding2(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_app_list is invalid. Received: ", tag));
                }
                case  9: {
                    if("layout/fragment_create_profile_0".equals(tag)) {
                        return new CreateProfileBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_create_profile is invalid. Received: ", tag));
                }
                case  10: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding2(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  11: {
                    if("layout/fragment_launch_count_0".equals(tag)) {
                        return new CreateProfileBindingImpl3(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_launch_count is invalid. Received: ", tag));
                }
                case  12: {
                    if("layout/fragment_onboarding_ads_info_0".equals(tag)) {
                        return new OnboardingOptInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_ads_info is invalid. Received: ", tag));
                }
                case  13: {
                    if("layout/fragment_onboarding_one_0".equals(tag)) {
                        return new OnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_one is invalid. Received: ", tag));
                }
                case  14: {
                    if("layout/fragment_onboarding_parent_0".equals(tag)) {
                        return new OnboardingParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_parent is invalid. Received: ", tag));
                }
                case  15: {
                    if("layout/fragment_onboarding_three_0".equals(tag)) {
                        return new OnboardingThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_three is invalid. Received: ", tag));
                }
                case  16: {
                    if("layout/fragment_onboarding_two_0".equals(tag)) {
                        return new OnboardingBenefitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_two is invalid. Received: ", tag));
                }
                case  17: {
                    if("layout/fragment_onboarding_two_variant_0".equals(tag)) {
                        return new OnboardingSixBenefitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_two_variant is invalid. Received: ", tag));
                }
                case  18: {
                    if("layout/fragment_profiles_0".equals(tag)) {
                        return new ProfilesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profiles is invalid. Received: ", tag));
                }
                case  19: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings is invalid. Received: ", tag));
                }
                case  20: {
                    if("layout/fragment_time_schedule_0".equals(tag)) {
                        return new CreateProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_time_schedule is invalid. Received: ", tag));
                }
                case  21: {
                    if("layout/item_app_0".equals(tag)) {
                        return new AppItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_app is invalid. Received: ", tag));
                }
                case  22: {
                    if("layout/item_blocked_app_0".equals(tag)) {
                        return new AppIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_blocked_app is invalid. Received: ", tag));
                }
                case  23: {
                    if("layout/item_launch_count_0".equals(tag)) {
                        return new ProfileItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_launch_count is invalid. Received: ", tag));
                }
                case  24: {
                    if("layout/item_time_schedule_0".equals(tag)) {
                        return new ItemProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_time_schedule is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for ids missing from the table, because every index from 1 to 24 either
        // returns a binding or throws.
        return null;
    }

    /**
     * The layout names in the order of their indices in layoutIds (index = position + 1).
     */
    private static final String[] layoutNames = {"activity_main", "activity_screen_block", "card_home",
            "card_permission_granted", "dialog_fragment_delete_data", "dialog_fragment_delete_profile",
            "dialog_fragment_grant_permission_accessibility", "fragment_app_list", "fragment_create_profile",
            "fragment_home", "fragment_launch_count", "fragment_onboarding_ads_info", "fragment_onboarding_one",
            "fragment_onboarding_parent", "fragment_onboarding_three", "fragment_onboarding_two",
            "fragment_onboarding_two_variant", "fragment_profiles", "fragment_settings", "fragment_time_schedule",
            "item_app", "item_blocked_app", "item_launch_count", "item_time_schedule"};

    /**
     * Maps a root tag "layout/<name>_0" back to its layout id; 0 for a tag of no layout here.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag, or one lacking the "layout/" prefix or the "_0" suffix, gives 0. The prefix
        // and suffix cannot overlap, so a tag that passes has at least 9 characters and the
        // substring below never ends before it starts.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Cuts off the 7-character prefix and the 2-character suffix, then turns the list position
        // into a table value. For example, "layout/item_app_0" gives "item_app", position 20 and
        // value 21. An unlisted name gives -1 + 1 = 0.
        int index = Arrays.asList(layoutNames).indexOf(tag.substring(7, tag.length() - 2)) + 1;
        // indexOfValue finds the slot holding value 21 and keyAt returns its key,
        // R.layout.item_app. Value 0 is never searched, so an unknown name ends as 0.
        int position = index > 0 ? layoutIds.indexOfValue(index) : -1;
        return position >= 0 ? layoutIds.keyAt(position) : 0;
    }

    /**
     * The names of the ids in BR, indexed by id.
     */
    private static final String[] brNames = {"_all", "app", "cardType", "isActive", "profile", "title", "viewModel"};

    /**
     * Indexes brNames by the id, so 0 gives "_all" and 6 gives "viewModel". Negative ids and ids
     * of 7 or more return null instead of throwing.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId >= 0 && localId < brNames.length ? brNames[localId] : null;
    }
}
