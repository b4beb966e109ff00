/*
 * Builds a PP2DependencyGraph from a Fragment or Activity that also implements
 * PaymentDependencies. Each builder creates one JuspayContext first. It passes that context's lazy
 * gateway into the payment processor module, so the graph and the processor factory share one
 * JusPayWrapper. primaryBucket sets the auto-OTP experiment and secondaryBucket goes to the
 * processor module.
 */
package com.zalvara.android.feature.payment.pp2_modes.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.payment.pp2_modes.PaymentDependencies

fun <T> T.createFragmentGraph(): PP2DependencyGraph where T : Fragment, T : PaymentDependencies {
    // requireActivity and requireContext throw IllegalStateException when the fragment is not
    // attached, so call this only while it is attached.
    val juspayContext = JuspayContext.Impl(
        JuspayModule.Impl<FragmentActivity>(requireActivity(), autoOtpExperimentBucket = primaryBucket, viewGroup = null)
    )
    return PP2DependencyGraph.Impl(
        juspayContext,
        PPTrackingContext.Impl(TrackingModule.Impl(AppPreferenceHelper.getInstance(requireContext()), PreferenceUtil.getInstance(requireContext()))),
        PaymentProcessorContext.Impl(PaymentProcessorModule.Impl(
            requireActivity(),
            secondaryBucket,
            jusPayWrapper = juspayContext.juspayGateway
        ))
    )
}

/**
 * This is the same wiring as the fragment variant, with the activity itself used as the context
 * source.
 */
fun <T> T.createActivityGraph(): PP2DependencyGraph where T : FragmentActivity, T : PaymentDependencies {
    val juspayContext = JuspayContext.Impl(
        JuspayModule.Impl<T>(this, autoOtpExperimentBucket = primaryBucket, viewGroup = null)
    )
    return PP2DependencyGraph.Impl(
        juspayContext,
        PPTrackingContext.Impl(TrackingModule.Impl(AppPreferenceHelper.getInstance(this), PreferenceUtil.getInstance(this))),
        PaymentProcessorContext.Impl(PaymentProcessorModule.Impl(
            this,
            secondaryBucket,
            jusPayWrapper = juspayContext.juspayGateway
        ))
    )
}
