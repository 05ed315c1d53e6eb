@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

/**
 * Undoes what updateContextState did; oldState must be the value it returned for this same
 * context.
 */
public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no thread context elements
    if (oldState is ThreadState) {
        // slow path -- restore multiple thread context elements
        for (i in oldState.contexts.indices.reversed()) {
            oldState.contexts[i].restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // fast path -- restore one context element
        val element = context.fold(null, FindContextElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

// Returns the number of thread context elements, or the element itself when it is the only one
public fun updateThreadContext(context: CoroutineContext): Any? {
    // No elements gives 0, one gives the element itself, three gives the Int 3.
    val countOrElement = context.fold(0, CountElements)
    return countOrElement
}

public fun updateContextState(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is taken as an earlier updateThreadContext result, which avoids a second
    // fold.
    val countOrElement = oldState ?: updateThreadContext(context)
    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS // very fast path when there are no thread context elements
        // An Int here is always at least 2, because a single element is returned as itself.
        countOrElement is Int -> {
            // slow path -- need to allocate state object for multiple context elements
            context.fold(ThreadState(context, countOrElement), UpdateContextElements)
        }
        // fast path -- there is just one thread context element, no need to allocate thread state object
        else -> with(countOrElement as ThreadContextElement<Any?>) { updateThreadContext(context) }
    }
}

private val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")
