package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The layout-v28 variant of R.layout.zalvara_live_glimpse_of_past_event_item, which the app's mapper
 * builds for the tag "layout-v28/...": thumbnail card with an image, an overlay view, a title and an icon. The root CardView is handed
 * to the base as slot 0.
 */
@SuppressWarnings("unchecked")
public class FenteRioGlimpseOfPastEventItemV28Binding extends BaseThumbnailOverlayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_thumb_nail, 1);
    sViewsWithIds.put(R.id.overlay, 2);
    // This id is read from a different package's R class. mapBindings matches the view by this
    // value, so it must be the id used in the layout.
    sViewsWithIds.put(com.visa.R.id.title, 3);
    sViewsWithIds.put(R.id.aciv, 4);
  }

  private long mDirtyFlags = -1;

  public FenteRioGlimpseOfPastEventItemV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FenteRioGlimpseOfPastEventItemV28Binding(DataBindingComponent bindingComponent, View root, Object[]
                                 bindings) {
    super(bindingComponent, root, 0
              , (AppCompatImageView) bindings[4]
              , (ImageView) bindings[1]
              , (View) bindings[2]
              , (TextView) bindings[3]
              , (CardView) bindings[0]
              );
    // cardView is the root passed in as slot 0, so this clears the root's tag before setRootTag
    // stores the binding.
    this.cardView.setTag(null);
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
          // Any nonzero value makes hasPendingBindings report true.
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
