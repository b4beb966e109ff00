package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_add_id_details that the code uses. The app's mapper builds FragmentEvtaLixBinding for that layout.
 */
public abstract class AddIdDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnSubmit;

  @NonNull
  public final android.widget.TextView etPrimaryField;

  @NonNull
  public final android.widget.TextView etSecondaryField;

  @NonNull
  public final android.view.View profileVerifiedText;

  @NonNull
  public final android.view.View tilPrimaryField;

  @NonNull
  public final android.view.View tilSecondaryField;

  protected AddIdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnSubmit,
      android.widget.TextView etPrimaryField,
      android.widget.TextView etSecondaryField,
      android.view.View profileVerifiedText,
      android.view.View tilPrimaryField,
      android.view.View tilSecondaryField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPrimaryField = etPrimaryField;
    this.etSecondaryField = etSecondaryField;
    this.profileVerifiedText = profileVerifiedText;
    this.tilPrimaryField = tilPrimaryField;
    this.tilSecondaryField = tilSecondaryField;
  }

  @NonNull
  public static AddIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddIdDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_id_details, root, attachToRoot, component);
  }

  @NonNull
  public static AddIdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddIdDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_id_details, null, false, component);
  }

  public static AddIdDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddIdDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddIdDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_id_details);
  }

}
