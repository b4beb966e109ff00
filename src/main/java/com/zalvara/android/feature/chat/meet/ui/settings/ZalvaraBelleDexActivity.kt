/*
 * Shows the meeting settings screen. It inflates the binding, injects dependencies, and observes
 * the view model's settings LiveData to fill the availability and preference rows. Taps are routed
 * to the edit dialogs. Saving any preference other than "none" starts a permission flow: a bottom
 * sheet appears first unless MeetPermissionState already reports the permission as handled, and
 * the sheet's Allow button then requests SDK permissions through PermissionHelper. Results return
 * via onRequestPermissionsResult to the helper, which calls this activity's PermissionCallback
 * methods to record a grant or track repeated rejections.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.feature.stoppage.meet_settings.PermissionBottomSheet
import com.yadavshaadi.android.R
import databinding.ActivityShaadiMeetSettingsBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import permissions.PermissionHelper
import app.inject.chat.ZalvaraMeetTracker

class ZalvaraBelleDexActivity : AppCompatActivity(), View.OnClickListener,
    PermissionHelper.PermissionCallback {

    lateinit var binding: ActivityShaadiMeetSettingsBinding
    /**
     * Last settings received from the view model; their setting key decides whether the
     * availability row is shown.
     */
    private var videoSettings: VideoSettings? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Reads viewModelFactory on first access, so it must not be touched before injection in
     * onCreate.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(BelleDexViewmodel::class.java)
    }
    @Inject
    lateinit var zalvaraMeetTracker: ZalvaraMeetTracker

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    /**
     * Unsynchronized lazy; in the shown code it is reached only from activity callbacks and dialog
     * callbacks.
     */
    private val permissionHelper: PermissionHelper by lazy(LazyThreadSafetyMode.NONE) {
        PermissionHelper(this)
    }

    /**
     * Built once and reused for each display; Allow dismisses it, tolerating saved state, and then
     * requests permissions.
     */
    private val permissionBottomSheet by lazy(LazyThreadSafetyMode.NONE) {
        PermissionBottomSheet().apply {
            onAllowClick {
                dismissAllowingStateLoss()
                askForPermission()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_zalvara_meet_settings
        )
        initToolbar()
        // Injection has to precede startObserving, because that first access to viewModel needs
        // the injected factory.
        InjectorHolder.getInjector().inject(this)
        startObserving()
        binding.editMetAval.setOnClickListener(this)
        binding.editMetPref.setOnClickListener(this)
        binding.meetAvalView.setOnClickListener(this)
        binding.meetPrefContainer.setOnClickListener(this)

    }

    private fun initToolbar() {
        supportActionBar?.apply {
            title = getString(R.string.settings_zalvara_meet_label)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun startObserving() {
        viewModel.belleDexLiveData.observe(this) {
            videoSettings = it.videoSettings
            // Once settings arrive, the preference row is made visible and the progress bar is
            // hidden.
            binding.meetPrefContainer.visibility = View.VISIBLE
            binding.meetAvalView.visibility =
                if (videoSettings?.setting == "none") View.GONE else View.VISIBLE
            binding.metAval.text = it.selectedAvailability
            binding.metPref.text = it.selectedPreference
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun showPermissionLayer() {
        // A null or false value both count as not handled, so the explanatory sheet is shown
        // first.
        if (meetPermissionState.getMeetPermissionHandled().value != true) {
            supportFragmentManager.beginTransaction()
                .add(permissionBottomSheet, "Permission BottomSheet").commit()
        } else {
            askForPermission()
        }
    }

    private fun askForPermission() {
        ZalvaraMeetPermissionHandler.requestSdkPermissions(
            permissionHelper = permissionHelper,
            permissionsListener = this
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The row and its edit icon open the same dialog.
            binding.meetAvalView.id, binding.editMetAval.id -> {
                MeetAvailabilityDialogFragment()
                    .show(supportFragmentManager, TAG)
            }
            binding.meetPrefContainer.id, binding.editMetPref.id -> {
                MeetPreferencesDialogFragment.newInstance {
                    // Receives the saved preference; choosing "none" skips the permission request
                    // entirely.
                    onSavedCallback = {
                        if (it != "none") {
                            showPermissionLayer()
                        }
                    }
                }.show(supportFragmentManager, TAG)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button behaves like Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPermissionGranted(requestCode: Int) {
        meetPermissionState.setPermissionGranted(true)
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: MutableList<String>, requestCode: Int) {
        zalvaraMeetTracker.trackPermissionsRejected(rejectedPerms)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarded so the helper can decide which PermissionCallback method to invoke.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
