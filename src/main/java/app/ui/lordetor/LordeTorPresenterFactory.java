/*
 * Builds LordeTorViewModel for injection from a profile detail repository, a preference helper and
 * a LordeTorPrompt. create wraps the three providers. get() fetches one value from each, in field
 * order, and passes them to newInstance, which calls the constructor with repository, preferences,
 * then prompt.
 */
package app.ui.lordetor;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.inject.providers.ProfileDetailRepo;

import app.network.di2.LordeTorPrompt;

import javax.inject.Provider;

import ky0.d_2;

/**
 * Supplies LordeTorViewModel, building a new one from three providers on every get().
 */
public final class LordeTorPresenterFactory implements d_2<LordeTorViewModel> {
    /**
     * dataSourceProvider supplies the ProfileDetailRepo and dataProvider the
     * LordeTorPrompt. Wire them by type.
     */
    private final Provider<ProfileDetailRepo> dataSourceProvider;

    private final Provider<IPreferenceHelper> preferencesProvider;

    private final Provider<LordeTorPrompt> dataProvider;

    public LordeTorPresenterFactory(Provider<ProfileDetailRepo> dataSourceProvider, Provider<IPreferenceHelper> preferencesProvider, Provider<LordeTorPrompt> dataProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataProvider = dataProvider;
    }

    public static LordeTorPresenterFactory create(Provider<ProfileDetailRepo> dataSourceProvider, Provider<IPreferenceHelper> preferencesProvider, Provider<LordeTorPrompt> dataProvider) {
        return new LordeTorPresenterFactory(dataSourceProvider, preferencesProvider, dataProvider);
    }

    /**
     * The three arguments are positional, so adding a dependency means updating the constructor,
     * create, newInstance and get() at the same position.
     */
    public static LordeTorViewModel newInstance(ProfileDetailRepo profileDetailRepo, IPreferenceHelper iPreferenceHelper, LordeTorPrompt lordeTorPrompt) {
        return new LordeTorViewModel(profileDetailRepo, iPreferenceHelper, lordeTorPrompt);
    }

    @Override
    public LordeTorViewModel get() {
        // Providers are asked in argument order, so the repository is obtained before the
        // preference helper and the prompt.
        return newInstance(this.dataSourceProvider.get(), this.preferencesProvider.get(), this.dataProvider.get());
    }
}
