package com.sollarix.core.livedata

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents a one-time event.
 */
open class Event<out T>(private val content: T) {

    /**
     * Set only inside getContentIfNotHandled, so it flips on the first retrieval and never resets.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again, null if already handled.
     */
    fun getContentIfNotHandled(): T? = if(hasBeenHandled){
        null
    }else{
        hasBeenHandled = true
        content
    }

    /**
     * Returns the content regardless of whether or not it has been handled.
     */
    fun peekContent(): T = content
}
