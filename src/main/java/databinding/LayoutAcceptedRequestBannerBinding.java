/*
 * Binds the layout_accepted_request_banner layout and exposes its eight id views as public final
 * fields, each filled once in the constructor from the array mapBindings returns. The inflate
 * overloads inflate the layout and construct the binding. bind reuses a binding already on the
 * view. No variables exist, so the only state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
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
 * Binding for layout layout_accepted_request_banner: the views with ids that the callers use.
 */
public class LayoutAcceptedRequestBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRenewPremium;
    @NonNull
    public final android.widget.Button btnViewplans;
    @NonNull
    public final android.widget.TextView contactInfoText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.ImageView dismissButton;
    @NonNull
    public final android.widget.TextView headingText;
    @NonNull
    public final android.widget.TextView offerText;
    @NonNull
    public final android.widget.ImageView profileImage;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the array slot the constructor reads it from; slot 0 is reserved
        // for the root, so indexes start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_renew_premium, 1);
        sViewsWithIds.put(R.id.btn_viewplans, 2);
        sViewsWithIds.put(R.id.contact_info_text, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.dismiss_button, 5);
        sViewsWithIds.put(R.id.heading_text, 6);
        sViewsWithIds.put(R.id.offer_text, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
    }


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LayoutAcceptedRequestBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutAcceptedRequestBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException during construction if the layout's view under that
        // id is not of the field's type, for example if dismiss_button were not an ImageView.
        this.btnRenewPremium = (android.widget.Button) bindings[1];
        this.btnViewplans = (android.widget.Button) bindings[2];
        this.contactInfoText = (android.widget.TextView) bindings[3];
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.dismissButton = (android.widget.ImageView) bindings[5];
        this.headingText = (android.widget.TextView) bindings[6];
        this.offerText = (android.widget.TextView) bindings[7];
        this.profileImage = (android.widget.ImageView) bindings[8];
        // Clears the layout tag used during mapping. setRootTag then attaches this binding to the
        // root so that bind can return it instead of building another.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutAcceptedRequestBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAcceptedRequestBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The inflater gets root only for layout params; the view is attached on the next line if
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.layout_accepted_request_banner, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LayoutAcceptedRequestBannerBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LayoutAcceptedRequestBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAcceptedRequestBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutAcceptedRequestBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAcceptedRequestBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // A view that already carries this binding class gets the same instance back, so its
        // fields keep pointing at the same views.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LayoutAcceptedRequestBannerBinding) {
            return (LayoutAcceptedRequestBannerBinding) existing;
        }
        return new LayoutAcceptedRequestBannerBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves the flag non-zero, so hasPendingBindings returns true until the rebind that
            // requestRebind triggers reaches executeBindings.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
