/*
 * Abstract binding for the hobbies and interests list item, made of a title TextView, a ChipGroup
 * and a bindable Section that a subclass receives through setSection. Both inflate overloads end
 * in inflateInternal with the list_item_delegate_hobbies_interests layout. The shorter overload
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.yadavshaadi.android.R;

public abstract class HobbiesInterestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Stores the section last passed to setSection. It is null until set.
   */
  @Bindable
  protected Section mSection;

  protected HobbiesInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.chipGroup = chipGroup;
  }

  public abstract void setSection(@Nullable Section section);

  @NonNull
  public static HobbiesInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HobbiesInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, LayoutInflater adds the new view to root, so root must then be
    // non-null.
    return ViewDataBinding.<HobbiesInterestsBinding>inflateInternal(inflater, R.layout.list_item_delegate_hobbies_interests, root, attachToRoot, bindingComponent);
  }
}
