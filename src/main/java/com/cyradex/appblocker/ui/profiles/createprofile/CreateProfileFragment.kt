package com.cyradex.appblocker.ui.profiles.createprofile

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.createprofile.observeViewModel
import app.databinding.CreateProfileBinding2
import app.home.coroutines.BlockedAppAdapter
import app.ui.listeners.BaseAppListFragment
import com.cyradex.appblocker.R
import createprofile.CreateProfileFragmentComponent
import kotlinx.coroutines.launch

/**
 * The create-profile screen. Its view model is also the time-schedule and launch-count dialogs'
 * one: they are shown on this screen's fragment manager and find it there.
 */
class CreateProfileFragment : BaseAppListFragment(R.layout.fragment_create_profile) {

    /**
     * Scoped to this fragment. The time-schedule and launch-count dialogs get this same instance
     * because this screen is the primary navigation fragment of the manager that shows them.
     */
    val viewModel: CreateProfileViewModel by viewModels()

    lateinit var binding: CreateProfileBinding2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is already inflated from the layout passed to the base class, so it is only
        // bound here.
        binding = DataBindingUtil.bind(view)!!
        binding.setViewModel(viewModel)
        // Uses the view's lifecycle, so the layout's observed values stop updating when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.profileList.adapter = BlockedAppAdapter()
        // Launched in the view lifecycle's scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { observeViewModel() }
    }

    override fun inject(component: Any) {
        (component as CreateProfileFragmentComponent).injectCreateProfileFragment()
    }
}
