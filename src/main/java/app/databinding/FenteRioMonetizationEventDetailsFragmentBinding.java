/*
 * Binds the monetization event details layout. The constructor has the library map the layout's
 * views into an array, hands ten of them to the parent binding's fields, ties both view stubs back
 * to this binding and tags the root. setPaintFlags stores its value, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the same lock that the setters
 * use. setVariable accepts no id, so the paint flags value can only be set through setPaintFlags.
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
 * The binding that the app's mapper builds for R.layout.zalvara_live_monetization_event_details_fragment: the views of ShaadiLiveMonetizationEventDetailBinding found in the layout.
 */
public class FenteRioMonetizationEventDetailsFragmentBinding extends databinding.ShaadiLiveMonetizationEventDetailBinding {

  /**
   * No included layouts, so mapBindings has no child bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to one slot of the bindings array, and that slot must match the position and
    // type the constructor casts it to. For example, passes_stub goes to slot 8, which is cast to
    // ViewStub, so a wrong number throws ClassCastException during construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.chat_count, 2);
    sViewsWithIds.put(R.id.events_list, 3);
    sViewsWithIds.put(R.id.pass_balance_view, 4);
    sViewsWithIds.put(R.id.passes_count_text, 5);
    sViewsWithIds.put(R.id.passes_info_container, 6);
    sViewsWithIds.put(R.id.passes_refill_info_text, 7);
    sViewsWithIds.put(R.id.passes_stub, 8);
    sViewsWithIds.put(R.id.secondary_stub, 9);
    sViewsWithIds.put(R.id.toolbar_shadow, 10);
  }

  /**
   * The root FrameLayout, taken from slot 0 of the array.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable (PaintFlags), and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public FenteRioMonetizationEventDetailsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: slot 0 for the root plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FenteRioMonetizationEventDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: the binding observes no observable objects, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioChatCountView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
        , (androidx.appcompat.widget.Toolbar) bindings[10]);
    // Lets each stub, once inflated, attach its own binding to this one.
    this.passesStub.setContainingBinding(this);
    this.secondaryStub.setContainingBinding(this);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that data binding placed there; setRootTag
    // then stores this binding so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate bit 0x2; the paint flags bit 0x1 is set only by setPaintFlags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while either bit, 0x1 or 0x2, is still set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setPaintFlags(@Nullable java.lang.Object paintFlags) {
    // The value goes into the inherited field before the bit is set, so the rebind that
    // requestRebind schedules sees it.
    this.mPaintFlags = paintFlags;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
      // Snapshots and clears the bits under the lock, so a setter that runs during the rebind sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
