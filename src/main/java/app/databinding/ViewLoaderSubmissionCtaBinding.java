/*
 * Connects the layout view_loader_submission_cta to four typed view fields and one title string.
 * The public constructor has mapBindings fill a five-slot array, using sViewsWithIds to place each
 * id's view at its slot. The private constructor then reads slots 1 to 4 into the final fields.
 * setDefaultTitle stores the title, marks bit 0x1 dirty and requests a rebind, and the scheduled
 * executeBindings clears the flags and copies a non-null title onto cta. The progress, animation
 * and icon views are only exposed, so callers drive them directly.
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
 * Binding for the layout R.layout.view_loader_submission_cta: the submit button's label (defaultTitle when idle), the progress loader shown while submitting, and the transition animation and success icon of the success animation.
 */
public class ViewLoaderSubmissionCtaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot of the array that mapBindings returns, with slot 0 reserved for
        // the root. The casts in the private constructor read slots 1 to 4 in this same order. A
        // change here must be mirrored there, and in the count of 5, which is one more than the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta, 1);
        sViewsWithIds.put(R.id.progress_loader, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.success_icon, 4);
    }

    @NonNull
    public final android.widget.TextView cta;
    @NonNull
    public final android.widget.ProgressBar progressLoader;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loader;
    @NonNull
    public final android.widget.ImageView successIcon;
    @Nullable
    private java.lang.String mDefaultTitle;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewLoaderSubmissionCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewLoaderSubmissionCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cta = (android.widget.TextView) bindings[1];
        this.progressLoader = (android.widget.ProgressBar) bindings[2];
        this.loader = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.successIcon = (android.widget.ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Called after the root's tag was set to null, so the root now leads back to this binding.
        setRootTag(root);
        // Starts with flag 0x1 set, so a title that is already stored is applied on the first
        // scheduled pass.
        invalidateAll();
    }

    public void setDefaultTitle(@Nullable java.lang.String defaultTitle) {
        // Example: setDefaultTitle("Submit") stores the string, ORs 0x1 into the flags and
        // requests a rebind. The next executeBindings then sets cta's text to Submit.
        this.mDefaultTitle = defaultTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.String getDefaultTitle() {
        return mDefaultTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setDefaultTitle or invalidateAll until executeBindings has run.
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
        // Returns false because no observable is registered; the superclass was given 0 local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are not checked, so every pass re-applies the title. A null title leaves cta's
        // current text in place rather than clearing it.
        if (mDefaultTitle != null) { cta.setText(mDefaultTitle); }
    }

    @NonNull
    public static ViewLoaderSubmissionCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoaderSubmissionCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<ViewLoaderSubmissionCtaBinding>inflateInternal(inflater, R.layout.view_loader_submission_cta, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLoaderSubmissionCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoaderSubmissionCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return ViewDataBinding.<ViewLoaderSubmissionCtaBinding>inflateInternal(inflater, R.layout.view_loader_submission_cta, null, false, component);
    }

    @NonNull
    public static ViewLoaderSubmissionCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoaderSubmissionCtaBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout instead of inflating
        // again.
        return (ViewLoaderSubmissionCtaBinding) bind(component, view, R.layout.view_loader_submission_cta);
    }
}
