/*
 * Premium call-to-action identifiers, one each for viewing contact, writing a message, chat,
 * calling and WhatsApp.
 */
package com.zalvara.android.data.models.relationship

enum class PremiumIntent{
        //CONTACT
        app_premiumcta_viewcontact,
        //MESSAGE
        app_premiumcta_writemessage,
        //CHAT
        app_premiumcta_shaadichat,
        //CALL
        app_premiumcta_call,
        // whatsApp
        app_premiumcta_whatsapp
}
