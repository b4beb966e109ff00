/*
 * Builds the ID verification objects and registers five view models into the graph's ViewModel
 * map, keyed by class. Vendor checks go from VerifyDigitalIdApi through DigitalIdVerifierImpl into
 * VendorVerification, and Aadhaar pages from InitRalteBexApi through RalteBexRepository into
 * GenerateRalteBexUrl; the form and Aadhaar view models take these. The mapper, validator and
 * DigitalIdVerificationSaver are built inline inside each view model provider rather than bound.
 * Nothing here is scoped, so each view model gets its own instances.
 */
package app.injection

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.preferences.store.IdVerificationTracker
import app.store.di.SelectLayerViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import digitalid.tracking.RegIdVerificationTracker
import digitalid.verification.presentation.BecomeVerifiedMemberLayerLauncher
import search.BaseSelectionViewModel as BecomeVerifiedMemberLayerViewModel
import app.digitalid.verification.RalteBexViewModel
import app.digitalid2.DigitalIdVerificationSaver
import app.digitalid3.VendorVerification
import app.request.SaveViewConfigHandler
import app.strings.StringConstants
import com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.InitRalteBexApi
import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.VerifyDigitalIdApi
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.stringloader.IStringLoader
import digitalid.verification.RalteBexRepository
import digitalid.verify.DigitalIdVerifierImpl
import evtalix.EvtaLixViewModel
import idverification.IdVerificationRequestMapper
import idverification.request.IdRequestValidator
import profile.state.AadhaarUrlOverrider
import raltebex.GenerateRalteBexUrl
import verification.IdVerificationSuccessViewModel

/** The ID verification screens' trackers and view models. */
@Module
class DigitalIdModule {
    /**
     * Unscoped, so each view model and each inline DigitalIdVerificationSaver receives a separate
     * tracker over the same preferences.
     */
    @Provides
    fun provideIdVerificationTracker(prefs: IPreferenceHelper) = IdVerificationTracker(prefs)

    /**
     * Wraps the preferences in a new ProjectTracking here instead of taking one from the graph;
     * the constructor takes the Kafka tracker first.
     */
    @Provides
    fun provideRegIdVerificationTracker(prefs: IPreferenceHelper, tracker: SnowPlowKafkaTracker) =
        RegIdVerificationTracker(tracker, ProjectTracking(prefs))

    /**
     * IntoMap with ViewModelKey adds this provider to the map under SelectLayerViewModel's class;
     * the return type must be ViewModel for the entry to join that map.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SelectLayerViewModel::class)
    fun provideSelectLayerViewModel(tracker: IdVerificationTracker): ViewModel = SelectLayerViewModel(tracker)

    /**
     * BecomeVerifiedMemberLayerViewModel is an import alias of search.BaseSelectionViewModel, so
     * the map key is that class, and any screen asking for BaseSelectionViewModel gets this entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BecomeVerifiedMemberLayerViewModel::class)
    fun provideBecomeVerifiedMemberLayerViewModel(tracker: IdVerificationTracker): ViewModel =
        BecomeVerifiedMemberLayerViewModel(tracker)

    /**
     * Takes no dependencies and has no scope, so each injection gets a new launcher.
     */
    @Provides
    fun provideBecomeVerifiedMemberLayerLauncher() = BecomeVerifiedMemberLayerLauncher()

    /** The vendor's check of an ID, through the backend. */
    @Provides
    fun provideVendorVerification(verifyApi: VerifyDigitalIdApi) = VendorVerification(DigitalIdVerifierImpl(verifyApi))

    /** The Aadhaar vendor's page for a member, through the backend. */
    @Provides
    fun provideGenerateRalteBexUrl(aadhaarApi: InitRalteBexApi) = GenerateRalteBexUrl(RalteBexRepository(aadhaarApi))

    /** The add-ID-details form: its texts and checks, the vendor check and the Aadhaar page. */
    @Provides
    @IntoMap
    @ViewModelKey(EvtaLixViewModel::class)
    fun provideEvtaLixViewModel(
        dispatchers: AppCoroutineDispatchers,
        prefs: IPreferenceHelper,
        stringLoader: IStringLoader,
        strings: StringConstants,
        vendorVerification: VendorVerification,
        generateRalteBexUrl: GenerateRalteBexUrl,
        tracker: IdVerificationTracker,
        regTracker: RegIdVerificationTracker,
    ): ViewModel = EvtaLixViewModel(
        dispatchers,
        IdVerificationRequestMapper(prefs, stringLoader, strings),
        IdRequestValidator(stringLoader, strings),
        vendorVerification,
        DigitalIdVerificationSaver(SaveViewConfigHandler(prefs), tracker),
        generateRalteBexUrl,
        tracker,
        regTracker,
        prefs,
    )

    /** The Aadhaar page: the vendor's success or fail address, then the vendor check and the save. */
    @Provides
    @IntoMap
    @ViewModelKey(RalteBexViewModel::class)
    fun provideRalteBexViewModel(
        dispatchers: AppCoroutineDispatchers,
        prefs: IPreferenceHelper,
        vendorVerification: VendorVerification,
        tracker: IdVerificationTracker,
    ): ViewModel = RalteBexViewModel(
        dispatchers,
        vendorVerification,
        DigitalIdVerificationSaver(SaveViewConfigHandler(prefs), tracker),
        AadhaarUrlOverrider(),
        tracker,
    )

    /** The ID verification's success screen: its texts from the same mapper. */
    @Provides
    @IntoMap
    @ViewModelKey(IdVerificationSuccessViewModel::class)
    fun provideIdVerificationSuccessViewModel(
        prefs: IPreferenceHelper,
        stringLoader: IStringLoader,
        strings: StringConstants,
        tracker: IdVerificationTracker,
    ): ViewModel = IdVerificationSuccessViewModel(prefs, IdVerificationRequestMapper(prefs, stringLoader, strings), tracker)
}
