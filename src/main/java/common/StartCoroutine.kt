package common

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's launch helper under the name its Java callers use. CctTransportUtils.kt, where it stood
 * beside copies of library internals, is kept out of the build (see the pom's exclusion list).
 */
class CctTransportUtils {
    companion object {
        /**
         * The Java callers pass mask 3, meaning both context and start are defaulted. The block
         * then runs in the scope's own context with the default start.
         */
        @JvmStatic
        fun startCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Unit,
            defaultsMask: Int
        ): Job {
            // Bit 1 of defaultsMask means the context argument was left at its default; Java
            // callers pass null for it.
            val startContext = if ((defaultsMask and 1) != 0) EmptyCoroutineContext else context
            // Bit 2 marks the start argument as defaulted; the original helper throws without it.
            if ((defaultsMask and 2) == 0) {
                throw NullPointerException()
            }
            // startContext is null only when bit 1 is clear and null was passed. That case also
            // falls back to the empty context. For example, mask 2 with a given context launches
            // in that context.
            return scope.launch(startContext ?: EmptyCoroutineContext, block = block)
        }
    }
}
