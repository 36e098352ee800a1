/*
 * Base coroutine dispatcher that keeps a lazily created first-in, first-out queue of DispatchTask
 * objects and runs them one per call. It also keeps a use count whose drop to zero or below can
 * trigger shutdown.
 */
package event.loop

import collection.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {

    private var useCount: Long = initialCount.toLong()

    private var unconfined = false

    private var queue: ArrayQueue<DispatchTask<*>>? = null

    fun enqueue(task: DispatchTask<*>) {
        val queue = queue ?: ArrayQueue<DispatchTask<*>>().also {
            queue = it
        }
        queue.addLast(task)
    }

    public open fun processNextEvent(): Long {
        // Long.MAX_VALUE signals that no queued task was run, and 0 means one task ran and more
        // may follow.
        if (!processUnconfinedEvent()) return Long.MAX_VALUE
        return 0L
    }

    public open fun shutdown() {}

    /**
     * For example, one unconfined user and two plain users give 4294967298; this check holds while
     * at least 4294967296 remains, which means at least one unconfined user.
     */
    public fun isUnconfinedLoopActive() = useCount >= delta(unconfined = true)

    public fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        if (!unconfined) this.unconfined = true
    }

    public fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        if (useCount > 0) return
        if (this.unconfined) shutdown()
    }

    // Unconfined users are counted in the upper 32 bits of the use count.
    fun delta(unconfined: Boolean) =
        if (unconfined) 1L shl 32 else 1L

    public fun processUnconfinedEvent(): Boolean {
        val task = queue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    companion object {
        const val initialCount: Int = 0
    }

}
