/*
 * Wraps a Google Sign-In client built from a nullable Context, requesting email, profile and an ID
 * token for the default_web_client_id resource. Construction tries to build the client once.
 * getSignInClient and signOut retry the build while the client is still null, so with a null
 * context they return null or do nothing.
 */
package achievement.login

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.yadavshaadi.android.R

class GoogleSignInHelper(private val context: Context?) {

    private var signInClient: GoogleSignInClient? = null

    init {
        initSignInClient()
    }

    private fun initSignInClient() {
        if (context == null) return
        val gso: GoogleSignInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestProfile()
            .requestScopes(Scope("email"), Scope("profile"))
            .build()

        signInClient = GoogleSignIn.getClient(context, gso)
    }

    fun getSignInClient(): GoogleSignInClient? {
        signInClient?.let {
            return it
        } ?: run {
            initSignInClient()
            return signInClient
        }
    }

    fun signOut() {
        signInClient?.let {
            it.signOut()
        } ?: run {
            initSignInClient()//Initialize
            signInClient?.signOut()
        }
    }
}
