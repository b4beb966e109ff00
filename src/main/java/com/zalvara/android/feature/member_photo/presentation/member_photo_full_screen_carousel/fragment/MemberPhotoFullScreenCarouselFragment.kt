/*
 * Shows a member's photos full screen in a ViewPager2, driven by a view model that takes intents
 * and emits states and one-off effects. Once the view exists, the JSON photo list from the
 * arguments is decoded into the view model. The pager and buttons are then wired to send
 * page-selected, make-profile and delete intents, and FlowVMConnector starts delivering states to
 * renderState and effects to onEvent. renderState rebuilds the adapter items and the photo
 * controls on each state. Confirming a delete or checking make-profile sets the activity result to
 * RESULT_OK.
 */
package com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import carousel.MemberPhotoCarouselEffect
import carousel.MemberPhotoCarouselIntent
import carousel.UIState
import carousel.MemberPhotoFullScreenCarouselViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.custom.CustomProgressDialog
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel.IMemberPhotoFullScreenCarouselViewModel
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.databinding.MemberPhotoFullScreenCarouselBinding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import items.DisplayableItem
import javax.inject.Inject
import javax.inject.Provider
import photo.PhotoDelegates
import photo.PhotoItem
import app.viewmodel3.ViewModelFactory

class MemberPhotoFullScreenCarouselFragment :
    BaseFragment<MemberPhotoFullScreenCarouselBinding>(),
    FlowViewCallbacks<UIState, MemberPhotoCarouselEffect> {
    @Inject
    lateinit var viewModelProvider: Provider<MemberPhotoFullScreenCarouselViewModel>
    /**
     * Not saved in any bundle, so a recreated fragment starts at false and scrolls to the argument
     * position again on its first non-empty state.
     */
    private var initialScrollDone = false
    /**
     * Scoped to this fragment; the factory pulls an instance from the injected Provider only when
     * the fragment's store has none yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelProvider.get() }
        )[MemberPhotoFullScreenCarouselViewModel::class.java]
    }
    private val connector: FlowVMConnector<UIState, MemberPhotoCarouselEffect> by lazy {
        FlowVMConnector(this, viewModel)
    }
    /**
     * Falls back to 0 when the arguments or the "position" key are missing.
     */
    val initialPosition by lazy { arguments?.getInt("position", 0) ?: 0 }
    override val TAG: String
        get() = "MPFSFragment"

    val adapter: AsyncListDifferDelegationAdapter<DisplayableItem> by lazy {
        PhotoDelegates.create(GlideApp.with(this))
    }

    val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(context, R.drawable.bg_progress) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything touches viewModel, because its lazy factory reads the lateinit
        // viewModelProvider.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The photos reach the view model before the connector starts collecting, and setupViews
        // attaches the pager's adapter before state begins arriving.
        loadPhotosFromArguments()
        setupViews()
        connect()
    }

    override fun getLayoutId(): Int = R.layout.fragment_member_photo_full_screen_carousel

    override fun onEvent(event: MemberPhotoCarouselEffect) {
        log("event: $event")
        when (event) {
            is MemberPhotoCarouselEffect.Message -> showToast(event.message)
            is MemberPhotoCarouselEffect.MoveTo -> scrollToPosition(event.index)
            // Finishes the host; any RESULT_OK set earlier by make-profile or delete is returned
            // with it.
            MemberPhotoCarouselEffect.CloseEffect -> activity?.finish()
            is MemberPhotoCarouselEffect.MessageEnum -> showAlertPopup(null, getLabelMessage(event.message))
        }
    }

    private fun loadPhotosFromArguments() {
        val gson = Gson()
        val data = arguments?.getString("data")!!
        // TypeToken keeps the generic element type, so Gson builds MemberPhoto objects instead of
        // untyped maps.
        val listType = object : TypeToken<List<MemberPhoto>>() {}.type
        val photoList = gson.fromJson<List<MemberPhoto>>(data, listType)
        viewModel.setPhotos(photoList)
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * The adapter applies lists through an AsyncListDiffer, so the items may not be in place yet;
     * the jump runs 100 ms later and without animation.
     */
    private fun scrollToPosition(index: Int) {
        binding.viewPager.postDelayed({
            Log.d(TAG, "moveViewPager: $index ${adapter.items.size}")
            binding.viewPager.setCurrentItem(index, false)
        }, 100)
    }

    private fun connect() {
        connector.connect(lifecycleScope)
    }

    private fun setupViews() {
        with(binding) {
            viewPager.adapter = adapter
            // Fires on every change, including the reset to false in onPageSelected; only a
            // transition to checked sends an intent.
            viewConnect.cbMakeProfile.setOnCheckedChangeListener { compoundButton, dp ->
                if (dp) {
                    Log.d(TAG, "dp: ${viewPager.currentItem}")
                    // The pager position doubles as the photo index, which holds because the
                    // adapter items map state.photos one to one.
                    viewModel.handle(MemberPhotoCarouselIntent.MakeProfile(viewPager.currentItem))
                    activity?.setResult(Activity.RESULT_OK)
                }
            }
            ibDeletePhoto.setOnClickListener {
                Log.d(TAG, "delete: ${viewPager.currentItem}")
                // The index is read when the user confirms, not when the delete button is tapped.
                AlertDialog.Builder(context)
                    .setTitle("Delete Photo")
                    .setMessage("Are you sure you want to delete this photo?")
                    .setPositiveButton(android.R.string.yes) { dialog, which ->
                        viewModel.handle(MemberPhotoCarouselIntent.DeletePhoto(viewPager.currentItem))
                        activity?.setResult(Activity.RESULT_OK)
                    }
                    .setNegativeButton(android.R.string.no) { dialog, which -> }
                    .show()
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Log.d(TAG, "onPageSelected: $position")
                    // The view model uses this to pick the current photo and label for the next
                    // states.
                    viewModel.handle(MemberPhotoCarouselIntent.PageSelected(position))
                    viewConnect.cbMakeProfile.isChecked = false
                }
            })
            // Closing goes through normal back handling rather than finishing directly.
            ibClose.setOnClickListener { activity?.onBackPressed() }
        }
    }

    /**
     * Used as an expression without an else branch, so every new Label value needs its own branch
     * here.
     */
    fun getLabelMessage(label: IMemberPhotoFullScreenCarouselViewModel.Label) = when (label) {
        IMemberPhotoFullScreenCarouselViewModel.Label.ALBUM_PHOTO_DELETED -> "Your Album Photo has been removed"
    }

    /**
     * The else branch covers null, MAKE_PROFILE_PICTURE and any other value; it returns null,
     * which hides the status text.
     */
    fun getPhotoLabelText(label: IMemberPhotoFullScreenCarouselViewModel.PhotoLabel?) = when (label) {
        IMemberPhotoFullScreenCarouselViewModel.PhotoLabel.PROFILE_PICTURE -> getString(R.string.photo_info_profile_photo)
        IMemberPhotoFullScreenCarouselViewModel.PhotoLabel.AWAITING_APPROVAL -> getString(R.string.photo_info_awaiting_aprovel)
        else -> null
    }

    override fun renderState(state: UIState) {
        val currentPhoto = state.currentPhoto
        // Without a current photo, the delete button, checkbox and status text keep whatever
        // visibility they last had.
        if (currentPhoto != null) {
            binding.ibDeletePhoto.visibility = if (currentPhoto.canDelete) View.VISIBLE else View.GONE
            binding.viewConnect.cbMakeProfile.visibility =
                if (state.label == IMemberPhotoFullScreenCarouselViewModel.PhotoLabel.MAKE_PROFILE_PICTURE) View.VISIBLE else View.GONE
            val data = getPhotoLabelText(state.label)
            binding.viewConnect.tvPhotoStatusTxt.visibility =
                if (data != null && !data.isBlank()) View.VISIBLE else View.GONE
            binding.viewConnect.tvPhotoStatusTxt.text = data ?: ""
        }
        // The whole list is replaced on each render, and a missing largest URL becomes an empty
        // string.
        adapter.items = state.photos.map {
            PhotoItem(it.largest ?: "")
        }
        if (state.loading) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
        // Jump to the requested photo only once, after the first non-empty list arrives
        if (!initialScrollDone && state.photos.isNotEmpty()) {
            initialScrollDone = true
            scrollToPosition(initialPosition)
        }
    }

    companion object {
        /**
         * The bundle becomes the arguments as given; the activity passes its launch extras here.
         */
        fun newInstance(bundle: Bundle) = MemberPhotoFullScreenCarouselFragment().apply {
            arguments = bundle
        }
    }
}
