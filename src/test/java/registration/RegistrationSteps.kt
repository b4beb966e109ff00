package registration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.yadavshaadi.android.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.open
import start.views
import start.waitForStartedActivity
import start.waitUntil

/** Launcher, splash, the logged-out landing screen, "Sign Up Free" (or [signUp]): the sign-up screen it starts. */
fun openSignUpFree(signUp: String = "Sign Up Free"): Intent {
    val app = RuntimeEnvironment.getApplication()
    val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    val landing = open(waitForStartedActivity(splash))
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    views(landing.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == signUp }.performClick()
    return waitForStartedActivity(landing)
}

/**
 * The first registration pages filled in as a member would: 1.1 the profile is for her daughter,
 * 1.2 Asha Rao born 14.05.1996, 1.3 Hindu, Hindi, India, 1.4 asha.rao@example.com and 2025550123
 * (the mobile's country code comes from the device: United States, +1), up to Create Profile.
 */
fun fillPage1(page1: Activity) {
    fillPages1To3(page1)
    type(page1, R.id.et_email, "asha.rao@example.com")
    type(page1, R.id.et_mobile_number, "2025550123")
}

/** Pages 1.1 to 1.3 as [fillPage1] fills them, up to page 1.4. */
fun fillPages1To3(page1: Activity) {
    chip(page1, "My Daughter").performClick()
    clickContinue(page1, R.id.et_first_name)
    type(page1, R.id.et_first_name, "Asha")
    type(page1, R.id.et_last_name, "Rao")
    type(page1, R.id.et_dob_day, "14")
    type(page1, R.id.et_dob_month, "05")
    type(page1, R.id.et_dob_year, "1996")
    clickContinue(page1, R.id.et_religion)
    waitUntil { (page1.findViewById<AutoCompleteTextView>(R.id.et_religion).adapter?.count ?: 0) > 0 }
    pick(page1.findViewById(R.id.et_religion), "Hindu")
    type(page1, R.id.et_community, "Hindi")
    type(page1, R.id.et_living_in, "India")
    clickContinue(page1, R.id.et_email)
}

/** Page 2 (case B) to its end, as [fillPage2_1], [fillPage2_2] and [fillPage2_3] fill it: the member's profile is complete. */
fun fillPage2(page2: Activity) {
    fillPage2_1(page2)
    waitUntil { options(page2, R.id.et_highest_qualification) > 0 }
    fillPage2_2(page2)
    fillPage2_3(page2)
}

/** 2.1: she lives in Pune, Maharashtra; never married, 5' 4", vegetarian; Continue. */
fun fillPage2_1(page2: Activity) {
    choose(page2, R.id.et_marital_status, "Never Married")
    choose(page2, R.id.et_height, "5' 4\" (163 cm)")
    choose(page2, R.id.et_diet, "Veg")
    choose(page2, R.id.et_state, "Maharashtra")
    choose(page2, R.id.et_city, "Pune")
    page2.findViewById<View>(R.id.btn_continue).performClick()
}

/** 2.2: a B.E. from Pune, a software developer at a private company; Create Profile. */
fun fillPage2_2(page2: Activity) {
    choose(page2, R.id.et_highest_qualification, "B.E / B.Tech")
    type(page2, R.id.et_college, "College of Engineering Pune")
    choose(page2, R.id.et_work_with, "Private Company")
    choose(page2, R.id.et_work_as, "Software Developer / Programmer")
    type(page2, R.id.et_current_company, "Acme Software")
    choose(page2, R.id.et_annual_income, "INR 10 Lakh to 20 Lakh")
    page2.findViewById<View>(R.id.btn_select_id).performClick()
}

/** 2.3: a few words about her; done. */
fun fillPage2_3(page2: Activity) {
    waitUntil { page2.findViewById<View>(R.id.tv_about)?.isShown == true }
    type(page2, R.id.tv_about, "Asha is a software developer in Pune who loves music, travel and time with her family.")
    page2.findViewById<View>(R.id.btn_select_id).performClick()
}

fun chip(activity: Activity, text: String): Chip {
    waitUntil { views(activity.window.decorView).any { it is Chip && it.text.toString() == text } }
    return views(activity.window.decorView).filterIsInstance<Chip>().first { it.text.toString() == text }
}

/** Clicks the page's Continue (once the previous page has left) and waits for the next page's [nextField]. */
fun clickContinue(activity: Activity, nextField: Int) {
    waitUntil {
        views(activity.window.decorView).filter { it.id == R.id.btn_continue }.let { it.size == 1 && it[0].isEnabled }
    }
    activity.findViewById<View>(R.id.btn_continue).performClick()
    waitUntil { activity.findViewById<View>(nextField)?.isShown == true }
}

/** Types [text] into the field, which then has the focus (the previous field loses it). */
fun type(activity: Activity, id: Int, text: String) {
    val field = activity.findViewById<TextView>(id)
    field.text = text
    field.requestFocus()
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
}

/** Opens [field]'s list and taps the option shown as [text]. */
fun pick(field: AutoCompleteTextView, text: String) {
    val list = ListView(field.context).apply { adapter = field.adapter }
    val position = (0 until list.count).first { list.getItemAtPosition(it) == text }
    field.onItemClickListener.onItemClick(list, null, position, position.toLong())
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
}

/** The number of options in the field's list while the field is shown. */
fun options(activity: Activity, id: Int) =
    activity.findViewById<AutoCompleteTextView>(id)?.takeIf { it.isShown }?.adapter?.count ?: 0

/** Waits for the field's list and picks [text] from it. */
fun choose(activity: Activity, id: Int, text: String) {
    waitUntil { options(activity, id) > 0 }
    pick(activity.findViewById(id), text)
}
