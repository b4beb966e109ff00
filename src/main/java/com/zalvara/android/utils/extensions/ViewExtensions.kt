/*
 * Extension functions for Android views: widening a child's touch area through its parent's
 * TouchDelegate, debouncing click and check-change callbacks with coroutine jobs, setting text
 * that ends in a clickable image, loading circular images with Picasso, and changing or testing
 * visibility. Each function works only on its receiver. The debounce helpers keep one pending job
 * per installed listener. The image loaders read the stored member's gender from
 * AppPreferenceHelper to choose the placeholder and error drawables before they build the request.
 */
package com.zalvara.android.utils.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.TouchDelegate
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.appendImageToString
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.viewscope.viewScope as lifecycleScope

/**
 * Expand your hit area to this unit
 * */
fun <T : View> T.expandViewHitArea(unit: Int = 50) {

    // increase the touch area of the view
    val parent = this.parent as View
    // Posting waits until the parent's pending layout has run, so getHitRect returns laid-out
    // bounds in the parent's coordinates. The cast above throws if the parent is not a View.
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        // Each edge moves out by unit pixels. With the default 50, hit rect (100, 200, 148, 248)
        // becomes (50, 150, 198, 298).
        rect.left -= unit
        rect.top -= unit
        rect.right += unit
        rect.bottom += unit
        // A parent holds only one TouchDelegate, so expanding a second child of the same parent
        // replaces the first child's delegate.
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * Runs the click callback after the given interval.
 * */
fun View.setDebouncedOnClickListener(interval: Duration = 1.seconds, function: (view: View) -> Unit) {
    // The listener below captures this variable, so each call to this function starts its own
    // debounce state.
    var pendingJob: Job? = null
    setOnClickListener {
        // A click cancels the pending call, so only the last click within interval runs function,
        // interval after it. Two clicks 0.3s apart with the 1s default run once, at 1.3s.
        pendingJob?.cancel()
        // Main.immediate runs the coroutine on the main thread, so function may touch the view.
        // `it` is the clicked view, and it is handed on after the delay.
        pendingJob = lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(interval.inWholeMilliseconds)
            function.invoke(it)
        }
    }
}

fun CompoundButton.setDebouncedOnCheckChangeListener(interval: Duration = 2.seconds,
                                                     function: (button: View, checked: Boolean) -> Unit) {
    // Every check change cancels the pending call and schedules one after interval (2s by
    // default), so only the last checked state within interval is delivered.
    var pendingJob: Job? = null
    // checked is captured per event, so a quick on, off, on sequence delivers true only once.
    setOnCheckedChangeListener { buttonView, checked ->
        pendingJob?.cancel()
        pendingJob = lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(interval.inWholeMilliseconds)
            function.invoke(buttonView, checked)
        }
    }
}

/**
 * An extension function for appending an image to the end of the string
 * @param string - String whose suffix is the clickable image
 * @param image - image to append
 * @param clickListener - Callback when image is clicked
 * */
fun TextView.appendImageToText(string: String,
                               image: Drawable,
                               clickListener: View.OnClickListener?) {

    // The text is built by appendImageToString from string and image, with clickListener attached.
    text = string.appendImageToString(image, clickListener)
    // LinkMovementMethod dispatches taps on the TextView to the clickable spans in its text.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Load the circular image
 * */
fun <T : ImageView> T.loadCircularImageOfMember(url:String?, onError:(()->Unit)?= null,
                                  onSuccess:(()->Unit)?= null){
     // The `!!` throws if the stored gender is null. valueOf below throws unless the upper-cased
     // value names a GenderEnum constant.
     val gender = AppPreferenceHelper.getInstance(context).memberInfo.gender!!.toUpperCase()

     val imageLoader = Picasso.with(context).load(url)
     // MALE picks the male round placeholder and every other constant picks the female one. The
     // same choice is repeated for the error drawable.
     imageLoader.placeholder(when(com.zalvara.android.feature.profile.detail.data.GenderEnum.valueOf(gender)){
         com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE->{
             context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
         }
         else->{
             context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
         }
     }).transform(CircleCropTransformation(200, 1)).error(when(com.zalvara.android.feature.profile.detail.data.GenderEnum.valueOf(gender)){
         com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE->{
             context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
         }
         else->{
             context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
         }
     }).into(this, object : com.squareup.picasso.Callback{
         override fun onSuccess() {
             onSuccess?.invoke()
         }

         override fun onError() {
             onError?.invoke()

         }

     })

}


/**
 * Load the circular image
 * */
fun <T : ImageView> T.loadCircularImageOfProfile(url:String?, onError:(()->Unit)?= null,
                                  onSuccess:(()->Unit)?= null){
    // This follows the same request flow as loadCircularImageOfMember: gender lookup, placeholder,
    // circle transform, error drawable and forwarded callbacks.
    val gender = AppPreferenceHelper.getInstance(context).memberInfo.gender!!.toUpperCase()

    val imageLoader = Picasso.with(context).load(url)
    imageLoader.placeholder(when(com.zalvara.android.feature.profile.detail.data.GenderEnum.valueOf(gender)){
        com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE->{
            context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
        }
        else->{
            context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
        }
    }).transform(CircleCropTransformation(200, 1)).error(when(com.zalvara.android.feature.profile.detail.data.GenderEnum.valueOf(gender)){
        com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE->{
            context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
        }
        else->{
            context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
        }
    }).into(this, object : com.squareup.picasso.Callback{
        override fun onSuccess() {
            onSuccess?.invoke()
        }

        override fun onError() {
            onError?.invoke()

        }

    })

}

fun <T : ImageView> T.loadCircularResImageOfProfile(@DrawableRes imageRes:Int,
                                            onError:(()->Unit)?= null,
                                            onSuccess:(()->Unit)?= null){
    val gender = AppPreferenceHelper.getInstance(context).memberInfo.gender!!.toUpperCase()

    // This loads a drawable resource id instead of a URL. The placeholder, transform and callbacks
    // are built as in loadCircularImageOfProfile.
    val imageLoader = Picasso.with(context).load(imageRes)
    imageLoader.placeholder(when(com.zalvara.android.feature.profile.detail.data.GenderEnum.valueOf(gender)){
        com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE->{
            context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
        }
        else->{
            context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
        }
    }).transform(CircleCropTransformation(200, 1)).error(when(com.zalvara.android.feature.profile.detail.data.GenderEnum.valueOf(gender)){
        com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE->{
            context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
        }
        else->{
            context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
        }
    }).into(this, object : com.squareup.picasso.Callback{
        override fun onSuccess() {
            onSuccess?.invoke()
        }

        override fun onError() {
            onError?.invoke()

        }

    })

}

/**
 * Makes a view visible
 * */
fun View.checkAndMakeViewVisible() {
    // The check skips the setter when the view is already visible. GONE and INVISIBLE both become
    // VISIBLE.
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE
}

/**
 * Makes a view invisible
 * */
fun View.checkAndMakeViewInvisible() {
    // Only a VISIBLE view changes, so a GONE view stays GONE and keeps taking no layout space.
    if (visibility == View.VISIBLE)
        visibility = View.INVISIBLE
}

fun View.isDrawnAndVisibleOnScreen(): Boolean {
    // isShown is false if this view or any ancestor is not VISIBLE, or if the view is not attached
    // to a window.
    if(!isShown){
        // Not drawn on screen
        return false
    }
    // It is drawn but may not be visible to the user
    val actualPosition: Rect = Rect()
    // This returns false when ancestors clip the view completely. Otherwise actualPosition
    // receives the visible part in root coordinates.
    val isGlobalVisible = getGlobalVisibleRect(actualPosition)
    val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
    val screen = Rect(0, 0, screenWidth, screenHeight)
    // Rect.intersects needs an overlap of nonzero size. On a 1080x1920 screen, a visible part of
    // (0, 1920, 1080, 2100) only touches the bottom edge, so this gives false.
    return isGlobalVisible && Rect.intersects(actualPosition, screen)
}
