/*
 * Drives a search screen: it holds the UI state and exposes search results that react to the typed
 * keyword. setParameters or applyParameters must run first, because it sets the lateinit type and
 * currentState that updateKeyword and resolveResults read. It then wires the results into the
 * state mediator and posts the initial keyword. Each keyword posted to queryText becomes either a
 * repository request or an in-memory filter over the first successful result list, depending on
 * mode.
 */
package app.search2

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.evvitix.helpers.arch.Status
import java.util.Locale

class SearchViewModel(val searchRepo: SearchRepository) : ViewModel(), SearchResultsViewModel {
    private val TAG = SearchViewModel::class.java.simpleName

    private lateinit var type: String

    private lateinit var currentState: SearchState

    /**
     * Holds the first successful result list, captured by the mediator source in applyParameters
     * and not replaced afterwards. Local filtering runs against it.
     */
    private var results: List<Search>? = null

    // 423: results come from the server, 442: results are filtered locally
    private var mode = 423

    private val queryText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private val filteredResults: LiveData<Resource<List<Search>>> by lazy {
        // switchMap drops the previous source when a new keyword arrives, so only the latest
        // query's results reach observers.
        queryText.switchMap {
            resolveResults(it)
        }
    }

    private val state: MediatorLiveData<SearchState> by lazy {
        MediatorLiveData<SearchState>()
    }

    private fun resolveResults(keyword: String?): LiveData<Resource<List<Search>>> {
        // Local filtering needs a cached list, so until the first successful response arrives even
        // mode 442 goes to the repository.
        if (mode == 442 && results != null) {
            val liveData = MutableLiveData<Resource<List<Search>>>()
            val result = if (keyword == null || keyword.isBlank()) {
                results!!
            } else {
                // Matching is a case-insensitive substring check that skips header rows, so "eng"
                // matches "Engineering". A blank keyword returns the full list, headers included.
                results!!.filter {
                    !it.isHeader && it.data.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))
                }
            }
            if (result.isNotEmpty()) {
                liveData.postValue(Resource.success(result))
            } else {
                // An empty filter result is reported as an error rather than an empty success.
                liveData.postValue(Resource.error("No Search Found", null))
            }
            return liveData
        } else {
            return searchRepo.loadResults(type, keyword!!)
        }
    }

    private fun updateState(state: SearchState) {
        state.toString()
        currentState = state
        this@SearchViewModel.state.postValue(currentState)
    }

    fun applyParameters(bundle: Map<String, Any?>) {
        // Missing keys fall back to an empty type, empty text and mode 423.
        type = bundle["type"] as String? ?: ""
        val text = bundle["text"] as String? ?: ""
        mode = bundle["mode"] as Int? ?: 423
        val (hint, _text, clickable) = when (type) {
            "industry_occupation" ->
                Triple("Search here", text, true)
            "employers" -> {
                var hint = "Type employer name here"
                val typeHint = bundle["hint"] as Int
                // A hint value of 488 switches the employer prompt to the business wording.
                if (typeHint == 488) {
                    hint = "Type business name here"
                }
                Triple(hint, text, true)
            }
            "colleges" ->
                Triple("Type college name here", text, true)
            "working_with" ->
                Triple("Search here", "You work with", false)
            else ->
                Triple("Search here", text, true)
        }
        // Free text is offered only in server mode.
        val freeText = mode == 423
        updateState(SearchState(hint, _text, clickable, Status.SUCCESS, freeText, keyword = text))

        // Making filteredResults a source means that observing the UI state also keeps the results
        // pipeline active. The callback only captures the first successful list into results.
        state.addSource(filteredResults) {
            if (it?.status == Status.SUCCESS && results == null) {
                it.data?.let { data ->
                    results = data
                }
            }
        }

        // Posting the initial text triggers the first lookup through queryText.
        updateKeyword(text)
    }

    override fun getUiState(): LiveData<SearchState> {
        return state
    }

    override fun getSearchResults(): LiveData<Resource<List<Search>>> {
        return filteredResults
    }

    override fun setParameters(bundle: Bundle) {
        val map = mutableMapOf<String, Any?>()
        // Copies the Bundle entries into a plain map so applyParameters can read them by key.
        bundle.keySet().forEach { key ->
            map[key] = bundle[key]
            "map putting $key ${bundle[key]}"
        }
        applyParameters(map)
    }

    override fun updateKeyword(data: String) {
        val trimmedText = data.trim().toString()
        // Because this uses postValue, resolveResults runs for this keyword after this method
        // returns.
        queryText.postValue(trimmedText)
        if (currentState.freeTextAllowed) {
            if (!TextUtils.isEmpty(trimmedText)) {
                // In free-text mode the untrimmed input is stored as keyword, and a "Keep as"
                // option is offered for the trimmed text. Empty input clears both.
                updateState(currentState.copy(freeText = "Keep as \"$trimmedText\"", keyword = data))
            } else {
                updateState(currentState.copy(freeText = "", keyword = ""))
            }
        } else {
            updateState(currentState.copy(keyword = trimmedText))
        }
    }

    /**
     * The state is replaced through copy in updateState and never changed in place, so each post
     * gives observers a new snapshot.
     */
    data class SearchState(val hint: String, val text: String = "", val clickable: Boolean = true, val status: Status, val freeTextAllowed: Boolean = false, val freeText: String = "", val keyword: String = "", val error: String? = "")
}
