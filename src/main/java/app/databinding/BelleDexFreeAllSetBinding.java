/*
 * Binds an all-set screen made of one button, one icon, a title and a subtitle text, plus a
 * GenderEnum variable. Callers get an instance from inflate, which inflates the layout resource
 * and returns the matching binding. They then push the gender in through setGender, whose body
 * lives in a subclass, and read it back with getGender.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.yadavshaadi.android.R;

public abstract class BelleDexFreeAllSetBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ImageView icon;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * Starts as null, the Java default for object fields, so getGender returns null until a value is
   * stored here.
   */
  protected GenderEnum mGender;

  protected BelleDexFreeAllSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView icon, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setGender(GenderEnum gender);

  public GenderEnum getGender() {
    return mGender;
  }

  /**
   * Passes whatever component DataBindingUtil holds as its default, which is null unless one was
   * set, to the four-argument overload.
   */
  public static BelleDexFreeAllSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelleDexFreeAllSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout resource and returns it cast to this binding type. When
    // attachToParent is false, parent only supplies layout parameters, and the caller must add the
    // root view itself.
    return ViewDataBinding.<BelleDexFreeAllSetBinding>inflateInternal(inflater, R.layout.layout_meet_settings_free_all_set, parent, attachToParent, component);
  }
}
