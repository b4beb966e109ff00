/*
 * Serves drafted connect, accept and reminder messages, reading them fresh from preferences each
 * call and returning "" for null.
 */
package com.zalvara.android.data.preference

import com.zalvara.android.data.models.relationship.IPremiumMessageProvider
import com.zalvara.android.data.network.models.DialogMessages
import javax.inject.Inject

class PremiumMessageProvider @Inject constructor(private val preferenceHelper: IPreferenceHelper) :
    IPremiumMessageProvider {

    /**
     * The getter has no backing field, so each access reads the helper again and sees the latest
     * write.
     */
    private val dialogMessage: DialogMessages
        get() {
            return preferenceHelper.getDraftedMessages()
        }

    override fun provideConnectMessage(): String {
        return dialogMessage.express_interest.orEmpty()
    }

    override fun provideAcceptMessage(): String {
        return dialogMessage.accept_interest.orEmpty()
    }

    override fun provideReminderMessage(): String {
        return dialogMessage.send_reminder.orEmpty()
    }
}
