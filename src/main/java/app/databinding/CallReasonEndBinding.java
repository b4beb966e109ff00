package app.databinding;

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
 * Binding of R.layout.layout_call_reason_end: the live event's call-end reason sheet (CallEndReasonBinding's views, the close
 * button included from layout_close).
 */
public class CallReasonEndBinding extends CallEndReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"layout_close"},
        new int[] {1}, new int[] {R.layout.layout_close});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 2);
    sViewsWithIds.put(R.id.cb_reason_one, 3);
    sViewsWithIds.put(R.id.cb_reason_two, 4);
    sViewsWithIds.put(R.id.cb_reason_three, 5);
    sViewsWithIds.put(R.id.cb_reason_four, 6);
    sViewsWithIds.put(R.id.cb_reason_five, 7);
    sViewsWithIds.put(R.id.btn_submit, 8);
    sViewsWithIds.put(R.id.loading_animation, 9);
    sViewsWithIds.put(R.id.iv_success, 10);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CallReasonEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CallReasonEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (LayoutCloseBinding) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    layoutClose.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return layoutClose.hasPendingBindings();
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutClose.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutClose);
  }

  @NonNull
  public static CallReasonEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CallReasonEndBinding>inflateInternal(inflater, R.layout.layout_call_reason_end, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallReasonEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallReasonEndBinding bind(@NonNull View view) {
    return (CallReasonEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_call_reason_end);
  }
}
