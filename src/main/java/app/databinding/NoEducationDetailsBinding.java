/*
 * Binds R.layout.no_education_details without the data binding mapper, because the static inflate
 * and bind methods call the constructor themselves. mapBindings puts the root in slot 0 and the
 * seven views from the id table in slots 1 to 7, and the constructor stores them in final fields.
 * setCardData stores an object and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings clears both without touching any view, so the card data reaches only callers of
 * getCardData.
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
 * Binding for the layout R.layout.no_education_details.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class NoEducationDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout collegeContainer;
    @NonNull
    public final android.widget.EditText collegeInput;
    @NonNull
    public final android.widget.TextView collegeLabel;
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.ImageView successImage;

    /**
     * Holds whatever setCardData last stored; nothing in this binding reads it except getCardData.
     */
    @Nullable
    protected java.lang.Object mCardData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.college_container, 1);
        sViewsWithIds.put(R.id.college_input, 2);
        sViewsWithIds.put(R.id.college_label, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.success_image, 7);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NoEducationDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 entries because slot 7, R.id.success_image, is the highest in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NoEducationDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.collegeContainer = (android.widget.FrameLayout) bindings[1];
        this.collegeInput = (android.widget.EditText) bindings[2];
        this.collegeLabel = (android.widget.TextView) bindings[3];
        this.loadingView = (android.view.View) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.submitButton = (android.widget.Button) bindings[6];
        this.successImage = (android.widget.ImageView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setCardData(@Nullable java.lang.Object cardData) {
        this.mCardData = cardData;
        synchronized(this) {
            // ORs in the variable's bit, so a pending 0x2 from invalidateAll survives; for
            // example, 0x2 | 0x1 gives 0x3, which is still a pending rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getCardData() {
        return mCardData;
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
            // Assigns 0x2, the bit kept for invalidateAll, outright and so replaces any 0x1 from
            // setCardData; executeBindings treats both bits alike by clearing them.
            mDirtyFlags = 0x2L;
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

    // R.layout.no_education_details is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static NoEducationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoEducationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with attachToRoot false so that inflate returns the layout's own root rather
        // than the parent, while passing root still lets the parent build the root's layout
        // params.
        View view = inflater.inflate(R.layout.no_education_details, root, false);
        // Attaching is done by hand and only when a parent exists, so with attachToRoot true and
        // root null the view stays detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast to DataBindingComponent, so any other non-null object throws
        // ClassCastException here.
        return new NoEducationDetailsBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static NoEducationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, and through the three-argument overload,
        // DataBindingUtil's default component.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoEducationDetailsBinding bind(@NonNull View view) {
        // Because setRootTag in the constructor tags the root, getBinding returns an earlier
        // binding built on this view, and repeated bind calls reuse it instead of building a
        // second one.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof NoEducationDetailsBinding) {
            return (NoEducationDetailsBinding) existing;
        }
        return new NoEducationDetailsBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
