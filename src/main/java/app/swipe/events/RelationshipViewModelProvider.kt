package app.swipe.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Inject
import javax.inject.Provider

/** Gives the swipe stack a fresh relationship action for each swipe it sends. */
class RelationshipViewModelProvider @Inject constructor(
    private val relationshipModelProvider: Provider<RelationshipModel>
) {
    fun newInstance(): SwipeRelationshipViewModel =
        SwipeRelationshipViewModel(relationshipModelProvider.get())
}

/**
 * One relationship action on one profile, sent through [RelationshipModel]. The API's answers
 * arrive in [viewStateLiveData].
 */
class SwipeRelationshipViewModel(private val relationshipModel: RelationshipModel) {

    private val responses = MutableLiveData<Resource<ActionResponse>>()

    val viewStateLiveData: LiveData<Resource<ActionResponse>>
        get() = responses

    init {
        relationshipModel.setActionResponseListener { responses.postValue(it) }
    }

    fun setSkipConfirmations(skip: Boolean) = relationshipModel.skipConfirmations(skip)

    fun setActionDispatchListener(listener: (ACTIONS) -> Unit) =
        relationshipModel.setActionDispatchListener(listener)

    /**
     * Loads the profile's relationship, then sends the action: a decline when [decline] is set;
     * otherwise an accept when the profile has sent an interest, else a connect.
     */
    fun invokeAction(profileId: String, metaKey: MetaKey, decline: Boolean = false) {
        relationshipModel.setMetaKey(metaKey)
        relationshipModel.setProfileId(profileId)
        val status = relationshipModel.contactStatus
        status.observeForever(object : Observer<RelationshipStatus?> {
            override fun onChanged(value: RelationshipStatus?) {
                if (value == null) return
                status.removeObserver(this)
                when {
                    decline -> relationshipModel.decline()
                    value == RelationshipStatus.PROFILE_CONTACTED ||
                        value == RelationshipStatus.PROFILE_FILTERED_CONTACTED -> relationshipModel.accept()
                    else -> relationshipModel.connect()
                }
            }
        })
    }
}
