/*
 * Works like CustomCTAView, but inflates the profile-details CTA layout into itself and gives that
 * root to a CtaViewManager.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yadavshaadi.android.R

open class ProfileDetailCTAView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * The root view which binds the scene
     */
    private val ctaRoot: ViewGroup = inflate(context, R.layout.layout_profile_details_custom_cta_manager, this) as ViewGroup

    fun getCtaRootView() : ViewGroup  = ctaRoot

    /**
     * The manager receives ctaRoot, the container that hosts the scene.
     */
    fun setupWithManager(viewManger: CtaViewManager) {
        viewManger.onAttachView(ctaRoot)
    }
}
