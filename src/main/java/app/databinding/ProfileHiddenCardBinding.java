/*
 * Binds a hidden-profile card layout with a ConstraintLayout root and four id-tagged views, which
 * mapBindings collects in one pass into a five-slot array. The private constructor casts the slots
 * to the base class's types, tags the root with this binding and schedules a first rebind.
 * executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.outline_provider.CustomCardView;
import com.yadavshaadi.android.R;

@SuppressWarnings("unchecked")
public class ProfileHiddenCardBinding extends BaseProfileHiddenCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 4; the array length passed to mapBindings (5) must stay one above the largest.
    sViewsWithIds.put(R.id.sceneHiddenMember_imgHero, 1);
    sViewsWithIds.put(R.id.sceneHiddenMember_txtSubTitle, 2);
    sViewsWithIds.put(R.id.profile_hidden_card, 3);
    sViewsWithIds.put(R.id.sceneHiddenMember_txtMovingIn, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public ProfileHiddenCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProfileHiddenCardBinding(DataBindingComponent bindingComponent, View root, Object[]
                                 bindings) {
    // bindings[3] (profile_hidden_card) goes first as a CustomCardView, then the ImageView at 1
    // and the TextViews at 4 and 2, in the base constructor's parameter order.
    super(bindingComponent, root, 0
              , (CustomCardView) bindings[3]
              , (ImageView) bindings[1]
              , (TextView) bindings[4]
              , (TextView) bindings[2]
              );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and requests the rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      // Holding the lock keeps this read consistent with writes from invalidateAll and
      // executeBindings.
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
      requestRebind();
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

}
