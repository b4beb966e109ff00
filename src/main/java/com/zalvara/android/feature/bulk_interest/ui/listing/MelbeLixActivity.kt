/*
 * Hosts the bulk-interest listing screen. On first creation it places MelbeLixFragment in the
 * holder, and it relays the back press, the close menu item and clicks on the chip to every
 * attached fragment that implements MelbeLixListener. Through its listener callbacks it switches
 * between a shimmer placeholder list and the fragment holder, shows or hides the action bar,
 * finishes itself, and shows the chip with a slide-in animation or hides it. The action bar is
 * styled and then hidden during setup.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import app.bulklist.BulkDelegate
import app.bulklist.MelbeLixListener
import app.bulklist.ConfirmationListener
import app.bulklist.ListingCallbacks
import app.bulklist.ProfileActionListener
import databinding.ActivityBulkInterestBinding
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.outline_provider.TweakedViewOutlineProvider
import com.yadavshaadi.android.R

class MelbeLixActivity : BaseActivity(), ListingCallbacks,
    ProfileActionListener, ConfirmationListener {
    lateinit var binding: ActivityBulkInterestBinding
    /**
     * Loaded lazily, so the animation resource is read only the first time onLayerCancelled needs
     * it.
     */
    private val slideInAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.slide_in_top) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bulk_interest_activity)
        setupActionBar()
        setupRecycler()
        // On recreation the fragment manager restores the existing fragment, so replacing it only
        // on a fresh start avoids creating a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, MelbeLixFragment.newInstance())
                .commit()
        }
        binding.onboardingChipToTop.setOnClickListener { onChipClick(it) }
        applyOutlineProvider(binding.onboardingChipToTop)
    }

    /**
     * The custom outline is applied only on API 28 and above; older devices keep the button's
     * default outline.
     */
    private fun applyOutlineProvider(button: Button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            button.outlineProvider =
                TweakedViewOutlineProvider(
                    button.resources,
                    0.92f,
                    0.95f,
                    8,
                    24
                )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bulk_interest_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close)
            dispatchMenuClose()
        // The close item is relayed to the fragments and still passed to super, so the return
        // value always comes from super.
        return super.onOptionsItemSelected(item)
    }

    /**
     * super.onBackPressed is never called, so back does not finish the activity here; what happens
     * next is left to the listening fragments.
     */
    override fun onBackPressed() {
        dispatchBackPress()
    }

    /**
     * Sent to every attached fragment that implements MelbeLixListener; with none, nothing
     * happens.
     */
    private fun dispatchBackPress() {
        supportFragmentManager.fragments.forEach {
            if (it is MelbeLixListener) {
                it.onBackPress()
            }
        }

    }

    private fun dispatchMenuClose() {
        supportFragmentManager.fragments.forEach {
            if (it is MelbeLixListener) {
                it.onClose()
            }
        }

    }

    /**
     * The clicked view is ignored; every click asks each listener to retry.
     */
    private fun onChipClick(view: View) {
        dispatchRefresh()
    }

    private fun dispatchRefresh() {
        supportFragmentManager.fragments.forEach {
            if (it is MelbeLixListener) {
                it.onRetry()
            }
        }

    }

    /**
     * The bar is styled even though it is hidden at the end, so that onSkipped's show() reveals a
     * bar that is already configured.
     */
    private fun setupActionBar() {

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            setLogo(R.drawable.zalvara_logo_left_padded)
            setDisplayUseLogoEnabled(true)
            setBackgroundDrawable(ContextCompat.getDrawable(this@MelbeLixActivity, R.drawable.appbar_shape))
            elevation = 0f
        }

        supportActionBar?.hide()
    }

    /**
     * Swaps the visible content to the shimmer placeholder and hides both the fragment holder and
     * the action bar, which onSkipped reverses.
     */
    override fun onConnectSuccess() {
        supportActionBar?.hide()
        binding.melbeLixShimmer.root.visibility = View.VISIBLE
        binding.fragmentHolder.visibility = View.GONE
    }

    override fun onSkipped() {
        supportActionBar?.show()
        binding.melbeLixShimmer.root.visibility = View.GONE
        binding.fragmentHolder.visibility = View.VISIBLE
    }

    override fun onDismiss() {
        finish()
    }

    override fun getScreenID(): SCREEN = SCREEN.BULK_INTEREST

    /**
     * Ten Unit items act as placeholder rows for the shimmer, and the non-scrollable layout
     * manager keeps the placeholder list fixed in place.
     */
    private fun setupRecycler() {
        binding.melbeLixShimmer.recyclerView.apply {
            adapter = BulkDelegate().apply {
                setItems(
                    MutableList(10){Unit}
                )
            }
            layoutManager = NonScrollableLayoutManager(this@MelbeLixActivity)
        }
    }

    override fun onLayerCancelled() {
        val chipToTop = binding.onboardingChipToTop
        // Returns early when the chip is already showing, so the slide-in does not restart.
        if (chipToTop.visibility == View.VISIBLE) return
        // If no animation is available, the run branch shows the chip at once without animating
        // it.
        slideInAnimation?.let {
            chipToTop.animation = it
            chipToTop.animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Visibility is set when the animation starts rather than before it, so the
                    // chip appears together with the slide-in instead of flashing into place
                    // first.
                    chipToTop.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            // Starting the animation from a posted message defers it until the current work on
            // this thread's looper has finished.
            val handler = Handler()
            handler.post { startChipAnimation(chipToTop) }
        } ?: run {
            chipToTop.visibility = View.VISIBLE
        }
    }

    private fun startChipAnimation(chipToTop: Button) {
        val anim = chipToTop.animation
        anim.start()
    }

    /**
     * Hides the chip at once, with no exit animation. Because the chip is then gone, the next
     * onLayerCancelled passes its visibility check and slides the chip in again.
     */
    override fun onLayerClosed() {
        binding.onboardingChipToTop.visibility = View.GONE
    }

    companion object {
    }

}
