/*
 * Holds coroutine start helpers and an ad debug-logging check in one singleton that also
 * implements q0_2. Both start helpers run a suspend block without dispatch and handle a result or
 * exception that arrives at once themselves, while a suspended block finishes later through its
 * continuation. The logging check only schedules an update when the developer-settings switch is
 * on and d70.c, read under d70.b's lock, is false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import android.content.Context
import android.provider.Settings
import e4.a_2
import h4.d70
import h4.e70
import h4.wu1
import h4.xq
import k3.v0_2
import m4.ub
import r4.q0_2
import r4.s0_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

object AdsHelper : q0_2 {
    // Runs the block directly in the caller's frame and hands its result or failure to the completion
    // unless the block suspended.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R, T> startWithCompletion(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val value = try {
            // Returns either COROUTINE_SUSPENDED or the block's finished value, so both cases are
            // checked below.
            block.startCoroutineUninterceptedOrReturn(receiver, completion)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            // Returning here keeps the completion from also being resumed with a success.
            return
        }
        if (value === COROUTINE_SUSPENDED) {
            return
        }
        completion.resumeWith(Result.success(value as T))
    }

    @JvmStatic
    fun updateAdDebugLogging(context: Context) {
        // Stays false when xq.a.h() is false or the settings read fails, so no update is scheduled
        // in those cases.
        var adDebugSettingEnabled = false
        if (xq.a.h() as Boolean) {
            try {
                adDebugSettingEnabled =
                    (Settings.Global.getInt(
                        context.contentResolver,
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                        0
                    ) != 0)
            } catch (e: java.lang.Exception) {
                // The failure is only logged, which leaves the flag false.
                e70.h("Fail to determine debug setting.", e)
            }
        }
        if (adDebugSettingEnabled && !synchronized(d70.b) { d70.c }) {
            val updateTask: wu1 = v0_2(context).b()
            e70.f("Updating ad debug logging enablement.")
            a_2.n(updateTask, "AdDebugLogUpdater.updateEnablement")
        }
    }

    @JvmStatic
    fun newCancellationException(message: String?, cause: Throwable?): CancellationException {
        val exception = CancellationException(message)
        // java.util.concurrent.CancellationException only takes a message, so the cause is
        // attached afterwards.
        exception.initCause(cause)
        return exception
    }

    // Runs the block undispatched and completes the scope coroutine with its result;
    // returns COROUTINE_SUSPENDED while the block or the scope's children are still running.
    @JvmStatic
    fun <T, R> startInScopeOrReturn(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            // Wrapping the failure lets it go through makeCompletingOnce like a normal result.
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // Children that are still active make this return COMPLETING_WAITING_CHILDREN instead of a
        // final state.
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        // Strips any wrapper the job keeps around its stored state, leaving the plain value.
        return state.unboxState()
    }

    override fun zza_3(): Any {
        // Reads the flag holder before the flag itself is queried.
        s0_2.b
        return ub.u.zza().f()
    }
}
