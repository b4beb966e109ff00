package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_stack_refine_empty_filter that the refine list's empty row sets: its
 * message (txt) and the button back to the default listing (btn).
 */
public final class EmptyRefineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final Button btn;

  private EmptyRefineBinding(@NonNull View rootView, @NonNull TextView txt, @NonNull Button btn) {
    this.rootView = rootView;
    this.txt = txt;
    this.btn = btn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRefineBinding bind(@NonNull View rootView) {
    return new EmptyRefineBinding(rootView, rootView.findViewById(R.id.txt), rootView.findViewById(R.id.btn));
  }
}
