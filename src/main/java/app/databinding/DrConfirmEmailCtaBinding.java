/*
 * Concrete binding for a confirm-email card. It gathers the layout's views, then copies the email
 * from a DrEmailCtaState into the edit text, and the error text and input flag from a ViewState2
 * into the input layout and the edit text. Each setter sets a dirty bit in pendingFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views tied to what changed. The state fields and most view fields live in the base
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView;
import com.yadavshaadi.android.R;
import app.ui.binding.InputErrorBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import emailverification3.DrEmailCtaState;
import emailverification3.ViewState2;

public class DrConfirmEmailCtaBinding extends DrConfirmEmailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each listed view id to its slot in the array mapBindings fills. Slots 0 to 2 (root,
     * input layout, edit text) are absent because those views are found by their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_root, 3);
        viewIdMap.put(R.id.cl_container, 4);
        viewIdMap.put(R.id.gl_v_left, 5);
        viewIdMap.put(R.id.gl_v_right, 6);
        viewIdMap.put(R.id.iv_email_warning, 7);
        viewIdMap.put(R.id.tv_is_your_email, 8);
        viewIdMap.put(R.id.tv_dr_email_message, 9);
        viewIdMap.put(R.id.btn_confirm, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1L sets every bit, so hasPendingBindings reports true even before invalidateAll lowers the
     * value to 4.
     */
    private long pendingFlags = -1L;

    public DrConfirmEmailCtaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
            includes, viewIdMap));
    }

    /**
     * The casts pick slots by view, not in order. For example, slot 10, mapped from btn_confirm,
     * becomes the DrConfirmEmailCtaView argument, and slot 2 becomes the TextInputEditText.
     */
    private DrConfirmEmailCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (DrConfirmEmailCtaView) bindings[10],
            (ConstraintLayout) bindings[4],
            (CardView) bindings[3],
            (TextInputEditText) bindings[2],
            (Guideline) bindings[5],
            (Guideline) bindings[6],
            (ImageView) bindings[7],
            (TextInputLayout) bindings[1],
            (TextView) bindings[9],
            (TextView) bindings[8]);
        this.emailEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) is the catch-all flag. It passes both the & 5 and & 6 checks in
            // executeBindings, so every bound view is refreshed.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setDrEmailCtaState(@Nullable DrEmailCtaState DrEmailCtaState) {
        // The state is stored before bit 0 is marked, so the pending bind reads the new value. A
        // null state is allowed and later binds a null email.
        this.drEmailCtaState = DrEmailCtaState;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable ViewState2 viewState) {
        this.viewState = viewState;
        synchronized (this) {
            pendingFlags |= 2;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        DrEmailCtaState drEmailCtaStateValue = drEmailCtaState;
        String drEmailCtaStateEmail = null;
        ViewState2 viewStateValue = viewState;
        java.lang.String viewStateErrorText = null;
        boolean viewStateInputEnabled = false;

        if ((dirtyFlags & 5) != 0) {



                if (drEmailCtaStateValue != null) {
                    // read drEmailCtaState.email
                    drEmailCtaStateEmail = drEmailCtaStateValue.getEmail();
                }
        }
        // 6 covers bits 1 and 2. Example: after setViewState alone, dirtyFlags is 2, so 2 & 6 = 2
        // runs this block while 2 & 5 = 0 skips the email. A null viewState leaves errorText null
        // and inputEnabled false.
        if ((dirtyFlags & 6) != 0) {



                if (viewStateValue != null) {
                    // read viewState.errorText
                    viewStateErrorText = viewStateValue.getErrorText();
                    // read viewState.inputEnabled
                    viewStateInputEnabled = viewStateValue.getInputEnable();
                }
        }
        if ((dirtyFlags & 6) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.emailEditText.setTextIsSelectable(viewStateInputEnabled);
            }
            // This also runs when viewState is null, passing a null error text.
            InputErrorBindings.setInputError(this.emailInputLayout, viewStateErrorText);
        }
        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(this.emailEditText, drEmailCtaStateEmail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): drEmailCtaState
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
    flag mapping end*/
}
