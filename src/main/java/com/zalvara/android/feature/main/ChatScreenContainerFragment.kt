/*
 * Hosts a tab layout and view pager for the chat screen. It also retitles the second tab with a
 * live count. Dependencies are injected in onCreate and the binding is inflated in onCreateView.
 * onViewCreated then shows the bottom bar, sets a light status bar, links the tabs to the pager
 * and watches the tab counts. Last, it installs a ConversationPagerAdapter and picks the starting
 * page from the arguments. As a TabTitleListener, child pages can rename any tab by position
 * through setTabTitle.
 */
package com.zalvara.android.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import databinding.ChatScreenContainerBinding
import app.home.main.ConversationPagerAdapter
import conversation.TabTitleListener
import app.profile.tabs.TabCountViewModel
import app.profile.tabs.TabInfo
import app.di4.InjectorHolder
import com.yadavshaadi.android.R
import javax.inject.Inject

class ChatScreenContainerFragment : BaseFragment(), TabTitleListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    /**
     * Set in onCreateView. Any use before that throws, so every method here must run only once the
     * view exists.
     */
    lateinit var binding : ChatScreenContainerBinding

    /**
     * The tabs are linked to the pager here before setupViewPager assigns its adapter. The tabs
     * therefore appear only once that adapter is set, and a tab lookup before then returns null.
     */
    private fun setupTabs() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val activeTabViewModel = ViewModelProvider(this, viewModelFactory)[TabCountViewModel::class.java]

        // The two profile types and the count 2 are passed through as given. The result is
        // observed with viewLifecycleOwner, so updates are tied to the view's lifecycle rather
        // than the fragment's.
        activeTabViewModel.getTabCounts(
            listOf(
                ProfileTypeConstants.buddylist_my_matches,
                ProfileTypeConstants.buddylist_accepted
            ),
            2
        ).observe(viewLifecycleOwner) { info ->
            updateChatTabTitle(info)
        }
    }

    /**
     * A count of 7 gives "<chat label> (7)". A null truncatedCount gives just the label. Only the
     * tab at index 1 is renamed, and nothing happens if that tab does not exist yet.
     */
    private fun updateChatTabTitle(tabInfo: TabInfo) {
        val chatText = getString(R.string.chat_topnav_active)
        val newTitle = tabInfo.truncatedCount?.let { count ->
            "$chatText ($count)"
        } ?: chatText
        binding.tabLayout.getTabAt(1)?.setText(newTitle)
    }

    private fun configureSystemBars() {
        // Show bottom bar when this fragment is displayed
        TabsAndBottomHelperSingleton.getInstance().showBottomBarWithAnimation()

        // Set appropriate status bar style for chat screen
        ZalvaraUtils.setLightStatusBarStyle(requireActivity())
    }

    private fun setupViewPager() {
        val adapter = ConversationPagerAdapter(
            context = requireContext(),
            fm = childFragmentManager,
            arguments = arguments,
            zalvaraMeetRebrandingExperiment = zalvaraMeetRebrandingExperiment
        )
        binding.viewPager.adapter = adapter

        // Set current tab position from arguments, defaulting to tab 0
        val initialTabIndex = arguments?.getInt("tab_index", 0) ?: 0
        binding.viewPager.currentItem = initialTabIndex
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().injectChatScreenContainerFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads viewModelFactory and
        // zalvaraMeetRebrandingExperiment. Otherwise those lateinit fields would throw.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatScreenContainerBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configure system bars for chat screen first
        configureSystemBars()
        setupTabs()
        setupViewPager()
    }

    /**
     * Lets child pages rename any tab by index. An index with no tab is ignored through the safe
     * call.
     */
    override fun setTabTitle(position: Int, title: String) {
        binding.tabLayout.getTabAt(position)?.setText(title)
    }

}
