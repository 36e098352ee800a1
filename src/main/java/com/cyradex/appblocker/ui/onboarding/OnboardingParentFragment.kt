package com.cyradex.appblocker.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding.HiltOnboardingParentFragment
import app.onboarding.OnboardingAdsInfoFragment
import app.onboarding.OnboardingOneFragment
import app.onboarding.OnboardingTwoVariantFragment
import app.onboarding.collectOnboardingParent
import com.cyradex.appblocker.R
import com.cyradex.appblocker.util.ViewBindingDelegateKt
import databinding.OnboardingParentBinding
import kotlinx.coroutines.launch

/**
 * Hosts the onboarding pages in a pager. It owns the OnboardingViewModel the pages share, and turns
 * the view model's events into page moves, the accessibility dialog, home or the privacy policy.
 */
class OnboardingParentFragment : HiltOnboardingParentFragment(R.layout.fragment_onboarding_parent) {
    /**
     * Scoped to this fragment; the pages reach the same instance by naming this fragment as owner.
     */
    val viewModel: OnboardingViewModel by viewModels()
    val binding: OnboardingParentBinding by ViewBindingDelegateKt.viewBinding(this, OnboardingParentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the collector starts, so a page move from an event always finds an adapter.
        binding.pager.adapter = PagesAdapter(this)
        // Tied to the view, so a recreated view does not collect twice.
        viewLifecycleOwner.lifecycleScope.launch { collectOnboardingParent(this@OnboardingParentFragment) }
    }

    /**
     * The pages in the order continueToPage numbers them. They are children of this fragment,
     * which is how they reach its view model.
     */
    private class PagesAdapter(parent: Fragment) : FragmentStateAdapter(parent) {
        /**
         * This count must match the when below, where every position past 2 gives the last page.
         */
        override fun getItemCount() = 4

        /**
         * FragmentStateAdapter needs a new fragment on each call; returning one kept from an
         * earlier call breaks its state restore.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> OnboardingOneFragment()
            1 -> OnboardingTwoVariantFragment()
            2 -> OnboardingAdsInfoFragment()
            else -> OnboardingFragmentThree()
        }
    }
}
