/*
 * Fetches lookup lists for a profile search screen and flattens them into Search rows. loadResults
 * hands the work to the network executor, which calls postResults. postResults picks one of four
 * fetch methods by type, converts the returned Lookup into a list, and posts loading and then
 * success or error to the LiveData the caller already holds. Every request sends the same token
 * header, built once from preferences when the repository is created.
 */
package app.search2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di6.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Lookup
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.evvitix.helpers.arch.Status

class SearchRepository(private val searchApi: LookupRepository, private val executors: AppExecutors, private val prefs: IPreferenceHelper) {

    /**
     * The token is read once, at construction, so a token changed in preferences later is not seen
     * by this instance.
     */
    private val header = mutableMapOf<String, String>().apply {
        put("x-access-token", prefs.abcToken)
    }

    private fun postResults(
        liveData: MutableLiveData<Resource<List<Search>>>,
        type: String,
        repo: SearchRepository,
        keyword: String,
    ) {
        val data = mutableListOf<Search>()
        var result: Resource<List<Search>>? = null
        // Loading is posted first so observers see progress before the blocking fetch below runs
        // on the executor thread.
        liveData.postValue(Resource.loading(null))
        // An unrecognised type leaves result null, so only the loading state is ever posted.
        when (type) {
            "industry_occupation" -> {
                val resource = repo.fetchIndustryOccupations()
                if (resource.status == Status.SUCCESS) {
                    val occupations = resource.data?.occupations?.domain
                    occupations?.forEach {
                        // Each domain entry maps a heading to its categories. The heading becomes
                        // a header row, followed by one row per category tagged with that heading:
                        // {A: [x, y]} gives A (header), x, y.
                        it.entries.forEach {
                            val key = it.key
                            val values = it.value
                            data.add(Search(key, isHeader = true))
                            data.addAll(values.map { category -> Search(category.text, it.key) })
                        }
                    }
                    result = Resource.success(data)
                } else {
                    result = repo.errorResource(resource.message)
                }
            }
            "employers" -> {
                val resource = repo.fetchEmployers(keyword)
                if (resource.status == Status.SUCCESS) {
                    // If data or employers is null, this still posts success, with an empty list.
                    resource.data?.employers?.forEach {
                        data.add(Search(it.fullName))
                    }
                    result = Resource.success(data)
                } else {
                    result = repo.errorResource(resource.message)
                }
            }
            "colleges" -> {
                val resource = repo.fetchColleges(keyword)
                if (resource.status == Status.SUCCESS) {
                    resource.data?.colleges?.forEach {
                        data.add(Search(it.fullName, it.alias))
                    }
                    result = Resource.success(data)
                } else {
                    result = repo.errorResource(resource.message)
                }
            }
            "working_with" -> {
                val resource = repo.fetchWorkingWith()
                if (resource.status == Status.SUCCESS) {
                    resource.data?.workingWith?.list?.forEach {
                        data.add(Search(it.text))
                    }
                    result = Resource.success(data)
                } else {
                    result = repo.errorResource(resource.message)
                }
            }
        }
        result?.let { liveData.postValue(it) }
    }

    private fun errorResource(message: String?): Resource<List<Search>> {
        // Replaces the server's generic failure text with a no-records message. Any other message
        // passes through unchanged, and a null message stays null.
        val msg = if (message?.contains("Something went wrong! Please try again later.") == true) {
            "No Records Found"
        } else {
            message
        }
        return Resource.error(msg, null)
    }

    fun loadResults(type: String, keyword: String): LiveData<Resource<List<Search>>> {
        val liveData = MutableLiveData<Resource<List<Search>>>()
        // Returns the LiveData at once. Values arrive later from the executor thread through
        // postValue.
        executors.networkExecutor.execute {
            postResults(liveData, type, this, keyword)
        }
        return liveData
    }

    fun fetchColleges(keyword: String): Resource<Lookup> {
        // A blank keyword is searched as "A", so the filter always has a search key.
        val searchKey = if (keyword.isBlank())
            "A"
        else
            keyword
        val collegesQuery = mutableMapOf<String, String>().apply {
            put("fieldset", "colleges")
            // The fq filter string is built by the LookupRepository helper from the search key.
            put("fq", LookupRepository.buildCollegesQuery(searchKey))
        }
        return searchApi.fetchLookup(header, collegesQuery)
    }

    fun fetchEmployers(keyword: String): Resource<Lookup> {
        val searchKey = if (keyword.isBlank()) {
            "A"
        } else
            keyword
        val employersQuery = mutableMapOf<String, String>().apply {
            put("fieldset", "employers")
            put("fq", LookupRepository.buildEmployersQuery(searchKey))
        }
        return searchApi.fetchLookup(header, employersQuery)
    }

    fun fetchIndustryOccupations(): Resource<Lookup> {
        val industryQuery = mutableMapOf<String, String>().apply {
            put("fieldset", "industry_occupation")
        }
        // Unlike colleges and employers, these lists use fetchList and take no keyword filter.
        return searchApi.fetchList(header, industryQuery)
    }

    fun fetchWorkingWith(): Resource<Lookup> {
        val industryQuery = mutableMapOf<String, String>().apply {
            put("fieldset", "working_with")
        }
        return searchApi.fetchList(header, industryQuery)
    }
}
