/*
 * Renders account-settings screen state from a ProfilePresenter and turns taps into presenter
 * actions; one-off effects from the presenter open other activities, dialogs and fragments.
 * bindViewModel registers the fragment as a StateListener, so UiState snapshots arrive in onState
 * and SettingsEffect values in onEvent. Screens that return data are opened through result
 * launchers registered when the fragment is constructed, and each callback converts the result
 * into a further presenter action. A performance trace starts before super.onCreate and stops once
 * a non-loading state is rendered, and the deep-link flags read from arguments are resent with
 * every Start action.
 */
package com.zalvara.android.feature.account_settings.presentation.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import com.zalvara.android.service.notificationSettings.NotificationStateChangeWorker
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.horoscope.AstroDetailFragment
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.photo.my_album.UploadPhotoAlbumActivity
import com.zalvara.android.feature.setting.SettingsAlertsFragment
import com.zalvara.android.feature.setting.auto_subscription.FenvoVoSettingsActivity
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.feature.setting.email.EmailUpdateDialog
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.yadavshaadi.android.R
import app.di.presenters.ProfilePresenter
import app.di.presenters.ClickContactNumber
import app.di.presenters.ClickHoroscope
import app.di.presenters.ClickLogout
import app.di.presenters.ClickMobile
import app.di.presenters.ClickSettingsBack
import app.di.presenters.ClickVerification
import app.di.presenters.HideDobDialog
import app.di.presenters.LogoutSetting
import app.di.presenters.NavigateBack
import app.di.presenters.OnBackPressed
import app.di.presenters.OnPause
import app.di.presenters.OnRefresh
import app.di.presenters.OnResume
import app.di.presenters.OnRetry
import app.di.presenters.OpenFenvoVo
import app.di.presenters.OpenBlockList
import app.di.presenters.OpenContactNumberScreen
import app.di.presenters.OpenDeleteReason
import app.di.presenters.OpenDeleteTab
import app.di.presenters.OpenHideDeleteScreen
import app.di.presenters.OpenHoroscopeSettings
import app.di.presenters.OpenNotifications
import app.di.presenters.OpenPrivacyHome
import app.di.presenters.OpenPrivacySettings
import app.di.presenters.OpenSettingsHome
import app.di.presenters.OpenVerificationBadge
import app.di.presenters.SettingsEffect
import app.di.presenters.ShowAccountDeleteDialog
import app.di.presenters.ShowDobDialog
import app.di.presenters.ShowToast
import app.di.presenters.ShowVerificationBadgeDialog
import app.di.presenters.Start
import app.di.presenters.UiState
import app.di.presenters.UpdateFenvoVo
import app.di.presenters.UpdateDobFormat
import app.di.presenters.UpdateHoroscopeStatus
import app.di.presenters.UpdateMobileStatus
import app.di.presenters.UpdateVerificationBadge
import app.di4.InjectorHolder
import databinding.FragmentAccountSettingsBinding
import app.dob.text.buildOptions
import com.zalvara.android.feature.main.IMainActivity
import app.numberverification.VerificationActivityResolver
import app.state2.StateListener
import app.ui.state.Selectable
import broadcast.BroadcastDispatcher
import privacy.PrivacyPhoneListSetting
import ondeck.AnalyticsEvent
import ondeck.OnDeckUseCase
import mapper.PrivacyPhoneLayerMapper
import javax.inject.Inject

/**
 * Also answers the host's back-press query through Selectable, receives the email dialog's
 * completion through EmailUpdateListener, and forwards PerformanceTracker calls to a single
 * tracker.
 */
class AccountSettingsFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentAccountSettingsBinding>(),
    StateListener<UiState, SettingsEffect>, EmailUpdateDialog.EmailUpdateListener,
    Selectable, PerformanceTracker {
    /**
     * openFragmentKey and viewValue are used only to build the contact-filter bundle.
     */
    private val openFragmentKey = "OPENFRAGMENT"
    private val viewValue = "VIEW"
    private val tagName = "AccountSettingsFragment"
    /**
     * One trace per fragment instance: started in onCreate, stopped from onState or
     * addAttributeAndStop.
     */
    private val tracker = FirebasePerformanceTracker("account_settings")
    /**
     * isDeepLinking and entryFrom come from arguments in onCreate, defaulting to false and null
     * when there are no arguments; both go into every Start action.
     */
    private var isDeepLinking = false
    private var entryFrom: String? = null

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Read lazily by the viewModels delegate, so it must be injected before viewModel is first
     * touched; onCreate injects just before bindViewModel does that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both experiment fields are compared only against bucket B in setupViews; any other bucket
     * leaves the layout's defaults.
     */
    @Inject
    lateinit var fenteRioExperimentBucket: ExperimentBucket

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    /**
     * Supplies the base intent for the contact-number screen in openContactNumber.
     */
    @Inject
    lateinit var numberVerificationIntentHandler: VerificationActivityResolver

    @Inject
    lateinit var onDeckUseCase: OnDeckUseCase

    /**
     * Scoped to this fragment and created on first access using the injected factory.
     */
    private val viewModel: ProfilePresenter by viewModels {
        viewModelFactory
    }

    // An empty "move_to_fout_folder" extra is passed back to the calling activity, which then closes.
    private val contactFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.extras?.getString("move_to_fout_folder")?.isEmpty()?.takeIf { it }
                ?.run {
                    val returnIntent = Intent()
                    returnIntent.putExtra("move_to_fout_folder", "move_to_fout_folder")
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                    requireActivity().finish()
                }
        }

    /**
     * Only the presence of current_privacy_setting is checked; the label sent comes from
     * AstroDetailFragment.lastPrivacyLabel, not from the returned string.
     */
    private val horoscopeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data?.extras
            val currentPrivacySetting = data?.getString("current_privacy_setting")
            if (currentPrivacySetting != null) {
                viewModel.sendAction(UpdateHoroscopeStatus(AstroDetailFragment.lastPrivacyLabel))
            }
        }

    /**
     * Any result code other than 800 is ignored; a missing renewal_state_key extra is passed on as
     * null.
     */
    private val fenvoVoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 800) {
                val updatedRenewalState = result.data?.getStringExtra("renewal_state_key")
                viewModel.sendAction(UpdateFenvoVo(updatedRenewalState))
            }
        }

    /**
     * Fires for every result, including a cancel with no data, in which case UpdateMobileStatus
     * carries null.
     */
    private val contactNumberLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val setting = result.data?.let { parsePrivacySetting(it) }
            viewModel.sendAction(UpdateMobileStatus(setting))
        }

    /**
     * Result code 2021 queues ClickLogout first; Start is then always resent so the screen reloads
     * whatever the outcome.
     */
    private val hideDeleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2021) viewModel.sendAction(ClickLogout)
            viewModel.sendAction(Start(isDeepLinking, entryFrom))
        }

    /**
     * Back-press handling is delegated wholly to the presenter's consumeBackPress.
     */
    override fun isSelected(): Boolean {
        return viewModel.consumeBackPress()
    }

    override fun addAttributeAndStop(value: String) {
        tracker.addAttributeAndStop(value)
    }

    override val TAG: String
        get() = tagName

    /**
     * Order matters: the trace starts before super so creation is timed, injection precedes
     * bindViewModel because the lazy viewModel needs the factory, and arguments are read before
     * onViewCreated sends Start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()
        super.onCreate(savedInstanceState)
        injectDependencies()
        bindViewModel()
        arguments?.let {
            isDeepLinking = it.getBoolean("isDeepLinking", false)
            entryFrom = it.getString("entryFrom")
        }
    }

    /**
     * LogoutSetting(false) is sent on every pause; the notification worker is enqueued only when
     * the activity is finishing.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendAction(LogoutSetting(false))
        if (activity?.isFinishing == true) {
            val workRequest =
                OneTimeWorkRequestBuilder<NotificationStateChangeWorker>().build()
            // The request is a plain one-time request with no unique name, so each finishing pause
            // enqueues a separate run; the application context keeps it independent of the closing
            // activity.
            WorkManager.getInstance(MyApplication.getAppContext()).enqueue(workRequest)
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is reported on every resume, not once per creation.
        ZalvaraUtils.gaTracker(activity, "AccountSettings")
    }

    /**
     * Listeners and the toolbar are set up before Start so the first state and effects land on a
     * prepared view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.sendAction(Start(isDeepLinking, entryFrom))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_settings
    }

    /**
     * The progress bar and settings layout are always opposite in visibility. Nullable fields
     * overwrite the view only when non-null, so a null keeps the previous text; the horoscope and
     * renewal rows are shown when a status exists but are never hidden here, while hideDeleteTab
     * is toggled both ways.
     */
    override fun onState(state: UiState) {
        log("render: $state")
        binding.actionProgress.visibility = if (state.loading) View.VISIBLE else View.GONE
        binding.settingLayout.visibility = if (!state.loading) View.VISIBLE else View.GONE
        // For example, updateTxtVerificationBadge = true shows visible_to_all_members, false shows
        // Show_text_verification_status.
        binding.verificationBadgeText.text = if (state.updateTxtVerificationBadge) {
            getString(R.string.visible_to_all_members)
        } else getString(R.string.Show_text_verification_status)
        binding.dobFormatText.text = if (state.updateFullDobFormat) {
            getString(R.string.Show_day_month_year_dob)
        } else getString(R.string.Show_month_year_dob)
        state.contactNumber?.let { binding.contactNumberText.text = it }
        state.contactNumberStatus?.let { binding.contactNumberStatusText.text = it }
        state.email?.let { binding.emailText.text = it }
        state.horoscopeStatus?.let {
            binding.horoscopeTab.visibility = View.VISIBLE
            binding.horoscopeStatusText.text = it
        }
        state.hideDeleteTab?.let {
            binding.hideDeleteTab.visibility = if (it) View.VISIBLE else View.GONE
        }
        state.fenvoVoStatus?.let {
            binding.fenvoVoContainer.visibility = View.VISIBLE
            binding.fenvoVoStatusText.text = it
        }

        // Runs on every non-loading render, so repeated states call stopTracking more than once.
        if (!state.loading) stopTracking()
    }

    /**
     * Each effect is routed to one helper; effects carrying data pass their fields straight
     * through.
     */
    override fun onEvent(event: SettingsEffect) {
        log("event: $event")
        when (event) {
            OpenNotifications -> openFenvoVoSettings()
            OpenBlockList -> openContactFilter()
            OpenDeleteReason -> openHoroscopeSettings()
            OpenHoroscopeSettings -> openDraftSettings()
            OpenVerificationBadge -> openFenteRioSettings()
            OpenFenvoVo -> openVoipSettings()
            NavigateBack -> {
                // commitAllowingStateLoss lets the dialog be added even after the fragment's state
                // is saved, though such a dialog is not restored later.
                childFragmentManager.beginTransaction()
                    .add(EmailUpdateDialog(), EmailUpdateDialog::class.simpleName)
                    .commitAllowingStateLoss()
            }
            OpenSettingsHome -> openLoginScreen()

            is OpenHideDeleteScreen -> {
                openHideDeleteProfile(event.hideProfileTillDate)
            }

            is ShowDobDialog -> showDobFormatDialog(event.prevSelectedDobBtn)
            is OpenContactNumberScreen -> {
                // The helper returns without navigating when the phone list setting is null.
                openPrivacyPhoneSettings(
                    event.cameFromDeeplink,
                    event.privacyPhoneListSetting,
                )
            }

            is ShowVerificationBadgeDialog -> showVerificationBadgeDialog(event.prevSelectedVerificationBtn)
            OpenPrivacyHome -> openSettingsAlerts()
            OpenDeleteTab -> openDailyPanelAndFinish()
            is ShowToast -> {
                Toast.makeText(activity, event.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The host must be an AppCompatActivity for the cast to succeed; a null activity only skips
     * toolbar setup.
     */
    private fun setupViews() {
        (activity as AppCompatActivity?)?.let {
            it.setSupportActionBar(binding.toolbarInclude.toolbar)
            it.supportActionBar?.title = it.getString(R.string.dorvania_os_event_account_settings)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.run {
            logoutTab.setOnClickListener {
                // The analytics click is recorded before the logout action is sent.
                onDeckUseCase.track(AnalyticsEvent.Click("Account Settings Logout"))
                viewModel.sendAction(LogoutSetting(true))
            }
            horoscopeTab.setOnClickListener { viewModel.sendAction(ClickHoroscope) }
            refreshTab.setOnClickListener { viewModel.sendAction(OnRefresh) }
            hideDeleteTab.setOnClickListener { viewModel.sendAction(OnResume) }
            accountDeleteTab.setOnClickListener { viewModel.sendAction(ShowAccountDeleteDialog) }
            verificationTab.setOnClickListener { viewModel.sendAction(ClickVerification) }
            retryTab.setOnClickListener { viewModel.sendAction(OnRetry) }
            hideDobTab.setOnClickListener { viewModel.sendAction(HideDobDialog) }
            settingsBackTab.setOnClickListener { viewModel.sendAction(ClickSettingsBack) }
            llFenteRio.setOnClickListener { viewModel.sendAction(OnBackPressed) }
            mobileTab.setOnClickListener { viewModel.sendAction(ClickMobile) }
            pauseTab.setOnClickListener { viewModel.sendAction(OnPause) }
            // The Zalvara Live row keeps its layout visibility unless the bucket is B.
            if (fenteRioExperimentBucket == ExperimentBucket.B) {
                llFenteRio.visibility = View.VISIBLE
            }
            fenvoVoContainer.setOnClickListener {
                viewModel.sendAction(OpenPrivacySettings)
            }
            // Bucket B swaps only the title and subtitle text; the row's click handling is
            // unchanged.
            if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                zalvaraMeetTitle.setText(R.string.settings_meet_label)
                zalvaraMeetSubtitle.setText(R.string.settings_meet_subtitle_label)
            }
        }
    }

    private fun bindViewModel() {
        // Collection runs on the fragment's lifecycleScope, starting once the lifecycle reaches
        // CREATED.
        FlowVMConnector(this, viewModel).connect(lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    private fun injectDependencies() {
        // Must run before any injected field or viewModel is used.
        InjectorHolder.injector.inject(this)
    }

    /**
     * Does nothing while detached; the result is handled by contactFilterLauncher.
     */
    private fun openContactFilter() {
        activity?.let {
            val bundle = Bundle()
            bundle.putString(openFragmentKey, viewValue)
            bundle.putString("SCREENNAME", "CONTACTFILTER")
            // caller carries an enum ordinal, so reordering FRAGMENT_TYPE changes the value the
            // receiving screen reads.
            bundle.putInt("caller", AppConstants.FRAGMENT_TYPE.CONTACT_FILTER.ordinal)

            val intent = Intent(it, RensaToScreensActivity::class.java)
            intent.putExtras(bundle)
            FirebaseTracking.trackEvent("CONTACT_FILTER_SETTINGS_SOA")
            contactFilterLauncher.launch(intent)
        }
    }

    private fun openFenvoVoSettings() {
        activity?.let {
            val intent = Intent(it, FenvoVoSettingsActivity::class.java)
            fenvoVoLauncher.launch(intent)
        }
    }

    /**
     * A null days value opens nothing. An empty string sends HIDDEN = false; a non-empty one such
     * as "5" sends HIDDEN = true and DAYS = "5". entryFrom is forwarded only when the screen was
     * deep linked.
     */
    private fun openHideDeleteProfile(days: String?) {
        if (days == null) return
        val bundle = Bundle()
        bundle.putBoolean("HIDDEN", days.isNotEmpty())
        if (isDeepLinking) bundle.putString("entryFrom", entryFrom)
        bundle.putString("DAYS", days)
        val intent = Intent(requireContext(), HideDeleteProfileActivity::class.java)
        // landing_panel is an enum ordinal, so its value depends on the PANEL_ITEMS declaration
        // order.
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
        intent.putExtras(bundle)
        hideDeleteLauncher.launch(intent)
    }

    private fun openHoroscopeSettings() {
        // Result handling is in horoscopeLauncher, which acts only when the privacy setting extra
        // returns.
        val intent = Intent(activity, AddHoroscopeDetailActivity::class.java)
        horoscopeLauncher.launch(intent)
    }

    private fun openDraftSettings() {
        startActivity(Intent(requireContext(), DraftSettingsActivity::class.java))
        // Called right after startActivity so the slide animation applies to this transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_right_default, R.anim.slide_out_left_default)
    }

    private fun openFenteRioSettings() {
        startActivity(Intent(requireContext(), FenteRioSettingsActivity::class.java))
    }

    private fun openVoipSettings() {
        startActivity(Intent(requireContext(), ZalvaraVOIPSettingsActivity::class.java))
    }

    /**
     * The reg type extra is set before the bundle is merged, so a bundle carrying the same key
     * would overwrite it.
     */
    private fun openContactNumber(bundle: Bundle?) {
        val intent = numberVerificationIntentHandler.createIntent()
        intent.putExtra("number_verification_reg_type", 1004)
        bundle?.let(intent::putExtras)
        contactNumberLauncher.launch(intent)
    }

    /**
     * A deep-link entry rewrites entryFrom in the stored arguments to an empty string; the
     * entryFrom field read in onCreate keeps its old value.
     */
    private fun openPrivacyPhoneSettings(
        isCameFromDeeplink: Boolean,
        privacyPhoneListSetting: PrivacyPhoneListSetting?,
    ) {
        privacyPhoneListSetting ?: return
        if (isCameFromDeeplink) arguments?.putString("entryFrom", "")

        val bundle = Bundle()
        // The setting is mapped to its layer form and serialized to JSON so it travels as a single
        // string extra.
        bundle.putString(
            "privacyPhoneSettingsLayer",
            Gson().toJson(PrivacyPhoneLayerMapper.toLayer(privacyPhoneListSetting)),
        )

        openContactNumber(bundle)
    }

    private fun openSettingsAlerts() {
        // Replaces the content of main_account_settings in the parent manager and records a
        // back-stack entry, so back returns to this fragment.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.main_account_settings,
                SettingsAlertsFragment(),
                SettingsAlertsFragment::class.java.simpleName,
            )
            .addToBackStack(AccountSettingsFragment::class.java.simpleName)
            .commit()
    }

    /**
     * The broadcast is sent before finishing, while requireActivity still has an attached
     * activity.
     */
    private fun openDailyPanelAndFinish() {
        sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.DAILY10)
        requireActivity().finish()
    }

    /**
     * The flags clear the task so login becomes the only activity; the host is also finished
     * explicitly, but only when it is an UploadPhotoAlbumActivity or an IMainActivity.
     */
    private fun openLoginScreen() {
        val intent = Intent(context, NewLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        when (context) {
            is UploadPhotoAlbumActivity -> (context as UploadPhotoAlbumActivity).finish()
            is IMainActivity -> (context as Activity).finish()
        }
    }

    /**
     * The checked index is kept in a local variable updated by each tap. DONE with index 0 sends
     * "ddmmyyyy" and any other index sends "mmyyyy"; closing the dialog without DONE sends
     * nothing.
     */
    private fun showDobFormatDialog(prevSelectedDobBtn: Int) {
        var prevSelectedDob = prevSelectedDobBtn
        val options = buildOptions(requireContext())
        val adapter = ArrayAdapter(requireContext(), R.layout.dob_item, R.id.text, options)

        val dobFormatAlertDialog: AlertDialog = AlertDialog.Builder(requireContext())
            .setCustomTitle(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.dob_altert_dialog_title, null),
            )
            .setSingleChoiceItems(adapter, prevSelectedDob) { _, which ->
                prevSelectedDob = which
            }
            .setPositiveButton("DONE") { _, _ ->
                if (prevSelectedDob == 0) {
                    viewModel.sendAction(UpdateDobFormat("ddmmyyyy"))
                } else {
                    viewModel.sendAction(UpdateDobFormat("mmyyyy"))
                }
            }
            .create()
        dobFormatAlertDialog.show()
    }

    /**
     * Index 0 maps to UpdateVerificationBadge(true) and index 1 to false, but only when OK is
     * pressed; CANCEL just dismisses without an action.
     */
    fun showVerificationBadgeDialog(prevSelectedVerificationBtn: Int) {
        var prevSelectedVerification = prevSelectedVerificationBtn
        val items = arrayOf(
            "Visible to all members",
            "Not visible to anyone",
        )
        val verificationDialog: AlertDialog = AlertDialog.Builder(requireContext())
            .setTitle("Verification Badge")
            .setSingleChoiceItems(
                items,
                prevSelectedVerification,
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    prevSelectedVerification = which
                },
            )
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                if (prevSelectedVerification == 0) {
                    viewModel.sendAction(UpdateVerificationBadge(true))
                } else {
                    viewModel.sendAction(UpdateVerificationBadge(false))
                }
            })
            .setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
            })
            .create()
        verificationDialog.show()
    }

    /**
     * A missing current_privacy extra gives null JSON, for which Gson returns null; malformed JSON
     * makes Gson throw JsonSyntaxException.
     */
    private fun parsePrivacySetting(data: Intent): PrivacySettingItem? {
        val json = data.getStringExtra("current_privacy")
        return Gson().fromJson(json, PrivacySettingItem::class.java)
    }

    /**
     * Called when the email update dialog finishes; the presenter is told through
     * ClickContactNumber.
     */
    override fun onUpdateFinished() {
        viewModel.sendAction(ClickContactNumber)
    }

    /**
     * Receivers get the panel as an enum ordinal in the tab extra, so PANEL_ITEMS order must stay
     * stable.
     */
    fun sentSignalToOpenSelectedPanel(launchPanel: AppConstants.PANEL_ITEMS) {
        val intent = Intent("launch_panel")
        intent.putExtra("tab", launchPanel.ordinal)
        BroadcastDispatcher.getInstance(requireActivity()).sendBroadcast(intent)
    }

    override fun startTracking() {
        tracker.startTracking()
    }

    override fun stopTracking() {
        tracker.stopTracking()
    }
}
