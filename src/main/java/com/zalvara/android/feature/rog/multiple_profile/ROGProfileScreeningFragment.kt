/*
 * Shows a screening notice with a help link and a logout button. onCreateView binds the layout,
 * injects the factory and gets a ROGMultiplePrflOptnViewModel. onViewCreated then wires the logout
 * button and calls startTimer. Tapping logout shows the logout container and logs out, and onStop
 * hides the container again.
 */
package com.zalvara.android.feature.rog.multiple_profile

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.utils.ZalvaraUtils
import databinding.ROGProfileScreeningBinding
import app.di4.InjectorHolder
import viewmodel.ROGMultiplePrflOptnViewModel
import javax.inject.Inject

class ROGProfileScreeningFragment : BaseFragment() {

    lateinit var binding: ROGProfileScreeningBinding
    private lateinit var viewModel: ROGMultiplePrflOptnViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView: View

        binding = ROGProfileScreeningBinding.inflate(LayoutInflater.from(context))
        rootView = binding.root

        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ROGMultiplePrflOptnViewModel::class.java]

        setupHelpLink()

        return rootView
    }

    /**
     * startTimer and onDestroy reach this only through safe calls, so either one does nothing
     * while it is null.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogout.setOnClickListener {
            // The container is made visible before logout starts, so it shows while the logout
            // runs.
            showLogoutContainer()
            ZalvaraUtils.logout(context)
        }
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running timer so it cannot tick after the fragment is destroyed.
        countDownTimer?.cancel()
    }

    private fun startTimer() {
        countDownTimer?.start()
    }


    private fun setupHelpLink() {
        binding.helpContainer.visibility = View.VISIBLE
        // Flag 0 selects the legacy HTML mode, and the link becomes clickable only through the
        // movement method set next.
        binding.tvHelp.text = Html.fromHtml("For any query, <u><a href=\"https://help.matrimony.example/hc/en-us\">go to our Help Desk</a></u>", 0)
        binding.tvHelp.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showLogoutContainer() {
        binding.logoutContainer.visibility = View.VISIBLE
    }
    private fun hideLogoutContainer() {
        binding.logoutContainer.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Hides the logout container so that it is gone when the screen is shown again.
        hideLogoutContainer()
    }
}
