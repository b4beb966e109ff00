package app.injection.start

import android.content.Context
import app.advertisement.AdBannerController
import app.campaign.CampaignDictionary
import app.experiments.di.ExperimentStore
import app.experiments.di.JsonPreferences
import app.ondeck.resolver.OnDeckViewResolver
import app.ondeck.resolver.SelfHandledPromoResolver
import app.payment.launch.PaymentFlowLauncher
import app.promo.AdBannerTracker
import app.promo.AnalyticsTracker
import app.promo.OnDeckInAppHandler
import app.tracking.cta.AdBannerCtaTracker
import app.tracking11.EventTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase
import com.zalvara.android.utils.tracking.IExitIntentTracker
import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import dagger.Binds
import dagger.Module
import dagger.Provides
import lazyvalue.LazyValue
import ondecktracking.MinOnDeckTracking
import promocallback.PromoPageCallback
import promocallback.PromoPageShownTracker
import ui.events.model.CampaignInfo
import javax.inject.Named
import javax.inject.Singleton

/**
 * Bindings that the program's start needs for the main screen's delegate (MainActivityDelegate):
 * the experiment store, exit-intent and event tracking, the on-deck in-app handler and the promo
 * page callback.
 */
@Module(includes = [])
abstract class MainShellBindingsModule {

    /** The experiment store is the app's only event tracker: tracked fields are kept as experiments. */
    @Binds
    abstract fun bindEventTracker(store: ExperimentStore): EventTracker

    /** The promo page shown is recorded as an on-deck step. */
    @Binds
    abstract fun bindPromoPageCallback(tracker: PromoPageShownTracker): PromoPageCallback

    companion object {

        /** One experiment store for the app, over its JSON preferences (first commit: provideConfig). */
        @Provides
        @Singleton
        @JvmStatic
        fun provideExperimentStore(context: Context): ExperimentStore =
            ExperimentStore(JsonPreferences(context))

        /**
         * The CometChat migration (home connects chat through the chat manager in B, else through
         * the XMPP account): its campaign id is named nowhere in the code; CA000992 is the first of
         * the two ids the app asks the server for (ExperimentKeys) that nothing else reads.
         */
        @Provides
        @Named("CA000992")
        @JvmStatic
        fun provideChatConnectBucket(store: ExperimentStore): ExperimentBucket =
            store.getBucket("CA000992") ?: ExperimentBucket.A

        /** The campaign last made available, read when first asked for. */
        @Provides
        @JvmStatic
        fun provideCampaignInfo(campaignDictionary: CampaignDictionary): LazyValue<CampaignInfo?> =
            LazyValue { campaignDictionary.getCampaignInfo() }

        /** In-app campaign steps are logged as on-deck events with the campaign's property. */
        @Provides
        @JvmStatic
        fun provideOnDeckTracking(tracking: MinOnDeckTracking): IOnDeckTracking =
            object : IOnDeckTracking {
                override fun track(event: String, property: String) = tracking.track(event, property)
            }

        /**
         * Self-handled campaigns are shown as promo stop pages. The typed resolver (CSAT, trailing
         * connects, photo upload, ... stoppages) and the composite that routes between the two are
         * not wired: their payload handlers do not exist yet.
         */
        @Provides
        @JvmStatic
        fun provideOnDeckViewResolver(
            onboardingRepo: OnboardingRepo,
            tracking: IOnDeckTracking,
            campaignDictionary: CampaignDictionary,
            paymentFlowLauncher: PaymentFlowLauncher
        ): OnDeckViewResolver<CampaignInfo> =
            SelfHandledPromoResolver(onboardingRepo, tracking, campaignDictionary, paymentFlowLauncher)

        /** Clicks on in-app campaigns open their advertisement banner or landing screen. */
        @Provides
        @JvmStatic
        fun provideAnalyticsTracker(
            onboardingRepo: OnboardingRepo,
            paymentFlowLauncher: PaymentFlowLauncher,
            adBannerCtaTracker: AdBannerCtaTracker,
            adBannerController: AdBannerController
        ): AnalyticsTracker =
            AdBannerTracker(onboardingRepo, paymentFlowLauncher, adBannerCtaTracker, adBannerController)

        @Provides
        @JvmStatic
        fun provideOnDeckInAppHandler(
            context: Context,
            tracking: IOnDeckTracking,
            campaignDictionary: CampaignDictionary,
            onDeckViewResolver: OnDeckViewResolver<CampaignInfo>,
            analyticsTracker: AnalyticsTracker
        ): OnDeckInAppHandler =
            OnDeckInAppHandler(context, tracking, campaignDictionary, onDeckViewResolver, analyticsTracker)
    }
}
