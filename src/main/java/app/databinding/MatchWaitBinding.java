/*
 * Gives typed access to the views of the match_wait layout, found once by id when the binding is
 * built. A static table maps eight view ids to slots 1 to 8, mapBindings fills a nine-slot array
 * with the root at slot 0, and the constructor casts each slot to its field. The layout_actions
 * slot holds the root view of an included layout, which is wrapped in its own
 * MatchWaitActionsBinding through that class's bind. With no variables, invalidateAll only marks
 * the binding dirty and executeBindings only clears the flags.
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
 * Binding for layout match_wait: the views with ids that the callers use.
 */
public class MatchWaitBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title takes slot 7 and tv_subtitle slot 8, the reverse of the field declaration order
        // below; the constructor follows the slots.
        sViewsWithIds.put(R.id.iv_profile_head, 1);
        sViewsWithIds.put(R.id.layout_actions, 2);
        sViewsWithIds.put(R.id.ll_card_details, 3);
        sViewsWithIds.put(R.id.motion_layout, 4);
        sViewsWithIds.put(R.id.timer_view, 5);
        sViewsWithIds.put(R.id.tv_connecting_in, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
    }

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 ivProfileHead;
    @NonNull
    public final app.databinding.MatchWaitActionsBinding layoutActions;
    @NonNull
    public final com.google.android.material.card.MaterialCardView llCardDetails;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final countdown.CountdownTextView timerView;
    @NonNull
    public final android.widget.TextView tvConnectingIn;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MatchWaitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one past the highest slot, 8. Null means no included layouts are registered, so the
        // actions layout is found as a plain view by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MatchWaitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivProfileHead = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        // Slot 2 is the root view of the included actions layout, and bind reuses a binding
        // already on it or builds a new one. This child keeps its own dirty flags, and nothing in
        // this class forwards invalidateAll, hasPendingBindings or executeBindings to it.
        this.layoutActions = app.databinding.MatchWaitActionsBinding.bind((View) bindings[2]);
        this.llCardDetails = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.motionLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4];
        // A view of another type at any slot makes its cast throw ClassCastException, so each
        // layout view must match the field type declared for its id.
        this.timerView = (countdown.CountdownTextView) bindings[5];
        this.tvConnectingIn = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[7];
        this.tvSubtitle = (android.widget.TextView) bindings[8];
        // Clears the root's tag, then setRootTag stores this binding there for
        // DataBindingUtil.getBinding to find in bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MatchWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflated unattached so root only lends layout params. The view is added to root only
        // when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.match_wait, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MatchWaitBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MatchWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MatchWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchWaitBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing MatchWaitBinding on the view is returned as is. Otherwise a new one is
        // built, which also calls MatchWaitActionsBinding.bind on the actions view again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MatchWaitBinding) {
            return (MatchWaitBinding) existing;
        }
        return new MatchWaitBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
