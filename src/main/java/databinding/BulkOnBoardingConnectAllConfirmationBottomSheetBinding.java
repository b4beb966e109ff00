/*
 * Data binding for the connect-all confirmation sheet of bulk onboarding: a title, confirm and
 * cancel buttons, a Lottie progress animation and a success image. Inflation and bind go through
 * the library with a component, the default one unless one is given. The constructor fills the
 * five public fields from slots 1 to 5 before marking the binding dirty. The layout has no
 * variables and no observed fields, so each binding pass only clears the dirty flag, and callers
 * drive the views through the fields.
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
 * Binding for the layout R.layout.bulk_on_boarding_connect_all_confirmation_bottom_sheet: the views the code looks up.
 */
public class BulkOnBoardingConnectAllConfirmationBottomSheetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 match the casts in the constructor. Slot 0 is the root, giving the 6 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.progress_animation, 4);
        sViewsWithIds.put(R.id.iv_success, 5);
    }

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView progressAnimation;

    @NonNull
    public final android.widget.ImageView ivSuccess;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public BulkOnBoardingConnectAllConfirmationBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BulkOnBoardingConnectAllConfirmationBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.btnConfirm = (android.widget.Button) bindings[2];
        this.btnCancel = (android.widget.Button) bindings[3];
        // The cast requires the progress_animation view to be a LottieAnimationView; any other
        // type throws ClassCastException here.
        this.progressAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.ivSuccess = (android.widget.ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // The root was cast only to View just before, since clearing its tag needs nothing more.
        // setRootTag now stores this binding on it.
        setRootTag(root);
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
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll leaves bit 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing, so any other bits, including those of the
            // initial -1, are dropped.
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

    @NonNull
    public static BulkOnBoardingConnectAllConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default component is used; it is null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BulkOnBoardingConnectAllConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands inflation to DataBindingUtil, which builds this binding through
        // the app's mapper for the layout id.
        return ViewDataBinding.<BulkOnBoardingConnectAllConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.bulk_on_boarding_connect_all_confirmation_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BulkOnBoardingConnectAllConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BulkOnBoardingConnectAllConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BulkOnBoardingConnectAllConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.bulk_on_boarding_connect_all_confirmation_bottom_sheet, null, false, component);
    }

    @NonNull
    public static BulkOnBoardingConnectAllConfirmationBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BulkOnBoardingConnectAllConfirmationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper chooses the class for this layout id, and the cast expects it to be this one.
        return (BulkOnBoardingConnectAllConfirmationBottomSheetBinding) bind(component, view, R.layout.bulk_on_boarding_connect_all_confirmation_bottom_sheet);
    }
}
