/*
 * Drives the form where a member enters and saves horoscope birth details (country, city, time,
 * display language, format, manglik) and a horoscope privacy choice. On creation it injects
 * dependencies, binds the views, hides sections that AstroSectionRules turns off, and loads saved
 * details and the privacy status from AstroRepository on background coroutines, posting the
 * results back to the main thread. Field values come back from AstroViewsSelectionActivity through
 * onActivityResult or from dialogs, and live mainly as view text, with "Select" marking an empty
 * field. On save, the loaded data is compared with the screen to choose between a validated full
 * save, a privacy-only save or nothing. After a successful save it reports the fields that
 * changed, merges the sent values back in, sets a preference flag, sends a broadcast and closes
 * the activity.
 */
package com.zalvara.android.feature.horoscope

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import callbacks.IAstroDetailFragmentCallbacks
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.HoroscopeDetail
import com.zalvara.android.data.network.models.HoroscopeDetailsData
import com.zalvara.android.data.network.models.HoroscopeDetailsModel
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.astro.AstroViewsSelectionActivity
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.custom.CustomProgressDialog
import com.zalvara.android.feature.custom.CustomTimePicker
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import horoscope.AstroRepository
import horoscope.AstroSectionRules
import horoscope.toAstroData
import horoscope.toHoroscopeDetails
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notificationtracking.NotificationEventPayload
import notificationtracking.NotificationEventTracker

/**
 * Acts as its own click listener, so onClick dispatches on the view id for every tappable row and
 * label.
 */
class AstroDetailFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var visibilityUseCase: AstroSectionRules
    @Inject
    lateinit var astroRepo: AstroRepository
    @Inject
    lateinit var prefHelper: IPreferenceHelper
    @Inject
    lateinit var projectTracking: ProjectTracking
    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker
    @JvmField
    var resultCallback: IAstroDetailFragmentCallbacks? = null
    @JvmField
    var trackingCallback: NotificationEventTracker? = null
    private var apiClient: RetroFitRestClient.RetroApiInterface? = null

    private val tag = "AstroDetailFragment"

    // Request codes of the selection screens
    private val languageRequestCode = 11
    private val countryRequestCode = 12
    private val formatRequestCode = 13
    private val timeRequestCode = 14
    private val cityRequestCode = 15
    private val manglikRequestCode = 16

    // Text shown while a field has no value
    private val defaultLabel = "Select"

    private var countryOption: LinearLayout? = null
    private var cityOption: LinearLayout? = null
    private var formatOption: LinearLayout? = null
    private var manglikOption: LinearLayout? = null
    private var birthTimeOption: LinearLayout? = null
    private var languageOption: LinearLayout? = null
    private var privacyOption: LinearLayout? = null

    private var countryView: TextView? = null
    private var languageView: TextView? = null
    private var cityView: TextView? = null
    private var formatView: TextView? = null
    private var manglikView: TextView? = null
    private var birthTimeView: TextView? = null
    private var saveButton: Button? = null
    private var progressDialog: CustomProgressDialog? = null
    private var privacyView: TextView? = null
    private var changePrivacyButton: ImageView? = null

    /**
     * City value used in the save body and in hasChanges, kept apart from the city view text; set
     * from the city result or the loaded display city.
     */
    private var cityOfBirth: String = ""
    private var stateOfBirth: String = ""
    private var languageFormat: String = ""
    /**
     * The time parts are compared with the loaded timeofbirth_* fields in hasChanges; they are
     * filled by captureTimeFields or applyDetails and reset to "" when the loaded time is
     * incomplete.
     */
    private var timeHour: String = ""
    private var timeMinute: String = ""
    private var timeAmPm: String = ""
    protected var timeQuality: String = ""
        private set
    /**
     * Set to true after a successful astro save and passed back as IS_HOROSCOPE_JUST_ADDED by
     * saveResultAndFinish.
     */
    internal var justAdded: Boolean = false
    /**
     * Holds a HoroscopePrivacy key, not the label shown in privacyView; "" until the server status
     * arrives or the user picks an option.
     */
    private var privacySetting: String? = ""
    /**
     * Last privacy status read from the server, kept so that astro details merged later can take
     * it over.
     */
    private var loadedPrivacyStatus: String? = null
    /**
     * True only when both astro fields and privacy changed, so that the privacy save runs after
     * the astro save succeeds.
     */
    private var pendingPrivacySave: Boolean = false

    lateinit var privacyItemArray: Array<String>
    lateinit var approxTimeItems: Array<String>
    /**
     * Null until the first merge of loaded or saved data; handleSaveClick treats a null value or
     * null data as a first-time entry.
     */
    var horoscopeDetails: HoroscopeDetailsModel? = null
        private set
    /**
     * Index preselected in the approximate-time dialog: 0 for accurate, 1 for approximate.
     */
    private var approxMode: Int = 0
    internal var pendingSave: Boolean = false

    // Field values as loaded, used to report only the fields that changed
    private val astroParams: MutableMap<String, String> = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onCreateView, because bindVisibility reads
        // visibilityUseCase right away.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.yadavshaadi.android.R.layout.add_horoscope_dtl, container, false)
        apiClient = RetroFitRestClient.getClient()
        // Both arrays must be loaded before bindViews, which indexes privacyItemArray to set the
        // first privacy label.
        privacyItemArray = requireActivity().resources.getStringArray(com.yadavshaadi.android.R.array.horoscope_privacy)
        approxTimeItems = requireActivity().resources.getStringArray(com.yadavshaadi.android.R.array.approx_time)
        bindViews(view)
        bindClickListeners()
        bindVisibility(view)
        // Runs after the views are bound, since the loaded results write straight into them.
        refresh()
        return view
    }

    override fun onDestroy() {
        // Drops the client reference when the fragment is destroyed; a new one is obtained in each
        // onCreateView.
        apiClient = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ZalvaraUtils.gaTracker(activity, "Settings")
    }

    private fun bindViews(view: View) {
        countryOption = view.findViewById(R.id.option_country)
        languageOption = view.findViewById(R.id.option_display_language)
        cityOption = view.findViewById(R.id.option_city)
        formatOption = view.findViewById(R.id.option_astro_format)
        manglikOption = view.findViewById(R.id.option_astro_manglik)
        birthTimeOption = view.findViewById(R.id.astro_birth_time)
        countryView = view.findViewById(R.id.txt_country)
        languageView = view.findViewById(R.id.txt_language)
        cityView = view.findViewById(R.id.txt_city)
        formatView = view.findViewById(R.id.txt_astro_format)
        manglikView = view.findViewById(R.id.txt_astro_manglik)
        birthTimeView = view.findViewById(R.id.txt_birth_time)
        saveButton = view.findViewById(R.id.btn_save_astro_dtl)
        privacyOption = view.findViewById(R.id.ll_change_privacy)
        changePrivacyButton = view.findViewById(R.id.btnChangePrivacySetting)
        privacyView = view.findViewById(R.id.privacy_txt)
        // Shows the first privacy option until the server status replaces it.
        privacyView!!.setText(privacyItemArray[0])
        progressDialog = CustomProgressDialog(activity, com.yadavshaadi.android.R.drawable.green_bg)
        // Together with the setCancelable(false) in showProgress, this keeps the progress dialog
        // up until a request finishes.
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    private fun bindVisibility(view: View) {
        setSectionVisibility(view.findViewById(R.id.view_group_country_of_birth), AstroSections.country_of_birth)
        setSectionVisibility(view.findViewById(R.id.view_group_city_of_birth), AstroSections.city_of_birth)
        setSectionVisibility(view.findViewById(R.id.view_group_time_of_birth), AstroSections.time_of_birth)
        setSectionVisibility(view.findViewById(R.id.view_group_language_of_display), AstroSections.language_of_display)
        setSectionVisibility(view.findViewById(R.id.view_group_format), AstroSections.format_of_astro)
    }

    private fun bindClickListeners() {
        val clickableViews = listOf(countryOption, languageOption, cityOption, formatOption, manglikOption, birthTimeOption, saveButton, privacyOption, countryView, cityView, languageView, birthTimeView, changePrivacyButton, formatView, manglikView)
        // The row container and its text view both route to onClick, so tapping either one opens
        // the same picker; views missing from the layout are skipped.
        for (view in clickableViews) if (view != null) setClickListener(view)
    }

    private fun setClickListener(view: View) {
        view.setOnClickListener(this)
    }

    private fun setSectionVisibility(section: ViewGroup, key: AstroSections) {
        val show = visibilityUseCase.isSectionVisible(key)
        // GONE also frees the section's space, and validateForm skips the language and format
        // checks when their sections are hidden.
        section.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    private fun refresh() {
        // Both loads start at once and may finish in either order; loadedPrivacyStatus lets the
        // later result keep the privacy status on horoscopeDetails.
        loadAstroData()
        loadAstroPreference()
    }

    private fun loadAstroPreference() {
        // On any status other than SUCCESS, nothing changes: the first privacy label stays and
        // privacySetting stays "".
        lifecycleScope.launch(Dispatchers.IO) {
            val privacyDetails = astroRepo.fetchPrivacyDetail()
            if (Status.SUCCESS == privacyDetails.status) {
                // View and field updates are posted to the main thread. The status is kept so that
                // astro details arriving later store it as well.
                lifecycleScope.launch(Dispatchers.Main) {
                    privacySetting = (privacyDetails.data as PrivacyDetail?)?.horoscope_status
                    loadedPrivacyStatus = privacySetting
                    setPrivacyLabel(privacySetting ?: "")
                    horoscopeDetails?.data?.horoscope_status = loadedPrivacyStatus
                }
            }
        }
    }

    private fun loadAstroData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Only the first record of the result is merged; an empty or null list leaves the form
            // untouched.
            val horoscopeDetails = astroRepo.fetchAstroDetails()
            if (Status.SUCCESS == horoscopeDetails.status) {
                lifecycleScope.launch(Dispatchers.Main) {
                    horoscopeDetails.data?.firstOrNull()?.let { mergeAstroData(it) }
                    // The merge builds a new model, so the privacy status loaded earlier is copied
                    // onto it again here.
                    loadedPrivacyStatus?.let { this@AstroDetailFragment.horoscopeDetails?.data?.horoscope_status = it }
                }
            }
        }
    }


    override fun onClick(v: View) {
        // A fresh intent and bundle are made for every click, so extras from one picker never
        // reach another.
        val bundle = Bundle()
        val intent = Intent(activity, AstroViewsSelectionActivity::class.java)
        when (v.id) {
            R.id.option_astro_manglik, R.id.txt_astro_manglik -> {
                val view = view
                // Preselects the current answer: "Yes" gives 0, "No" gives 1, and anything else,
                // including "Select", gives 2 ("Don't Know").
                var previousValue = 2
                val astroManglik = view?.findViewById<TextView>(R.id.txt_astro_manglik)?.text
                when (astroManglik.toString().lowercase(Locale.getDefault())) {
                    "yes" -> previousValue = 0
                    "no" -> previousValue = 1
                    else -> previousValue = 2
                }

                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(com.yadavshaadi.android.R.string.manglik_dialog_title))
                val items = arrayOf<CharSequence>("Yes", "No", "Don't Know")
                // Choosing an item writes its label right away and closes the dialog; there is no
                // OK button.
                builder.setSingleChoiceItems(items, previousValue, DialogInterface.OnClickListener { dialog, which ->
                    manglikView?.setText(if (which == 0) {
                        "Yes"
                    } else if (which == 1) "No" else if (which == 2) "Don't Know" else defaultLabel)
                    dialog?.dismiss()
                })
                // Not cancelable, so the dialog only closes once a choice is made.
                builder.setCancelable(false)
                builder.show()
            }

            R.id.option_city, R.id.txt_city -> openCitySelection(intent, bundle)
            R.id.option_country, R.id.txt_country -> openCountrySelection(intent)
            R.id.option_display_language, R.id.txt_language -> openLanguageSelection(intent)
            R.id.option_astro_format, R.id.txt_astro_format -> openFormatSelection(intent, bundle)
            R.id.astro_birth_time, R.id.txt_birth_time -> showApproxTimeDialog(approxMode)
            R.id.btn_save_astro_dtl -> handleSaveClick()
            // Opens the privacy dialog on the current key's position; an unknown or empty key
            // selects 0.
            R.id.btnChangePrivacySetting, R.id.ll_change_privacy -> showPrivacyDialog(privacyIndex(getPrivacySetting() ?: ""))
        }
    }


    /**
     * Opens the country selection screen.
     */
    private fun openCountrySelection(intent: Intent) {
        val view = countryView ?: return
        // The placeholder is sent as "" so the picker opens with nothing preselected.
        val selectedRaw = if (isDefaultText(view)) "" else view.text.toString()
        intent.putExtra("selected_country", selectedRaw)
        // The ordinal tells AstroViewsSelectionActivity which selection screen to show; the
        // request code sends the result back to the matching onActivityResult branch.
        intent.putExtra("FRAGMENT_NAME", AstroViewsSelectionActivity.FragmentsList.AstroCountryFragment.ordinal)
        startActivityForResult(intent, countryRequestCode)
    }

    private fun openLanguageSelection(intent: Intent) {
        val view = languageView ?: return
        val selectedRaw = if (isDefaultText(view)) "" else view.text.toString()
        intent.putExtra("selected_language", selectedRaw)
        intent.putExtra("FRAGMENT_NAME", AstroViewsSelectionActivity.FragmentsList.AstroLanguageFragment.ordinal)
        startActivityForResult(intent, languageRequestCode)
    }


    private fun openCitySelection(intent: Intent, bundle: Bundle) {
        val country = countryView
        // A city can only be picked after a country has been chosen; a missing view shows the same
        // toast.
        if (country == null) {
            showCountryRequired()
            return
        }
        val countryText = country.text.toString()
        val isEmptyCountry = countryText.equals("", true)
        val isDefaultCountry = isDefaultText(country)
        if (isDefaultCountry || isEmptyCountry) {
            showCountryRequired()
            return
        }
        val selectedCountry = if (isDefaultCountry) "" else country.text.toString()
        intent.putExtra("selected_country", selectedCountry)
        val city = cityView
        if (city == null) {
            showCountryRequired()
            return
        }
        val selectedCity = if (isDefaultText(city)) "" else city.text.toString()
        // The current city goes in the bundle and the country as a plain extra, and both travel
        // with the intent.
        bundle.putString("selected_city", selectedCity)
        intent.putExtras(bundle)
        intent.putExtra("FRAGMENT_NAME", AstroViewsSelectionActivity.FragmentsList.AstroCityFragment.ordinal)
        startActivityForResult(intent, cityRequestCode)
    }



    private fun openFormatSelection(intent: Intent, bundle: Bundle) {
        val format = formatView ?: return
        val selectedFormat = if (isDefaultText(format)) "" else format.text.toString()
        intent.putExtra("selected_format", selectedFormat)
        cityView?.let { city ->
            val selectedCity = if (isDefaultText(city)) "" else city.text.toString()
            bundle.putString("selected_city", selectedCity)
        }
        intent.putExtra("FRAGMENT_NAME", AstroViewsSelectionActivity.FragmentsList.AstroFormatFragment.ordinal)
        startActivityForResult(intent, formatRequestCode)
    }

    private fun onDetailsLoaded(any: Any?) {
        // Handles every loaded or merged model. A status of "200" fills the views from data and
        // then takes a new change baseline; "101" logs the user out; any other status only stores
        // the model.
        horoscopeDetails = any as HoroscopeDetailsModel?
        val response = horoscopeDetails ?: return
        if (response.status.equals("200", true)) {
            if (response.data != null) applyDetails()
            // The baseline is taken from the views after they are filled, so buildAstroParams
            // compares against exactly what the user saw.
            captureFieldsFromViews()
        } else if (response.status.equals("101", true)) {
            ZalvaraUtils.logout(activity)
        }
    }

    fun saveResultAndFinish() {
        // Reuses the fragment's arguments, or an empty bundle, as the result extras, so the caller
        // gets its own arguments back plus the flags set here.
        val bundle = arguments ?: Bundle()
        val result = Intent()
        if (horoscopeDetails?.data?.horoscope_status != null) {
            bundle.putString("current_privacy_setting", getPrivacySetting())
            // Stored in a companion field, so the label stays visible to other code after this
            // fragment is gone.
            lastPrivacyLabel = getPrivacyLabel(getPrivacySetting() ?: "")
        }
        bundle.putBoolean("IS_HOROSCOPE_JUST_ADDED", justAdded)
        result.putExtras(bundle)
        // Filters are cleared before the activity result is set and the activity finishes.
        finishJustAdded()
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    /**
     * Shows a required-value error on the text view.
     * @param textView
     */
    private fun setError(textView: TextView) {
        textView.error = "Please enter the value"
    }

    private fun isTextChanged(thisText: String?, value: String?): Boolean {
        // Compares trimmed and ignoring case, so " Yes" and "yes" count as equal; if either side
        // is null there is no change.
        return if (thisText != null && value != null) {
            !value.trim { it <= ' ' }.equals(thisText.trim { it <= ' ' }, true)
        } else {
            false
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    private fun clearError(textView: TextView?) {
        textView?.error = null
    }
    private fun validateForm(): Boolean {
        var isValid = true
        // Marks every failing field instead of stopping at the first one. Country, city and time
        // are always required; language, format and manglik are required only when their sections
        // are visible.
        if (isEmptyOrDefault(countryView)) {
            setError(countryView!!)
            isValid = false
        }
        if (isEmptyOrDefault(cityView)) {
            setError(cityView!!)
            isValid = false
        }
        if (isTimeEmpty()) {
            setError(birthTimeView!!)
            isValid = false
        }
        if (visibilityUseCase.isSectionVisible(AstroSections.language_of_display) && isEmptyOrDefault(languageView)) {
            setError(languageView!!)
            isValid = false
        }
        if (visibilityUseCase.isSectionVisible(AstroSections.format_of_astro) && isEmptyOrDefault(formatView)) {
            setError(formatView!!)
            isValid = false
        }
        if (visibilityUseCase.isSectionVisible(AstroSections.manglik_dosham) && isEmptyOrDefault(manglikView)) {
            // Manglik shows a toast instead of a field error.
            showToast("Please specify Manglik/Dosham Yes or No")
            isValid = false
        }
        return isValid
    }

    private fun isEmptyOrDefault(textView: TextView?): Boolean {
        // Returns false for a null view, so the `!!` in validateForm runs only on views that
        // exist.
        return isBlank(textView) || isDefaultText(textView)
    }

    private fun isBlank(textView: TextView?): Boolean {
        return textView != null && textView.text.toString().trim { it <= ' ' }.equals("", true)
    }

    private fun isDefaultText(textView: TextView?): Boolean {
        return textView != null && textView.text.toString().trim { it <= ' ' }.equals(defaultLabel, true)
    }

    private fun isTimeEmpty(): Boolean {
        // The time also counts as empty while it shows the pick-time prompt string.
        return isBlank(birthTimeView) || isDefaultText(birthTimeView) || birthTimeView?.text.toString().trim { it <= ' ' }.equals(resources.getString(com.yadavshaadi.android.R.string.str_pick_time), true)
    }

    private fun submitAstroData() {
        // The body is built on the main thread before the coroutine starts, so the views are read
        // on the main thread.
        showProgress()
        val params = buildAstroDataBody()
        lifecycleScope.launch(Dispatchers.IO) {
            val result = astroRepo.sendAstroDetails(params)
            // On success the changed fields are reported first, then the response is merged, so
            // horoscopeDetails holds the saved values before the flag and broadcast are sent. On
            // failure the screen stays open with a retry message.
            lifecycleScope.launch(Dispatchers.Main) {
                dismissProgress()
                if (Status.SUCCESS == result.status) {
                    dispatchNotificationEvents()
                    mergeAstroData(params.toAstroData())
                    markOwnHoroscopeAdded()
                    justAdded = true
                    sendAstroBroadcast()
                    if (pendingPrivacySave) savePrivacySettings() else finishAfterSave()
                } else {
                    showRetryMessage()
                }
            }
        }
    }

    private fun buildAstroDataBody(): AstroDataBody {
        // Seconds are always "00", the hour 24-hour: "09:45 AM" becomes "09:45:00", "07:20 PM"
        // "19:20:00"; a time without AM/PM (as loaded, "19:20:00") keeps its hour.
        val hour = getBirthHourText().toInt().let { if (getBirthTimeText().contains("PM")) it % 12 + 12 else if (getBirthTimeText().contains("AM")) it % 12 else it }
        val timeValue = String.format(Locale.US, "%02d:%s:00", hour, getBirthMinuteText())
        val manglikLabel = getManglikText()
        // The city comes from cityOfBirth, not from the view, while the country is read from the
        // view text.
        val city = getCityOfBirth()
        val country = getCountryText()
        val horoscopeDetail = HoroscopeDetail(city, country = country, timeofbirth = timeValue, manglik = manglikLabel)
        privacySetting = getPrivacySetting()
        return AstroDataBody(horoscopeDetail)
    }

    private fun showProgress() {
        progressDialog?.let {
            if (!it.isShowing) it.show()
            // Set non-cancelable each time, so back presses cannot hide it while a request is
            // running.
            it.setCancelable(false)
        }
    }

    internal fun dismissProgress() {
        progressDialog?.let {
            // Only acts when the dialog is showing, so repeated calls do nothing.
            if (it.isShowing) it.cancel()
        }
    }

    internal fun finishAfterSave() {
        // The activity finishes only when the user taps OK on the message.
        showMessageWithCallback("You details have been saved") {
            requireActivity().finish()
        }
    }

    internal fun markOwnHoroscopeAdded() {
        // Stores a persistent flag that the member's own horoscope now exists.
        PreferenceUtil.getInstance(activity).setPreference("own_horoscope_added", true)
    }

    internal fun sendAstroBroadcast() {
        // The isAstroUpdate flag marks this broadcast as an astro change for its receivers.
        val broadcast = CommonBroadcastForBatch(context)
        broadcast.isAstroUpdate = true
        broadcast.sendBroadcast()
    }

    private fun finishJustAdded() {
        // Only runs if a save succeeded during this screen's life.
        if (justAdded) {
            resultCallback?.clearAllFilters()
        }
    }

    private fun captureFieldsFromViews() {
        // With a null view the text becomes the string "null" both here and in buildAstroParams,
        // so such a field never shows up as changed.
        astroParams["Country of Birth"] = countryView?.text.toString().trim { it <= ' ' }
        astroParams["City of Birth"] = cityView?.text.toString().trim { it <= ' ' }
        astroParams["Time of Birth"] = birthTimeView?.text.toString().trim { it <= ' ' }
        astroParams["Language of Display"] = languageView?.text.toString().trim { it <= ' ' }
        astroParams["Format"] = formatView?.text.toString().trim { it <= ' ' }
        astroParams["Manglik"] = manglikView?.text.toString().trim { it <= ' ' }
        astroParams["Horoscope Privacy Settings"] = privacyView?.text.toString().trim { it <= ' ' }
    }

    private fun captureTimeFields() {
        // Parses the fixed positions of the time text. Example: "09:45 PM" gives hour "09", minute
        // "45", "pm"; with no "AM" the result is always "pm".
        timeHour = getBirthHourValue()
        timeMinute = getBirthMinuteValue()
        timeAmPm = getAmPm()
        timeQuality = getTimeQualityValue()
    }

    private fun buildAstroParams(): MutableMap<String, String?> {
        val params: MutableMap<String, String?> = HashMap<String, String?>()
        // Starts from the baseline, then keeps a key with its new value only where the trimmed
        // current text differs ignoring case, and removes it otherwise. Example: baseline Manglik
        // "No", now "Yes" gives {Manglik=Yes} and no other keys; no edits give an empty map.
        params.putAll(astroParams)
        try {
            val country = countryView?.text.toString().trim { it <= ' ' }
            if (!country.equals(params["Country of Birth"], true)) {
                params.put("Country of Birth", country)
            } else params.remove("Country of Birth")
            val city = cityView?.text.toString().trim { it <= ' ' }
            if (!city.equals(params["City of Birth"], true)) {
                params.put("City of Birth", city)
            } else {
                params.remove("City of Birth")
            }
            val time = birthTimeView?.text.toString().trim { it <= ' ' }
            if (!time.equals(params["Time of Birth"], true)) {
                params.put("Time of Birth", time)
            } else {
                params.remove("Time of Birth")
            }
            val languageDisplay = languageView?.text.toString().trim { it <= ' ' }
            if (!languageDisplay.equals(params["Language of Display"], true)) {
                params.put("Language of Display", languageDisplay)
            } else {
                params.remove("Language of Display")
            }
            val format = formatView?.text.toString().trim { it <= ' ' }
            if (!format.equals(params["Format"], true)) {
                params.put("Format", format)
            } else {
                params.remove("Format")
            }
            val manglik = manglikView?.text.toString().trim { it <= ' ' }
            if (!manglik.equals(params["Manglik"], true)) {
                params.put("Manglik", manglik)
            } else {
                params.remove("Manglik")
            }
            val privacySettings = privacyView?.text.toString().trim { it <= ' ' }
            if (!privacySettings.equals(params["Horoscope Privacy Settings"], true)) {
                params.put("Horoscope Privacy Settings", privacySettings)
            } else {
                params.remove("Horoscope Privacy Settings")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        "" + params
        return params
    }

    internal fun dispatchNotificationEvents() {
        var eventRef = ""
        val params = buildAstroParams()
        try {
            // Normal path: the event reference comes from a nested "notification_data" bundle, and
            // events go out only if it exists and a field changed. requireArguments throws when
            // the fragment has no arguments, which leads to the catch path.
            val bundle = requireArguments().getBundle("notification_data")
            if (bundle != null && !params.isEmpty()) {
                eventRef = bundle.getString("evt_ref", "")
                sendNotificationEvent(params, eventRef)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback path: reads a top-level "EvtRef" if arguments exist; otherwise the events
            // carry an empty reference.
            if (!params.isEmpty()) {
                if (arguments != null) {
                    eventRef = requireArguments().getString("EvtRef", "")
                }
                sendNotificationEvent(params, eventRef)
            }
        }
    }

    private fun sendNotificationEvent(fields: Map<String, String?>, eventRef: String) {
        // Sends one event per changed field, each carrying the field label and its new value, the
        // member login and this screen's landing name.
        fields.keys.forEach { label ->
            val memberLogin = prefHelper.memberInfo.memberLogin
            val event = NotificationEventPayload.build(memberLogin, eventRef, Pair<String?, String?>(label, fields[label]), PromoPageController.LANDING_SCREEN.horoscope_detail.name).toMutableMap()
            event["event_type"] = "non_mandatory_notification"
            trackingCallback?.invoke(event)
        }
    }
    private fun trackSettingsEvent(subAction: String) {
        // Sends a settings-astro tracking payload with the given sub-action, such as
        // "SAVE_VALIDATION".
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.settings_astro, subAction)
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }
    private fun getBirthHourValue(): String {
        // Assumes at least two characters; shorter text throws StringIndexOutOfBoundsException.
        return getBirthTimeText().substring(0, 2)
    }

    private fun getBirthMinuteValue(): String {
        return getBirthTimeText().substring(3, 5)
    }

    private fun getAmPm(): String {
        return if (getBirthTimeText().contains("AM")) "am" else "pm"
    }

    private fun getTimeQualityValue(): String {
        // Case-sensitive match on "Approx"; any text without it yields "accurate".
        return if (getBirthTimeText().contains("Approx")) "approx" else "accurate"
    }

    private fun getBirthHourText(): String {
        return getBirthTimeText().substring(0, 2)
    }


    private fun getBirthMinuteText(): String {

        return getBirthTimeText().substring(3, 5)
    }


    private fun getBirthTimeText(): String {
        return birthTimeView?.text.toString()
    }



    private fun getManglikText(): String {

        return manglikView?.text.toString()
    }


    private fun getPrivacyLabel(privacyKey: String): String {
        val position = privacyIndex(privacyKey)
        return privacyItemArray[position]
    }

    private fun privacyIndex(privacyKey: String): Int {
        // Positions 0, 1 and 2 must follow the order of the horoscope_privacy array. Any other
        // key, including "", maps to 0, so getPrivacyLabel always returns a valid label.
        if (HoroscopePrivacy.show_all.key.equals(privacyKey)) {
            return 0
        }
        return if (HoroscopePrivacy.when_i_contact.key.equals(privacyKey)) 1 else if (HoroscopePrivacy.hidden.key.equals(privacyKey)) {
            2
        } else 0
    }

    private fun getCityOfBirth(): String {
        return cityOfBirth
    }

    private fun getCountryText(): String {
        return countryView?.text.toString()
    }

    private fun showCountryRequired() {
        Toast.makeText(activity, "Please select country first", Toast.LENGTH_LONG).show()
    }

    internal fun mergeAstroData(data: AstroData) {
        val detailsModel = HoroscopeDetailsModel()
        // Combines the new values with the current data (null on the first load) through
        // toHoroscopeDetails, then sends the result through onDetailsLoaded like a server answer.
        val details: HoroscopeDetailsData = toHoroscopeDetails(data, horoscopeDetails?.data)
        detailsModel.data = details
        // The forced "200" makes onDetailsLoaded fill the views and take a new baseline.
        detailsModel.status = "200"
        onDetailsLoaded(detailsModel)
    }
    /**
     * With no loaded data, or a "no_results" error from the server, the full form is validated and
     * saved. Otherwise an astro change is saved first, followed by a privacy change. When neither
     * changed, nothing happens.
     */
    private fun handleSaveClick() {
        val data = horoscopeDetails?.data
        if (data == null) {
            saveIfValid()
            return
        }
        if (data.error != null && data.error!!.status_val != null && data.error!!.status_val.equals("no_results", true)) {
            saveIfValid()
            return
        }
        val astroChanged = hasChanges(data)
        // When the server gave no status, any non-empty local key counts as a change; otherwise
        // the keys are compared trimmed and ignoring case.
        val privacyChanged = if (data.horoscope_status != null) isTextChanged(getPrivacySetting(), data.horoscope_status) else !getPrivacySetting().isNullOrEmpty()
        // Privacy-only changes go straight to savePrivacySettings; when both changed,
        // submitAstroData starts the privacy save after the astro save succeeds.
        pendingPrivacySave = astroChanged && privacyChanged
        if (astroChanged) saveIfValid()
        else if (privacyChanged) savePrivacySettings()
    }

    private fun hasChanges(it: HoroscopeDetailsData): Boolean {
        // Compares the views and the stored time and city fields with the loaded data; a loaded
        // field that is null never counts as changed, so only fields the server returned can
        // trigger a save.
        return (
                isChanged(countryView, it.countryofbirth)
                        || isChanged(cityView, it.cityofbirth_display)
                        || isTextChanged(getCityOfBirth(), it.cityofbirth)
                        || isChanged(formatView, it.horoscope_style)
                        || isChanged(manglikView, it.manglik_dosham)
                        || isChanged(languageView, it.language_display)
                        || isTextChanged(languageFormat, it.language_format)
                        || isChanged(birthTimeView, it.timeofbirth_display)
                        || isTextChanged(timeHour, it.timeofbirth_hour)
                        || isTextChanged(timeMinute, it.timeofbirth_min)
                        || isTextChanged(timeAmPm, it.timeofbirth_ampm)
                        || isTextChanged(timeQuality, it.time_quality)
        )
    }

    private fun saveIfValid() {
        // Validation failures leave the error marks on the fields and send neither tracking nor a
        // request.
        if (!validateForm()) return
        trackSettingsEvent("SAVE_VALIDATION")
        submitAstroData()
    }

    private fun savePrivacySettings() {
        showProgress()
        lifecycleScope.launch(Dispatchers.IO) {
            // Falls back to "Show All" when no setting is held. The screen closes once the send
            // succeeds.
            val privacyBody = PrivacyBodyInset(getPrivacySetting() ?: "Show All")
            val result = astroRepo.sendPrivacySettings(privacyBody)
            lifecycleScope.launch(Dispatchers.Main) {
                dismissProgress()
                if (Status.SUCCESS == result.status) finishAfterSave() else showRetryMessage()
            }
        }
    }

    private fun isChanged(textView: TextView?, value: String?): Boolean {
        // Same rule as isTextChanged but reads the view text; a null view or a null value counts
        // as unchanged.
        return textView != null && value != null && !value.trim { it <= ' ' }.equals(textView.text.toString().trim { it <= ' ' }, true)
    }

    private fun showApproxTimeDialog(currentMode: Int) {
        val dialogBuilder = AlertDialog.Builder(requireActivity(), com.yadavshaadi.android.R.style.MyDialog)
        // Taps on items only move the check mark; the choice is read from the list when OK is
        // pressed.
        dialogBuilder.setSingleChoiceItems(com.yadavshaadi.android.R.array.approx_time, currentMode, DialogInterface.OnClickListener { dialog, which -> ignoreApproxSelection(dialog, which) })
        dialogBuilder.setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, which -> ignoreCancel(dialog, which) })
        dialogBuilder.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
            val selection = (dialog as AlertDialog).listView.checkedItemPosition
            // Position 0 means accurate and 1 means approximate; any other position keeps the
            // previous quality and mode but still opens the picker.
            if (selection == 0) {
                setApproxMode(0)
                timeQuality = "accurate"
            } else if (selection == 1) {
                timeQuality = "approx"
                setApproxMode(1)
            }
            // The picked time gets the word "exact" or "approx" after it, based on timeQuality set
            // just above; the picker's result does not go through captureTimeFields.
            CustomTimePicker({ time ->
                if (timeQuality.equals("accurate", true)) {
                    birthTimeView?.text = "$time exact"
                } else {
                    birthTimeView?.text = "$time approx"
                }
                clearError(birthTimeView)
            }, context)
        })
        dialogBuilder.show()
    }

    private fun ignoreApproxSelection(dialog: DialogInterface, which: Int) {
    }

    private fun ignoreCancel(dialog: DialogInterface, which: Int) {
    }

    internal fun showRetryMessage() {
        showMessage("Please try again in some time.")
    }

    internal fun setPrivacySetting(value: String?) {
        privacySetting = value
    }

    internal fun getPrivacySetting(): String? {
        return privacySetting
    }
    private fun showPrivacyDialog(selectionIndex: Int) {
        val dialogBuilder = AlertDialog.Builder(requireActivity(), com.yadavshaadi.android.R.style.MyDialog)
        dialogBuilder.setTitle("Horoscope Settings")
        dialogBuilder.setSingleChoiceItems(com.yadavshaadi.android.R.array.horoscope_privacy, selectionIndex, DialogInterface.OnClickListener { dialog, which -> ignorePrivacySelection(dialog, which) })
        dialogBuilder.setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, which -> ignorePrivacyCancel(dialog, which) })
        dialogBuilder.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which -> applyPrivacySelection(dialog, which) })
        dialogBuilder.show()
    }
    private fun applyPrivacySelection(dialog: DialogInterface, which: Int) {
        val selection = (dialog as AlertDialog).listView.checkedItemPosition
        // Indexes the label array with the checked position; the label and the stored key are
        // updated together.
        privacyView?.text = privacyItemArray[selection]
        // Any position other than 0 or 1 stores the hidden key.
        when (selection) {
            0 -> privacySetting = HoroscopePrivacy.show_all.key
            1 -> privacySetting = HoroscopePrivacy.when_i_contact.key
            else -> privacySetting = HoroscopePrivacy.hidden.key
        }
    }
    private fun ignorePrivacySelection(dialog: DialogInterface, which: Int) {
    }

    private fun ignorePrivacyCancel(dialog: DialogInterface, which: Int) {
    }

    internal fun setPrivacyLabel(privacyKey: String) {
        privacyView?.text = getPrivacyLabel(privacyKey)
    }

    private fun clearFields() {
        // Resets every field to the placeholder and the privacy label to the first option, since
        // "" maps to index 0.
        countryView?.text = defaultLabel
        cityView?.text = defaultLabel
        formatView?.text = defaultLabel
        manglikView?.text = defaultLabel
        languageView?.text = defaultLabel
        birthTimeView?.text = defaultLabel
        cityOfBirth = ""
        languageFormat = ""
        setPrivacyLabel("")
        timeHour = ""
        timeMinute = ""
        timeAmPm = ""
        timeQuality = ""
    }

    private fun applyDetails(): Boolean {
        val data = horoscopeDetails?.data
        if (data == null) {
            clearFields()
            return false
        }
        // Each null server field shows the placeholder; cityOfBirth also takes the placeholder,
        // while stateOfBirth and languageFormat fall back to "".
        countryView?.text = data.countryofbirth ?: defaultLabel
        cityView?.text = data.cityofbirth_display ?: defaultLabel
        cityOfBirth = data.cityofbirth_display ?: defaultLabel
        stateOfBirth = data.stateofbirth ?: ""
        formatView?.text = data.horoscope_style ?: defaultLabel
        manglikView?.text = data.manglik_dosham ?: defaultLabel
        languageView?.text = data.language_display ?: defaultLabel
        languageFormat  = data.language_format ?: ""
        if(data.timeofbirth_display != null){
            // Trims the text and removes commas, so "10:30, PM" becomes "10:30 PM" before it is
            // shown and compared.
            birthTimeView?.text = data.timeofbirth_display.trim { it <= ' ' }.replace(",", "")
        }else{
            birthTimeView?.text = defaultLabel
        }

        // The time parts are kept only when all four are present; otherwise all four are cleared,
        // so a partial time is never used for comparison.
        if (
            data.timeofbirth_hour != null
            && data.timeofbirth_min != null
            && data.timeofbirth_ampm != null
            && data.time_quality != null) {
            timeHour = data.timeofbirth_hour
            timeMinute = data.timeofbirth_min
            timeAmPm =  data.timeofbirth_ampm
            timeQuality = data.time_quality
            // Keeps the dialog preselection in step with the loaded quality.
            setApproxMode(if (timeQuality.equals("approx", true)) 1 else 0)
        } else {
            timeHour = ""
            timeMinute = ""
            timeAmPm = ""
            timeQuality = ""
        }
        return false
    }



    internal fun showMessage(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which -> dismissDialog(dialog, which) })
        builder.setMessage(message)
        builder.create().show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun showMessageWithCallback(message: String, onDismiss: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which -> dismissThen(onDismiss, dialog, which) })
        builder.setMessage(message)
        builder.create().show()
    }

    /**
     * Runs the callback when OK is pressed; the dialog is closed by the button itself.
     */
    private fun dismissThen(onDismiss: () -> Unit, dialog: DialogInterface, which: Int) {
        onDismiss()
    }

    /**
     * Read by onClick as the preselected item the next time the time dialog opens.
     */
    fun setApproxMode(approxMode: Int) {
        this.approxMode = approxMode
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a cancelled picker leaves every field unchanged.
        // Each picker returns its value in the "DATA" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == languageRequestCode) {
                // An empty result puts the placeholder back; a null intent or extra is not equal
                // to "", so it sets the text to null.
                if (data?.getStringExtra("DATA").equals("", true)) {
                    languageView?.text = defaultLabel
                } else {
                    languageView?.text = data?.getStringExtra("DATA")
                    clearError(languageView)

                }
                // Clears the stored language format on every language result, so hasChanges
                // compares it as "".
                languageFormat = ""
            } else if (requestCode == countryRequestCode) {
                val selectedCountry = countryView?.text.toString()
                countryView?.text = data?.getStringExtra("DATA")
                // A new country resets the city to the placeholder, because a city only makes
                // sense within its country; picking the same country just clears the error.
                if (!data?.getStringExtra("DATA").equals(selectedCountry, true)) {
                    cityView?.text = defaultLabel
                }else {
                    clearError(countryView)
                }
                if (data?.getStringExtra("DATA").equals("", true)) {
                    countryView?.text = defaultLabel
                } else {
                    clearError(countryView)
                }
            } else if (requestCode == formatRequestCode) {
                if (data?.getStringExtra("DATA").equals("", true)) {
                    formatView?.text = defaultLabel
                } else {
                    formatView?.text = data?.getStringExtra("DATA")
                    clearError(formatView)
                }
            } else if (requestCode == manglikRequestCode) {
                if (data?.getStringExtra("DATA").equals("", true)) {
                    manglikView?.text = defaultLabel
                } else {
                    manglikView?.text = data?.getStringExtra("DATA")
                    clearError(manglikView)
                }
            } else if (requestCode == timeRequestCode) {
                birthTimeView?.text = data?.getStringExtra("DATA")
                // The time parts are read again from the new text so that hasChanges sees the
                // updated values.
                captureTimeFields()
                if (!isTimeEmpty()) {
                    clearError(birthTimeView)

                }
            } else if (requestCode == cityRequestCode) {
                if (data?.getStringExtra("DATA").equals("", true)) {
                    cityView?.text = defaultLabel
                    cityOfBirth = ""
                    stateOfBirth = ""
                } else {
                    cityView?.text = data?.getStringExtra("DATA")
                    // cityOfBirth copies the view text so the save body sends the chosen city; the
                    // state comes from the "STATE" extra, or "" when it is missing.
                    cityOfBirth = cityView?.text.toString()
                    stateOfBirth = data?.getStringExtra("STATE") ?: ""
                    clearError(cityView)
                }
            }
        }
    }

    companion object {
        @JvmField
        var lastPrivacyLabel: String? = null
    }
}
