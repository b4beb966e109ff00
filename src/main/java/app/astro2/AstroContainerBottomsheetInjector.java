/*
 * Static setters that write a view-model factory and an action-event tracker straight into the
 * matching fields of an AstroContainerBottomsheet. Each call sets one field and overwrites any
 * earlier value.
 */
package app.astro2;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet;

import tracking.ActionEventTracker;

public final class AstroContainerBottomsheetInjector implements jy0.a_2<AstroContainerBottomsheet> {
    public static void injectViewModelFactory(AstroContainerBottomsheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        // The field must be reachable from app.astro2, because the bottom sheet class sits in
        // another package.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAstroRevampTracking(AstroContainerBottomsheet instance,
            ActionEventTracker astroRevampTracking) {
        instance.astroRevampTracking = astroRevampTracking;
    }
}
