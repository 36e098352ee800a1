package com.cyradex.appblocker.ui.profiles.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ProfilesBindingBase
import calmelor.CalmeLor
import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.R
import melnevex.HiltProfilesFragment
import melnevex.LongClickHintLambda
import melnevex.ProfileActionLambda
import melnevex.ProfileListAdapter
import melnevex.ProfilesObserveCoroutine

/**
 * The Profiles tab: the stored profiles, each with a switch; a long press offers to delete one.
 */
class ProfilesFragment : HiltProfilesFragment(R.layout.fragment_profiles) {

    val viewModel: ProfilesViewModel by viewModels()

    /**
     * The binding of the current view; DataBindingUtil binds it once and then hands back the same.
     */
    val binding: ProfilesBindingBase
        get() = DataBindingUtil.bind(requireView())!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The getter binds the view on its first use and returns that same binding after that.
        binding.setViewModel(viewModel)
        // The trailing lambda opens CalmeLor on the child fragment manager, with the profile's
        // name as its TITLE argument. Because it is on the child manager, the dialog belongs to
        // this tab.
        binding.recyclerView.adapter =
            ProfileListAdapter(
                // Java lambdas on the raw Function1: typed here for the adapter.
                ProfileActionLambda(this) as (Profile) -> Unit,
                LongClickHintLambda(this) as (Profile) -> Unit
            ) { profile ->
                CalmeLor().apply { arguments = bundleOf(CalmeLor.TITLE to profile.profileName) }
                    .show(childFragmentManager, CalmeLor.TAG)
            }
        ProfilesObserveCoroutine()
    }

    /**
     * Static accessors, so Java code can reach the delegated view model and the binding getter.
     */
    companion object {
        @JvmStatic
        fun getViewModel(fragment: ProfilesFragment): ProfilesViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: ProfilesFragment): ProfilesBindingBase = fragment.binding
    }
}
