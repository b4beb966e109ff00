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
 * The views of R.layout.fragment_swipe_matches_onboarding that the code uses; the app's mapper builds this class for that layout.
 */
public class FragmentSwipeMatchesOnboardingBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View imgBackgroundAvatar;

  @NonNull
  public final android.view.View layoutActionButtons;

  @NonNull
  public final android.view.View layoutCardMain;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_background_avatar, 1);
    sViewsWithIds.put(R.id.layout_action_buttons, 2);
    sViewsWithIds.put(R.id.layout_card_main, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentSwipeMatchesOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSwipeMatchesOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imgBackgroundAvatar = (android.view.View) bindings[1];
    this.layoutActionButtons = (android.view.View) bindings[2];
    this.layoutCardMain = (android.view.View) bindings[3];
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static FragmentSwipeMatchesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeMatchesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwipeMatchesOnboardingBinding>inflateInternal(inflater, R.layout.fragment_swipe_matches_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwipeMatchesOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeMatchesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwipeMatchesOnboardingBinding>inflateInternal(inflater, R.layout.fragment_swipe_matches_onboarding, null, false, component);
  }

  public static FragmentSwipeMatchesOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwipeMatchesOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSwipeMatchesOnboardingBinding)bind(component, view, R.layout.fragment_swipe_matches_onboarding);
  }

}
