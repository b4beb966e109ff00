package relationship

import androidx.lifecycle.LiveData
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource

interface RelationshipRepository {
    /**
     * Defaults give a plain message: empty content, default false and draftLayer null, so null
     * stays distinct from false for draftLayer.
     */
    data class Message(
        val content: String = "",
        val default: Boolean = false,
        val draftLayer: Boolean? = null
    )

    fun getCurrentProfileId(): String?
    fun getData(profileId: String): LiveData<RelationshipData?>?
    suspend fun fetchRelationshipStatus(profileId: String): RelationshipStatus
    fun updateCachedStatus(toProfileId: String, status: RelationshipStatus)
    /**
     * callback may be null, in which case no result is reported; message and deletedBy fall back
     * to an empty Message and null.
     */
    fun send(
        action: ACTIONS,
        toProfileId: String,
        metaKey: MetaKey,
        callback: ((Resource<ActionResponse>) -> Unit)? = null,
        message: Message = Message(),
        deletedBy: DELETED_BY? = null
    )

    fun isCurrentMemberPremium():Boolean
    fun updateStatus(
        currentProfileId: String,
        status: RelationshipStatus,
        actionStatus: RelationshipStatus,
        isCurrentProfileShortlistedByRemoteProfile: Boolean
    )

    /**
     * Takes several profile ids at once and returns their relationship data as a list.
     */
    suspend fun fetchRelationships(profileIds: List<String>): List<RelationshipData>
}
