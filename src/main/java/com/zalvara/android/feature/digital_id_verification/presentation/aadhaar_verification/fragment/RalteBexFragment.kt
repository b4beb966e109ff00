/*
 * Runs the vendor's verification page in a web view with JavaScript on and hands its navigations
 * to RalteBexViewModel. onCreate injects the factory before the view model is first read.
 * onViewCreated then binds the view model, initialises it with the host's selected option and
 * source, installs the web client and loads the vendor address. Each navigation is offered to
 * handleAadhaarResult together with the success and fail addresses and the entered name and
 * number. The view model's loading state dims the page, and its events are forwarded to the host
 * screen.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di4.InjectorHolder
import app.digitalid.verification.AlreadyVerifiedEvent
import app.digitalid.verification.FailureEvent
import app.digitalid.verification.RalteBexViewModel
import app.digitalid.verification.SuccessEvent
import app.digitalid.verification.VerificationAction
import app.digitalid.verification.VerificationEvent
import app.digitalid.verification.VerificationState
import app.preferences.store.IdVerificationScreen
import app.state2.StateListener
import ui.binding.ViewBinder
import javax.inject.Inject

/**
 * The Aadhaar vendor's verification page in a web view. The page ends on the success or the fail
 * address given in the arguments; the view model then completes the verification and the host
 * screen continues, retries or closes.
 */
class RalteBexFragment : Fragment(), StateListener<VerificationState, VerificationEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RalteBexViewModel by viewModels { viewModelFactory }

    /**
     * Stays null when the host activity is not an IdVerificationScreen; then Initialize is never
     * sent and every event is ignored.
     */
    private var screen: IdVerificationScreen? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screen = context as? IdVerificationScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first accessed, because the viewModels delegate reads
        // viewModelFactory at that moment.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply { settings.javaScriptEnabled = true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
        screen?.let { viewModel.handleAction(VerificationAction.Initialize(it.selectedOption, it.source)) }
        val args = requireArguments()
        // A missing argument becomes an empty string.
        val successUrl = args.getString("success_url_extra").orEmpty()
        val failUrl = args.getString("fail_url_extra").orEmpty()
        val name = args.getString("name_extra").orEmpty()
        val number = args.getString("number_extra").orEmpty()
        (view as WebView).apply {
            webViewClient = object : WebViewClient() {
                // The view model's answer decides the navigation: true stops the web view from
                // loading the address, false lets it load.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    viewModel.handleAadhaarResult(request.url.toString(), successUrl, failUrl, name, number)

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Each started page sets loading, and each finished page clears it, so a
                    // redirect chain keeps the page dimmed until its last page ends.
                    viewModel.handleAction(VerificationAction.UpdateLoading(true))
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    viewModel.handleAction(VerificationAction.UpdateLoading(false))
                }
            }
            // Without a vendor address, nothing is loaded.
            args.getString("vendor_url_extra")?.let { loadUrl(it) }
        }
    }

    override fun onState(state: VerificationState) {
        // The whole web view is dimmed to half opacity while loading.
        view?.alpha = if (state.loading) 0.5f else 1f
    }

    override fun onEvent(event: VerificationEvent) {
        when (event) {
            SuccessEvent -> screen?.onContinue()
            FailureEvent -> screen?.onRetry()
            AlreadyVerifiedEvent -> screen?.onCloseClicked()
        }
    }
}
