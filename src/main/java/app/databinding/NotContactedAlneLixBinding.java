/*
 * Binds the not_contacted_alne_lix layout: five views found by id are exposed as final fields, and
 * three untyped variables are stored for later reads. Each setter stores its value, sets its own
 * dirty bit and asks for a rebind, while invalidateAll sets a fourth bit. executeBindings clears
 * every bit without reading the variables, so they affect no view. The static inflate methods
 * inflate the layout and call the constructor themselves, and bind reuses a binding already tagged
 * on the view.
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
 * Binding for the layout R.layout.not_contacted_alne_lix.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class NotContactedAlneLixBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button alneLixButton;
    @NonNull
    public final android.widget.Button leftButton;
    @NonNull
    public final com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR morphButton;
    @NonNull
    public final android.widget.Button onBoardingButton;
    @NonNull
    public final android.widget.Button rightButton;

    @Nullable
    protected java.lang.Object mAlneLixState;
    @Nullable
    protected java.lang.Object mDelay;
    @Nullable
    protected java.lang.Object mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alne_lix_button, 1);
        sViewsWithIds.put(R.id.left_button, 2);
        sViewsWithIds.put(R.id.morph_button, 3);
        sViewsWithIds.put(R.id.on_boarding_button, 4);
        // Each id maps to its slot in the bindings array; the highest slot, 5 for right_button, is
        // why mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.right_button, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NotContactedAlneLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root, and 1 to 5 are the views in the order the
        // static block lists them, so an index past 5 would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotContactedAlneLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.alneLixButton = (android.widget.Button) bindings[1];
        this.leftButton = (android.widget.Button) bindings[2];
        // Throws ClassCastException here if the view with id morph_button is not a
        // MorphButtonToTickViewDR.
        this.morphButton = (com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR) bindings[3];
        this.onBoardingButton = (android.widget.Button) bindings[4];
        this.rightButton = (android.widget.Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAlneLixState(@Nullable java.lang.Object alneLixState) {
        this.mAlneLixState = alneLixState;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 belong to alneLixState, delay and viewModel; for example,
            // setting delay after alneLixState leaves the flags at 0x3 until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getAlneLixState() {
        return mAlneLixState;
    }

    public void setDelay(@Nullable java.lang.Object delay) {
        this.mDelay = delay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getDelay() {
        return mDelay;
    }

    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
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
            // 0x8 is the bit above the three variable bits, and it replaces the whole value
            // instead of being ORed in.
            mDirtyFlags = 0x8L;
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
            // Clears all four bits without reading the variables, so their values reach no view.
            mDirtyFlags = 0;
        }
    }

    // R.layout.not_contacted_alne_lix is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static NotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the parent so LayoutInflater can build LayoutParams from it, but does not
        // attach there; addView does the attaching, and only when a parent exists and attachToRoot
        // is true.
        View view = inflater.inflate(R.layout.not_contacted_alne_lix, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component that is not a DataBindingComponent throws ClassCastException here.
        return new NotContactedAlneLixBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static NotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotContactedAlneLixBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // If the view has no binding, or has a binding of another class, this falls through to a
        // fresh binding whose constructor replaces the view's binding tag.
        if (existing instanceof NotContactedAlneLixBinding) {
            return (NotContactedAlneLixBinding) existing;
        }
        return new NotContactedAlneLixBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
