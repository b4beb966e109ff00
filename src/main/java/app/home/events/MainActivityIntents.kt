/*
 * Injectable helper that builds an explicit Intent to MainActivity from any Context, taking the
 * class from getMainActivityClass.
 */
package app.home.events

import android.content.Context
import android.content.Intent
import com.zalvara.android.ui.main.MainActivity

class MainActivityIntents @javax.inject.Inject constructor() {
    fun getMainActivityClass(): Class<MainActivity> {
        return MainActivity::class.java
    }

    fun createMainActivityIntent(context: Context) = Intent(context, getMainActivityClass())
}
