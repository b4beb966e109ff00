/*
 * Binds R.layout.view_contact_dialog, finding six child views by id and storing them in public
 * final fields. inflate builds the binding itself on the inflated view. bind first reuses any
 * binding already recorded on the view and only builds a new one otherwise. The constructor tags
 * the root and marks the binding dirty; executeBindings only clears the flags.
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
 * Binding for the layout R.layout.view_contact_dialog.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ViewContactDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View alertNudgeView;
    @NonNull
    public final androidx.cardview.widget.CardView contactCtaCard;
    @NonNull
    public final android.widget.TextView createdByView;
    @NonNull
    public final android.widget.TextView displayNameView;
    @NonNull
    public final android.widget.ImageView profileImageView;
    @NonNull
    public final android.widget.TextView statusText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 6 of the mapBindings array. Slot 0 is the root, hence the
        // count of 7.
        sViewsWithIds.put(R.id.alert_nudge_view, 1);
        sViewsWithIds.put(R.id.contact_cta_card, 2);
        sViewsWithIds.put(R.id.created_by_view, 3);
        sViewsWithIds.put(R.id.display_name_view, 4);
        sViewsWithIds.put(R.id.profile_image_view, 5);
        sViewsWithIds.put(R.id.status_text, 6);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewContactDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewContactDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        this.alertNudgeView = (android.view.View) bindings[1];
        this.contactCtaCard = (androidx.cardview.widget.CardView) bindings[2];
        this.createdByView = (android.widget.TextView) bindings[3];
        this.displayNameView = (android.widget.TextView) bindings[4];
        this.profileImageView = (android.widget.ImageView) bindings[5];
        this.statusText = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root; bind relies on this to return the same object for the
        // same view.
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings is true until executeBindings resets it to
        // 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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

    // R.layout.view_contact_dialog is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ViewContactDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContactDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates with attachToRoot false, so view is the layout root rather than root;
        // passing root still gives the view root's layout params.
        View view = inflater.inflate(R.layout.view_contact_dialog, root, false);
        // The view is attached by hand, and only when a parent exists. With a null root,
        // attachToRoot true still returns a detached view.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws
        // ClassCastException.
        return new ViewContactDialogBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ViewContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the caller must add the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewContactDialogBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view when it is a ViewContactDialogBinding.
        // For any other binding, or none, a new one is built, which retags the view through
        // setRootTag.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ViewContactDialogBinding) {
            return (ViewContactDialogBinding) existing;
        }
        return new ViewContactDialogBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
