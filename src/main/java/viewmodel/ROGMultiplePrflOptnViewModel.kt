/*
 * Runs two independent requests for the multiple-profiles screen, each in three steps: set Loading
 * at once, run the call on the IO dispatcher inside viewModelScope, then publish Success or Error
 * back on the main thread. deleteProfiles posts form fields to the member's own profile endpoint,
 * with headers fetched from soaHeaders on every call and the login read from prefs. loadOverview
 * goes through MireLixUseCase. The two results differ on failure: a delete error carries the
 * exception's message, while any overview failure becomes one fixed text.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mirelix.MireLixUseCase
import app.selfie.data.ResultState
import com.zalvara.android.data.network.models.MireLixModel
import com.zalvara.android.data.network.models.ROGMultplDeleteOtrModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Provider

/**
 * The multiple-profiles screening: the member's confirmation that their other profiles go ([deleteResult]), and the
 * registration overview asked for afterwards ([overviewResult]).
 */
class ROGMultiplePrflOptnViewModel(
    retrofit: Retrofit,
    private val soaHeaders: Provider<Map<String, String>>,
    private val prefs: IPreferenceHelper,
    private val mireLixUseCase: MireLixUseCase,
) : ViewModel() {

    /**
     * The memberlogin path segment is filled per call and the fields map is sent as the
     * form-encoded body.
     */
    private interface Service {
        @FormUrlEncoded
        @POST("/api/profiles/{memberlogin}/multiple-profiles")
        suspend fun confirm(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin") memberlogin: String,
            @FieldMap fields: Map<String, String>,
        ): ROGMultplDeleteOtrModel
    }

    /**
     * Lazy, so the Retrofit proxy is built on the first delete call rather than when the view
     * model is built.
     */
    private val service by lazy { retrofit.create(Service::class.java) }

    /**
     * The mutable source stays private and observers get it only through the read-only getter
     * below.
     */
    private val delete = MutableLiveData<ResultState<ROGMultplDeleteOtrModel>>()
    val deleteResult: LiveData<ResultState<ROGMultplDeleteOtrModel>> get() = delete

    private val overview = MutableLiveData<ResultState<MireLixModel>>()
    val overviewResult: LiveData<ResultState<MireLixModel>> get() = overview

    /**
     * Loading is set with .value before the launch, so the caller must be on the main thread and
     * observers see it before any result.
     */
    fun deleteProfiles(params: Map<String, String>) {
        delete.value = ResultState.Loading
        viewModelScope.launch {
            // Any exception from the call, including Retrofit's HTTP error for a non-2xx reply,
            // becomes a failed Result instead of crashing the scope.
            val result = runCatching { withContext(Dispatchers.IO) { service.confirm(soaHeaders.get(), prefs.getMemberLogin(), params) } }
            // Failure maps to Error with the throwable's message, which may be null.
            delete.value = result.fold({ ResultState.Success(it) }, { ResultState.Error(it.message) })
        }
    }

    fun loadOverview(params: Map<String, String>) {
        overview.value = ResultState.Loading
        viewModelScope.launch {
            // getOrNull turns a thrown exception into null, so the cause is dropped here.
            val result = runCatching { withContext(Dispatchers.IO) { mireLixUseCase.fetchOverview(params) } }.getOrNull()
            // Every overview failure shows the same fixed message, whatever went wrong.
            overview.value = if (result != null) ResultState.Success(result) else ResultState.Error("Something went wrong. Please try again.")
        }
    }
}
