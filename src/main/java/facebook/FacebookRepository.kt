package facebook

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvitix.helpers.file_access.data.facebook.IFacebookRepository
import com.evvitix.helpers.file_access.data.facebook.network.model.FacebookAlbumImagesResponse
import com.evvitix.helpers.file_access.data.facebook.network.model.FacebookAlbumsResponse
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The member's Facebook photos (Facebook SDK): the log-in that grants them, and the Graph API's
 * albums and album photos, a page at a time, read with the log-in's access token.
 */
class FacebookRepository @Inject constructor() : IFacebookRepository {

    private val gson = Gson()

    /**
     * Runs Facebook's log-in from [fragment] (at once when a token is still active); true when the
     * member logged in, false when the log-in was cancelled or failed.
     */
    suspend fun pickFolder(context: Context, fragment: Fragment): Boolean {
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(context.applicationContext)
        if (AccessToken.isCurrentAccessTokenActive()) return true
        val loginManager = LoginManager.getInstance()
        val callbackManager = CallbackManager.Factory.create()
        return try {
            suspendCancellableCoroutine { continuation ->
                loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) = continuation.resume(true)
                    override fun onCancel() = continuation.resume(false)
                    override fun onError(error: FacebookException) = continuation.resume(false)
                })
                try {
                    loginManager.logInWithReadPermissions(fragment, callbackManager, listOf("user_photos"))
                } catch (e: FacebookException) {
                    continuation.resume(false)
                }
            }
        } finally {
            loginManager.unregisterCallback(callbackManager)
        }
    }

    override suspend fun getFaceBookAlbums(pagingKey: String?): FacebookAlbumsResponse =
        get("me/albums", "id,name,count,picture{url}", pagingKey, FacebookAlbumsResponse::class.java)

    override suspend fun getAlbumImages(folderId: String, pagingKey: String?): FacebookAlbumImagesResponse =
        get("$folderId/photos", "id,webp_images", pagingKey, FacebookAlbumImagesResponse::class.java)

    /** One page of [path] after the [after] cursor (the first page when null). */
    private suspend fun <T> get(path: String, fields: String, after: String?, type: Class<T>): T {
        val token = AccessToken.getCurrentAccessToken()?.takeUnless { it.isExpired }
            ?: throw IFacebookRepository.FacebookTokenNotAvailable
        val parameters = Bundle().apply {
            putString("fields", fields)
            after?.let { putString("after", it) }
        }
        val response = withContext(Dispatchers.IO) { GraphRequest(token, path, parameters, HttpMethod.GET).executeAndWait() }
        response.error?.let { throw IOException(it.errorMessage ?: it.toString()) }
        return gson.fromJson(response.rawResponse, type)
    }
}
