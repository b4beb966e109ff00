/*
 * Signs the user out and wipes local state. logout first sends a device logout event, ends the
 * chat account, Facebook and Google sessions, and clears both the older DAO tables and the Room
 * tables. It then makes a blocking logout request whose parameters read the member id and stored
 * preferences, so that call must come before appPreferenceHelper.reset clears them. Last it resets
 * counts, the session cache and local storage, and stops photo uploads on the main executor.
 */
package app.account2

import android.content.Context
import android.content.Intent

import androidx.work.WorkManager

import app.auth.SessionLogoutHandler
import app.count.CountRepository
import app.di4.InjectorHolder
import app.di6.AppExecutors
import app.search.options.RensaToSelector
import app.tracking6.EndpointClient
import app.tracking6.LogoutEvent
import app.tracking6.TrackingRepositoryImpl
import achievement.login.GoogleSignInHelper
import chat.data.injection.ChatMessageRepository
import preferences.PreferenceStore

import com.facebook.login.LoginManager
import com.zalvara.android.MyApplication
import com.zalvara.android.data.Dao.BannerProfileTableModelDao
import com.zalvara.android.data.Dao.InboxTableModelDAO
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.Dao.ProfileSubDataTableModelDao
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.constants.AppConstants

import java.net.URLEncoder
import java.util.Date
import java.util.HashMap

class LogoutHelper @javax.inject.Inject constructor(

        private val appExecutors: AppExecutors,
        private val roomAppDatabase: RoomAppDatabase,
        private val appPreferenceHelper: AppPreferenceHelper,
        private val context: Context,
        private val googleSigninHelper: GoogleSignInHelper,
        private val countRepository: CountRepository,
        private val rensaToScreensDao: RensaToSelector,
        private val chatMessageRepository: ChatMessageRepository,
        private val localStorage: PreferenceStore
) {



    /**
     * Deletes every row in the legacy chat-database tables; any exception is swallowed, which also
     * skips the tables after the one that failed.
     */
    private fun clearDaos() {
        try {
            val inbox_dao = InboxTableModelDAO(DatabaseManager.getInstance().db, InboxTableModelDAO::class.java)
            inbox_dao.deleteAll()
            val matches_dao = MatchesTableModelDao(DatabaseManager.getInstance().db, MatchesTableModelDao::class.java)
            matches_dao.deleteAll()
            val miniProfile_dao = MiniProfileDataDao(DatabaseManager.getInstance().db, MiniProfileDataDao::class.java)
            miniProfile_dao.deleteAll()
            val soaErrorMessage_dao = SoaErrorMessageModelDao(DatabaseManager.getInstance().db, SoaErrorMessageModelDao::class.java)
            soaErrorMessage_dao.deleteAll()
            val profileSub_dao = ProfileSubDataTableModelDao(DatabaseManager.getInstance().db, ProfileSubDataTableModelDao::class.java)
            profileSub_dao.deleteAll()
            val bannerProfile_dao = BannerProfileTableModelDao(DatabaseManager.getInstance().db, BannerProfileTableModelDao::class.java)
            bannerProfile_dao.deleteAll()
        } catch (e: Exception) {
        }
    }

    /**
     * Stops the running photo upload service and cancels the pending upload work.
     * @param helper the helper whose context is used
     */
    private fun clearUploadService(helper: LogoutHelper) {
        // A failure to stop the service or cancel the work is printed and ignored, so logout
        // continues.
        try {
            if (Utility.isServiceRunning(helper.context, UploadService::class.java)) {
                helper.context.stopService(Intent(helper.context, UploadService::class.java))
            }
            WorkManager.getInstance(helper.context).cancelAllWorkByTag("MemberPhotoUploaderServ")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends a logout event with an empty argument through a newly built tracking client.
     */
    private fun unregisterDevice() {
            val api = EndpointClient(
               TrackingRepositoryImpl(appPreferenceHelper,
                    RetrofitApiHelperImpl())
            )
        api.send(LogoutEvent(""))
    }

   suspend fun logout() {
        // Called first, while preferences still hold the session values.
        unregisterDevice()

        // Local sign-outs from the chat account, Facebook and Google happen before any data is
        // deleted.
        AccountManager.getInstance().removeAccount()
        LoginManager.getInstance().logOut()
        googleSigninHelper.signOut()
        AppConstants.elnoLiaStoppageIsForNewUser = false
        clearDaos()
        rensaToScreensDao.clearSelections()
        SessionLogoutHandler.logout()
        chatMessageRepository.clear()
        // An exception from any of these DAO calls is not caught and ends logout before the online
        // call.
        val db = roomAppDatabase

        db.profileTypeDao().clearAll()
        db.fenteRioEventListingDao().clearEventCache()
        db.profileDao().clear()
        db.phonebookDao().clearAll()
        db.meetsDao().deleteAllMeetLogs()
        db.meetsDao().deleteAllOnlineMembers()
        db.inboxDataDao().deleteAll()
        db.bravoZaDao().deleteAll()
        db.chatDataDao().deleteAll()
        db.chatMessageDao().clearAll()
        db.chatsPaginationIndexDao().clearPagination()
        // Passing the largest Long means every stored notification time falls before the cutoff.
        db.pushNotificationDao().deleteShownBefore(Long.MAX_VALUE)
        db.bravoZaDao().deleteAll()

        try {
            // execute() runs synchronously on the calling thread; a network or parse failure is
            // printed and logout carries on with local cleanup.
            val onlineLogoutCall = RetroFitRestClient.getClient().loadLogoutApi(buildLogoutParams()).execute()
            if (onlineLogoutCall.isSuccessful) {

                val logoutModel = onlineLogoutCall.body()
                if (logoutModel != null) {
                    // Only a successful response with a body updates the stored expdt.
                    appPreferenceHelper.setExpdt(logoutModel.expdt)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stored preferences are cleared only after the online logout, whose parameters need them.
        appPreferenceHelper.reset()
        Utils.clearFileDataIfExist(context, "dailyRec")
        countRepository.logout()
        InjectorHolder.getInjector().sessionCache().clear()
        appPreferenceHelper.abcToken
        appPreferenceHelper.setShouldShowInboxAnimation(true)
        // clearUploadService is posted to the main executor and passed this helper, so it uses
        // this helper's context.
        appExecutors.getMainExecutor().execute { clearUploadService(this) }
       localStorage.clear()
    }

    /**
     * Builds the form fields for the logout request. auth is an MD5 of the member id, a fixed
     * constant and the stored expdt, so this must run before preferences are reset.
     */
    private fun buildLogoutParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        val md5str = ZalvaraUtils.md5(appPreferenceHelper.memberId + "7007" + PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("expdt"))
        params.put("appver", "9.51.1")
        // If URL-encoding fails, the abc field is left out and the request is still built.
        try {
            params.put("abc", URLEncoder.encode(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        params.put("os", AppConstants.OS)
        try {
            params.put("deviceid", URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val memberId = appPreferenceHelper.memberId
        params.put("ml", memberId)
        params.put("auth", md5str)
        // Current time in milliseconds, sent as a string.
        params.put("_ts", "" + Date().time)
        params.put("format", AppConstants.RESPONSE_FORMAT)
        return params
    }


}
