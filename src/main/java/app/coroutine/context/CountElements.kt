package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * If state is not needed, then we don't need to allocate ThreadState object and perform a complicated traversal.
 * In the fast-path we just count elements.
 */
internal object CountElements : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * Other elements pass the value through. The first match turns 0 into the element, the second
     * turns it into 2, and later ones add 1.
     */
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? =
            if (element !is ThreadContextElement<*>) countOrElement else
                (if (countOrElement is Int) countOrElement else 1).let { count ->
                    if (count == 0) element else
                        count + 1
                }
}
