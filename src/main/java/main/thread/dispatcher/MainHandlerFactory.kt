/*
 * Builds a main-looper Handler that posts asynchronous messages where it can, and wraps it in
 * HandlerContext as the shared main-thread dispatcher. createHandler uses Handler.createAsync on
 * API 28 and above, the hidden three-argument constructor below that, and a plain Handler when
 * async is not requested or that constructor is missing.
 */
package main.thread.dispatcher

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@JvmField
val mainDispatcher: MainThreadDelayDispatcher? = try {
    HandlerContext(Looper.getMainLooper().createHandler(true))
} catch (e: Throwable) {
    null
}

@Volatile
private var choreographer: Choreographer? = null

fun Looper.createHandler(async: Boolean): Handler {
    return if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Async message support was added in API 28.
        Handler::class.java.getDeclaredMethod(
            "createAsync", Looper::class.java
        ).invoke(null, this) as Handler
    } else {
        if (!async) {
            return Handler(this)
        }
        val handlerClass: Class<out Handler> = Handler::class.java
        try {
            handlerClass.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true) as Handler
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            Handler(this)
        }
    }
}
