/*
 * Fills the view fields of StackProfileCardBinding from the inflated card item and keeps its three
 * variables in fields the parent declares. Each setter stores its value, ORs its own bit into the
 * dirty mask under the lock and requests a rebind. invalidateAll uses bit 0x8, above the three
 * variable bits 0x1, 0x2 and 0x4. executeBindings clears the whole mask without writing to any
 * view.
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
 * Binding of R.layout.stack_item_matches_profile for StackProfileCardBinding: finds its views by id and keeps the variables.
 */
public class StackItemMatchesProfileBinding extends StackProfileCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.badge_image, 3);
        sViewsWithIds.put(R.id.profile_card, 4);
    }
    private long mDirtyFlags = -1L;

    public StackItemMatchesProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StackItemMatchesProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so the id-to-slot numbers
        // above must match it.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBorderType(@Nullable com.zalvara.android.feature.profile.detail.data.BorderType borderType) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mBorderType = borderType;
        synchronized(this) {
            // Bit 0x1 is border type; 0x2 is hasBorder and 0x4 is imageUrl.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setHasBorder(@Nullable boolean hasBorder) {
        this.mHasBorder = hasBorder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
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
        synchronized(this) {
            // Example: after construction the mask is 0x8; calling setImageUrl makes it 0x8 | 0x4
            // = 0xC until a pass clears it.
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
            // Resets every bit at once, whichever setters ran.
            mDirtyFlags = 0;
        }
    }
}
