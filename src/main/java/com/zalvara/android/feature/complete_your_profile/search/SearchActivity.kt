/*
 * Shows search results in a drawer that opens from the end edge, and returns the picked item to
 * the caller. onCreate copies the intent extras into paramsBundle and passes them to the view
 * model, then observes its UI state and its result resource. Typing forwards keywords to the view
 * model, and its LiveData switches between the loading, error and result views. Picking an item or
 * the free-text row writes the selection into the same bundle and sets it as the RESULT_OK result.
 * Closing the drawer by any route finishes the activity.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.yadavshaadi.android.R
import databinding.SearchBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.search2.SearchResultsAdapter
import app.search2.SearchResultsViewModel
import app.search2.SearchViewModel

class SearchActivity : AppCompatActivity(), SearchResultsAdapter.OnSearchItemClickListener, SearchResultsAdapter.OnPreselectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var searchViewModel: SearchResultsViewModel

    lateinit var binding: SearchBinding

    val adapter: SearchResultsAdapter by lazy(AdapterInitializer)
    val layoutManager by lazy { LinearLayoutManager(this) }
    val paramsBundle: Bundle by lazy(BundleInitializer)
    private val fieldKeyMap: HashMap<String, String> by lazy(FieldKeyMapInitializer)
    /**
     * Each edit is sent to the view model as the new keyword, which triggers a new search.
     */
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateSearchText( s.toString())
        }
    }
    private val TAG = SearchActivity::class.java.simpleName

    private fun setupListeners() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}

            // Every way of leaving goes through here, whether clear, item pick or swipe; any
            // result set before this point is what the caller receives.
            override fun onDrawerClosed(drawerView: View) {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        binding.searchBar.clearButton.setOnClickListener(::onClearClicked)
        binding.searchBar.searchEditText.addTextChangedListener(searchTextWatcher)
        binding.freeText.freeTextView.setOnClickListener(::onSearchClicked)

        searchViewModel.getUiState().observe(this, Observer(::onSearchStateChanged))
        searchViewModel.getSearchResults().observe(this, Observer(::onResourceChanged))

        adapter.itemClickListener = this
    }

    /**
     * Closes without setting a result, so it acts as a cancel unless a result was already set.
     */
    private fun onClearClicked(view: View) {
        binding.drawerLayout.closeDrawer(Gravity.END)
    }

    private fun onSearchClicked(view: View) {
        onItemClick(Search(adapter.keyword))
    }

    /**
     * Holds the first non-null state; once set, later states skip configuring the edit text.
     */
    private var pendingSearchState: SearchViewModel.SearchState? = null

    private fun onSearchStateChanged(searchState: SearchViewModel.SearchState?) {
        searchState?.let {
            if (pendingSearchState == null) {
                pendingSearchState = it

                binding.searchBar.searchEditText.isClickable = it.clickable
                binding.searchBar.searchEditText.isFocusable = it.clickable
                binding.searchBar.searchEditText.hint = it.hint
                // A non-clickable field is display-only. The watcher is removed before the setText
                // below so that text does not loop back into updateKeyword; when the field is
                // clickable, that setText fires afterTextChanged and searches for the state's
                // text.
                if (!it.clickable) {
                    binding.searchBar.searchEditText.setTypeface(binding.searchBar.searchEditText.typeface, Typeface.BOLD)
                    binding.searchBar.searchEditText.removeTextChangedListener(searchTextWatcher)
                    adapter.keyword = it.keyword
                }
                binding.searchBar.searchEditText.setText(it.text)
            }
            // The row needs both flags, so an allowed but empty free text still hides it; onError
            // checks this visibility.
            if (it.freeTextAllowed && !TextUtils.isEmpty(it.freeText)) {
                binding.freeText.root.visibility = View.VISIBLE
                binding.freeText.freeTextView.text = it.freeText
            } else {
                binding.freeText.root.visibility = View.GONE
            }
            adapter.keyword = it.keyword
        }
    }

    private fun onResourceChanged(resource: Resource<*>?) {
        // Null resources and statuses other than these three leave the views unchanged.
        resource?.let { r ->
            when (r.status) {
                com.evvitix.helpers.arch.Status.LOADING -> setLoading(true)
                com.evvitix.helpers.arch.Status.ERROR -> onError(r.message!!)
                com.evvitix.helpers.arch.Status.SUCCESS -> showResults(r.data as List<Search>)
                else -> {}
            }
        }
    }


    companion object {
    }

    /**
     * getValue throws for a type that is not in fieldKeyMap; a missing "type" extra becomes "",
     * which has no entry.
     */
    private fun getFieldKey(keyType: String) = fieldKeyMap.getValue(keyType)

    private fun updateSearchText(s: String) {
        searchViewModel.updateKeyword(s)
    }

    private fun setupContent() {
        val type = intent?.extras?.getString("type") ?: ""
        val fieldKey = getFieldKey(type)
        SnowPlowCall.snowPlowTrackProfileCompletion(fieldKey, AppPreferenceHelper.getInstance(applicationContext), "matches")
        binding.freeText.root.visibility = View.GONE
        binding.noResults.root.visibility = View.GONE
        adapter.preselectionListener = this
        binding.resultsRecycler.layoutManager = layoutManager
        binding.resultsRecycler.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SearchBinding>(this, R.layout.activity_search)
        InjectorHolder.injector.inject(this)
        searchViewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)

        // paramsBundle starts as a copy of the extras, so the result intent returns them along
        // with the selection.
        paramsBundle.putAll(intent.extras)
        searchViewModel.setParameters(paramsBundle)

        setupContent()
        setupListeners()

        // The drawer opens 500 ms later, after the first layout pass, rather than already open.
        binding.resultsRecycler.postDelayed({
            binding.drawerLayout.openDrawer(Gravity.END)
        }, 500)
    }

    /**
     * Any shown results are cleared. The error text appears only while the free-text row is
     * hidden, so typed text stays selectable.
     */
    fun onError(error: String) {
        setLoading(false)
        clearResults()
        if (binding.freeText.freeTextView.visibility == View.VISIBLE) {
            binding.noResults.root.visibility = View.GONE
        } else {
            binding.noResults.root.visibility = View.VISIBLE
            binding.noResults.noResultsText.text = error
        }
    }

    fun showResults(results: List<Search>) {
        setLoading(false)
        hideNoResults()
        adapter.setItems(results)
    }

    /**
     * The result is set before the drawer closes, so the finish in onDrawerClosed delivers
     * RESULT_OK with the original extras plus selection_text and selected_id.
     */
    override fun onItemClick(search: Search) {
        paramsBundle.putString("selection_text", search.data)
        paramsBundle.putString("selected_id", search.id)


        val intent = Intent()
        intent.putExtras(paramsBundle)
        setResult(Activity.RESULT_OK, intent)
        binding.drawerLayout.closeDrawer(Gravity.END)
    }

    /**
     * Even setLoading(false) hides the no-results view and empties the list, which is why
     * showResults and onError fill them in afterwards.
     */
    fun setLoading(loading: Boolean) {
        hideNoResults()
        clearResults()
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun hideNoResults() {
        binding.noResults.root.visibility = View.GONE
    }

    override fun onPreselected(position: Int) {
        StringBuilder().append("Preselection at ").append(position)
        // Scrolls so the preselected row sits about two rows below the top. For position 8 it
        // scrolls to 6; positions 0 to 5 are left where they are.
        if (position > 5) {
            layoutManager.scrollToPosition(position - 2)
        }
    }

    fun clearResults() {
        adapter.setItems(null)
    }
}
