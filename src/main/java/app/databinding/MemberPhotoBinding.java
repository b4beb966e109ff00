/*
 * Holds the eight child views of layout fragment_member_photo that callers reach by field:
 * toolbar, refresh layout, settings row, privacy label, scene root, progress bar, footer and
 * add-photos label. The inflate overloads and bind both end in the public constructor, which walks
 * the inflated tree once through mapBindings, collects the views into an array by slot, and casts
 * each slot into its final field. The root is then tagged with this binding so bind returns it
 * again for the same view. Rebinding state is a single dirty bit, guarded by the object's lock.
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
 * Binding for layout fragment_member_photo: the views with ids that the callers use.
 */
public class MemberPhotoBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 8 are used, and slot 0 is
     * left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_top, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.garve_vel_settings, 3);
        sViewsWithIds.put(R.id.tv_privacy_type, 4);
        sViewsWithIds.put(R.id.act_photo_scene_root, 5);
        sViewsWithIds.put(R.id.pbloading_photo_data, 6);
        sViewsWithIds.put(R.id.layout_footer, 7);
        sViewsWithIds.put(R.id.tv_add_photos_label, 8);
    }

    @NonNull
    public final androidx.appcompat.widget.Toolbar tbTop;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout garveVelSettings;
    @NonNull
    public final android.widget.TextView tvPrivacyType;
    @NonNull
    public final android.widget.FrameLayout actPhotoSceneRoot;
    @NonNull
    public final android.widget.ProgressBar pbloadingPhotoData;
    @NonNull
    public final android.widget.LinearLayout layoutFooter;
    @NonNull
    public final android.widget.TextView tvAddPhotosLabel;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must exceed the highest slot in sViewsWithIds: with slot 8 as the largest,
        // indices 0 to 8 need nine entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MemberPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects the widget type the layout declares at that id; a view of another type
        // there throws ClassCastException while the binding is built.
        this.tbTop = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.garveVelSettings = (android.widget.LinearLayout) bindings[3];
        this.tvPrivacyType = (android.widget.TextView) bindings[4];
        this.actPhotoSceneRoot = (android.widget.FrameLayout) bindings[5];
        this.pbloadingPhotoData = (android.widget.ProgressBar) bindings[6];
        this.layoutFooter = (android.widget.LinearLayout) bindings[7];
        this.tvAddPhotosLabel = (android.widget.TextView) bindings[8];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can return it.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings is true from
        // construction onward.
        invalidateAll();
    }

    @NonNull
    public static MemberPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing the parent gives correct layout params, while attachToRoot false makes inflate
        // return the layout root itself; attaching is then done manually.
        View view = inflater.inflate(R.layout.fragment_member_photo, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component argument must be a DataBindingComponent or null, since it is cast here.
        return new MemberPhotoBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MemberPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MemberPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses a binding already stored on the view, so binding the same root twice yields one
        // object and its fields stay shared.
        if (existing instanceof MemberPhotoBinding) {
            return (MemberPhotoBinding) existing;
        }
        return new MemberPhotoBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and executeBindings use, so the check sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling goes through the base class; executeBindings runs later, not inside this
        // call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
