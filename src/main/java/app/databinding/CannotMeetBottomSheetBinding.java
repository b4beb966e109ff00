/*
 * Keeps direct references to the eight views of the sheet that have ids, so callers can set their
 * texts, visibility and click handlers themselves; the binding writes nothing into them. The
 * public constructor maps the inflated tree into nine slots. The private constructor casts each
 * slot to its field, clears the root's layout tag and marks the binding dirty. inflate goes
 * through ViewDataBinding.inflateInternal and bind goes through the layout-aware bind, so both
 * depend on the library's mapper building this class for R.layout.layout_cannot_meet_bottom_sheet.
 */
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
 * Binding of R.layout.layout_cannot_meet_bottom_sheet (layout): the "can't meet now" sheet's icon, texts, the
 * member's preferred time and its buttons.
 */
public class CannotMeetBottomSheetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag; the others by id.
        sViewsWithIds.put(R.id.close_button, 1);
        // Each value is the slot that the private constructor casts: changing one here means
        // changing the matching cast, and the count of 9 must stay above the largest value.
        sViewsWithIds.put(R.id.call_icon, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.preferred_time_text, 5);
        sViewsWithIds.put(R.id.time_container, 6);
        sViewsWithIds.put(R.id.time_text, 7);
        sViewsWithIds.put(R.id.not_now_button, 8);
    }

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.ImageView callIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.TextView preferredTimeText;

    @NonNull
    public final android.widget.LinearLayout timeContainer;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.Button notNowButton;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public CannotMeetBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one slot for the root plus the eight views with ids; with a smaller count a view
        // with an id would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CannotMeetBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.callIcon = (android.widget.ImageView) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.preferredTimeText = (android.widget.TextView) bindings[5];
        this.timeContainer = (android.widget.LinearLayout) bindings[6];
        this.timeText = (android.widget.TextView) bindings[7];
        this.notNowButton = (android.widget.Button) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starting dirty makes hasPendingBindings true until the first executeBindings runs.
        invalidateAll();
    }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, as no variable has its own change to track.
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
      // Only the flags are cleared; the views keep whatever the layout or the callers set.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CannotMeetBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates the layout, builds the binding its mapper has for this id and returns
    // it cast to this class.
    return ViewDataBinding.<CannotMeetBottomSheetBinding>inflateInternal(inflater, R.layout.layout_cannot_meet_bottom_sheet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CannotMeetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CannotMeetBottomSheetBinding bind(@NonNull View view) {
    // The base bind returns whichever binding the mapper builds for this layout id, so the cast
    // holds only while that is this class.
    return (CannotMeetBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cannot_meet_bottom_sheet);
  }
}
