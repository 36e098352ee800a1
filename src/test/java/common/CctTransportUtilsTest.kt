package common

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

class CctTransportUtilsTest {
    // Under test, kotlinx adds " @coroutine#n" to the thread's name while the block runs
    private fun dispatcherOn(threadName: String) =
        Executors.newSingleThreadExecutor { Thread(it, threadName).apply { isDaemon = true } }.asCoroutineDispatcher()

    @Test
    fun startCoroutineRunsItsBlockOnTheGivenContextOrTheScopes() {
        // The threads are daemons, so the executors, which are never shut down, do not keep the
        // test JVM running.
        val scope = CoroutineScope(dispatcherOn("scope"))
        // Written on another thread. join completes before each read, so the read sees the value.
        var ranOn: String? = null
        // mask 2: the context is given
        runBlocking { CctTransportUtils.startCoroutine(scope, dispatcherOn("given"), { ranOn = Thread.currentThread().name }, 2).join() }
        assertTrue(ranOn, ranOn!!.startsWith("given"))
        // mask 3: Java callers pass null and the scope's own context is used
        runBlocking { CctTransportUtils.startCoroutine(scope, null, { ranOn = Thread.currentThread().name }, 3).join() }
        assertTrue(ranOn, ranOn!!.startsWith("scope"))
    }
}
