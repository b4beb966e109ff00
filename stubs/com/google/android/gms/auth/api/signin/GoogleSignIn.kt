// Stand-in for Google sign-in's entry point (play-services-auth's GoogleSignIn; a sign-in service, which
// needs Play services, absent here): the client the landing screen builds and the account that the
// account screen (internal/SignInHubActivity) answers with. tools/prepare.py leaves the AAR's classes
// of these names out.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(context, options)

    /** The account the account screen gave; without one, a failed task (status 12501, sign-in cancelled). */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(SignInHubActivity.EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        return Tasks.forResult(GoogleSignInAccount(email, data.getStringExtra(SignInHubActivity.EXTRA_ID_TOKEN)))
    }
}
