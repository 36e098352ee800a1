package com.cyradex.appblocker.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.onboarding.HiltOnboardingThreeFragment
import app.onboarding.collectOnboardingThree
import com.cyradex.appblocker.util.ViewBindingDelegateKt
import databinding.OnboardingThreeBinding
import kotlinx.coroutines.launch

/**
 * Last onboarding page, on accessibility: its buttons start, skip or read the privacy policy
 * through the view model it shares with its parent.
 */
class OnboardingFragmentThree : HiltOnboardingThreeFragment() {
    /**
     * Scoped to the parent, so the events it raises reach the pager host that acts on them.
     */
    val viewModel: OnboardingViewModel by viewModels({ requireParentFragment() })
    private val binding: OnboardingThreeBinding by ViewBindingDelegateKt.viewBinding(this, OnboardingThreeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Tied to the view's scope, so a recreated view gets one collector, not two.
        viewLifecycleOwner.lifecycleScope.launch { collectOnboardingThree(this@OnboardingFragmentThree) }
    }
}
