/*
 * Builds the parts of a Validator by hand: a Base64 codec, a URL tracker over a network client
 * provider, and a ValidationEngine fed with URL processors and handlers. The codec and tracker
 * come from the first two methods and are then passed into provideValidator together with the
 * account repository. Nothing is cached, so every call returns new instances.
 */
package registration.validation.di

import app.network.ClientProvider
import deeplink.AppSchemeUrlProcessor
import deeplink.Base64Codec
import deeplink.DefaultBase64Codec
import deeplink.HTTPSchemaUrlProcessor as HttpSchemaUrlProcessor
import deeplink.HTTPSchemaUrlTracking as NetworkUrlTracker
import deeplink.CustomSchemeUrlProcessor as ZalvaraUrlProcessor
import deeplink.UrlTracker
import app.deeplink.handlers.AddHoroscopeUrlProcessor
import app.deeplink.handlers.ChatUrlProcessor
import app.deeplink.handlers.DiscoverUrlProcessor
import app.deeplink.handlers.DrMailerUrlProcessor
import app.deeplink.handlers.InboxReplyUrlProcessor
import app.deeplink.handlers.InboxUrlProcessor
import app.deeplink.handlers.ProfileChatUrlProcessor as DorvaNiaChatUrlProcessor
import app.deeplink.handlers.NotificationUrlProcessor
import app.deeplink.handlers.PartnerProfileUrlProcessor
import app.deeplink.handlers.PaymentUrlProcessor
import app.deeplink.handlers.PhotoUrlProcessor
import app.deeplink.handlers.ProfileDeeplinkResolver
import app.deeplink.handlers.ProfileUrlDefaultProcessor
import app.deeplink.handlers.RateUsUrlProcessor
import app.deeplink.handlers.RecentVisitorsUrlProcessor
import app.deeplink.handlers.RouteMappingResolver
import app.deeplink.handlers.SearchUrlProcessor
import app.deeplink.handlers.SettingsDeeplinkResolver
import app.deeplink.handlers.AdsDeeplinkResolver as ZalvaraAdsDeeplinkResolver
import app.deeplink.handlers.LiveEventDeeplinkResolver as FenteRioDeeplinkResolver
import app.deeplink.handlers.SubTabDeeplinkResolver
import app.deeplink.handlers.ViewInteractionProcessor
import app.account.AccountRepository
import validation.ValidationEngine
import validation.Validator

class RegistrationValidationFactory {

    fun provideBase64Encoder(): Base64Codec = DefaultBase64Codec()

    /**
     * Wraps the given client provider in the HTTP-schema URL tracker that provideValidator later
     * hands to HttpSchemaUrlProcessor.
     */
    fun provideNetworkTracking(networkGateway: ClientProvider): UrlTracker =
        NetworkUrlTracker(networkGateway)

    /**
     * Builds a fresh engine with new processor and handler instances on each call.
     */
    fun provideValidator(
        base64: Base64Codec,
        tracking: UrlTracker,
        memberRepository: AccountRepository,
    ): Validator {
        // The same codec instance is shared by all three URL processors; only the HTTP-schema one
        // also receives the tracker.
        val urlProcessors = listOf(
            AppSchemeUrlProcessor(base64),
            HttpSchemaUrlProcessor(base64, tracking),
            ZalvaraUrlProcessor(base64),
        )

        // Only the DrMailer, InboxReply and ProfileUrlDefault handlers get the account repository;
        // the rest are built without arguments, and the list keeps exactly this order when passed
        // on.
        val handlers = listOf(
            ProfileDeeplinkResolver(),
            ChatUrlProcessor(),
            DrMailerUrlProcessor(memberRepository),
            AddHoroscopeUrlProcessor(),
            InboxReplyUrlProcessor(memberRepository),
            RecentVisitorsUrlProcessor(),
            DiscoverUrlProcessor(),
            NotificationUrlProcessor(),
            PartnerProfileUrlProcessor(),
            DorvaNiaChatUrlProcessor(),
            ProfileUrlDefaultProcessor(memberRepository),
            PaymentUrlProcessor(),
            PhotoUrlProcessor(),
            SearchUrlProcessor(),
            RateUsUrlProcessor(),
            SettingsDeeplinkResolver(),
            FenteRioDeeplinkResolver(),
            SubTabDeeplinkResolver(),
            RouteMappingResolver(),
            ZalvaraAdsDeeplinkResolver(),
            InboxUrlProcessor(),
        )

        // The engine is returned as the Validator, holding both lists exactly as built above.
        return ValidationEngine(
            urlProcessors = urlProcessors,
            handlers = handlers,
        )
    }

}
