/*
 * Binds the upgrade payment banner info layout, whose LinearLayout root also serves as the
 * container, to its banner image view and its offer time text view. inflate builds the layout
 * against a parent and passes the root to bind, which finds the two children and throws an error
 * naming the first missing id.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import payments.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class UpgradePaymentBannerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView offerTimeTextView;

  private UpgradePaymentBannerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bannerImageView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView offerTimeTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.container = container;
    this.offerTimeTextView = offerTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradePaymentBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent to get its layout params but is not attached. It is added
    // only when attachToParent is true, so a false flag leaves attaching to the caller.
    View root = inflater.inflate(R.layout.item_upgrade_payment_banner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradePaymentBannerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      // container is the root itself, cast rather than searched for, because findChildViewById
      // looks only below the given view. container and getRoot therefore return the same
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_offer_time;
      AppCompatTextView offerTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerTimeTextView == null) {
        break missingId;
      }

      return new UpgradePaymentBannerInfoBinding((LinearLayout) rootView, bannerImageView,
          container, offerTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
