/*
 * Binds R.layout.fragment_order_summary_bottom_sheet_dialog to a concrete ViewDataBinding that
 * exposes eleven views by id and binds no data of its own. A static table gives each view id a
 * slot. The public constructor runs mapBindings over the root with twelve slots, slot 0 being the
 * root, and the private constructor copies slots 1 to 11 into the final fields. After that,
 * invalidateAll, hasPendingBindings and executeBindings only move mDirtyFlags between 1 and 0
 * around the rebind that requestRebind schedules. The inflate and bind overloads hand the layout
 * id to the data binding library, which picks the binding class for it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;
import com.yadavshaadi.android.R;

/**
 * Binding for the layout R.layout.fragment_order_summary_bottom_sheet_dialog.
 * Maps the views that the code looks up, by their ids.
 */
public class OrderSummaryBottomSheetDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id view ids and values are slots in the array that mapBindings fills. Slot 0 is
     * the root, so the table runs from 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartContents, 1);
        sViewsWithIds.put(R.id.cartContentsBasic, 2);
        sViewsWithIds.put(R.id.tvTotalAmount, 3);
        sViewsWithIds.put(R.id.btnPayNow, 4);
        sViewsWithIds.put(R.id.btnCloseOrderSummary, 5);
        sViewsWithIds.put(R.id.btnViewPlans, 6);
        sViewsWithIds.put(R.id.groupCountdownOffer, 7);
        sViewsWithIds.put(R.id.tvTimer, 8);
        sViewsWithIds.put(R.id.viewPagerPlanBenefits, 9);
        sViewsWithIds.put(R.id.benefitIndicatorTabLayout, 10);
        sViewsWithIds.put(R.id.benefitTextView, 11);
    }
    @NonNull
    public final LinearLayout cartContents;
    @NonNull
    public final LinearLayout cartContentsBasic;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final Button btnPayNow;
    @NonNull
    public final ImageView btnCloseOrderSummary;
    @NonNull
    public final TextView btnViewPlans;
    @NonNull
    public final View groupCountdownOffer;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final ViewPager viewPagerPlanBenefits;
    @NonNull
    public final SpringDotsIndicator benefitIndicatorTabLayout;
    @NonNull
    public final TextView benefitTextView;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OrderSummaryBottomSheetDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest index in sViewsWithIds: here 11 + 1 =
        // 12, so that slot 11 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // never has work.
        super(bindingComponent, root, 0);
        this.cartContents = (LinearLayout) bindings[1];
        this.cartContentsBasic = (LinearLayout) bindings[2];
        this.tvTotalAmount = (TextView) bindings[3];
        this.btnPayNow = (Button) bindings[4];
        this.btnCloseOrderSummary = (ImageView) bindings[5];
        this.btnViewPlans = (TextView) bindings[6];
        this.groupCountdownOffer = (View) bindings[7];
        this.tvTimer = (TextView) bindings[8];
        this.viewPagerPlanBenefits = (ViewPager) bindings[9];
        this.benefitIndicatorTabLayout = (SpringDotsIndicator) bindings[10];
        this.benefitTextView = (TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // True from construction until the scheduled executeBindings has run, since
            // invalidateAll leaves the flags at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the rebind it schedules finds pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flags. hasPendingBindings
            // then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OrderSummaryBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSummaryBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library's mapper uses the layout id to choose which binding class to build.
        return ViewDataBinding.<OrderSummaryBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_order_summary_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static OrderSummaryBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSummaryBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller must add the returned root to a container.
        return ViewDataBinding.<OrderSummaryBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_order_summary_bottom_sheet_dialog, null, false, component);
    }

    @NonNull
    public static OrderSummaryBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSummaryBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout. The library's static bind returns a
        // ViewDataBinding, hence the cast.
        return (OrderSummaryBottomSheetDialogBinding) bind(component, view, R.layout.fragment_order_summary_bottom_sheet_dialog);
    }
}
