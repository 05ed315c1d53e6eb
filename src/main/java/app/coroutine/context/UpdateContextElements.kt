/*
 * Fold step for the multi-element path of updateContextState: each ThreadContextElement updates
 * the thread, and its returned old value and the element itself go into the next slot of the
 * shared ThreadState, while other elements pass the state through unchanged.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Saves thread context elements in the state once until the full traversal is complete.
 */
internal object UpdateContextElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? =
            when {
                element is ThreadContextElement<*> -> {
                    val threadState = state as ThreadState
                    @Suppress("UNCHECKED_CAST") val threadContextElement = element as ThreadContextElement<Any?>?
                    val oldValue = threadContextElement!!.updateThreadContext(threadState.context)
                    // The post-increment keeps values and contexts aligned slot by slot, so
                    // restoreThreadContext can undo them in reverse order.
                    val i = threadState.index++
                    threadState.values[i] = oldValue
                    threadState.contexts[i] = threadContextElement
                    threadState
                }
                else -> {
                    state
                }
            }
}
