/*
 * Builds the concrete binding for verify_otp_layout by walking the inflated tree once and passing
 * every id-mapped view to the VerifyOtpBinding constructor. mapBindings fills a 33-slot array,
 * with the root in slot 0 and the 32 ids of sViewsWithIds in slots 1 to 32. The private
 * constructor casts each slot to the type its parent expects. After construction the binding is
 * stored on the root and a rebind is scheduled. Because executeBindings sets nothing on the views,
 * the dirty flags only track whether that pass has run. The class declares no static inflate or
 * bind, so instances come from its public constructor.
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
 * Binding of R.layout.verify_otp_layout for VerifyOtpBinding: finds its views by id and keeps the variables.
 */
public class VerifyOtpLayoutBinding extends VerifyOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is both its slot in the bindings array and its position among the views
        // passed to the parent constructor. For example, R.id.code_field3 maps to slot 9, which
        // becomes the ninth view argument, cast to CutCopyPasteEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.phone_layout, 2);
        sViewsWithIds.put(R.id.email_layout, 3);
        sViewsWithIds.put(R.id.password_layout, 4);
        sViewsWithIds.put(R.id.submit_layout, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.code_field1, 7);
        sViewsWithIds.put(R.id.code_field2, 8);
        sViewsWithIds.put(R.id.code_field3, 9);
        sViewsWithIds.put(R.id.code_field4, 10);
        sViewsWithIds.put(R.id.icon1, 11);
        sViewsWithIds.put(R.id.icon2, 12);
        sViewsWithIds.put(R.id.icon3, 13);
        sViewsWithIds.put(R.id.icon4, 14);
        sViewsWithIds.put(R.id.spinner1, 15);
        sViewsWithIds.put(R.id.spinner2, 16);
        sViewsWithIds.put(R.id.spinner3, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.ad_view, 19);
        sViewsWithIds.put(R.id.label1, 20);
        sViewsWithIds.put(R.id.label2, 21);
        sViewsWithIds.put(R.id.label3, 22);
        sViewsWithIds.put(R.id.label4, 23);
        sViewsWithIds.put(R.id.label5, 24);
        sViewsWithIds.put(R.id.label6, 25);
        sViewsWithIds.put(R.id.label7, 26);
        sViewsWithIds.put(R.id.label8, 27);
        sViewsWithIds.put(R.id.label9, 28);
        sViewsWithIds.put(R.id.label10, 29);
        sViewsWithIds.put(R.id.label11, 30);
        sViewsWithIds.put(R.id.label12, 31);
        sViewsWithIds.put(R.id.footer_layout, 32);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public VerifyOtpLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root plus the 32 mapped ids; the count must exceed the largest slot index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private VerifyOtpLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match VerifyOtpBinding's constructor. Many neighbours share a type
        // (five ConstraintLayouts in slots 1 to 5, twelve TextViews in 20 to 31), so a shifted
        // index compiles and still binds the wrong view. The 0 is the local field count: nothing
        // is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[7]
            , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[8]
            , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[9]
            , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ScrollView) bindings[18]
            , (views.AdView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]);
        ((View) bindings[0]).setTag(null);
        // Registers this instance as the root's binding so DataBindingUtil.getBinding(root) finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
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
        // Resets to a single dirty bit under the lock, and requestRebind is called after the lock
        // is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (count 0), so change notifications are never handled.
        return false;
    }

    /**
     * Clears the flags only; the views keep whatever values callers set on them directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
