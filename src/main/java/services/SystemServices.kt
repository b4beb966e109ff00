package services

import android.content.Context

/** The platform's system services by name (Context.CLIPBOARD_SERVICE and the like). */
object SystemServices {
    @JvmStatic
    fun getService(context: Context, name: String): Any? = context.getSystemService(name)
}
