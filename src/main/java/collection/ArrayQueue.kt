package collection

// The growing ring buffer kotlinx.coroutines keeps internal (kotlinx.coroutines.internal.ArrayQueue),
// with the two calls EventLoop makes.
open class ArrayQueue<T : Any> {
    /**
     * The size stays a power of two, so masking with size - 1 wraps indexes. With size 16, (15 +
     * 1) and 15 = 0.
     */
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and elements.size - 1
        // The buffer is full when tail meets head: double it, oldest element first.
        if (tail == head) {
            val newElements = arrayOfNulls<Any>(elements.size shl 1)
            elements.copyInto(newElements, 0, head)
            // The wrapped part follows it. With size 16 and head 5, slots 0..4 land in 11..15.
            elements.copyInto(newElements, elements.size - head, 0, head)
            head = 0
            tail = elements.size
            elements = newElements
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        // Equal indexes mean empty, since addLast grows the buffer before tail can rest on head.
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and elements.size - 1
        return element as T
    }
}
