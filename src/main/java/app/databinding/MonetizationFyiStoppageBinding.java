/*
 * Binds the layout it inflates and exposes ten of its views, found by id, as public fields. These
 * are a list, two buttons, a close image, two stroke views, a status text, two containers and a
 * header image. mapBindings places each view at the slot listed in sViewsWithIds, and the private
 * constructor casts slots 1 to 10 into the fields. There are no variables, so a rebind only clears
 * mDirtyFlags, and bind reuses a binding of this class already recorded on the view.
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
 * Binding for layout zalvara_live_monetization_fyi_stoppage: the views with ids that the callers use.
 */
public class MonetizationFyiStoppageBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_benefits, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.not_interested_button, 4);
        sViewsWithIds.put(R.id.left_stroke, 5);
        sViewsWithIds.put(R.id.right_stroke, 6);
        sViewsWithIds.put(R.id.event_status_text, 7);
        sViewsWithIds.put(R.id.bottom_container, 8);
        sViewsWithIds.put(R.id.top_container, 9);
        // Slots run from 1 to 10 without gaps, and the constructor's 11 sizes the array to hold
        // slot 10.
        sViewsWithIds.put(R.id.header_image, 10);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBenefits;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.Button notInterestedButton;
    @NonNull
    public final android.view.View leftStroke;
    @NonNull
    public final android.view.View rightStroke;
    @NonNull
    public final android.widget.TextView eventStatusText;
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @NonNull
    public final android.widget.LinearLayout topContainer;
    @NonNull
    public final android.widget.ImageView headerImage;


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MonetizationFyiStoppageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MonetizationFyiStoppageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvBenefits = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.actionButton = (android.widget.Button) bindings[2];
        // closeButton is typed as an ImageView while actionButton and notInterestedButton are
        // Buttons. Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        this.closeButton = (android.widget.ImageView) bindings[3];
        this.notInterestedButton = (android.widget.Button) bindings[4];
        // The stroke views are cast to the base View type, so any view class in the layout passes
        // this cast.
        this.leftStroke = (android.view.View) bindings[5];
        this.rightStroke = (android.view.View) bindings[6];
        this.eventStatusText = (android.widget.TextView) bindings[7];
        this.bottomContainer = (android.widget.LinearLayout) bindings[8];
        this.topContainer = (android.widget.LinearLayout) bindings[9];
        this.headerImage = (android.widget.ImageView) bindings[10];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MonetizationFyiStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonetizationFyiStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.zalvara_live_monetization_fyi_stoppage, root, false);
        // When attachToRoot is false or no parent is given, the view is returned detached and the
        // caller must add it.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MonetizationFyiStoppageBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MonetizationFyiStoppageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonetizationFyiStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MonetizationFyiStoppageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonetizationFyiStoppageBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Checks the binding stored by setRootTag: only an instance of this class is reused, and
        // any other case builds a new binding over the same view.
        if (existing instanceof MonetizationFyiStoppageBinding) {
            return (MonetizationFyiStoppageBinding) existing;
        }
        return new MonetizationFyiStoppageBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means the rebind requested by the constructor or by invalidateAll has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned under the same lock that executeBindings uses to clear it, so a clear and a
            // set never interleave.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the super constructor means no fields are observed, so this returns
        // false with nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is all the rebind does; the ten views are not touched.
            mDirtyFlags = 0;
        }
    }
}
