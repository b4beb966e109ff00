/*
 * Sets dependencies on an AdBannerWebViewActivity by plain field assignment, one static method per
 * field. Nothing is validated, so a null argument is stored as is and a repeat call replaces the
 * earlier value.
 */
package app.inject.adbanner;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import injection.FieldInjector;

public final class AdBannerWebViewActivityMembersInjector implements FieldInjector<AdBannerWebViewActivity> {
    /**
     * The activity class is in another package, so experimentBucket and the other target fields
     * must be public for these writes to compile.
     */
    public static void injectExperimentBucket(AdBannerWebViewActivity instance, ExperimentBucket experimentBucket) {
        instance.experimentBucket = experimentBucket;
    }

    public static void injectPreferenceHelper(AdBannerWebViewActivity instance, IPreferenceHelper iPreferenceHelper) {
        instance.preferenceHelper = iPreferenceHelper;
    }

    public static void injectViewModelFactory(AdBannerWebViewActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
