/*
 * Future that also accepts a runnable to run on a given executor.
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture
<V>
extends Future
<V> {
    void execute(Runnable runnable, Executor executor);
}
