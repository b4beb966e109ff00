// Stand-in for the messaging SDK's push click activity (its push module is served by no registry here): a clicked
// notification's payload arrives as extras; it opens the app's launcher screen with them and closes.
package com.moengage.pushbase.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PushTracker : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            intent.extras?.let { launch.putExtras(it) }
            launch.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(launch)
        }
        finish()
    }
}
