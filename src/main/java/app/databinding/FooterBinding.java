/*
 * Wraps the footer layout's root and two views found by id; inflate and bind build it with plain
 * findViewById lookups and no data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.footer, the live event onboarding list's helpline row that
 * createFooterDelegate binds: the number (tvHelplineNumber) and the button that dials it.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHelplineNumber;

  @NonNull
  public final View helplineCallButton;

  private FooterBinding(@NonNull View rootView, @NonNull TextView tvHelplineNumber, @NonNull View helplineCallButton) {
    this.rootView = rootView;
    this.tvHelplineNumber = tvHelplineNumber;
    this.helplineCallButton = helplineCallButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached here; the view is added only
    // when attachToParent is true and a parent exists.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Neither lookup is checked, so both ids must exist under rootView for the fields to be
    // non-null.
    return new FooterBinding(rootView, rootView.findViewById(R.id.tvHelplineNumber), rootView.findViewById(R.id.helplineCallButton));
  }
}
