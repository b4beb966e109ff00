/*
 * Shows five on/off switches for push, email, SMS, calling and WhatsApp settings, kept in step
 * with a view model. On create, dependencies are injected, the state observer is attached and a
 * Load intent is dispatched. Replies come back in two ways: onState delivers the full settings to
 * bind, and onEvent delivers loading, error, recommendation visibility and finish signals. Each
 * switch flip updates a local copy of the settings and sends it as ToggleSetting. A back press
 * sends SaveSettings with that copy instead of leaving directly.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings
import com.evvitix.helpers.activity.BaseActivity
import livesettings.ShaadiLiveSettingsEvent
import livesettings.ShaadiLiveSettingsIntent
import livesettings.ShaadiLiveSettingsState
import livesettings.ShaadiLiveSettingsViewModel
import app.state2.StateListener
import observer.StateObserver
import databinding.ShaadiLiveSettingsBinding
import app.di4.InjectorHolder
import com.yadavshaadi.android.R
import javax.inject.Inject

class FenteRioSettingsActivity : BaseActivity<ShaadiLiveSettingsBinding>(),
    StateListener<ShaadiLiveSettingsState, ShaadiLiveSettingsEvent>,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Current spinner. Each Loading event replaces it, and a new state or an error dismisses it.
     */
    private var progressDialog: CustomDimProgressDialog? = null
    /**
     * Latest settings, null until the first onState. Back handling uses it to choose between
     * saving and leaving, and each toggle copies it.
     */
    private var settings: Settings? = null


    override fun getLayoutId(): Int = R.layout.zalvara_live_settings_activity

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory is read only after injectDependencies has filled it. Touching this
     * earlier would hit an uninitialized lateinit.
     */
    private val viewModel: ShaadiLiveSettingsViewModel by lazy {
        // Initialize the ViewModel
        ViewModelProvider(this, viewModelFactory).get(
            ShaadiLiveSettingsViewModel::class.java
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindViewModel, because observing creates the view model from the
        // injected factory.
        injectDependencies()
        bindViewModel()
        loadInitialData()
    }

    private fun initToolbar() {
        // Setup toolbar title
        supportActionBar?.apply {
            title = getString(R.string.zalvara_Live_settings_label)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun bindViewModel() {
        StateObserver(this, viewModel).observe(this)
    }

    private fun setupRecommendationText() {
        // The last argument, 1, is ImageSpan's baseline alignment constant.
        val imageSpan = ImageSpan(this, R.drawable.ic_toggle_off_warning, 1)
        // Leading spaces leave room for the warning icon
        val spannableText = SpannableString("   " + binding.recommendationText.text)

        // The span covers only the first space, so the icon replaces that character and the other
        // two spaces act as a gap before the text.
        spannableText.setSpan(imageSpan, 0, 1, 0)

        binding.recommendationText.setText(spannableText, TextView.BufferType.SPANNABLE)
    }

    /**
     * On the first call the switches are set before any listener exists, so no ToggleSetting is
     * sent. On later calls the previous listeners are still attached, so a switch whose value
     * changes will fire onCheckedChanged.
     */
    private fun bindSettings(settings: Settings) {
        binding.switchPush.isChecked = settings.push
        binding.switchEmail.isChecked = settings.email
        binding.switchSms.isChecked = settings.sms
        binding.switchCalling.isChecked = settings.calling
        binding.switchWhatsApp.isChecked = settings.whatsApp

        binding.switchPush.setOnCheckedChangeListener(this)
        binding.switchWhatsApp.setOnCheckedChangeListener(this)
        binding.switchCalling.setOnCheckedChangeListener(this)
        binding.switchSms.setOnCheckedChangeListener(this)
        binding.switchEmail.setOnCheckedChangeListener(this)

    }


    /**
     * Non-cancelable, so the only way out is OK, which closes the activity.
     */
    private fun showErrorDialog(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_btn_ok) { dialog, which -> onErrorDialogOk(dialog, which) }
            .show()
    }

    private fun onErrorDialogOk(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finish()
    }

    /**
     * Each state replaces the local copy and rebinds every switch, then shows the content
     * container.
     */
    override fun onState(state: ShaadiLiveSettingsState) {
        settings = state.settings
        bindSettings(state.settings)
        binding.recommendationText.visibility = if (state.showRecommendation) View.VISIBLE else View.GONE
        binding.llContainer.visibility = View.VISIBLE
        progressDialog?.dismiss()
    }

    /**
     * Once settings are loaded, back does not leave here. It dispatches SaveSettings, and the
     * activity closes later on a Finish event or through the error dialog.
     */
    override fun onBackPressed() {
        if (settings!=null){
            viewModel.dispatch(ShaadiLiveSettingsIntent.SaveSettings(settings!!))
        }else
            super.onBackPressed()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow takes the same save-or-leave path as the back key.
            android.R.id.home -> {
                   onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun loadInitialData() {
        initToolbar()
        setupRecommendationText()
        viewModel.dispatch(ShaadiLiveSettingsIntent.Load)
    }

    override fun onEvent(event: ShaadiLiveSettingsEvent) {
        when (event) {
            is ShaadiLiveSettingsEvent.RecommendationVisibility -> binding.recommendationText.visibility =
                if (event.show) View.VISIBLE else View.GONE

            ShaadiLiveSettingsEvent.Loading -> {
                progressDialog?.dismiss()
                // The old dialog is dismissed first, so repeated Loading events never stack
                // spinners.
                progressDialog = CustomDimProgressDialog(this).apply {
                    setCancelable(true)
                    show()
                }
            }

            ShaadiLiveSettingsEvent.Error -> {
                progressDialog?.dismiss()
                showErrorDialog(
                    this.getString(R.string.dialog_error),
                    this.getString(R.string.something_went_wrong_error),
                )
            }

            ShaadiLiveSettingsEvent.Finish -> finish()
        }
    }

    /**
     * Example: with push=true and sms=true, turning SMS off gives copy(sms=false) with push still
     * true, and the whole object is dispatched.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = buttonView?.id
        // Matched against the bound switch ids. An unmatched id leaves settings unchanged, but a
        // ToggleSetting is still dispatched.
        when (id) {
            binding.switchPush.id -> settings = settings?.copy(push = isChecked)
            binding.switchSms.id -> settings = settings?.copy(sms = isChecked)
            binding.switchWhatsApp.id -> settings = settings?.copy(whatsApp = isChecked)
            binding.switchCalling.id -> settings = settings?.copy(calling = isChecked)
            binding.switchEmail.id -> settings = settings?.copy(email = isChecked)
        }

        viewModel.dispatch(ShaadiLiveSettingsIntent.ToggleSetting(settings!!))
    }
}
