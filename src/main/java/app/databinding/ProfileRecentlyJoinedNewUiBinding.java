/*
 * Fills in the views of R.layout.layout_profile_recently_joined_new_ui for its base class and
 * tracks a state variable with two dirty bits. The public constructor maps the root plus three
 * id-listed views into a four-slot array, and the private constructor hands slots 1 to 3 to the
 * ProfileRecentlyJoinedBinding2 constructor. setState and invalidateAll set bits under the
 * binding's lock and ask for a rebind, and executeBindings clears them.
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
 * Binding of R.layout.layout_profile_recently_joined_new_ui for ProfileRecentlyJoinedBinding2: finds its views by id and keeps the variables.
 */
public class ProfileRecentlyJoinedNewUiBinding extends ProfileRecentlyJoinedBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot mapBindings fills for that id, so the numbers must match the
        // indexes cast in the private constructor and stay below the array size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.badge_view, 2);
        sViewsWithIds.put(R.id.label, 3);
    }
    @Nullable
    private relationship.state.NotContactedState mState;
    private long mDirtyFlags = -1L;

    public ProfileRecentlyJoinedNewUiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileRecentlyJoinedNewUiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2) bindings[1]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(@Nullable relationship.state.NotContactedState state) {
        this.mState = state;
        synchronized(this) {
            // Bit 0x1 marks the state as changed and 0x2 is the invalidateAll bit; after
            // construction the flags are 0x2, and a setState makes them 0x3 until executeBindings
            // writes 0.
            mDirtyFlags |= 0x1L;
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
}
