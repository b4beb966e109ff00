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
 * Binding for the layout R.layout.premium_not_contacted_alne_lix.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PremiumNotContactedAlneLixBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnAlneLix;
    @NonNull
    public final android.widget.Button btnAlneLixOnBoarding;
    @NonNull
    public final android.widget.Button btnConnect;
    @NonNull
    public final android.widget.Button btnViewContact;
    @NonNull
    public final android.view.View isInitialized;
    @NonNull
    public final android.widget.TextView tvAlneLix;
    @NonNull
    public final android.widget.TextView tvConnect;
    @NonNull
    public final android.widget.TextView tvViewContact;

    @Nullable
    protected java.lang.Object mAnchor;
    @Nullable
    protected java.lang.Object mCanShowActiveCTA;
    @Nullable
    protected java.lang.Object mCanShowOnBoardingCTA;
    @Nullable
    protected java.lang.Object mDuration;
    @Nullable
    protected java.lang.Object mText;
    @Nullable
    protected java.lang.Object mViewState;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_alne_lix, 1);
        sViewsWithIds.put(R.id.btn_alne_lix_on_boarding, 2);
        sViewsWithIds.put(R.id.btn_connect, 3);
        sViewsWithIds.put(R.id.btn_view_contact, 4);
        sViewsWithIds.put(R.id.is_initialized, 5);
        sViewsWithIds.put(R.id.tv_alne_lix, 6);
        sViewsWithIds.put(R.id.tv_connect, 7);
        sViewsWithIds.put(R.id.tv_view_contact, 8);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PremiumNotContactedAlneLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PremiumNotContactedAlneLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnAlneLix = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.btnAlneLixOnBoarding = (android.widget.Button) bindings[2];
        this.btnConnect = (android.widget.Button) bindings[3];
        this.btnViewContact = (android.widget.Button) bindings[4];
        this.isInitialized = (android.view.View) bindings[5];
        this.tvAlneLix = (android.widget.TextView) bindings[6];
        this.tvConnect = (android.widget.TextView) bindings[7];
        this.tvViewContact = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAnchor(@Nullable java.lang.Object anchor) {
        this.mAnchor = anchor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getAnchor() {
        return mAnchor;
    }

    public void setCanShowActiveCTA(@Nullable java.lang.Object canShowActiveCTA) {
        this.mCanShowActiveCTA = canShowActiveCTA;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getCanShowActiveCTA() {
        return mCanShowActiveCTA;
    }

    public void setCanShowOnBoardingCTA(@Nullable java.lang.Object canShowOnBoardingCTA) {
        this.mCanShowOnBoardingCTA = canShowOnBoardingCTA;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getCanShowOnBoardingCTA() {
        return mCanShowOnBoardingCTA;
    }

    public void setDuration(@Nullable java.lang.Object duration) {
        this.mDuration = duration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getDuration() {
        return mDuration;
    }

    public void setText(@Nullable java.lang.Object text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getText() {
        return mText;
    }

    public void setViewState(@Nullable java.lang.Object viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewState() {
        return mViewState;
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
            mDirtyFlags = 0x40L;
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

    // R.layout.premium_not_contacted_alne_lix is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PremiumNotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumNotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.premium_not_contacted_alne_lix, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PremiumNotContactedAlneLixBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PremiumNotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumNotContactedAlneLixBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PremiumNotContactedAlneLixBinding) {
            return (PremiumNotContactedAlneLixBinding) existing;
        }
        return new PremiumNotContactedAlneLixBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
