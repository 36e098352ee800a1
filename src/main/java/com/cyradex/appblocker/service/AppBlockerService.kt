/*
 * An accessibility service that enforces app blocking through ServiceController. When connected,
 * it switches blocking on and brings MainActivity to the front. On each window-state change it
 * checks the foreground package and opens ScreenBlockActivity for blocked ones. On destroy it
 * switches blocking off and cancels its IO scope. The checks run on that scope, off the main
 * thread.
 */
package com.cyradex.appblocker.service

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import app.service.ServiceController
import blocker.AppBlockerServiceInjector
import com.cyradex.appblocker.MainActivity
import com.cyradex.appblocker.ui.accessibility.ScreenBlockActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class AppBlockerService : AccessibilityService() {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    @Inject
    lateinit var serviceController: ServiceController

    private val scope = CoroutineScope(Dispatchers.IO)

    // Without Hilt's code generation nothing injects the service: the service component sets
    // serviceController here, before the service is connected, as Hilt_AppBlockerService would.
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as AppBlockerServiceInjector).injectAppBlockerService(this)
        super.onCreate()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        scope.launch {
            serviceController.setBlockingEnabled(true)
        }

        // Bring the app to the front once the service is connected
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Only window-state changes, such as a window or activity coming to the front, are
        // checked. A null event or any other event type returns at once.
        if (event == null || event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        event.packageName?.toString()?.let { packageName ->
            scope.launch {
                if (serviceController.shouldBlockApp(packageName)) {
                    startActivity(Intent(this@AppBlockerService, ScreenBlockActivity::class.java).apply {
                        // Together with NEW_TASK, CLEAR_TASK clears the target task before
                        // ScreenBlockActivity starts. EXCLUDE_FROM_RECENTS keeps that task out of
                        // the recents list.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("packageName", packageName)
                    })
                }
            }
        }
    }

    override fun onInterrupt() = Unit

    override fun onDestroy() {
        super.onDestroy()
        // Waits on the calling thread until blocking is switched off, so that write finishes
        // before the scope is cancelled on the next line.
        runBlocking {
            serviceController.setBlockingEnabled(false)
        }
        scope.cancel("Service destroyed")
    }
}
