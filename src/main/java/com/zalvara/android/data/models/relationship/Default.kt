/*
 * Supplies a fixed literal message for connect, accept and reminder through
 * IPremiumMessageProvider, with no state or input.
 */
package com.zalvara.android.data.models.relationship

class Default : IPremiumMessageProvider {
    override fun provideConnectMessage(): String {
        return "Premium Connect"
    }

    override fun provideAcceptMessage(): String {
        return "Premium Accept"
    }

    override fun provideReminderMessage(): String {
        return "Premium Reminder"
    }

}
