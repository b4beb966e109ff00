/*
 * A bottom sheet dialog that, once started, asks the injected source for an addon count and
 * attaches one of two layouts into its root: a button-only layout when the count is zero or less,
 * or up to three profile pictures plus a "+N" counter otherwise. Both layouts wire a view-plans
 * button and a close button that set actionTaken, notify the tracker and dismiss. For the picture
 * layout, identifiers are fetched on the IO dispatcher while a placeholder is chosen, then loaded
 * with Glide. Dismissal without either button triggers the tracker's reset callback.
 */
package com.zalvara.payments.screens.pp1.ui.contextual_pitch

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.coroutines.AppCoroutineDispatchers
import app.extensions.loadVectorDrawable
import app.family.di.ScreenTimeCallbacks
import app.payment.ui.ContextualBottomSheetBinding
import app.payment.ui.ContextualOnboardingPaymentBinding
import app.payment.ui.NoConnectsBottomSheetBinding
import app.payments.injection.getScreenInjector
import app.productdetails.CartAddonSource
import app.resources.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.async

class ContextualPaymentOnboardingBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var dataSource: CartAddonSource

    @Inject
    lateinit var tracker: ScreenTimeCallbacks

    @Inject
    lateinit var appCoroutinesDispatchers: AppCoroutineDispatchers

    /**
     * Set by either button just before dismissing, so onDismiss can tell a button press from any
     * other way the sheet is dismissed.
     */
    private var actionTaken = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        // Injection must run here, before onCreateView reads the lateinit fields; reading them
        // earlier throws UninitializedPropertyAccessException.
        requireContext().getScreenInjector().injectContextualOnboarding(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ContextualBottomSheetBinding.inflate(layoutInflater, container, false)
        // The count lookup waits until the fragment is started, so the root returned below starts
        // empty and the chosen layout is attached into it afterward.
        lifecycleScope.launchWhenStarted {
            val count = dataSource.getAddonCount()
            with(binding) {
                with(root) {
                    // Any count of zero or less takes the button-only branch, e.g. count 0 calls
                    // inflateButtonsLayout.
                    if (count > 0) {
                        showProfilePics(count, this)
                    } else {
                        inflateButtonsLayout(this)
                    }
                }
            }
        }
        return binding.root
    }

    private fun inflateButtonsLayout(container: ViewGroup) {
        // Passing true attaches the inflated layout directly into the sheet's root.
        NoConnectsBottomSheetBinding.inflate(layoutInflater, container, true).apply {
            btnViewPlans.setOnClickListener {
                actionTaken = true
                // The two buttons report different tracker callbacks, but both set actionTaken
                // first so the reset in onDismiss is skipped.
                tracker.onTrackingStopped()
                dismiss()
            }
            closeImageView.setOnClickListener {
                actionTaken = true
                tracker.onTrackingStarted()
                dismiss()
            }
        }
    }

    private fun showProfilePics(count: Int, container: ViewGroup) {
        ContextualOnboardingPaymentBinding.inflate(layoutInflater, container, true).apply {
            with(this) {
                btnViewPlans.setOnClickListener {
                    actionTaken = true
                    tracker.onTrackingStopped()
                    dismiss()
                }
                closeImageView.setOnClickListener {
                    actionTaken = true
                    tracker.onTrackingStarted()
                    dismiss()
                }
            }
            // Show up to three pictures, plus a counter for the remaining profiles
            with(profilePicContainer) {
                // Each picture view is shown only when there are at least that many addons, e.g.
                // count 2 shows ivPic1 and ivPic2 and hides ivPic3 and the counter.
                when (count) {
                    1 -> {
                        ivPic1.visibility = View.VISIBLE
                        ivPic2.visibility = View.GONE
                        ivPic3.visibility = View.GONE
                        containerCount.visibility = View.GONE
                    }

                    2 -> {
                        ivPic1.visibility = View.VISIBLE
                        ivPic2.visibility = View.VISIBLE
                        ivPic3.visibility = View.GONE
                        containerCount.visibility = View.GONE
                    }

                    3 -> {
                        ivPic1.visibility = View.VISIBLE
                        ivPic2.visibility = View.VISIBLE
                        ivPic3.visibility = View.VISIBLE
                        containerCount.visibility = View.GONE
                    }

                    else -> {
                        // Positive counts above 3 land here; the guard leaves visibility unchanged
                        // for any other value reaching else.
                        if (count > 3) {
                            ivPic1.visibility = View.VISIBLE
                            ivPic2.visibility = View.VISIBLE
                            ivPic3.visibility = View.VISIBLE
                            containerCount.visibility = View.VISIBLE
                            // The counter shows what the three pictures leave out, e.g. count 5
                            // gives "+2".
                            val initialCount = count - 3
                            tvCount.text = "+$initialCount"
                        }
                    }
                }
            }

            // Started right away on the IO dispatcher so the identifier fetch overlaps with
            // choosing the placeholder drawable below.
            val allProfiles = lifecycleScope.async(appCoroutinesDispatchers.io) {
                dataSource.getAddonIdentifiers()
            }
            lifecycleScope.launchWhenStarted {
                // The placeholder image depends on hasAddons and is used both while loading and on
                // load failure.
                val drawable = if (dataSource.hasAddons())
                    requireContext().loadVectorDrawable(R.drawable.ic_female_round_placeholder_56dp) else
                    requireContext().loadVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
                val profileUrls = allProfiles.await()
                // Only the first three identifiers are loaded, one per picture view; any later
                // ones are skipped.
                profileUrls.forEachIndexed { index, url ->
                    when (index) {
                        0 -> loadImage(url, drawable, profilePicContainer.ivPic1)
                        1 -> loadImage(url, drawable, profilePicContainer.ivPic2)
                        2 -> loadImage(url, drawable, profilePicContainer.ivPic3)
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    private fun loadImage(
        url: String,
        placeHolder: VectorDrawableCompat?,
        imageView: ImageView
    ) {
        // CircleCrop makes each picture round, and the same drawable serves as placeholder and
        // error image.
        Glide.with(requireContext()).load(url).placeholder(placeHolder).transform(CircleCrop())
            .error(placeHolder).into(imageView)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The reset is reported only when the sheet closed without either button being pressed.
        if (!actionTaken) {
            tracker.onTrackingReset()
        }
    }
}
