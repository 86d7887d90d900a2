package com.velsazo.partystarter.util

import java.util.ArrayDeque

/**
 * Keeps only the most recent `capacity` elements; adding to a full deque evicts the oldest.
 */
class LimitedDeque<T>(private val capacity: Int) {
    private val deque: ArrayDeque<T> = ArrayDeque<T>(capacity) // Create an ArrayDeque with the specified capacity

    init {
        require(capacity > 0) // Ensure the capacity is greater than 0
    }

    fun add(element: T) {
        if (deque.size == capacity) {
            deque.removeFirst() // Remove the first element if the deque is full
        }
        deque.add(element) // Add the new element to the end of the deque
    }

    /**
     * Linear scan over at most `capacity` elements.
     */
    fun contains(element: T): Boolean = deque.contains(element)
}
