/*
 * Slides a bottom menu, its shadow and an optional extra view in and out, and keeps a
 * call-to-action layout's bottom margin clear of them. Shared state lives in the helper singleton
 * (the BOTTOM_TOOLBAR_VISIBLE flag, the current AnimationSet and the menu views), plus extraView
 * and toolbarShown held here. Each show or hide path checks or flips the flag, cancels and resets
 * the previous AnimationSet, builds a fresh set of two TranslateAnimations, starts it on the views
 * and then sets their visibility. The async entry points post onto the helper's handler and do
 * nothing when it is null. Margin changes are posted to the CTA layout, so heights are read when
 * that runnable runs rather than at call time. setExtraView must be called first for the extra
 * view to take part.
 */
package app.bottombar

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

/**
 * The object keeps extraView, a View, in a static field for the life of the process; passing null
 * to setExtraView releases it.
 */
@SuppressLint("StaticFieldLeak")
object BottomCtaController {
    private val helperSingleton = TabsAndBottomHelperSingleton.getInstance()

    /**
     * Optional view animated together with the menu; when null, every extraView step is skipped
     * and its height counts as 0.
     */
    private var extraView: View? = null
    /**
     * Written alongside the helper's BOTTOM_TOOLBAR_VISIBLE flag on every show and hide path.
     */
    private var toolbarShown = false

    /**
     * When the set starts, animates the CTA layout's translationY back to 0, undoing the downward
     * offset that BottomCtaHideListener applies.
     */
    class BottomCtaShowListener(private val layout: LinearLayout) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            layout.animate().translationY(0f)
        }
        override fun onAnimationEnd(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * When the hide set starts, moves the CTA layout down by the menu height; for a 150 px menu it
     * animates to translationY 150.
     */
    class BottomCtaHideListener(private val layout: LinearLayout): Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            layout.animate().translationY(getHelper().getLl_bottom_menu().height.toFloat())
        }

        override fun onAnimationEnd(animation: Animation) {
            // No-op
        }

        override fun onAnimationRepeat(animation: Animation) {
            // No-op
        }
    }

    /**
     * Does nothing while the flag is already true, so repeated calls do not restart the 500 ms
     * slide-in.
     */
    private fun showBottomMenu() {
        if (!helperSingleton.isBOTTOM_TOOLBAR_VISIBLE) {
            helperSingleton.setBOTTOM_TOOLBAR_VISIBLE(true)
            toolbarShown = true
            // Cancelling and resetting the old set stops a hide that is still running from
            // fighting the new set on the same views.
            if (helperSingleton.getAnimationSet() != null) {
                helperSingleton.getAnimationSet()!!.cancel()
                helperSingleton.getAnimationSet()!!.reset()
            }
            // AnimationSet(true) makes both translations share the set's interpolator.
            helperSingleton.setAnimationSet(AnimationSet(true))
            // Starts the menu one menu-height below its resting place and ends at 0, e.g. from 150
            // px down to 0.
            val animation1 = TranslateAnimation(0f, 0f, helperSingleton.getLl_bottom_menu().height.toFloat(), 0f)
            animation1.duration = 500

            // Both translations belong to one set, so every view it runs on gets their combined
            // offset.
            val animation2 = TranslateAnimation(
                0f, 0f,
                extraView?.height?.toFloat() ?: 0f,
                helperSingleton.getLl_bottom_menu().height.toFloat()
            )
            animation2.duration = 500

            helperSingleton.getAnimationSet()!!.addAnimation(animation1)
            helperSingleton.getAnimationSet()!!.addAnimation(animation2)
            helperSingleton.getLl_bottom_menu().startAnimation(helperSingleton.getAnimationSet())
            extraView?.startAnimation(helperSingleton.getAnimationSet())
            helperSingleton.getLl_bottom_menu().setVisibility(View.VISIBLE)
            helperSingleton.getLl_bottom_menu_shadow().setVisibility(View.VISIBLE)
            extraView?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the bottom margin to the menu height alone, leaving out extraView; the cast throws
     * unless the layout sits in a RelativeLayout.
     */
    private fun resetCtaMargin(linearBottomCta: LinearLayout) {
        val params = linearBottomCta.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, helperSingleton.getLl_bottom_menu().height)
        linearBottomCta.layoutParams = params
    }

    /**
     * Posting defers the margin change to the layout's message queue.
     */
    private fun postCtaMarginUpdate(linearBottomCta: LinearLayout) {
        linearBottomCta.post { resetCtaMargin(linearBottomCta) }
    }

    /**
     * Unlike showBottomMenu, there is no flag check, so this hides even when already hidden; zero
     * durations make the slide effectively instant.
     */
    private fun hideBottomMenu() {
        helperSingleton.setBOTTOM_TOOLBAR_VISIBLE(false)
        toolbarShown = false
        if (helperSingleton.getAnimationSet() != null) {
            helperSingleton.getAnimationSet()!!.cancel()
            helperSingleton.getAnimationSet()!!.reset()
        }
        helperSingleton.setAnimationSet(AnimationSet(true))
        val animation1 = TranslateAnimation(0f, 0f, 0f, helperSingleton.getLl_bottom_menu().height.toFloat())
        animation1.duration = 0

        val animation2 = TranslateAnimation(
            0f, 0f,
            helperSingleton.getLl_bottom_menu().height.toFloat(),
            extraView?.height?.toFloat() ?: 0f
        )
        animation2.duration = 0

        helperSingleton.getAnimationSet()!!.addAnimation(animation1)
        helperSingleton.getAnimationSet()!!.addAnimation(animation2)
        helperSingleton.getLl_bottom_menu().startAnimation(helperSingleton.getAnimationSet())
        extraView?.startAnimation(helperSingleton.getAnimationSet())
        helperSingleton.getLl_bottom_menu().visibility = View.GONE
        helperSingleton.getLl_bottom_menu_shadow().visibility = View.GONE
        extraView?.visibility = View.GONE
    }

    /**
     * Only acts while the menu is marked visible; shows extraView and posts a margin of menu
     * height plus extraView height.
     */
    fun showCtaLayout(linearLayout: LinearLayout) {
        if (!helperSingleton.isBOTTOM_TOOLBAR_VISIBLE) return
        extraView?.visibility = View.VISIBLE
        updateCtaMargin(linearLayout)
    }

    fun getHelper(): TabsAndBottomHelperSingleton = helperSingleton

    /**
     * Only acts while the menu is marked visible; hides extraView and posts a margin of the menu
     * height only.
     */
    fun hideCtaLayout(linearLayout: LinearLayout) {
        if (!helperSingleton.isBOTTOM_TOOLBAR_VISIBLE) return
        extraView?.visibility = View.GONE
        postCtaMarginUpdate(linearLayout)
    }

    /**
     * If the helper's handler is null, the hide is silently skipped.
     */
    fun hideBottomMenuAsync() {
        helperSingleton.handler?.post {
            hideBottomMenu()
        }
    }

    fun showBottomMenuAsync() {
        helperSingleton.handler?.post {
            showBottomMenu()
        }
    }

    /**
     * Posts showMenuWithCta to the handler; a null handler means the CTA and menu are not shown.
     */
    fun showCtaAsync(linearBottomCta: LinearLayout) {
        helperSingleton.handler?.post {
            showMenuWithCta(linearBottomCta)
        }
    }

    /**
     * Returns early when already hidden, then clears the flag, posts the menu-height margin and
     * slides the menu out over 300 ms.
     */
    fun hideBottomCta(linearBottomCta: LinearLayout) {
        if (!helperSingleton.isBOTTOM_TOOLBAR_VISIBLE) return
        helperSingleton.setBOTTOM_TOOLBAR_VISIBLE(false)
        toolbarShown = false
        postCtaMarginUpdate(linearBottomCta)
        if (helperSingleton.getAnimationSet() != null) {
            helperSingleton.getAnimationSet()!!.cancel()
            helperSingleton.getAnimationSet()!!.reset()
        }
        helperSingleton.setAnimationSet(AnimationSet(true))
        val animation1 = TranslateAnimation(0f, 0f, 0f, helperSingleton.getLl_bottom_menu().height.toFloat())
        animation1.duration = 300

        val animation2 = TranslateAnimation(
            0f, 0f,
            helperSingleton.getLl_bottom_menu().height.toFloat(),
            extraView?.height?.toFloat() ?: 0f
        )
        animation2.duration = 300

        helperSingleton.getAnimationSet()!!.addAnimation(animation1)
        helperSingleton.getAnimationSet()!!.addAnimation(animation2)
        // The listener is attached before startAnimation so its onAnimationStart fires and moves
        // the CTA down with the menu.
        helperSingleton.getAnimationSet()!!.setAnimationListener(BottomCtaHideListener(linearBottomCta))
        helperSingleton.getLl_bottom_menu().startAnimation(helperSingleton.getAnimationSet())
        extraView?.startAnimation(helperSingleton.getAnimationSet())
        helperSingleton.getLl_bottom_menu().visibility = View.GONE
        helperSingleton.getLl_bottom_menu_shadow().visibility = View.GONE
        extraView?.visibility = View.GONE
    }

    /**
     * Bottom margin equals menu height plus extraView height, e.g. 150 + 60 = 210 px, or 150 when
     * extraView is null.
     */
    private fun applyCtaMarginWithView(linearBottomCta: LinearLayout) {
        val params = linearBottomCta.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, helperSingleton.getLl_bottom_menu().height + (extraView?.height ?: 0))
        linearBottomCta.layoutParams = params
    }

    fun setExtraView(view: View?) {
        extraView = view
    }

    fun updateCtaMargin(linearBottomCta: LinearLayout) {
        linearBottomCta.post { applyCtaMarginWithView(linearBottomCta) }
    }

    /**
     * Reached only through showCtaAsync; unlike showBottomMenu, it also animates the shadow view
     * and attaches BottomCtaShowListener.
     */
    private fun showMenuWithCta(linearBottomCta: LinearLayout) {
        // 1) Keep layout margins consistent
        updateCtaMargin(linearBottomCta)

        // 2) If already visible, nothing to do
        if (helperSingleton.isBOTTOM_TOOLBAR_VISIBLE) return

        // 3) Mark visible and cancel any previous animations
        helperSingleton.setBOTTOM_TOOLBAR_VISIBLE(true)
        toolbarShown = true
        // Same cancel-and-reset as the other paths, written with Kotlin property access to the
        // helper's getters.
        helperSingleton.animationSet?.let {
            it.cancel()
            it.reset()
        }

        // 4) Build a fresh AnimationSet (duration 300 ms)
        helperSingleton.setAnimationSet(AnimationSet(true))
        // Slide the bottom menu from its own height to y=0
        val animation1 = TranslateAnimation(
            0f, 0f,
            helperSingleton.ll_bottom_menu.height.toFloat(),
            0f
        ).apply { duration = 300 }
        // Slide extraView (if any) up by its own height
        val extraAnim = TranslateAnimation(
            0f, 0f,
            extraView?.height?.toFloat() ?: 0f,
            0f
        ).apply { duration = 300 }
        helperSingleton.animationSet!!.addAnimation(animation1)
        helperSingleton.animationSet!!.addAnimation(extraAnim)
        // The show listener brings the CTA back to translationY 0 as the menu slides in.
        helperSingleton.animationSet!!.setAnimationListener(BottomCtaShowListener(linearBottomCta))

        // 5) Start animation on both menu and shadow
        helperSingleton.ll_bottom_menu.startAnimation(helperSingleton.animationSet)
        helperSingleton.ll_bottom_menu_shadow.startAnimation(helperSingleton.animationSet)
        extraView?.startAnimation(helperSingleton.animationSet)
        helperSingleton.ll_bottom_menu.visibility = View.VISIBLE
        helperSingleton.ll_bottom_menu_shadow.visibility = View.VISIBLE
        extraView?.visibility = View.VISIBLE
    }

}
