package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's mapper builds for R.layout.fragment_location_permission_denied_bottom_sheet. The code uses this layout through
 * LocationPermissionDeniedBinding, whose views it has (same ids), so the class the mapper builds is a LocationPermissionDeniedBinding.
 */
public class FragmentLocationPermissionDeniedBottomSheetBinding extends LocationPermissionDeniedBinding {

  public FragmentLocationPermissionDeniedBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
