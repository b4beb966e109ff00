/*
 * Binds a row made of an icon, a progress bar, title and subtitle texts and a divider view. The
 * subclass that inflation creates fills the five public final fields. Callers reach it through
 * inflate, which defaults the binding component and always inflates one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class ListingRedirectNewMatchesBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  protected ListingRedirectNewMatchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, ProgressBar progressBar,
      TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public static ListingRedirectNewMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingRedirectNewMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<ListingRedirectNewMatchesBinding>inflateInternal(inflater, R.layout.layout_listing_redirect_new_matches_to_my_matches, root, attachToRoot, component);
  }
}
