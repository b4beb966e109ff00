/*
 * Settings screen with a switch for a "most preferred" option. Injected LiveData pushes the stored
 * toggle and trigger values into the switch and the binding's collapsed flag. Taps on the header
 * or the switch update the binding's dismissible flag and pass the new value to the view model.
 * The view model's UiState stream shows or hides a progress dialog. On back, the search key
 * captured at launch is compared with the current matches paging key, and the current key is
 * returned with result code 313 when they differ.
 */
package com.zalvara.android.feature.search.more_matches

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData

import app.databinding.SettingsToolbarBinding
import app.di4.InjectorHolder
import app.inject.providers.ProfilePagingState
import app.moreMatches.state.ErrorState2
import app.moreMatches.state.LoadingState2
import app.moreMatches.state.MoreMatchesViewModel
import app.moreMatches.state.SuccessState2
import app.moreMatches.state.UiState

import com.zalvara.android.feature.custom.CustomDimLightProgressDialog
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R

import javax.inject.Inject

@Suppress("DEPRECATION")
class MoreMatchesToggleActivity : BaseActivity(), Observer<UiState> {

    private lateinit var moreMatchesViewModel: MoreMatchesViewModel
    private lateinit var progressDialog: CustomDimLightProgressDialog
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mostPreferredToggle: MutableLiveData<Boolean>

    @Inject
    lateinit var mostPreferredToggleTrigger: MutableLiveData<Boolean>

    @Inject
    lateinit var pageRepo: ProfilePagingState

    lateinit var binding: SettingsToolbarBinding

    private var originalSearchKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before init and observeViewModel, because they read viewModelFactory
        // and the injected LiveData fields.
        InjectorHolder.getInjector().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_matches_toggle)
        init()
        observeViewModel()
        setupClickListeners()
    }

    private fun init(){
        moreMatchesViewModel = ViewModelProvider(this, viewModelFactory)[MoreMatchesViewModel::class.java]
        if (intent.hasExtra("original_search_key")) {
            // getStringExtra can still return null, so this falls back to "". That empty key is
            // what onBackPressed later compares against.
            originalSearchKey = intent.getStringExtra("original_search_key") ?: ""
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressDialog = CustomDimLightProgressDialog(this)
        // The user cannot close the dialog while loading. Only SuccessState2 or ErrorState2
        // dismiss it.
        progressDialog.setCancelable(false)
    }


    private fun observeViewModel(){
        // These observers are bound to this activity's lifecycle, so they stop when it is
        // destroyed.
        mostPreferredToggle.observe(this,::applyToggleState)
        mostPreferredToggleTrigger.observe(this,::applyTriggerState)
        moreMatchesViewModel.state.observe(this,this)
    }

    private fun applyToggleState(it: Boolean?) {
        ZalvaraUtils.showLog("MoreMatchesToggle", it.toString())
        binding.toggleSwitch.isChecked = it!!
        // The listener is attached after isChecked is set, so the first emission does not call
        // syncToggleState. Each later emission replaces the listener with a new one.
        binding.toggleSwitch.setOnCheckedChangeListener{_,_-> syncToggleState()}
        binding.setCollapsed(it)
    }

    private fun applyTriggerState(it: Boolean?) {
        binding.setCollapsed(it)
    }

    override fun onChanged(t: UiState) {
        when (t) {
            SuccessState2 -> {
                dismissProgress()
            }
            LoadingState2 -> {
                showProgress()
            }
            is ErrorState2 -> {
                dismissProgress()
            }
        }
    }

    private fun dismissProgress(){
        progressDialog.dismiss()
    }

    private fun showProgress(){
        // This guard stops repeated LoadingState2 values from calling show() on a dialog that is
        // already visible.
        if (!progressDialog.isShowing)
        progressDialog.show()
    }

    private fun syncToggleState(){
        // The dismissible flag is the inverse of the switch: checked means not dismissible.
        binding.setDismissible(!binding.toggleSwitch.isChecked)
        moreMatchesViewModel.toggleMostPreferred(binding.toggleSwitch.isChecked)
    }

    private fun currentSearchKey():String{
        // This reads page 0 of the matches paging data. If the paging data or its key is null, it
        // returns "".
        val searchKey = pageRepo.createPagingData(ProfileTypeConstants.matches,0)?.pageKey?:""
        ZalvaraUtils.showLog("MoreMatchesSearchKey",searchKey)
        return searchKey
    }

    private fun setupClickListeners(){
        binding.headerLayout.setOnClickListener(::onToggleClicked)
    }
    private fun onToggleClicked(view: View){
        // A header tap flips the switch, then pushes the new checked value to the binding and the
        // view model.
        binding.toggleSwitch.toggle()
        syncToggleState()
    }

    override fun onBackPressed() {
        // For example, launching with "" and later reading "abc" returns result 313 with "abc".
        // Equal keys finish without setting a result.
        if(originalSearchKey!=currentSearchKey()){
            val data = Intent().apply {
                putExtra("updated_search_key",currentSearchKey())
            }
            setResult(313,data)
        }
        finish()
    }
}
