// Stand-in for the signed-in Google account (play-services-base's GoogleSignInAccount): its email and
// the ID token issued for the app's web client.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val email: String?, val idToken: String?)
