/*
 * Screen that shows an auto-renewal consent toggle, a styled note and an FAQ list, all driven by
 * states from a view model. onCreate injects dependencies, inflates the layout and connects the
 * view model, so that states arrive in onState and events arrive in onState's sibling onEvent. A
 * loading state shows the progress bar. A success state binds every view and records an activity
 * result. An error state reverts the toggle. Tapping the toggle sends its new checked value to the
 * view model, and the resulting states come back through onState.
 */
package com.zalvara.android.feature.setting.auto_subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import fenvovo.viewmodel.FenvoVoEvent
import fenvovo.viewmodel.FenvoVoState
import fenvovo.viewmodel.FenvoVoViewModel
import fenvovo.viewmodel.SubscriptionError
import fenvovo.viewmodel.SubscriptionLoading
import fenvovo.viewmodel.SubscriptionState as SubscriptionSuccess
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.getAppropriateHeaderTextWithNewLine
import com.zalvara.android.feature.account_settings.data.repository.network.model.getAppropriateInnerMessage
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.utils.extensions.setDebouncedOnClickListener
import app.extensions.toBundle
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.yadavshaadi.android.R
import app.databinding.SettingsListBinding
import app.di4.InjectorHolder
import recycler.bind
import unnamed.span
import app.state2.StateListener

class FenvoVoSettingsActivity : BaseActivity(),
    StateListener<FenvoVoState, FenvoVoEvent> {

    /**
     * Set by the injector in onCreate, so it must be assigned before the ViewModelProvider call
     * that reads it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: FenvoVoViewModel

    private lateinit var binding: SettingsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen first because the factory used two lines later is lateinit and
        // would throw if it were still unset.
        InjectorHolder.getInjector().inject(this)
        binding = DataBindingUtil.setContentView<SettingsListBinding>(this, R.layout.activity_auto_subscription)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(FenvoVoViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setStatusBarColorForLollyPop()

        // Routes view model states and events into onState and onEvent, with collection tied to
        // the RESUMED lifecycle state.
        FlowVMConnector(this, viewModel).connect(
            lifecycleScope,
            FlowVMConnector.LaunchWhen.RESUMED
        )
    }

    override fun onState(state: FenvoVoState) {
        when (state) {
            SubscriptionError -> {
                binding.progressBar.visibility = View.GONE
                // Revert the toggle since the consent update failed
                binding.toggle.isChecked = !binding.toggle.isChecked
                Toast.makeText(
                    this,
                    "Some error occured, Please try again",
                    Toast.LENGTH_LONG
                ).show()
            }
            SubscriptionLoading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is SubscriptionSuccess -> {
                // If the response is null, no view is rebound and no result is set, but the
                // progress bar is still hidden below.
                state.fenvoVoResponse?.let {
                    bindSubscriptionState(binding, it)
                    bindFaqList(binding, it)
                    // The caller receives the header text under "renewal_state_key" with result
                    // code 800. Each later success replaces the result set earlier.
                    val intent = Intent()
                    intent.putExtras(
                        mapOf(
                            "renewal_state_key" to
                                    it.getAppropriateHeaderTextWithNewLine()
                        ).toBundle()
                    )
                    setResult(800, intent)
                }
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Events from the view model are ignored.
     */
    override fun onEvent(event: FenvoVoEvent) {
    }

    private fun bindSubscriptionState(binding: SettingsListBinding, response: FenvoVoResponse) {
        binding.footerText.setText(response.innerText)
        binding.subtitleText.setText(response.getAppropriateInnerMessage())
        // Only the exact string "Y" checks the toggle; any other value, including null, leaves it
        // unchecked.
        binding.toggle.isChecked = response.consent == "Y"
        // Only the combination of updates disabled and consent "N" dims and locks the views. For
        // example, disableConsentUpdate with consent "Y" still attaches the click listener, so the
        // user can turn consent off.
        if (response.disableConsentUpdate && response.consent == "N") {
            binding.footerText.alpha = 0.5f
            binding.subtitleText.alpha = 0.5f
            binding.toggle.isClickable = false
            binding.toggle.alpha = 0.5f
        } else {
            binding.toggle.setDebouncedOnClickListener {
                updateSubscriptionStatus(binding)
            }
        }
        bindNoteText(binding, response)
    }

    private fun bindNoteText(binding: SettingsListBinding, response: FenvoVoResponse) {
        // The header is drawn in a coloured medium typeface, followed by a newline at 1.5x size
        // for extra spacing, and then the message.
        binding.titleText.text = span {
            foregroundColor(ContextCompat.getColor(this@FenvoVoSettingsActivity, R.color.red_14)) {
                typeface("sans-serif-medium") { text(response.noteHeader) }
            }
            relativeSize(1.5f) { text("\n") }
            text(response.noteMessage)
        }.build()
    }

    private fun bindFaqList(binding: SettingsListBinding, response: FenvoVoResponse) {
        // A null FAQ list is shown as empty. Each row is inflated from layout_subscription_faq and
        // filled by FaqItemBinder.
        binding.recyclerList.bind(
            response.faqs.orEmpty(),
            R.layout.layout_subscription_faq,
            FaqItemBinder
        )
    }

    private fun updateSubscriptionStatus(binding: SettingsListBinding) {
        lifecycleScope.launch {
            // The toggle's state is read after the click has changed it, so the new value is sent.
            // The coroutine belongs to lifecycleScope and is cancelled when the activity is
            // destroyed.
            viewModel.onConsentChanged(binding.toggle.isChecked)
        }
    }

    companion object
}
