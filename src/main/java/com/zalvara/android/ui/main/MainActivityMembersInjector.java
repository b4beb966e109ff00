/*
 * Sets MainActivity's injectable fields by direct assignment, which works because those fields are
 * package-private and this class is in the same package.
 */
package com.zalvara.android.ui.main;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class MainActivityMembersInjector implements jy0.a_2<MainActivity> {

    public static void injectBucket(MainActivity instance, ExperimentBucket bucket) {
        instance.experimentBucket = bucket;
    }

    public static void injectPreferenceHelper(MainActivity instance, AppPreferenceHelper appPreferenceHelper) {
        instance.preferenceHelper = appPreferenceHelper;
    }

}
