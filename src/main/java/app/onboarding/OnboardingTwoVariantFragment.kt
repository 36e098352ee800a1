package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.OnboardingBindingBase
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel
import com.cyradex.appblocker.util.ViewBindingDelegateKt

/**
 * Onboarding page of six benefits; its button continues through the view model it shares with its
 * parent.
 */
class OnboardingTwoVariantFragment : HiltOnboardingTwoVariantFragment() {
    /**
     * Scoped to the parent fragment, so every page and the pager host share one instance.
     */
    private val viewModel: OnboardingViewModel by viewModels({ requireParentFragment() })
    private val binding: OnboardingBindingBase by ViewBindingDelegateKt.viewBinding(this, OnboardingBindingBase::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, while the view exists, which the binding delegate needs.
        binding.setViewModel(viewModel)
    }
}
