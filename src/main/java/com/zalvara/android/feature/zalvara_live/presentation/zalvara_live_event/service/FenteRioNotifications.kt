/*
 * Extension functions on FenteRioForeGroundService that each build and post the notification for
 * one live screen state. Each one takes a builder from createNotificationBuilder, sets a title and
 * text, repeats the text in a BigTextStyle so it can expand, and marks the notification ongoing
 * and not auto-cancelling. Most of them also pick a channel from isAppOnBackground. The built
 * notification's flags are then overwritten, it is posted under the fixed id 909, and it is
 * returned to the caller. Because all six share that id, each call replaces whatever the service
 * last showed instead of adding a second entry.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service

import android.app.Notification

import app.live.state.LiveState

import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.FindMatchLabels

import com.yadavshaadi.android.R

/**
 * The background flag changes only the body text here, not the channel, so this notification keeps
 * whatever channel createNotificationBuilder set.
 */
fun FenteRioForeGroundService.showLiveNotification(isAppOnBackground: Boolean): Notification {
    val notificationBuilder = createNotificationBuilder()

    val contentText =
        if (isAppOnBackground) getString(R.string.zalvara_live_notification_content_background)
        else getString(R.string.zalvara_live_notification_content)
    notificationBuilder.setContentTitle(getString(R.string.zalvara_live_notification_title))
        .setContentText(
            contentText,
        ).setStyle(
            androidx.core.app.NotificationCompat.BigTextStyle()
                .bigText(contentText),
        )
        .setOngoing(true).setAutoCancel(false)

    val notification = notificationBuilder.build()
    // Plain assignment replaces every flag that build() set, so only these three remain;
    // ONGOING_EVENT and NO_CLEAR stop the user from clearing the notification.
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE
    // 909 is the same id every function here posts under; posting again updates the visible
    // notification in place.
    getNotificationManager().notify(909, notification)

    return notification
}

fun FenteRioForeGroundService.showCallStartNotification(
    state: LiveState.CallStartState,
    isAppOnBackground: Boolean,
): Notification {
    val notificationBuilder = createNotificationBuilder()
    val contentText = getString(R.string.call_start_notification_content)
    notificationBuilder.setContentTitle(getString(R.string.call_start_notification_title))
        .setContentText(contentText).setStyle(
            androidx.core.app.NotificationCompat.BigTextStyle()
                .bigText(contentText),
        )
        .setOngoing(true)
        .setChannelId("Zalvara Live Background Notifications".takeIf { isAppOnBackground } ?: "Zalvara Live Notifications" )
        .setAutoCancel(false)
    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE
    getNotificationManager().notify(909, notification)
    return notification
}

fun FenteRioForeGroundService.showFindMatchNotification(
    state: LiveState.FindMatchState,
    isAppOnBackground: Boolean,
): Notification {
    val notificationBuilder = createNotificationBuilder()
    // Title and text both key off the same label: FIRST_TIME_SEARCH gives the "first match" pair,
    // and every other label gives the "next match" pair.
    val title =
        if (state.label == FindMatchLabels.FIRST_TIME_SEARCH) getString(R.string.finding_your_first_match) else getString(
            R.string.finding_your_next_match
        )
    val contentText =
        if (state.label == FindMatchLabels.FIRST_TIME_SEARCH) getString(R.string.find_match_notification_content) else getString(
            R.string.find_match_notification_content_next
        )

    notificationBuilder.setContentTitle(title).setContentText(contentText).setStyle(
        androidx.core.app.NotificationCompat.BigTextStyle()
            .bigText(contentText),
    )
        .setOngoing(true)
        .setChannelId(
            "Zalvara Live Background Notifications".takeIf { isAppOnBackground }
                ?: "Zalvara Live Notifications"
        )
        .setAutoCancel(false)
    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE
    getNotificationManager().notify(909, notification)
    return notification

}

fun FenteRioForeGroundService.showMatchFoundNotification(
    state: LiveState.MatchFoundState,
    isAppOnBackground: Boolean,
): Notification {
    val notificationBuilder = createNotificationBuilder()

    // Title and text are fixed here; the state argument and the background flag affect only the
    // channel chosen below.
    val title = getString(R.string.match_found_tap_to_start)
    val contentText = getString(R.string.match_found_notification_content_next)

    notificationBuilder.setContentTitle(title).setContentText(contentText)
        .setAutoCancel(false).setStyle(
            androidx.core.app.NotificationCompat.BigTextStyle()
                .bigText(contentText),
        )
        .setOngoing(true)
        .setChannelId(
            "Zalvara Live Background Notifications".takeIf { isAppOnBackground }
                ?: "Zalvara Live Notifications")
    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE
    getNotificationManager().notify(909, notification)
    return notification
}

fun FenteRioForeGroundService.showOnboardingNotification(isAppOnBackground: Boolean): Notification {
    val notificationBuilder = createNotificationBuilder()

    // The onboarding text does not vary; isAppOnBackground only selects the channel.
    val contentText = getString(R.string.onboarding_notification_content)

    notificationBuilder.setContentTitle(getString(R.string.onboarding_notification_title))
        .setContentText(contentText).setStyle(
            androidx.core.app.NotificationCompat.BigTextStyle()
                .bigText(contentText),
        )
        .setOngoing(true)
        .setChannelId(
            "Zalvara Live Background Notifications".takeIf { isAppOnBackground }
                ?: "Zalvara Live Notifications")
        .setAutoCancel(false)

    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE
    getNotificationManager().notify(909, notification)

    return notification
}

fun FenteRioForeGroundService.showWaitExtendedNotification(
    state: LiveState.FindMatchWaitExtendedLoader,
    isAppOnBackground: Boolean,
): Notification {
    val notificationBuilder = createNotificationBuilder()

    val contentText = getString(R.string.wait_extended_notification_content)

    // The wait-extended state uses a fixed "connecting with next match" title and content; only
    // the channel depends on the background flag.
    notificationBuilder.setContentTitle(getString(R.string.connecting_with_next_match)).setContentText(contentText)
        .setAutoCancel(false).setStyle(
            androidx.core.app.NotificationCompat.BigTextStyle()
                .bigText(contentText),
        )
        .setOngoing(true)
        .setChannelId(
            "Zalvara Live Background Notifications".takeIf { isAppOnBackground }
                ?: "Zalvara Live Notifications"
        )

    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE
    getNotificationManager().notify(909, notification)

    return notification
}
