package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's mapper builds for R.layout.layout_end_of_refine_list_inbox. The code uses this layout through
 * ItemInboxEndStateBinding, whose views it has (same ids), so the class the mapper builds is a ItemInboxEndStateBinding.
 */
public class EndOfRefineListInboxBinding extends ItemInboxEndStateBinding {

  public EndOfRefineListInboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
