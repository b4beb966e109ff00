/*
 * Shows the failed-selfie screen and sends the user on to ID-proof upload. The view model is built
 * in onCreateView after injection, and onViewCreated records the failed status on both tracking
 * channels before wiring the button. A click forwards the fragment's medium, cmtdom, randomkey and
 * abcToken arguments to GalteTecActivity and closes the host activity.
 */
package com.zalvara.android.feature.rog.idproof

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.base.mvp.BaseFragment
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import javax.inject.Inject
import app.rog.idproof.GalteTecViewModel

class ROGFailedSelfieVerificationFragment : BaseFragment() {
    lateinit var viewModel: GalteTecViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.rog_selfie_verification_failed, container, false)
        // Injection has to come before the next line, because viewModelFactory is a lateinit that
        // throws if it is read while unset.
        InjectorHolder.getInjector().injectRogFailedSelfieVerificationFragment(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[GalteTecViewModel::class.java]
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a configuration change records the failed status
        // again.
        viewModel.trackStatusSnowPlow(SelfieVerificationTrackingPayload.Status.failed)
        viewModel.trackStatusKafka(SelfieVerificationTrackingPayload.Status.failed)

        setUp(view)
    }

    override fun setUp(view: View?) {
        view?.findViewById<AppCompatTextView>(R.id.add_btn)?.setOnClickListener {
            navigateToIdProof(this, it)
        }
    }

    private fun navigateToIdProof(fragment: ROGFailedSelfieVerificationFragment, view: View) {
        val intent = Intent(fragment.activity, GalteTecActivity::class.java)
        // A missing argument is put as a null string extra rather than being left out.
        intent.putExtra("medium", fragment.arguments?.getString("medium"))
        intent.putExtra("cmtdom", fragment.arguments?.getString("cmtdom"))
        intent.putExtra("randomkey", fragment.arguments?.getString("randomkey"))
        intent.putExtra("abcToken", fragment.arguments?.getString("abcToken"))
        fragment.startActivity(intent)
        // Finishing the host keeps the back button from returning to this failure screen.
        fragment.activity?.finish()
    }
}
