/*
 * Runs a Truecaller OAuth login. login resets the SDK and configures it with a styled button and
 * an OAuthCallback. If the OAuth flow is usable, it sets a fresh PKCE challenge, state and scopes,
 * then asks the caller to show the popup. On success, the callback sends the authorization code
 * and verifier through the profile source on the network dispatcher and passes the result on. On
 * failure, it tracks the dismissal and passes null.
 */
package app.truecaller

import android.content.Context
import android.graphics.Color
import app.truecaller2.TrueCallerProfileSource
import login.LoginResult
import com.zalvara.android.tracking.LoginFromHomescreenEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.truecaller.android.sdk.oAuth.CodeVerifierUtil
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import com.yadavshaadi.android.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrueCallerLoginManager(
    private val context: Context,
    private val repo: TrueCallerProfileSource,
    private val dispatchers: AppCoroutineDispatchers
) : TrueCallerLogin {


    /**
     * Returns once the SDK is set up and the popup is requested; the login outcome arrives later
     * through OAuthCallback rather than as a return value.
     */
    override suspend fun login(
        initiateTrueCallerPopup: () -> Unit,
        afterTrueCallerLogin: (LoginResult?) -> Unit,
        showIntroPopup: () -> Unit,
        trackTrueCallerUi: (LoginFromHomescreenEvent) -> Unit
    ) {
        // Clears any earlier SDK setup so the instance built below uses this call's callback.
        TcSdk.clear()
        // Starts empty and is reassigned below. The callback reads it through a lambda, so
        // onSuccess sees the verifier generated after the callback was built.
        var codeVerifier = ""
        val buttonPressedCallback = OAuthCallback(
            trackTrueCallerUi,
            showIntroPopup,
            afterTrueCallerLogin,
            {
                codeVerifier
            })

        val tcSdkOptions = TcSdkOptions.Builder(context, buttonPressedCallback)
            .buttonColor(Color.parseColor("#D8444A"))
            .buttonTextColor(Color.WHITE)
            .ctaText(1)
            .footerType(4)
            .consentHeadingOption(1)
            .consentTitleOption(0)
            .buttonShapeOptions(128)
            .build()

        TcSdk.init(tcSdkOptions)
        // When the OAuth flow is not usable, this method tracks nothing and requests no popup.
        if (TcSdk.getInstance().isOAuthFlowUsable) {
            trackTrueCallerUi.invoke(LoginFromHomescreenEvent.truecaller_popup_initiated)
            // PKCE verifier and its challenge for the OAuth request
            codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
            val codeChallenge = CodeVerifierUtil.getCodeChallenge(codeVerifier)
            if (codeChallenge != null) {
                TcSdk.getInstance().setCodeChallenge(codeChallenge)
            }
            // Each attempt gets a new random state string.
            TcSdk.getInstance().setOAuthState(UUID.randomUUID().toString())
            TcSdk.getInstance().setOAuthScopes(arrayOf("profile", "phone", "openid"))
            initiateTrueCallerPopup.invoke()
        }
    }

    inner class OAuthCallback(
        private val trackTrueCallerUi: (LoginFromHomescreenEvent) -> Unit,
        private val showIntroPopup: () -> Unit,
        private val afterTrueCallerLogin: (LoginResult?) -> Unit,
        private val codeVerifier: () -> String
    ) : TcOAuthCallback {

        override fun onSuccess(tcOAuthData: TcOAuthData) {
            trackTrueCallerUi.invoke(LoginFromHomescreenEvent.truecaller_clicked_continue_cta)
            showIntroPopup.invoke()
            val grantType = "authorization_code"
            val authorizationCode: String? = tcOAuthData.authorizationCode

            // The profile request runs on the network dispatcher, and afterTrueCallerLogin is
            // invoked on that dispatcher as well, not on the calling thread.
            CoroutineScope(dispatchers.networkIO).launch(dispatchers.networkIO) {

                val clientId = context.resources?.getString(R.string.clientID) ?: ""
                val result = repo.trueCallerProfileInfo(
                    grantType,
                    clientId,
                    authorizationCode,
                    codeVerifier.invoke()
                )
                afterTrueCallerLogin.invoke(result)
            }
        }

        override fun onFailure(tcOAuthError: TcOAuthError) {
            trackTrueCallerUi.invoke(LoginFromHomescreenEvent.truecaller_dismiss_popup)
            // A null result tells the caller that the popup ended without an authorization code.
            afterTrueCallerLogin.invoke(null)
        }

        override fun onVerificationRequired(p0: TcOAuthError?) {
            //Do nothing
        }

    }
}
