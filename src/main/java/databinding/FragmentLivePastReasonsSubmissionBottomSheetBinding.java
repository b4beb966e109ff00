/*
 * Binds the past reasons bottom sheet, a layout without variables. mapBindings walks the root once
 * into a four-slot array: slot 0 is the root, and slots 1 to 3 hold the close image, the reasons
 * radio group and the submit button, found by id and kept as public fields. One dirty bit drives
 * rebinding: it is all ones at first, 1 after invalidateAll and 0 after executeBindings, which
 * binds nothing else. The static inflate and bind helpers build this binding through the default
 * data binding component.
 */
package databinding;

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
 * Binding of R.layout.fragment_zalvara_live_past_reasons_submission_bottom_sheet (layout). The code looks up and binds none of the layout's views, so
 * the binding holds only its root.
 */
public class FragmentLivePastReasonsSubmissionBottomSheetBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // Each id's value is its slot: a view with id radio_group_reasons ends up in bindings[2],
      // which the constructor casts to RadioGroup.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.iv_close, 1);
      sViewsWithIds.put(R.id.radio_group_reasons, 2);
      sViewsWithIds.put(R.id.btn_submit, 3);
  }

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.RadioGroup radioGroupReasons;
    @NonNull
    public final android.widget.Button btnSubmit;

  @NonNull
  private final View mboundView0;

  /**
   * -1 sets every bit, so a pending pass is reported even before the constructor's invalidateAll
   * sets the flags to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLivePastReasonsSubmissionBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLivePastReasonsSubmissionBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivClose = (android.widget.ImageView) bindings[1];
    this.radioGroupReasons = (android.widget.RadioGroup) bindings[2];
    this.btnSubmit = (android.widget.Button) bindings[3];
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so DataBindingUtil can return it for the same view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass instead of binding now; executeBindings runs later and clears the bit.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The layout declares no variables, and the app no BR ids.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentLivePastReasonsSubmissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLivePastReasonsSubmissionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_past_reasons_submission_bottom_sheet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivePastReasonsSubmissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePastReasonsSubmissionBottomSheetBinding bind(@NonNull View view) {
    // The cast assumes the mapper's binding for this layout id is this class.
    return (FragmentLivePastReasonsSubmissionBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_zalvara_live_past_reasons_submission_bottom_sheet);
  }
}
