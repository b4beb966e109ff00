/*
 * Shows a screen with a rate button that calls StoreUtils to open the Play Store rating page, and
 * an optional back button that finishes the host activity. newInstance stores the back-button flag
 * in the arguments bundle, and that flag is read lazily the first time setupViews runs. onCreate
 * injects the tracker before any view exists. onViewCreated then wires the clicks and reports the
 * view through that tracker, so injection has to happen first.
 */
package com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.zalvara.android.utils.StoreUtils
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.databinding.ChatUpgradeBinding
import app.di4.InjectorHolder
import chat.tracking.ChatUpgradeStoppageTracker
import javax.inject.Inject

class ChatUpgradeStoppageFragment : BaseFragment<ChatUpgradeBinding>() {

    @Inject
    lateinit var chatStoppageViewedTracking: ChatUpgradeStoppageTracker

    //Argument read values start
    private val shouldShowBackButton: Boolean? by lazy { readShouldShowBackButton() }
    //Argument end

    companion object {
        fun newInstance(shouldShowBackButton: Boolean): ChatUpgradeStoppageFragment {
            return ChatUpgradeStoppageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("should_show_back_button", shouldShowBackButton)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_upgrade_stoppage
    }

    private fun readShouldShowBackButton(): Boolean?{
        return arguments?.getBoolean("should_show_back_button")
    }


    private fun injectDependencies() {
        InjectorHolder.injector.inject(this@ChatUpgradeStoppageFragment)
    }

    private fun setupViews() {
        // Null and false both hide the back button, so only an explicit true from newInstance
        // shows it.
        binding.acivBack.visibility = if (shouldShowBackButton == true) View.VISIBLE else View.GONE
        binding.rateButton.setOnClickListener(::onRateClicked)
        binding.acivBack.setOnClickListener(::onBackClicked)
    }

    private fun onRateClicked(view: View) {
        StoreUtils.redirectToPlayStoreRatingPage(context)
    }

    private fun onBackClicked(view: View) {
        (context as Activity).finish()
    }

    /**
     * Fired on every onViewCreated, so recreating the view reports another view.
     */
    private fun trackViewed() {
        chatStoppageViewedTracking.trackViewed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        trackViewed()
    }
}
