package event.loop

// The task EventLoop queues: kotlinx.coroutines' DispatchedTask, which the library keeps internal.
// The loop only runs it.
abstract class DispatchTask<in T> : Runnable
