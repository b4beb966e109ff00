/*
 * Backs the view-contact flow. It fetches contact details and short-code messages on background
 * executors and exposes them as LiveData. It sends SMS messages and records successful sends in
 * the contact repository, and it maps membership tags to labels. Each LiveData is created fresh
 * per call and filled with postValue from the executor thread, so observers get values on a later
 * main-thread pass, never synchronously. Error-label lookup comes from ProfileErrorLabelResolver,
 * which receives the label repository and the paging and profile repositories.
 */
package app.viewcontact

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.di6.AppExecutors
import app.icons.ProfileRepository
import app.inject.providers.ProfilePagingState
import app.tracking8.EventContext
import app.profile.contact.ProfileContactRepository
import app.tracking2.TrackerManager
import app.viewcontact.cards.ViewContactRepository

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.GlobalMembership
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipCtaEvents
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.MembershipLabelResolver
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.repo.ProfileErrorLabelResolver
import com.zalvara.android.tracking.TrackableEvent
import javax.inject.Inject

open class ViewContactRepositoryImpl @Inject constructor(
    private val context: Context,
    private val api: ViewContactAPI,
    private val requestApi: RequestAPI,
    private val executors: AppExecutors,
    private val errorlblRepo: ErrorLabelRepo,
    pageRepo: ProfilePagingState,
    profildDao: ProfileRepository,
    private val phonebookDao: ProfileContactRepository,
    private val preferenceHelper: AppPreferenceHelper,
    private val smsAPI: SendSMSAPI,
    private val tracker: TrackerManager
) : ProfileErrorLabelResolver(errorlblRepo, pageRepo, profildDao),
    ViewContactRepository {




    /**
     * Dispatches a relation-CTA tracking event, tagged as a view-contact action, for the given
     * profile.
     */
    private fun trackViewContact(profileId: String) {
        tracker.dispatch(mapOf(
            "profile_id" to profileId,
            "event_type" to TrackableEvent.relation_cta.toString(),
            "action" to RelationshipCtaEvents.view_contact.toString()
        ))
    }

    override fun start(
        profileId: String,
        prinoVan: EventContext
    ): LiveData<Resource<ViewContactResponseData>> {
        val response = MutableLiveData<Resource<ViewContactResponseData>>()
        executors.networkExecutor.execute {
            // Loading is posted first, so observers see progress before the blocking API call
            // returns.
            response.postValue(Resource.loading())
            val apiResponse = api.getContactDetails(profileId, prinoVan)
            // A null API response leaves the LiveData at loading; nothing further is posted.
            if (apiResponse != null)
                response.postValue(apiResponse)
        }
        // Runs on the caller's thread right after scheduling, so the event is sent whether or not
        // the fetch succeeds.
        trackViewContact(profileId)
        return response
    }
    override fun getContactLabel(membershipsTag: String): String {
        val membership = parseMembership(membershipsTag)
        return MembershipLabelResolver(context).getMembershipLabel(membership)
    }

    override fun sendMessage(profileId: String, message: String, metaKey: MetaKey) {
        executors.networkExecutor.execute {
            val meta = metaKey.toMetaData()
            // The metadata's se value is passed both inside the metadata and as a separate
            // argument.
            val body = SendSMSAPI.SendSmsBody(message, profileId, meta, meta.se)
            val res = smsAPI.sendSms(preferenceHelper.memberLogin, body)
            // Only a successful send is recorded locally; failures and null responses are dropped
            // without notice.
            if (res?.status == com.evvitix.helpers.arch.Status.SUCCESS) {
                phonebookDao.sendSms(profileId, message)
            }
        }
    }
    override fun sendTextMessage(profileId: String, se: String, message: String, metaKey: MetaKey) {
        executors.networkExecutor.execute {
            val base = metaKey.toMetaData()
            // Unlike sendMessage, the caller's se replaces the one derived from metaKey before the
            // body is built.
            val meta = base.copy(se = se)

            val body = SendSMSAPI.SendSmsBody(
                message,
                profileId,
                meta,
                meta.se
            )

            val res = smsAPI.sendSms(preferenceHelper.memberLogin, body)
            if (res?.status == com.evvitix.helpers.arch.Status.SUCCESS) {
                phonebookDao.sendSms(profileId, message)
            }
        }
    }

    /**
     * Any tag that matches no enum constant exactly falls back to free, since valueOf matches
     * names case-sensitively.
     */
    private fun parseMembership(membershipsTag: String): GlobalMembership {
        return try {
            GlobalMembership.valueOf(membershipsTag)
        } catch (e: Exception) {
            GlobalMembership.free
        }
    }

    override fun getMessageForShortCode(
        shortcode: Status.MessageShortCodes,
        displayName: String,
        gender: GenderEnum,
        membershipsTag: String
    ): LiveData<ErrorLabelMapping> {

        val data = MutableLiveData<ErrorLabelMapping>()
        // Runs on the IO executor rather than the network one. The short code's enum name is
        // lowercased before lookup, so a constant named ABC is looked up as "abc".
        executors.ioExecutor.execute {
            data.postValue(
                errorlblRepo.resolveMessage(
                    shortcode.name.lowercase(),
                    displayName,
                    gender,
                    membershipsTag
                )
            )
        }
        return data
    }


}
