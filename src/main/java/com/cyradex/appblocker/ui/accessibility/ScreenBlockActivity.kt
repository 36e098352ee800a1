/*
 * Shows a block screen for another app and, if the user has opted in and an interstitial ad is
 * loaded, shows that ad at creation. The layout is bound to ScreenBlockViewModel, which loads the
 * app named by the "packageName" extra and emits close events; the activity collects those while
 * started and handles each one as back. Back opens the home screen, and onStop finishes the
 * activity.
 */
package com.cyradex.appblocker.ui.accessibility

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyradex.appblocker.R
import databinding.ActivityScreenBlockBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import screenblock.BaseScreenBlockActivity

class ScreenBlockActivity : BaseScreenBlockActivity() {
    val viewModel: ScreenBlockViewModel by viewModels()
    lateinit var binding: ActivityScreenBlockBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Null when the user has not opted in or no ad is loaded, so nothing is shown.
            viewModel.getLoadedAd()?.show(this@ScreenBlockActivity)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_block)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val packageName = intent.getStringExtra("packageName")
        // Without the extra, the view model's app stays null.
        packageName?.let { viewModel.getCachedAppByPackage(packageName) }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow
                        .collect {
                            when (it) {
                                ScreenBlockViewModel.UiEvent.CloseRequested -> onBackPressed()
                            }
                        }
                }
            }
        }
    }

    // Sends the user to the home screen instead of returning to the blocked app
    override fun onBackPressed() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(startMain)
    }

    override fun onStop() {
        super.onStop()
        // Finishing on stop means leaving, e.g. via home, destroys this screen instead of keeping
        // it in the back stack.
        finish()
    }
}
