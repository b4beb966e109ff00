/*
 * Member injector for LordeTorBottomSheet. Each static method writes one dependency into a field
 * of the given sheet, with no check and no return value. Method and parameter names do not match
 * the fields they fill, so go by the target field, not the name.
 */
package app.ui.lordetor;

import androidx.lifecycle.c1_2;

import app.tracking2.TrackerManager;

import app.network.di2.PhotoUploadNavigator;

import tracking.ProjectTracking2;

import com.zalvara.android.feature.contextual_photo.ui.LordeTorBottomSheet;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import members.injection.a_2;

public final class LordeTorBottomSheetInjector implements a_2<LordeTorBottomSheet> {
    public static void injectTracker(LordeTorBottomSheet instance, SnowPlowKafkaTracker tracker) {
        instance.kafkaTracker = tracker;
    }

    /**
     * Sets photoUploadLauncher, not a logger, and the value is a PhotoUploadNavigator.
     */
    public static void injectUiLogger(LordeTorBottomSheet instance, PhotoUploadNavigator uiLogger) {
        instance.photoUploadLauncher = uiLogger;
    }

    public static void injectImageLoader(LordeTorBottomSheet instance, ProjectTracking2 imageLoader) {
        instance.photoUploadTracker = imageLoader;
    }

    public static void injectDispatcher(LordeTorBottomSheet instance, TrackerManager dispatcher) {
        instance.tracker = dispatcher;
    }

    public static void injectViewModelFactory(LordeTorBottomSheet instance, c1_2.b_2 factory) {
        instance.viewModelFactory = factory;
    }
}
