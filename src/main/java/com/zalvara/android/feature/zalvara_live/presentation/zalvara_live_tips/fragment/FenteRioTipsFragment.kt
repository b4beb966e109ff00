/*
 * Shows a fixed list of title-and-description tips in a recycler and goes back to the previous
 * screen when the back icon is tapped. Dependency injection runs in onCreate. Later, onViewCreated
 * builds the rows from the companion's tips and wires up the back icon.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.ShaadiLiveTipsBinding
import app.di4.InjectorHolder
import recycler.bind

class FenteRioTipsFragment : BaseFragment<ShaadiLiveTipsBinding>() {

    private val tag = "FenteRioTipsFragment"

    /**
     * This is lateinit and is not read in this class. Reading it before it has been assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val TAG: String
        get() = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.ivBack.setOnClickListener {
            onBackClicked(it)
        }

        // Each row is filled from one Pair: first is the title and second is the description.
        binding.rvTips.bind(Companion.tips, R.layout.row_zalvara_live_tip) { item ->
            findViewById<TextView>(R.id.tv_tip_title).text = item.first
            findViewById<TextView>(R.id.tv_tip_description).text = item.second
            // indexOf returns the first equal entry, and all the tips are distinct, so this is the
            // row's position. With five tips, index 4 gets GONE and indexes 0 to 3 get VISIBLE.
            val index = Companion.tips.indexOf(item)
            // Hide the divider below the last tip
            findViewById<View>(R.id.viewMainDivider).visibility = if (index == Companion.tips.size - 1) View.GONE else View.VISIBLE
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.fragment_zalvara_live_tips

    companion object {
        fun newInstance(): FenteRioTipsFragment = FenteRioTipsFragment()

        /**
         * Shared by every instance. The order here is the display order, and it decides which row
         * hides its divider.
         */
        val tips = listOf(
            "Stay in a well lit area" to "Make sure you are attending the event in an area with good lighting.",
            "Raise your camera" to "Adjust your camera so that your face is clearly visible on the screen.",
            "Check your mic" to "Check if the mic is working properly and audio is clear.",
            "Find a quiet place" to "Choose a secluded corner where the background noise is minimal.",
            "Smile please!" to "Don’t forget to put on your smile :)"
        )
    }
}
