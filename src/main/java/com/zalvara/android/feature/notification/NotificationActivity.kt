package com.zalvara.android.feature.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yadavshaadi.android.R
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment

/**
 * The notification centre on its own screen, for notifications, deep links and landing pages that
 * lead to it. The centre's back button pops it off the back stack; the screen closes once nothing
 * is left on it.
 */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            }
        }
        if (savedInstanceState == null) {
            val fragment = NotificationCenterFragment()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction()
                .replace(R.id.notification_container, fragment, NotificationCenterFragment::class.java.simpleName)
                .addToBackStack(NotificationCenterFragment::class.java.simpleName)
                .commit()
        }
    }
}
