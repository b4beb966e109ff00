/*
 * Shows the phonebook contacts as a list of profiles, with pull-to-refresh, an empty state and a
 * contacts-viewed count header, all driven by PhoneBookViewModel's LiveData. onCreate injects
 * dependencies and builds the view model and adapter once per fragment. onCreateView wires the
 * views, observes results and uiState, then hands getPrinoVan() to the view model and reloads.
 * Tapping a profile opens the detail screen with every loaded id, and on return the list scrolls
 * back to the shown profile. Adapter actions open the report-misuse screen or a block dialog, and
 * a non-empty report result is sent to trackEvent.
 */
package com.zalvara.android.feature.inbox.phonebook

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import contacts.BlockContactAction
import relationship.state.ContactAction
import contacts.ReportMisuseAction
import app.databinding.MatchesListBinding
import app.di4.InjectorHolder
import app.matches.list.ProfileClickListener
import app.inject.profile.DelayedRunner
import app.inject.profile.EmptyState
import app.inject.profile.ErrorState
import app.inject.profile.InitialState
import app.inject.profile.LoadingState
import app.inject.profile.PhoneBookViewModel
import app.inject.profile.PhonebookListLoaded
import app.inject.profile.ProfileAdapter
import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.DialogMessage
import app.profile.actions.ProfileDetailIntentFactory
import app.tracking8.EventContext
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.yadavshaadi.android.R
import javax.inject.Inject

class PhoneBookFragment : BaseFragment(), ProfileClickListener {
    override fun getTAG(): String = "PhonebookFragment"
    /**
     * Filled by the inject call in onCreate, which must run before the ViewModelProvider line uses
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: PhoneBookViewModel
    private lateinit var phonebookAdapter: ProfileAdapter
    /**
     * Set in onCreateView and read by the results observer and checkIfFound, so calling those
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PhoneBookViewModel::class.java)
        // The adapter sends contact actions to actionHandler, selected indices to onScrollItem and
        // profile taps to this fragment's onProfileClick.
        phonebookAdapter = ProfileAdapter({
            actionHandler(it)
        }, this::onScrollItem, this, getPrinoVan())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewDataBinding = DataBindingUtil.inflate<MatchesListBinding>(inflater, R.layout.layout_phonebook, container, false)
        viewDataBinding.run {
            refreshLayout.run {
                setColorSchemeColors(ContextCompat.getColor(requireContext(), `in`.juspay.hypersdk.R.color.colorPrimary))
                // The spinner is cleared at once, so progress is shown by loadingBar through
                // LoadingState instead.
                setOnRefreshListener {
                    viewModel.reloadPhoneBook()
                    (this as SwipeRefreshLayout).isRefreshing = false
                }
            }

            matchesList.run {
                adapter = phonebookAdapter
                // This local manager shadows the field; the scroll listener below captures the
                // local one, and it is copied to the field further down.
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.isSmoothScrollbarEnabled = false
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The footer divider is hidden only while the first item is the top
                        // visible row.
                        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            footerDivider.visibility = View.GONE
                        } else {
                            footerDivider.visibility = View.VISIBLE
                        }
                    }
                })

                this@PhoneBookFragment.linearLayoutManager = linearLayoutManager
                layoutManager = linearLayoutManager
                val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                itemDecorator.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_view_custom_2)!!)
                addItemDecoration(itemDecorator)
            }

            viewModel.results.observe(viewLifecycleOwner) {
                when (it) {
                    is PhonebookListLoaded -> {
                        matchesList.visibility = View.VISIBLE
                        "List Loaded ${it.totalCountHeader}"
                        // totalCountHeader is a pair of the full header text and the part passed
                        // to highlightMatchedText as the text to match.
                        it.totalCountHeader?.let { highlightMatchedText(this.tvContactsViewedCount, it.first, it.second) }
                        phonebookAdapter.setItems(it.profileIdList)
                        if (it.isRefreshed) {
                            // A refresh jumps to the top only when the first fully visible row is
                            // below 5, so a user scrolled further keeps their place; a result of
                            // -1 (no fully visible row) also counts. The scroll runs 200 ms later
                            // on the main thread.
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < 5) {
                                DelayedRunner.runOnMain(200L) {
                                    matchesList.scrollToPosition(0)
                                }
                            }
                        }
                    }
                }
            }

            viewModel.uiState.observe(viewLifecycleOwner) {
                when (it) {
                    InitialState -> {
                        // The empty-state illustration depends on the gender saved in preferences:
                        // MALE gets one drawable, every other value the other.
                        if (AppPreferenceHelper.getInstance(requireContext()).getGender() == GenderEnum.MALE) {
                            GlideApp.with(this@PhoneBookFragment).load(R.drawable.ic_phonebook_hunky).into(emptyIcon)
                        } else {
                            GlideApp.with(this@PhoneBookFragment).load(R.drawable.ic_phonebook_dory).into(emptyIcon)
                        }
                        loadingBar.visibility = View.GONE
                        emptyGroup.visibility = View.GONE
                        tvContactsViewedCount.visibility = View.VISIBLE
                        refreshLayout.isRefreshing = false
                    }
                    is LoadingState -> {
                        loadingBar.visibility = View.VISIBLE
                        tvContactsViewedCount.visibility = View.INVISIBLE
                        "Loading State: ${it.loading}"
                    }
                    is ErrorState -> {
                        loadingBar.visibility = View.GONE
                        refreshLayout.isRefreshing = false
                        Toast.makeText(requireContext(), "Some error Occured.", Toast.LENGTH_SHORT).show()
                    }
                    is EmptyState -> {
                        // EmptyState always carries a header pair, so unlike the loaded case it is
                        // used without a null check.
                        highlightMatchedText(this.tvContactsViewedCount, it.totalCountHeader.first, it.totalCountHeader.second)
                        tvContactsViewedCount.visibility = View.VISIBLE
                        loadingBar.visibility = View.GONE
                        emptyGroup.visibility = View.VISIBLE
                        matchesList.visibility = View.GONE
                    }
                }
            }
        }

        // Runs on each view creation, so the view model gets getPrinoVan() before every initial
        // reload.
        viewModel.updatePrinoVan(getPrinoVan())
        viewModel.reloadPhoneBook()

        return viewDataBinding.root
    }

    /**
     * Always returns true. A block dialog is shown only when blockDetails is non-null; any other
     * action type is ignored.
     */
    private fun actionHandler(contactAction: ContactAction): Boolean {
        when (contactAction) {
            is ReportMisuseAction -> openReportMisuse(contactAction)
            is BlockContactAction -> contactAction.blockDetails?.let { BlockReportDialogFactory.createBlockDialog(requireActivity(), null, contactAction.blockDetails).show() }
        }
        return true
    }

    /**
     * Forwards the adapter's index unchanged to onItemSelected.
     */
    private fun onScrollItem(profileIndex: Int) {
        viewModel.onItemSelected(profileIndex)
    }

    /**
     * Request code for the profile detail screen; onActivityResult handles only 111.
     */
    private val profileRequestCode: Int = 924

    /**
     * The detail intent carries the tapped id, its position, the profile type and, under
     * "profiles", the ids of every profile in viewModel.profileIdList in list order. It starts
     * with a scene transition animation.
     */
    override fun onProfileClick(profileCard: View, profileId: String, position: Int, profileType: ProfileTypeConstants, eventContext: EventContext?, fromAction: Boolean) {
        val transitionActivityOptions: ActivityOptionsCompat
        val intent = profileDetailsIntentHandler.createIntent()
        intent.putExtra("profile_type", profileType.toString())
        intent.putExtra("profile_id", profileId)
        intent.putExtra("selected_position", position)
        val extras = Bundle()
        val profileList = ArrayList<String>()
        profileList.addAll(viewModel.profileIdList.map { it.id })
        extras.putStringArrayList("profiles", profileList)
        intent.putExtras(extras)
        addPrinoVan(intent, eventContext)
        transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        startActivityForResult(intent, profileRequestCode, transitionActivityOptions.toBundle())
    }

    override fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.inbox_phone_book
    }

    /**
     * A missing position becomes 0 and a missing id becomes an empty string before the search.
     */
    fun onActivityReenter(resultCode: Int, data: Intent) {
        val selectedPosition = data.getIntExtra("selected_position", 0)
        val profileId = data.getStringExtra("profile_id")
        afterComingFromDetail(profileId ?: "", selectedPosition)
    }

    /**
     * Searches forward from selectedPosition to the end, then backward to 0, and stops at the
     * first match. Example: 10 profiles, selectedPosition 4, id at index 2: the forward pass
     * checks 4..9, the backward pass checks 4, 3, 2 and scrolls. startIndex only serves to return
     * early on an empty list, where endIndex is -1.
     */
    private fun afterComingFromDetail(profileId: String, selectedPosition: Int) {
        val endIndex = viewModel.profileIdList.size - 1
        val startIndex = kotlin.math.min(selectedPosition, endIndex)
        var profileFound = false
        if (startIndex < 0) return
        // If selectedPosition is past the end this range is empty, and the backward loop's
        // out-of-range indices give null from getOrNull, so they never match.
        for (i in selectedPosition..endIndex) {
            profileFound = checkIfFound(i, profileId)
            if (profileFound) {
                break
            }
        }

        if (!profileFound) {
            for (i in selectedPosition downTo 0) {
                profileFound = checkIfFound(i, profileId)
                if (profileFound)
                    break
            }
        }
    }

    private fun checkIfFound(i: Int, profileId: String): Boolean {
        val profile = viewModel.profileIdList.getOrNull(i)
        if (profile?.id == profileId) {// We have found the profile
            // Scrolls to two rows past the match rather than to the match itself.
            linearLayoutManager.scrollToPosition(i + 2)
            return true
        }
        return false
    }

    override fun getTabID(): TAB {
        return TAB.INVITATIONS
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.CONTACTS
    }

    /**
     * Gives the first occurrence of matchedStr the default typeface, and makes bold everything
     * before the first space and everything from the last space to the end. Example: "5 of 20
     * viewed" with "of 20" sets the default typeface on 2..7, bold on 0..1 ("5") and bold on 7..14
     * (" viewed"). If matchedStr is absent or str has no space, an index of -1 reaches setSpan,
     * which throws.
     */
    private fun highlightMatchedText(textView: TextView, str: String, matchedStr: String) {
        val startIndex = str.indexOf(matchedStr)
        val text = SpannableString(str)

        val defaultTypeface: Typeface = Typeface.DEFAULT
        val spanType = CustomTypefaceSpan(defaultTypeface)

        text.setSpan(spanType, startIndex, startIndex + matchedStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Bold the first word and the last word
        val roboBoldTF = CustomTypefaceSpan(ResourcesCompat.getFont(textView.context, R.font.roboto_bold))
        text.setSpan(roboBoldTF, 0, str.indexOfFirst { it == ' ' }.plus(0), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val smallStringRoboBoldTF = CustomTypefaceSpan(ResourcesCompat.getFont(textView.context, R.font.roboto_bold))
        text.setSpan(smallStringRoboBoldTF, str.indexOfLast { it == ' ' }, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        textView.text = text
    }

    /**
     * The profile id is stored in the view model before the report screen starts, and the result
     * returns under request code 111.
     */
    private fun openReportMisuse(reportMisuse: ReportMisuseAction) {
        val activityIntent = Intent(context, ReportMisuseActivity::class.java)

        viewModel.setProfileId(reportMisuse.profileId)
        activityIntent.putExtras(BlockReportDialogFactory.reportParams(DialogMessage(reportMisuse.message)).toBundle())


        startActivityForResult(activityIntent, 111)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            // Only a non-empty map from the returned data is tracked as a "report" event.
            val resultMap = data.toMap()
            if (resultMap.isNotEmpty()) {
                viewModel.trackEvent("report", resultMap, false, "")
            }
        }
    }
}
