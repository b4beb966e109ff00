/*
 * Abstract binding for a section chips row item. It exposes a title TextView and a bindable
 * SectionData, with a getter here and an abstract setter implemented by a concrete subclass.
 * Inflation goes through inflateInternal with the list_item_section_chips_row_v2 layout, and the
 * three-argument form supplies the default binding component.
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

import com.zalvara.android.feature.profile.detail.data.SectionData;
import com.yadavshaadi.android.R;

public abstract class SectionChipsRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Holds the value last passed to setSectionData, which is what getSectionData returns. It is
   * null until set.
   */
  @Bindable
  protected SectionData mSectionData;

  protected SectionChipsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setSectionData(@Nullable SectionData sectionData);

  @Nullable
  public SectionData getSectionData() {
    return mSectionData;
  }

  @NonNull
  public static SectionChipsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SectionChipsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<SectionChipsRowBinding>inflateInternal(inflater, R.layout.list_item_section_chips_row_v2, root, attachToRoot, bindingComponent);
  }
}
