package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's mapper builds for R.layout.layout_end_of_general_l2_list_inbox. The code uses this layout through
 * GeneralEndOfListBinding, whose views it has (same ids), so the class the mapper builds is a GeneralEndOfListBinding.
 */
public class EndOfGeneralL2ListInboxBinding extends GeneralEndOfListBinding {

  public EndOfGeneralL2ListInboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
