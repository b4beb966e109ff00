/*
 * Runs account and profile requests for the signed-in member off the main thread and reports each
 * one through LiveData. Each request method creates a new MutableLiveData and posts a loading
 * Resource. It then reads the member's login, email or abcToken from prefs on the networkIO
 * executor, calls profileApi and posts the Resource that comes back. On a failed response, the
 * error model's message and header are replaced with the label that the inherited getError finds
 * for its message_shortcode. Successful email and profile updates also write the changed fields
 * back into the member info kept in prefs.
 */
package app.inject.providers

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.evvitix.helpers.arch.Status

import com.zalvara.android.repo.BaseErrorLabelResolver
import com.zalvara.android.repo.ErrorLabelRepo

import app.di6.AppExecutors

import email.dialog.EmailApi

/**
 * One instance serves as both EmailApi and email.dialog.EmailRepository. profileApi returns a
 * Resource directly, so each of its calls is placed on the network executor rather than run on the
 * caller's thread.
 */
class AccountRepository @javax.inject.Inject constructor(private val profileApi: EmailRepository,
                         private val executors: AppExecutors,
                        private val prefs: IPreferenceHelper, errorLabelRepo: ErrorLabelRepo) : BaseErrorLabelResolver(errorLabelRepo), EmailApi, email.dialog.EmailRepository {
    /**
     * Read from prefs on every access, so it follows the latest stored member info. A missing
     * email comes back as an empty string, not null.
     */
    override val userEmailAddress: String
        get() = prefs.getMemberInfo().memberEmail.orEmpty()

    /**
     * Sends the email stored in prefs, not one supplied by the caller. With no stored email, the
     * request carries an empty string.
     */
    override fun resetPassword(): LiveData<Resource<String>> {
        val result = MutableLiveData<Resource<String>>()
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            val requestBody = HashMap<String, String>()
            requestBody.put("email", prefs.getMemberInfo().memberEmail.orEmpty())
            val response = profileApi.sendForgotLogin(requestBody)
            if (response.status == Status.UNSUCCESSFUL) {
                // If the shortcode is null, getError is skipped and errorResponse is null. copy
                // then still runs and sets both message and header to null. A null errorModel
                // stays null.
                val errorResponse: ErrorLabelMapping? = response.errorModel?.message_shortcode?.let { getError(it) }
                response.errorModel = response.errorModel?.copy(
                        message = errorResponse?.message,
                        header = errorResponse?.header
                )
            }
            // The value is set from the executor thread, which is why postValue is used rather
            // than setValue. It is posted whatever the status.
            result.postValue(response)
        }
        return result
    }

    override fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            val requestBody = HashMap<String, String>()
            requestBody.put("member_login", prefs.getMemberInfo().memberLogin.orEmpty())
            requestBody.put("email", email)
            requestBody.put("password", password)
            val header = BaseAPI.getHeaderWithoutToken()
            // Starts from the header set without a token and adds abcToken as X-Access-Token.
            header.put("X-Access-Token", prefs.abcToken)
            val response = profileApi.updateEmail(requestBody, header)
            if (response.status == Status.UNSUCCESSFUL) {
                val errorResponse: ErrorLabelMapping? = response.errorModel?.message_shortcode?.let { getError(it) }
                response.errorModel = response.errorModel?.copy(
                        message = errorResponse?.message,
                        header = errorResponse?.header
                )
            }
            // Only a SUCCESS status changes the cache. The member info is read, given the new
            // email and assigned back to prefs.memberInfo so the change is kept.
            when (response.status) {
                Status.SUCCESS -> {
                    val memberInfo = prefs.memberInfo
                    memberInfo.email = email
                    prefs.memberInfo = memberInfo
                }
                else -> {}
            }
            result.postValue(response)
        }
        return result
    }

    override fun validateEmail(email: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            val requestBody = HashMap<String, String>()
            requestBody.put("member_login", prefs.getMemberInfo().memberLogin.orEmpty())
            // abcToken is sent twice: in the body under "abc" and in the X-Access-Token header.
            requestBody.put("abc", prefs.abcToken)
            requestBody.put("email", email)
            val header = BaseAPI.getHeaderWithoutToken()
            header.put("X-Access-Token", prefs.abcToken)
            val response = profileApi.validateEmail(requestBody, header)
            if (response.status == Status.UNSUCCESSFUL) {
                val errorResponse: ErrorLabelMapping? = response.errorModel?.message_shortcode?.let { getError(it) }
                response.errorModel = response.errorModel?.copy(
                        message = errorResponse?.message,
                        header = errorResponse?.header
                )
            }
            result.postValue(response)
        }
        return result
    }

    /**
     * type chooses which cached fields are refreshed from the Profile the server returns after a
     * successful update. Any other type string still sends the update but leaves the cache as it
     * was.
     */
    fun updateProfile(profile: Profile, type: String) : LiveData<Resource<Profile?>>{
        val result = MutableLiveData<Resource<Profile?>>()
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            // Uses a Bundle for member_login and abc, where the other calls use a HashMap. The
            // profile itself is passed as a separate argument.
            val requestBody = Bundle()
            requestBody.putString("member_login", prefs.getMemberInfo().memberLogin)
            requestBody.putString("abc", prefs.abcToken)
            val headers = BaseAPI.getHeaderWithoutToken()
            val response = profileApi.updateProfile(requestBody, profile, headers)
            if (response.status == Status.UNSUCCESSFUL) {
                val errorResponse: ErrorLabelMapping? = response.errorModel?.message_shortcode?.let { getError(it) }
                response.errorModel = response.errorModel?.copy(
                        message = errorResponse?.message,
                        header = errorResponse?.header
                )
            }
            if(response.status == Status.SUCCESS){
                // The matching branch copies only its own fields from response.data. If the cached
                // profession or educationDetails is null, nothing is set, but memberInfo is still
                // written back. A field missing from response.data becomes null in the cache.
                when(type){
                    "profile_employer_details" ->{
                        val memberDetails = prefs.memberInfo
                        val profession = memberDetails.profession
                        profession?.employer = response.data?.profession?.employer
                        prefs.memberInfo = memberDetails
                    }
                    "profile_education_details" ->{
                        val memberDetails = prefs.memberInfo
                        val educationDetails = memberDetails.educationDetails
                        educationDetails?.college1 = response.data?.education?.college1
                        prefs.memberInfo = memberDetails
                    }
                    "profile_employment_details" ->{
                        val memberDetails = prefs.memberInfo
                        val profession = memberDetails.profession
                        profession?.industry = response.data?.profession?.industry
                        profession?.workingWith = response.data?.profession?.workingWith
                        profession?.occupation = response.data?.profession?.occupation
                        prefs.memberInfo = memberDetails
                    }
                }
            }
            result.postValue(response)
        }
        return result
    }
}
