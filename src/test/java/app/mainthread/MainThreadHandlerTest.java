/*
 * Checks under Robolectric that MainThreadHandler.createMainHandler, given the main looper,
 * returns a Handler on that looper whose sent messages are marked asynchronous.
 */
package app.mainthread;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadHandlerTest {

    @Test
    public void mainHandlerSendsAsynchronousMessages() {
        Handler handler = MainThreadHandler.INSTANCE.createMainHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain();
        handler.sendMessage(message);
        // Message.obtain gives a message with the asynchronous flag clear, so a true reading here
        // comes from sending it through this handler.
        assertTrue(message.isAsynchronous());
    }
}
