package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Finds the first thread context element of the context.
 */
internal object FindContextElement : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * Once an element is found it is kept, so the fold yields the first match or null.
     */
    override fun invoke(foundElement: Any?, element: CoroutineContext.Element): Any? =
            foundElement as ThreadContextElement<Any?>? // null or the only found element
                    ?: element as? ThreadContextElement<Any?> // try casting to element
}
