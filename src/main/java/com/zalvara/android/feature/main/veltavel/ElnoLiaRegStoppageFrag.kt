/*
 * Shows the new-member stoppage page. It fills heading, subtitle, description, button text and
 * profile picture from a NewMemberElnoLiaStoppageViewState. It injects itself and gets its own
 * view model in onCreateView. In onViewCreated it observes the strip stoppage state, wires the
 * premium and skip buttons, and logs a tracking event. The premium button opens the payment flow
 * through ElnoLiaUtils, and skip closes the host activity.
 */
package com.zalvara.android.feature.main.veltavel

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.payment.launch.PaymentFlowLauncher
import app.veltavel.di.NewMemberElnoLiaStoppageViewState as NewMemberStoppageState
import app.veltavel.di.ElnoLiaUtils
import app.veltavel.di.StoppageState
import app.veltavel.di.ElnoLiaViewModel
import app.di4.InjectorHolder
import com.yadavshaadi.android.R
import javax.inject.Inject

class ElnoLiaRegStoppageFrag : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, not shared with the host activity's ElnoLiaViewModel.
     */
    lateinit var elnoLiaViewModel: ElnoLiaViewModel

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    private fun getPlaceholderDrawable(gender: String?): Drawable? {
        // Any gender other than a case-insensitive "Female", including null, gets the male
        // placeholder.
        return if (gender.equals("Female", ignoreCase = true))
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_female_round_placeholder_56dp) else
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_male_round_placeholder_56dp)
    }

    private fun bindElnoLiaState(view: View, state: StoppageState) {
        // Only NewMemberStoppageState is bound. Any other StoppageState leaves the layout's
        // default content untouched.
        if (state is NewMemberStoppageState) {
            val tvHeading = view.findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_heading)
            tvHeading.text = state.welcomeText
            val tvUnlockedDescription = view.findViewById<AppCompatTextView>(R.id.tv_unlocked_description)
            tvUnlockedDescription.text = state.subTitle
            // Runs after the subtitle text is set, because it reads the highlight position from
            // the text now in the view.
            setColorOfSubstring(
                tvUnlockedDescription,
                state.highLightInSubtitle,
                R.color.green_8
            )
            view.findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_description).text = state.description
            view.findViewById<AppCompatButton>(R.id.btn_go_premium).text = state.ctaText
            // The placeholder follows the stored member's gender and shows until the picture loads
            // or if it fails.
            GlideApp.with(this).load(state.profilePic)
                .placeholder(
                    getPlaceholderDrawable(
                        AppPreferenceHelper.getInstance(
                            requireContext()
                        ).memberInfo.gender
                    )
                )
                .into(view.findViewById<ImageView>(R.id.iv_profile_pic))
        }
    }

    private fun onGoPremiumClicked(view: View) {
        val context = requireActivity()
        // The referral is always "elnolia_stop_page" here. The view argument is not used.
        ElnoLiaUtils.launchPaymentFlow(context, "elnolia_stop_page", paymentsFlowLauncher)
    }

    private fun onSkipClicked(view: View) {
        // Closes the host activity, so the whole stoppage screen goes away.
        requireActivity().finish()
    }

    /**
     * Colors and bolds the first match of substring. For text "Get 3 days free" and substring "3
     * days", the start is 4 and the end is 10. If the substring is absent, indexOf gives -1 and
     * setSpan throws. The exception is recorded to Crashlytics and the text keeps its plain style.
     */
    private fun setColorOfSubstring(view: TextView, substring: String, color: Int) {
        try {
            val spannableString = SpannableString(view.text)
            val startIndexOfLink = view.text.indexOf(substring)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.context,
                        color
                    )
                ), startIndexOfLink, startIndexOfLink + substring.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), startIndexOfLink,
                startIndexOfLink + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannableString
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            "exception in setColorOfSubstring, text=${view.text}, substring=$substring"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.layout_pay_to_stay_info_page2,
            container,
            false
        )
        // Injection and the view model lookup happen here. onViewCreated, which runs after this
        // method, depends on elnoLiaViewModel already being set.
        InjectorHolder.getInjector().injectElnoLiaRegStoppageFrag(this)
        elnoLiaViewModel = ViewModelProvider(this, viewModelFactory)[ElnoLiaViewModel::class.java]

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so observers are tied to this view and are not stacked
        // across view recreations.
        elnoLiaViewModel.observeStripStoppage().observe(viewLifecycleOwner,{
            bindElnoLiaState(view, it)
        })
        view.findViewById<AppCompatButton>(R.id.btn_go_premium).setOnClickListener { v: View ->
            onGoPremiumClicked(
                v
            )
        }
        view.findViewById<AppCompatButton>(R.id.btn_skip).setOnClickListener { v: View ->
            onSkipClicked(
                v
            )
        }
        // Logged each time the view is created, not once per fragment.
        FirebaseTracking.trackEvent("payment_pay_to_stay_stop_c_case")
    }
}
