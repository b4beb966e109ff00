/*
 * Event proposing premium for one intent, which defaults to the view-contact call-to-action.
 */
package com.zalvara.android.data.models.relationship

data class ProposePremium(val premiumIntent : PremiumIntent = PremiumIntent.app_premiumcta_viewcontact) : RelationshipEvents()
