/*
 * Inflates the delete-profile dialog layout with data binding and sets two variables on it: the
 * parent's ProfilesViewModel and the title argument. It then runs DeleteProfileCollector in the
 * dialog view's lifecycle scope.
 */
package calmelor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ProfilesItemBindingBase
import com.cyradex.appblocker.R
import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel
import kotlinx.coroutines.launch

/**
 * Asks whether to delete the profile named by the TITLE argument. It is shown on the Profiles
 * fragment's child fragment manager and shares that fragment's view model.
 */
class CalmeLor : DialogFragment() {

    /**
     * requireParentFragment throws unless the dialog was shown from a fragment's child fragment
     * manager. The lazy value resolves on first use in onCreateView.
     */
    val viewModel: Lazy<ProfilesViewModel> = viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ProfilesItemBindingBase>(
            inflater, R.layout.dialog_fragment_delete_profile, container, false
        )
        binding.setViewModel(viewModel.value)
        // requireArguments throws if there are no arguments; a missing TITLE gives a null title.
        binding.setTitle(requireArguments().getString(TITLE))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the view, so collection stops when the dialog's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = DeleteProfileCollector(this))
    }

    companion object {
        const val TITLE = "title"
        /**
         * Tag used when showing the dialog on a fragment manager.
         */
        const val TAG = "deleteProfile"
    }
}
