package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    fun createMainHandler(mainLooper: Looper): Handler {
        // From API 28 Handler.createAsync is public, but it is still called reflectively here. An
        // async handler's messages are not held back by sync barriers, so its posts are not
        // delayed behind pending view traversals.
        return if (Build.VERSION.SDK_INT >= 28) {
            val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so the receiver passed to invoke is null.
            m.invoke(null, mainLooper) as Handler
        } else {
            try {
                // Hidden (Looper, Callback, boolean) constructor, looked up reflectively
                val c: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                // A null callback and true as the third argument mark the handler async, matching
                // what createAsync returns on newer releases.
                c.newInstance(mainLooper, null, true)
            } catch (e: NoSuchMethodException) {
                // Falls back to a plain handler when that constructor is absent
                Handler(mainLooper)
            }
        }
    }

    /**
     * runCatching catches any exception from building the handler or the dispatcher, not just
     * NoSuchMethodException.
     */
    init {
        // Dispatcher on the main looper, or null when it cannot be created
        val mainDispatcher: HandlerDispatcher? = runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }
}
