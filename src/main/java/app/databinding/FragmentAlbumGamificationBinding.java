/*
 * Binds the album-gamification layout directly on ViewDataBinding. The constructor takes the eight
 * views with ids from mapBindings and stores them in public fields. The static inflate and bind
 * methods are the ways to create it: inflate builds the views from the layout resource with the
 * default component, and bind wraps a view that is already inflated. The layout has no variables,
 * so executeBindings only clears the dirty flag.
 */
package app.databinding;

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
 * Binding of R.layout.fragment_album_gamification (layout): the album-gamification sheet's header,
 * photo previews with their count, and close, gallery and camera buttons.
 */
public class FragmentAlbumGamificationBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots follow the order here, 1 to 8, with slot 0 kept for the root. The constructor reads
    // the array with these same indices, so changing a slot here needs the same change there.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.yadavshaadi.android.R.id.btn_close, 1);
    sViewsWithIds.put(com.yadavshaadi.android.R.id.header, 2);
    sViewsWithIds.put(com.yadavshaadi.android.R.id.img_1, 3);
    sViewsWithIds.put(com.yadavshaadi.android.R.id.img_2, 4);
    sViewsWithIds.put(com.yadavshaadi.android.R.id.count, 5);
    sViewsWithIds.put(com.yadavshaadi.android.R.id.img_group, 6);
    sViewsWithIds.put(com.yadavshaadi.android.R.id.btn_add_photo, 7);
    sViewsWithIds.put(com.yadavshaadi.android.R.id.btn_camera, 8);
  }

  @NonNull
  public final android.widget.ImageView btnClose;
  @NonNull
  public final android.widget.TextView header;
  @NonNull
  public final android.widget.ImageView img1;
  @NonNull
  public final android.widget.ImageView img2;
  @NonNull
  public final android.widget.TextView count;
  @NonNull
  public final androidx.constraintlayout.widget.Group imgGroup;
  @NonNull
  public final android.widget.Button btnAddPhoto;
  @NonNull
  public final android.widget.Button btnCamera;

  @NonNull
  private final View mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before its first pass. The
   * constructor then narrows it to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentAlbumGamificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is one root slot plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentAlbumGamificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 because there are no observable fields. The views are assigned after this call
    // because the base constructor takes none of them.
    super(bindingComponent, root, 0);
    this.btnClose = (android.widget.ImageView) bindings[1];
    this.header = (android.widget.TextView) bindings[2];
    this.img1 = (android.widget.ImageView) bindings[3];
    this.img2 = (android.widget.ImageView) bindings[4];
    this.count = (android.widget.TextView) bindings[5];
    this.imgGroup = (androidx.constraintlayout.widget.Group) bindings[6];
    this.btnAddPhoto = (android.widget.Button) bindings[7];
    this.btnCamera = (android.widget.Button) bindings[8];
    this.mboundView0 = (View) bindings[0];
    // Clears the root's marker tag once mapping has read it.
    this.mboundView0.setTag(null);
    // Puts this binding on the root view, so DataBindingUtil.getBinding can return it from that
    // view.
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
      // Nothing is bound, so the pass only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentAlbumGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout resource and returns the binding for its root. The result is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAlbumGamificationBinding>inflateInternal(inflater, R.layout.fragment_album_gamification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout parameters and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumGamificationBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the cast assumes the binding built for
    // this layout id is this class.
    return (FragmentAlbumGamificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_gamification);
  }
}
