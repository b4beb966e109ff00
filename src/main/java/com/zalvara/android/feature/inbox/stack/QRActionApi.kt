/*
 * Sends a profile action request over ZalvaraNetworkManager and reports the outcome through a
 * caller-supplied LiveData. updateRequest posts a success first, then builds query options from
 * the profile id and a stored login preference. It also builds a request body whose data carries
 * the action type and whose metadata carries event location, referrer and entry point. Server
 * errors and network failures arrive through the listener and replace the posted success with an
 * unsuccessful resource.
 */
package com.zalvara.android.feature.inbox.stack

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.di4.EntryPointHolder
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.UpdateRequestReqModel.Message
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateReqDataModel
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.constants.AppConstants

class QRActionApi @javax.inject.Inject constructor(preferenceUtil: PreferenceUtil) {

    private val preferenceUtil: PreferenceUtil

    init {
        this.preferenceUtil = preferenceUtil
    }

    /**
     * A reqFrom of 100 writes "searchresult" to source and 101 writes it to actionSource; any
     * other value sets neither. A null or empty fromAction leaves from_action unset.
     */
    private fun addMetaData(seString: String, reqFrom: Int, fromAction: String?, eventLocation :String,eventRef :String): Metadata {
        val metadata = Metadata()
        metadata.se = seString
        if (!TextUtils.isEmpty(fromAction)) metadata.from_action = fromAction
        metadata.channel = "mobile_profile"
        if (!TextUtils.isEmpty("searchresult")) {
            when (reqFrom) {
                100 -> metadata.source = "searchresult"
                101 -> metadata.actionSource = "searchresult"
            }
        }
        metadata.setEntryPoint(EntryPointHolder.getDecodedEntryPoint())
        // Event location and referrer are each written to two metadata fields, so both fields
        // carry the same values.
        metadata.setEvtLoc(eventLocation)
        metadata.setEventLoc(eventLocation)
        metadata.setEventReferrer(eventRef)
        metadata.setEvtRef(eventRef)
        metadata.platform = AppConstants.OS
        return metadata
    }

    /**
     * Copies each field of the server error into a Resource.Error, so the caller sees the server's
     * code, message and short code.
     */
    private fun SOARecommendationModel.Error.convertToResourceError(): Resource.Error {
        return Resource.Error(
            code = status.toInt(),
            message = message,
            messageShortCode = messageShortcode,
            dateOfPublication = datetime,
            urlName = url,
            qs = qs,
            group = group,
            header = header
        )
    }

    /**
     * The message object is attached only for non-empty text, and metadata is always built with
     * reqFrom 100, so source is set to "searchresult".
     */
    private fun getUpdateRequestRawReqModel(inputsForProfileActionV2: IStackInbox.InputsForProfileActionV2, messageTxt: String, type: String,eventLocation: String,eventRef: String): UpdateRequestRawReqestModel {
        val updateRequestReqModel = UpdateRequestRawReqestModel()
        val updateReqData = UpdateReqDataModel()
        updateReqData.action = type
        updateRequestReqModel.data = updateReqData
        updateRequestReqModel.metadata = addMetaData(inputsForProfileActionV2.se, 100, null,eventLocation,eventRef)
        if (messageTxt.isNotEmpty()) {
            val message = Message()
            message.personalizedMessage = messageTxt
            updateRequestReqModel.message = message
        }

        return updateRequestReqModel
    }

    /**
     * The type is fixed to "connect"; the requested action travels in the body instead.
     */
    private fun makeOptionsForAccept(profileId: String, shId: String): HashMap<String, String> {
        val options: HashMap<String, String> = hashMapOf(
            "type" to "connect",
            "to" to profileId,
            "from" to shId
        )
        return options
    }

    fun updateRequest(inputsForProfileActionV2: IStackInbox.InputsForProfileActionV2, actionType: String, membershipType: IStackInbox.ProfileMembershipType, liveData: MutableLiveData<Resource<IStackInbox.ProfileActionEntity>>) {
        // Success is posted before the request is sent. A server-reported or network failure later
        // replaces it with an unsuccessful resource.
        liveData.postValue(
            Resource.success(
                IStackInbox.ProfileActionEntity(
                    isSuccess = true
                )
            )
        )

        // A new manager and listener are made for each call; onSuccessResponse does nothing
        // because success was already posted.
        val zalvaraNetworkManager = ZalvaraNetworkManager(preferenceUtil, object : ZalvaraNetworkManager.RetrofitResponseListener<Unit?> {
            override fun onSuccessResponse(t: Unit?) {

            }

            override fun onFailureResponse(t: SOARecommendationModel.Error?) {
                // A null error still posts an unsuccessful resource, passing null as its error.
                liveData.postValue(Resource.unsuccessful(t?.convertToResourceError()))
            }

            // Network failures are printed and replace the earlier success with an unsuccessful resource.
            override fun onApiFailed(t: Throwable?) {
                t?.printStackTrace()
                // A network failure carries no server message, so a generic one is shown.
                liveData.postValue(Resource.unsuccessful(Resource.Error(message = "Something went wrong. Please try again.")))
            }
        })

        val profileId = inputsForProfileActionV2.profileId
        // The stored login value is sent as the "from" option.
        val mBase64LoginJson: String = preferenceUtil.getPreference("logger_memberlogin")

        val options = makeOptionsForAccept(profileId, mBase64LoginJson)
        val body = getUpdateRequestRawReqModel(inputsForProfileActionV2, inputsForProfileActionV2.personalizedMessage, actionType,inputsForProfileActionV2.eventLocation,inputsForProfileActionV2.eventReferrer)
        // postValue keeps only the latest pending value, so a quick failure can reach observers
        // without the earlier success ever being seen.
        zalvaraNetworkManager.updateRequest(options, body)
    }
}
