/*
 * Builds an asynchronous Handler for a Looper and, from it, a coroutine dispatcher on the main
 * looper. The Handler is created through reflection, and any throwable while building the
 * dispatcher leaves mainDispatcher null.
 */
package ui.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    // Dispatcher on the main looper, or null if it cannot be created.
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            // Async handler
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so the receiver passed to invoke is null; this branch has no
            // fallback, so a failure here surfaces through the runCatching above.
            return createAsync.invoke(null, looper) as Handler
        } else {
            try {
                // Async handler
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return constructor.newInstance(
                    looper, null, true
                )
            } catch (e: NoSuchMethodException) {
                // When the three-argument constructor is not found, a plain synchronous Handler is
                // returned instead.
                return Handler(looper)
            }
        }
    }
}
