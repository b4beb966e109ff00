/*
 * Binds a call screen layout whose root is a FrameLayout. The public constructor walks the
 * inflated view tree once with mapBindings, collecting the root and 23 id-tagged views into an
 * array, and the private constructor casts each slot and hands it to the base class. One
 * dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings only clears it, so no view value is written from here. No observable
 * fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.chat.meet.ui.CheckableImageView;
import com.yadavshaadi.android.R;

@SuppressWarnings("unchecked")
public class CallScreenBinding extends BaseCallScreenBinding  {

  /**
   * No included layouts, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
   * indices run 1 to 23 with no gaps.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.callScene, 1);
    sViewsWithIds.put(R.id.vs_remote_user, 2);
    sViewsWithIds.put(R.id.remote_video_view, 3);
    sViewsWithIds.put(R.id.iv_remote_user_profile_pic, 4);
    sViewsWithIds.put(R.id.remote_overlay, 5);
    sViewsWithIds.put(R.id.remote_overlay_full_container, 6);
    sViewsWithIds.put(R.id.remote_overlay_full, 7);
    sViewsWithIds.put(R.id.local_user_overlay, 8);
    sViewsWithIds.put(R.id.ll_local_av_events_container, 9);
    sViewsWithIds.put(R.id.iv_local_audio_muted, 10);
    sViewsWithIds.put(R.id.ll_remote_av_events_container, 11);
    sViewsWithIds.put(R.id.iv_remote_audio_event, 12);
    sViewsWithIds.put(R.id.tv_av_remote_event, 13);
    sViewsWithIds.put(R.id.view_blink, 14);
    sViewsWithIds.put(R.id.tv_call_duration, 15);
    sViewsWithIds.put(R.id.tv_name, 16);
    sViewsWithIds.put(R.id.iv_end_call, 17);
    sViewsWithIds.put(R.id.tv_end_this_call, 18);
    sViewsWithIds.put(R.id.view_anchor, 19);
    sViewsWithIds.put(R.id.iv_mute, 20);
    sViewsWithIds.put(R.id.tv_mute, 21);
    sViewsWithIds.put(R.id.top_padding_guide, 22);
    sViewsWithIds.put(R.id.bottom_padding_guide, 23);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings reports true from construction until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public CallScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the array length and must exceed the largest index in sViewsWithIds (23); a view whose
    // id is absent from the layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private CallScreenBinding(DataBindingComponent bindingComponent, View root, Object[]
                                 bindings) {
    // Slots follow the base constructor's parameter order, not index order: bindings[23]
    // (bottom_padding_guide) goes first as a TextView and bindings[1] (callScene) second as a
    // MotionLayout. A cast throws ClassCastException if the layout uses another view class at that
    // id, and the 0 means no observable local fields.
    super(bindingComponent, root, 0
              , (TextView) bindings[23]
              , (MotionLayout) bindings[1]
              , (CheckableImageView) bindings[17]
              , (ImageView) bindings[10]
              , (CheckableImageView) bindings[20]
              , (ImageView) bindings[12]
              , (ImageView) bindings[4]
              , (FrameLayout) bindings[9]
              , (FrameLayout) bindings[11]
              , (View) bindings[8]
              , (View) bindings[5]
              , (TextView) bindings[7]
              , (FrameLayout) bindings[6]
              , (RelativeLayout) bindings[3]
              , (TextView) bindings[22]
              , (TextView) bindings[13]
              , (TextView) bindings[15]
              , (TextView) bindings[18]
              , (TextView) bindings[21]
              , (TextView) bindings[16]
              , (View) bindings[19]
              , (View) bindings[14]
              , (ViewSwitcher) bindings[2]
              );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag the layout inflater put on the root; setRootTag then stores this binding on
    // root so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }


  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      // requestRebind runs outside the lock and schedules executeBindings rather than running it
      // at once.
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never marks this binding dirty.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
