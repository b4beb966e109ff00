// What the tests that drive a job from the launcher share: opening the activities the app starts,
// finding views by text, and waiting for the app's background work.
package start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Creates and shows the activity an intent names. */
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

/** Launcher, splash and the next screen it opens (the landing screen when no one is signed in). */
fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    // as on a device, starting an activity the manifest does not declare fails
    shadowOf(app).checkActivities(true)
    val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    return open(waitForStartedActivity(splash))
}

/** Launcher, splash, landing, Login; types the member's email and password and submits: the login screen. */
fun submitLogin(email: String, password: String): Activity {
    val landing = launch()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    button(landing, "Login").performClick()
    val login = open(waitForStartedActivity(landing))
    val fields = views(login.window.decorView).filterIsInstance<EditText>()
    fields[0].setText(email)
    fields[1].setText(password)
    button(login, "Login").performClick()
    return login
}

/** Launcher, splash, landing, Login with the member's email and password: what login opens (home). */
fun signIn(email: String, password: String): Activity = open(waitForStartedActivity(submitLogin(email, password)))

/** The button on the screen with this text. */
fun button(activity: Activity, text: String): Button =
    views(activity.window.decorView).filterIsInstance<Button>().first { it.text.toString().equals(text, ignoreCase = true) }

/** The next activity this one starts, waited for. */
fun waitForStartedActivity(activity: Activity): Intent {
    var next: Intent? = null
    waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/**
 * The member allows what the permission screen asks for (the request an activity started): the host grants
 * the permissions, as the system's screen does, and the answer goes back to the activity's onRequestPermissionsResult.
 */
fun allowPermissions(activity: Activity, request: Intent) {
    val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
    ShadowLooper.idleMainLooper()
}

/** Background work (HTTP calls, the database) ends on other threads: waits in real time. */
fun waitUntil(condition: () -> Boolean) {
    repeat(400) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        drawWindows()
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/** Home's launch ends when the My Zalvara batch has come back: it lands on the Daily tab (its "My matches" row). */
fun waitForLanding(home: Activity) = waitUntil { texts(home.window.decorView).any { it.startsWith("My matches") } }

/** Home's My matches, then the card of the match with this name: the match's profile. */
fun openMatchProfile(home: Activity, name: String): Activity {
    openMyMatches(home)
    // The match's card in the list (the Daily tab's profile card shows a name too, not tappable).
    val card = { views(home.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == name && (it.parent?.parent as? View)?.hasOnClickListeners() == true }?.parent?.parent as View? }
    waitUntil { card() != null }
    card()!!.performClick()
    return open(waitForStartedActivity(home))
}

/** Home's launch, then a tap on its "My matches" row. */
fun openMyMatches(home: Activity) {
    waitForLanding(home)
    (views(home.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("My matches") }.parent as View).performClick()
}

/** Home's launch, My Zalvara from the bottom bar, and its Account settings row: the account settings screen. */
fun openAccountSettings(home: Activity): Activity {
    waitForLanding(home)
    home.findViewById<View>(R.id.rlDorvaNia).performClick()
    waitUntil {
        // a swipe up to the end of the menu's list
        views(home.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            .forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        shownText(home, "Account settings") != null
    }
    tap(home, "Account settings")
    return open(waitForStartedActivity(home))
}

/** The text view on the screen that is shown with this text, if any. */
fun shownText(activity: Activity, text: String): TextView? =
    views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

/**
 * A finger's tap on the shown text: scrolled into view as a swipe would, pressed and lifted at its middle;
 * whatever the screen shows on top there gets the tap, as on a device.
 */
fun tap(activity: Activity, text: String) {
    val shown = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }
    // the control with the word (a title with the same word takes no tap)
    val view = shown.firstOrNull { generateSequence<View>(it) { v -> v.parent as? View }.any { v -> v.isClickable } } ?: shown.firstOrNull()
        ?: throw AssertionError("\"$text\" is not on the screen")
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    ShadowLooper.idleMainLooper()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** The fragments a manager holds and every fragment under them. */
fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/**
 * A device draws its windows on each frame; Robolectric doesn't, and an animated vector drawable's animation
 * waits for a frame to start (on a software canvas it then runs on the main thread): draws every window once.
 */
fun drawWindows() = WindowManagerGlobal.getInstance().windowViews.filter { it.width > 0 && it.height > 0 }
    .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

/** The texts of the text views under a view. */
fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/** A view and every view under it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** A finger's swipe up on each list shown: rows below the screen's end are laid out as they come into view. */
fun scrollLists(activity: Activity) = views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
    .forEach { it.scrollBy(0, 300) }
