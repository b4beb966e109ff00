package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's mapper builds for R.layout.fragment_zalvara_live_tips. The code uses this layout through
 * ShaadiLiveTipsBinding, whose views it has (same ids), so the class the mapper builds is a ShaadiLiveTipsBinding.
 */
public class FragmentLiveTipsBinding extends ShaadiLiveTipsBinding {

  public FragmentLiveTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
