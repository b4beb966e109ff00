/*
 * Binds the mop heading layout, whose root is itself the container, to typed fields for that
 * container, its bottom divider and its title text view. inflate builds the layout and passes the
 * root to bind, which checks each child id in turn and throws an error naming the first one that
 * is absent.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import payments.R;

public final class MopHeadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView titleTextView;

  private MopHeadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull View dividerBottom, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mop_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view, so it is cast rather than looked up: findChildViewById
      // searches only below the view it is given. The cast throws ClassCastException for a root
      // that is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.tv_mop_title;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MopHeadingBinding((FrameLayout) rootView, container, dividerBottom, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which the message
    // below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
