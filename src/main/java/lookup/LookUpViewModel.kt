/*
 * Keeps the stored lookup API version in step with the repository. On AddAction it sends the
 * locally stored version and saves the returned version when it differs.
 */
package lookup

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import app.lookup.repository.LookupRepository
import kotlinx.coroutines.launch
import preferences.PreferenceStore

class LookUpViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    iLocalStorage: PreferenceStore,
    iLookupRepository: LookupRepository
) : BaseViewModel<LookUpContract.State2, Any, LookUpContract.Action>(LookUpContract.State2.IdleState,appCoroutineDispatchers) {

    private val localStorage: PreferenceStore =iLocalStorage
    private val lookupRepository : LookupRepository =iLookupRepository

    override fun handleAction(action: LookUpContract.Action){
        when(action){
            LookUpContract.Action.AddAction ->{
                viewModelScope.launch {
                    // A missing stored version is sent as an empty string.
                    val localVersion = localStorage.getString(LookUpContract.apiVersionKey)?:""
                    val remoteVersion =lookupRepository.fetchLookupVersion(localVersion)
                    // A null result leaves storage untouched. If "3" is stored and "4" is
                    // returned, "4" is written; if "3" is returned, nothing is written.
                    remoteVersion?.let {
                        if(!localVersion.equals(remoteVersion)){
                            localStorage.putString(LookUpContract.apiVersionKey,remoteVersion)
                        }
                    }
                }
            }
        }
    }
}
