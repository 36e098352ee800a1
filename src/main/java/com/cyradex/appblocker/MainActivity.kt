/*
 * Hosts the app's navigation. onCreate inflates the data-bound layout, takes the NavHostController
 * from the NavHostFragment, ties the bottom bar and a BottomNavigationListener to it, then
 * collects MainViewModel's stateFlow through NavigateToOnboardingCollector. navController is
 * assigned before that collection starts, because the collector navigates with it.
 */
package com.cyradex.appblocker

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import databinding.ActivityMainBinding
import app.di.BaseActivity
import app.di.BottomNavigationListener
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    lateinit var navController: NavHostController

    private val viewModel: MainViewModel by viewModels()

    companion object {
        private const val DEFAULT_ZERO = 0
    }

    lateinit var binding: ActivityMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this@MainActivity
        val navHostFragment: NavHostFragment =
            this.supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        // The cast throws if the fragment's controller is not a NavHostController. The public
        // field lets the collector reach the controller.
        navController = navHostFragment.navController as NavHostController
        val bottomNavigationView: NavigationBarView = binding.bottomNavigationView

        // Picking a bottom bar item navigates to the destination with the same id as the menu
        // item, and the highlighted item follows the current destination.
        NavigationUI.setupWithNavController(bottomNavigationView, navController)

        navController.addOnDestinationChangedListener(
            BottomNavigationListener(this@MainActivity)
        )

        // Collect navigation events only while the activity is at least started
        lifecycleScope.launch {
            viewModel.stateFlow.flowWithLifecycle(lifecycle).collect(NavigateToOnboardingCollector(this@MainActivity))
        }
    }
}
