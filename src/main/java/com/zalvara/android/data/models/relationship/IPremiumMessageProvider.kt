/*
 * Supplies the text for premium connect, accept and reminder messages.
 */
package com.zalvara.android.data.models.relationship

interface IPremiumMessageProvider {
    fun provideConnectMessage(): String
    fun provideAcceptMessage(): String
    fun provideReminderMessage(): String
}
