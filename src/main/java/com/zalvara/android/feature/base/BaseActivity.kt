package com.zalvara.android.feature.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.activity.ActivityCallback
import app.tracking2.TrackerManager
import javax.inject.Inject

/**
 * Base of the app's plain (non-MVP) screens: hosts fragments in a container, colours the status
 * bar, and hands itself to the screenshot callback when created.
 */
open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var trackerManager: TrackerManager

    @Inject
    lateinit var iScreenshotBackport: ActivityCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screens that are not injected have no callback to tell.
        if (::iScreenshotBackport.isInitialized) {
            iScreenshotBackport.accept(this)
        }
    }

    /** Shows [fragment] in [containerId] in place of the current one; the intent's extras become its arguments. */
    open fun setFragment(fragment: Fragment, containerId: Int, intent: Intent?) {
        fragment.arguments = intent?.extras
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    /** Like [setFragment], and Back returns to the fragment shown before. */
    open fun setFragmentWithBackStack(fragment: Fragment, containerId: Int, intent: Intent?) {
        fragment.arguments = intent?.extras
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /** Adds [fragment] over the ones in [containerId]; Back removes it. */
    open fun addFragmentWithBackStack(fragment: Fragment, containerId: Int, intent: Intent?) {
        fragment.arguments = intent?.extras
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /** Colours the status bar with the theme's colorPrimaryDark. */
    protected open fun setStatusBarColorForLollyPop() {
        val attrs = obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorPrimaryDark))
        val color = attrs.getColor(0, Color.BLACK)
        attrs.recycle()
        setStatusBarColorForLollyPop(color)
    }

    protected open fun setStatusBarColorForLollyPop(color: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }
}
