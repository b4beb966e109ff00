/*
 * Hosts a tabbed search screen: a ViewPager is filled by SearchPagerAdapter with child fragments
 * and linked to a TabLayout, whose tabs switch pages. The binding is inflated in onCreateView, and
 * all setup runs in onViewCreated. A page listener shows or hides the soft keyboard after a delay
 * as the pager's scroll state changes. Keyboard calls report any exception to Crashlytics instead
 * of throwing.
 */
package com.zalvara.android.feature.advanced_search.presentationLayer.ui

import app.search.ui.SearchPagerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.base.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentAdvancedSearchBinding
import app.di4.InjectorHolder

class AdvancedSearchFragment : BaseFragment() {
    private lateinit var pagerAdapter: SearchPagerAdapter
    /**
     * Assigned in onCreateView and read by every setup step in onViewCreated, so it must not be
     * used before the view is created.
     */
    lateinit var binding: FragmentAdvancedSearchBinding

    companion object

    private fun setupPageChangeListener() {
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Idle means a page change has settled, so the keyboard is hidden 600 ms later;
                // dragging or settling asks for the keyboard 600 ms later. Each state change posts
                // its own delayed task, so a drag, then settle, then idle sequence queues two show
                // requests and one hide.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    Handler().postDelayed({
                        this@AdvancedSearchFragment.hideKeyboard()
                    }, 600)
                } else {
                    Handler().postDelayed({
                        this@AdvancedSearchFragment.showKeyboard()
                    }, 600)
                }
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun hideKeyboard() {
        try {
            // With no activity attached, the null result cannot be cast to InputMethodManager, so
            // this throws; the catch reports it rather than crashing.
            val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.viewPager.windowToken, 0)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showKeyboard() {
        try {
            val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().injectAdvancedSearch(this)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advanced_search, container, false)
        return binding.root
    }

    private fun setupViewPager() {
        // childFragmentManager makes the page fragments owned by this fragment.
        pagerAdapter = SearchPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setAllowSwipe(false)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectDependencies()
        setupViewPager()
        setupPageChangeListener()
        // Tabs exist only after setupWithViewPager runs, so selecting tab 0 must follow
        // setupViewPager.
        binding.tabLayout.getTabAt(0)?.select()
    }

}
