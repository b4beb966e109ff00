// Stand-in for Google sign-in's account screen (play-services-auth's SignInHubActivity, declared in the
// manifest): it answers at once with the device's Google account (the first account of type com.google
// that AccountManager holds) and, when asked, an ID token for it; with no such account, sign-in is not
// completed (cancelled).
package com.google.android.gms.auth.api.signin.internal

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle

class SignInHubActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = AccountManager.get(this).getAccountsByType(ACCOUNT_TYPE).firstOrNull()
        if (account == null) {
            setResult(RESULT_CANCELED)
        } else {
            val clientId = intent.getStringExtra(EXTRA_CLIENT_ID)
            val answer = Intent().putExtra(EXTRA_EMAIL, account.name)
            clientId?.let { answer.putExtra(EXTRA_ID_TOKEN, GoogleIdTokens.issue(account.name, it)) }
            setResult(RESULT_OK, answer)
        }
        finish()
    }

    companion object {
        const val ACCOUNT_TYPE = "com.google"
        const val EXTRA_CLIENT_ID = "clientId"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_ID_TOKEN = "idToken"
    }
}
