/*
 * A lazy sequence that starts from getInitialValue and repeatedly applies getNextValue to the last
 * item, ending at the first null. Each iterator() call starts a fresh run with its own state.
 */
package sequences

class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {

        // -2: not started, -1: next item needed, 0: finished, 1: item ready
        private var nextState: Int = -2
        private var nextItem: T? = null

        private fun calcNext() {
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Because an item is only computed when the state is negative, repeated hasNext calls
            // don't advance the sequence, and next returns that same item.
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }

}
