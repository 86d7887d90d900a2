package com.velsazo.partystarter.model;

/**
 * Wraps a value that is to be handled once, such as a click passed through LiveData. Written in
 * Java so that callers can read contentIfNotHandled both as a property and as a getter.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time and null on every later call.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
