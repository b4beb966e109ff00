/*
 * Builds payment referral data. One function combines event context fields and button labels into
 * a PaymentReferralModel. The other maps a premium call-to-action name to a short source label.
 */
package com.zalvara.android.utils

import app.di4.EntryPointHolder
import app.tracking8.EventContext
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.relationship.PremiumIntent

class PaymentUtils {
    companion object{
       fun getPaymentReferralModel(
           prinoVan: EventContext,
           vararg eventLocButtonArray: String
       ) : PaymentReferralModel {
            // A missing entry point becomes an empty string.
            var ppEntryPoint = EntryPointHolder.getDecodedEntryPoint()?:""
            var eventLocation = prinoVan.eventLocation
            var eventSource = prinoVan.eventSource
            var utmSourceStr =""

            for(statEventLocAL in eventLocButtonArray){
               // Labels are joined in order with underscores. For example, ("a", "b", "c") gives
               // "a_b_c", and no labels give "".
               utmSourceStr +=
                    if(utmSourceStr.isNotEmpty()) "_${statEventLocAL}" else "${statEventLocAL}"
            }

            return PaymentReferralModel(ppEntryPoint,eventLocation,eventSource,utmSourceStr)

        }

        fun getPaymentReferralValues(eventLocButton:String): String{
            var utmSourceValue = ""
            // The value is compared with the enum constant names, and any other value yields an
            // empty string.
            utmSourceValue  =  if(eventLocButton == PremiumIntent.app_premiumcta_viewcontact.toString()){
                "view_contact"
            } else if (eventLocButton == PremiumIntent.app_premiumcta_writemessage.toString()){
                "write_message"
            } else {
                ""
            }
            return utmSourceValue
        }
    }
}
