/*
 * Assigns a LocationCaptureViewModel to the field of the same name on an AstroPlacesSelection
 * screen, replacing whatever that field held before.
 */
package app.astro2;

import app.location.capture.LocationCaptureViewModel;

import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroPlacesSelection;

public final class AstroPlacesSelectionInjector implements jy0.a_2<AstroPlacesSelection> {
    public static void injectLocationCaptureViewModel(AstroPlacesSelection instance,
            LocationCaptureViewModel locationCaptureViewModel) {
        instance.locationCaptureViewModel = locationCaptureViewModel;
    }
}
