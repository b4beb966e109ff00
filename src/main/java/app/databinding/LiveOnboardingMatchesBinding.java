/*
 * Binds a section with an image, a title, a ConstraintLayout held as a field, a
 * FragmentContainerView for a hosted fragment and a ConstraintLayout Group. Inflation builds a
 * subclass that fills these five fields, and there are no bound variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.yadavshaadi.android.R;

public abstract class LiveOnboardingMatchesBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so toggling it toggles several views at once.
   */
  public final Group group;

  public final ConstraintLayout rootLayout;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatTextView titleText;

  protected LiveOnboardingMatchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, Group group,
      ConstraintLayout rootLayout, FragmentContainerView fragmentContainer,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.group = group;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
  }

  public static LiveOnboardingMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveOnboardingMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Delegates to inflateInternal with one fixed layout resource and the given component;
    // attachToRoot decides whether root adopts the view.
    return ViewDataBinding.<LiveOnboardingMatchesBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_matches, root, attachToRoot, component);
  }
}
