// Stand-in for Google sign-in's client (play-services-auth's GoogleSignInClient): the intent of its
// account screen, and sign-out (the stand-in keeps no signed-in account, so there is nothing to forget).
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {

    /** The account screen, told for which web client an ID token is asked (none when the options ask for none). */
    val signInIntent: Intent
        get() = Intent(context, SignInHubActivity::class.java)
            .putExtra(SignInHubActivity.EXTRA_CLIENT_ID, options.serverClientId.takeIf { options.isIdTokenRequested })

    fun signOut(): Task<Void?> = Tasks.forResult(null)
}
