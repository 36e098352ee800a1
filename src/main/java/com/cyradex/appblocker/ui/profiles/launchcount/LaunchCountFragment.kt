package com.cyradex.appblocker.ui.profiles.launchcount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CreateProfileButtonsBindingBase
import com.cyradex.appblocker.R
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import velvoto.LaunchCountObserveCoroutine

/**
 * The launch-count dialog of the create-profile screen: the number of launches and their time
 * unit. It is shown on the screen's fragment manager, whose primary fragment is the screen, and
 * shares the screen's view model.
 */
class LaunchCountFragment : BottomSheetDialogFragment() {

    /**
     * The owner is the primary navigation fragment of the manager that shows this sheet, which is
     * the create-profile screen. The assertion throws if that manager has no primary fragment.
     */
    val viewModel: CreateProfileViewModel by viewModels({ parentFragmentManager.primaryNavigationFragment!! })

    /**
     * Set to null in onDestroyView, so a dismissed sheet does not keep its views.
     */
    var binding: CreateProfileButtonsBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CreateProfileButtonsBindingBase>(inflater, R.layout.fragment_launch_count, container, false)
        binding.setViewModel(viewModel)
        // Uses the view's lifecycle rather than the fragment's, so bound observers stop with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LaunchCountObserveCoroutine()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only closes the sheet. The launch-count values stay in the screen's view model.
     */
    fun navigateBack() = dismiss()
}
