/*
 * Builds EvtaLixViewModel for injection from nine dependencies around ID verification:
 * dispatchers, a request mapper and validator, a verifier, a saver, a RalteBex use case, two
 * trackers and a preference helper. create and the constructor store the providers. get() takes
 * one value from each in field order and hands them to newInstance, which calls the constructor in
 * the same order.
 */
package evtalix;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import idverification.RequestMapper;

import idverification.request.RequestValidator;

import app.digitalid3.DigitalIdVerifier;

import app.digitalid2.IdVerificationSaver;

import raltebex.RalteBexUseCase;

import app.preferences.store.IdVerificationTracker;

import digitalid.tracking.RegIdVerificationTracker;

import javax.inject.Provider;

/**
 * Supplies EvtaLixViewModel. Each get() builds a new one from nine providers and keeps
 * nothing between calls.
 */
public final class SettingsViewModelFactory implements dagger.internal.Factory<EvtaLixViewModel> {
    /**
     * Field names do not describe what they supply: filterProvider gives the DigitalIdVerifier,
     * matchesProvider the IdVerificationSaver, photosProvider the RalteBexUseCase. Wire
     * by type.
     */
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    /**
     * profileSourceProvider supplies the RequestMapper and searchSourceProvider the
     * RequestValidator, both from idverification packages.
     */
    private final Provider<RequestMapper> profileSourceProvider;

    private final Provider<RequestValidator> searchSourceProvider;

    /**
     * This DigitalIdVerifier is the app.digitalid3 type, not the digitalid.verify type of the same
     * name used by NetworkRepositoryFactory; the import decides which one is wired.
     */
    private final Provider<DigitalIdVerifier> filterProvider;

    private final Provider<IdVerificationSaver> matchesProvider;

    private final Provider<RalteBexUseCase> photosProvider;

    /**
     * interestsProvider gives the app.preferences.store IdVerificationTracker and
     * lifestyleProvider the digitalid.tracking RegIdVerificationTracker. They are separate types
     * and fill the seventh and eighth constructor slots.
     */
    private final Provider<IdVerificationTracker> interestsProvider;

    private final Provider<RegIdVerificationTracker> lifestyleProvider;

    private final Provider<IPreferenceHelper> preferencesProvider;

    public SettingsViewModelFactory(Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<RequestMapper> profileSourceProvider, Provider<RequestValidator> searchSourceProvider, Provider<DigitalIdVerifier> filterProvider, Provider<IdVerificationSaver> matchesProvider, Provider<RalteBexUseCase> photosProvider, Provider<IdVerificationTracker> interestsProvider, Provider<RegIdVerificationTracker> lifestyleProvider, Provider<IPreferenceHelper> preferencesProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.searchSourceProvider = searchSourceProvider;
        this.filterProvider = filterProvider;
        this.matchesProvider = matchesProvider;
        this.photosProvider = photosProvider;
        this.interestsProvider = interestsProvider;
        this.lifestyleProvider = lifestyleProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsViewModelFactory create(Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<RequestMapper> profileSourceProvider, Provider<RequestValidator> searchSourceProvider, Provider<DigitalIdVerifier> filterProvider, Provider<IdVerificationSaver> matchesProvider, Provider<RalteBexUseCase> photosProvider, Provider<IdVerificationTracker> interestsProvider, Provider<RegIdVerificationTracker> lifestyleProvider, Provider<IPreferenceHelper> preferencesProvider) {
        return new SettingsViewModelFactory(dispatchersProvider, profileSourceProvider, searchSourceProvider, filterProvider, matchesProvider, photosProvider, interestsProvider, lifestyleProvider, preferencesProvider);
    }

    /**
     * The order is fixed by the EvtaLixViewModel constructor: dispatchers, mapper, validator,
     * verifier, saver, use case, IdVerificationTracker, RegIdVerificationTracker, preferences.
     * Keep create, the constructor and get() aligned with it.
     */
    public static EvtaLixViewModel newInstance(AppCoroutineDispatchers appCoroutineDispatchers, RequestMapper requestMapper, RequestValidator requestValidator, DigitalIdVerifier digitalIdVerifier, IdVerificationSaver idVerificationSaver, RalteBexUseCase ralteBexUseCase, IdVerificationTracker idVerificationTracker, RegIdVerificationTracker regIdVerificationTracker, IPreferenceHelper iPreferenceHelper) {
        return new EvtaLixViewModel(appCoroutineDispatchers, requestMapper, requestValidator, digitalIdVerifier, idVerificationSaver, ralteBexUseCase, idVerificationTracker, regIdVerificationTracker, iPreferenceHelper);
    }

    @Override
    public EvtaLixViewModel get() {
        // Every provider is called on each get(), so a new view model is built each time. Whether
        // its dependencies are shared depends on how each provider is bound.
        return newInstance(this.dispatchersProvider.get(), this.profileSourceProvider.get(), this.searchSourceProvider.get(), this.filterProvider.get(), this.matchesProvider.get(), this.photosProvider.get(), this.interestsProvider.get(), this.lifestyleProvider.get(), this.preferencesProvider.get());
    }
}
