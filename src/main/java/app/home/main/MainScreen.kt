/*
 * Contract for a main screen that receives activity-style lifecycle, result, permission and focus
 * callbacks as plain methods, and also serves as a click listener and meet ribbon visibility
 * listener on top of MainScreenBase.
 */
package app.home.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalvara.android.feature.chat.meet.ui.OnMeetRibbonVisibilityChangeListener

interface MainScreen :
    MainScreenBase,
    View.OnClickListener,
    OnMeetRibbonVisibilityChangeListener {

    fun onCreate(savedInstanceState: Bundle?)

    fun onDestroy()

    fun onNewIntent(intent: Intent)

    fun onResume()

    fun onStart()

    fun onPause()

    fun onBackPressed()

    fun setUp()

    fun onWindowFocusChanged(hasFocus: Boolean)

    fun onRetryClick(view: View)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onActivityReenter(resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
}
