/*
 * Concrete binding for an error layout that has no binding expressions. It only gathers the
 * progress bar, error image, texts and try-again button from the view tree and passes them to the
 * base class. The pending-flag methods keep the usual contract, but executeBindings has nothing to
 * write, so a bind just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorLayoutBinding extends ErrorLayoutBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is missing here because the root is found by its binding tag; slots 1 to 6 follow
     * these ids.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yadavshaadi.android.R.id.progress_bar, 1);
        viewIdMap.put(in.juspay.hypersdk.R.id.error_layout, 2);
        viewIdMap.put(com.yadavshaadi.android.R.id.error_image, 3);
        viewIdMap.put(com.yadavshaadi.android.R.id.error_text, 4);
        viewIdMap.put(com.yadavshaadi.android.R.id.error_sub_text, 5);
        viewIdMap.put(com.yadavshaadi.android.R.id.try_again_button, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1L;

    public ErrorLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 array slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
            includes, viewIdMap));
    }

    private ErrorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot. For example, slot 3 from error_image becomes the ImageView
        // argument and slot 6 the button.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (ConstraintLayout) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (ProgressBar) bindings[1],
            (AppCompatButton) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 0 is the only flag this class uses.
            pendingFlags = 1L;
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
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
