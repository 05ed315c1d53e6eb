/*
 * Checks the three-step thread context protocol on plain ThreadLocal values wrapped by
 * asContextElement. For updateThreadContext the tests assert 0 with no elements, the element
 * itself with one, and the count with several. updateContextState then installs the elements'
 * values and returns a state. restoreThreadContext takes that state and puts every old thread
 * value back.
 */
package app.coroutine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadContextElementKt;

import org.junit.Test;

public class ThreadContextTest {
    /**
     * As instance fields, these give each test new ThreadLocal keys, since JUnit makes a new
     * instance per test. Values one test leaves on the thread are therefore invisible to the next.
     */
    private final ThreadLocal<String> first = new ThreadLocal<>();
    private final ThreadLocal<String> second = new ThreadLocal<>();
    private final ThreadLocal<String> third = new ThreadLocal<>();

    @Test
    public void contextWithoutElementsLeavesThreadAlone() {
        // Dispatchers.Unconfined has no thread context element, so it serves as the empty case.
        CoroutineContext context = Dispatchers.getUnconfined();
        assertEquals(0, ThreadContextKtKt.updateThreadContext(context));
        // The count is 0, so the returned state only has to differ from 0. Restoring it must leave
        // alone the value that first received after the update.
        Object state = ThreadContextKtKt.updateContextState(context, null);
        assertNotEquals(0, state);
        first.set("old");
        ThreadContextKtKt.restoreThreadContext(context, state);
        assertEquals("old", first.get());
    }

    @Test
    public void singleElementIsSetAndPutBack() {
        first.set("old");
        CoroutineContext context = ThreadContextElementKt.asContextElement(first, "new");
        // A single element comes back as itself rather than as the number 1.
        assertSame(context, ThreadContextKtKt.updateThreadContext(context));

        Object state = ThreadContextKtKt.updateContextState(context, null);
        // With one element the state is that element's previous thread value, here "old".
        assertEquals("old", state);
        assertEquals("new", first.get());
        ThreadContextKtKt.restoreThreadContext(context, state);
        assertEquals("old", first.get());
    }

    @Test
    public void severalElementsAreSetAndEachPutBack() {
        first.set("a0");
        third.set("c0");
        CoroutineContext two = ThreadContextElementKt.asContextElement(first, "a1")
                .plus(ThreadContextElementKt.asContextElement(second, "b1"));
        CoroutineContext three = two.plus(ThreadContextElementKt.asContextElement(third, "c1"));
        // two and three differ only by third's element, so counts of 2 and 3 show each element is
        // counted once.
        assertEquals(2, ThreadContextKtKt.updateThreadContext(two));
        assertEquals(3, ThreadContextKtKt.updateThreadContext(three));

        // The 3 passed in is the count just asserted for three.
        Object state = ThreadContextKtKt.updateContextState(three, 3);
        assertEquals("a1", first.get());
        assertEquals("b1", second.get());
        assertEquals("c1", third.get());
        ThreadContextKtKt.restoreThreadContext(three, state);
        assertEquals("a0", first.get());
        // second had no value on this thread before the update, so restoring clears it to null
        // rather than keeping "b1".
        assertNull(second.get());
        assertEquals("c0", third.get());
    }
}
