/*
 * Home-screen widget that injects its dependencies and builds its content inside init, so it is
 * ready as soon as it is created. setUpView chooses an animation from the stored gender, picks the
 * description text by experiment bucket, and shows the button and content with a fade. Tapping the
 * button sends a tracking event and opens the multi-event listing activity.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.databinding.FenteRioWidgetBinding
import app.di4.InjectorHolder
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import ui.html.setHtmlText
import javax.inject.Inject

class FenteRioWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<FenteRioWidgetBinding>(context, attrs, defStyleAttr) {
    init {
        // Injection has to come before setUpView, which reads the injected preference helper and
        // experiment bucket.
        injectDependencies()
        setUpView()
    }

    @Inject
    lateinit var fenteRioTracking: SnowPlowCtaTracker

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var fenteRioCameraOptionBucket: ExperimentBucket

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun setAnimation(ge: GenderEnum) {
        // GenderEnum.MALE plays the female animation, and any other value plays the male one.
        binding.animationView.setAnimation(
            if (ge == GenderEnum.MALE) R.raw.zalvara_live_widget_female else R.raw.zalvara_live_widget_male
        )
        binding.animationView.playAnimation()
    }

    override fun getLayoutId(): Int = R.layout.view_zalvara_live_widget

    override fun getTAG(): String = "FenteRioWidgetView"

    // Assigned after init, so the first setUpView() call runs before this is set.
    private val fadeTransition = Fade().apply {
        setDuration(200)
    }

    fun setUpView() {
        TransitionManager.beginDelayedTransition(this@FenteRioWidgetView, fadeTransition)
        setAnimation(appPreferenceHelper.getGender())
        // Bucket B shows a fixed string. Every other bucket formats the description with the
        // argument "5" and renders it as HTML.
        if (fenteRioCameraOptionBucket == ExperimentBucket.B)
            binding.tvEventDescription.setText(R.string.zalvara_live_widget_description1)
        else
            context.getString(R.string.zalvara_live_widget_description, "5")
                .also {
                    binding.tvEventDescription.setHtmlText(it)
                }

        // The button container and content are made visible inside the delayed transition, so the
        // change fades in.
        binding.btnContainer.isVisible = true
        binding.tellMeMoreButton.setOnClickListener(::onTellMeMoreClick)
        binding.content.isVisible = true
    }

    private fun onTellMeMoreClick(view: View?) {
        // The click is tracked before the listing activity starts.
        fenteRioTracking.track(
            FenteRioEvents.TrackingEventBuilder(
                "sl_home_widget_tell_me_more_click",
                referrer = FenteRioCTAReferrer.EVENTS_NOT_PLANNED
            )
        )
        context?.let {
            // The intent carries no extras, so the listing activity opens with its default state.
            it.startActivity(
                Intent(
                    context,
                    FenteRioMultiEventListingActivity::class.java
                )
            )
        }
    }
}
