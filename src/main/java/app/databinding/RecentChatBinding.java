/*
 * Binds the inflated R.layout.fragment_recent_chat and exposes two of its views as public final
 * fields, a RecyclerView for the list and a TextView for the empty state. The public constructor
 * has mapBindings collect the root and the two ids into a three-slot array. The private
 * constructor copies slots 1 and 2 into the fields, then tags the root with the binding and
 * requests a pass. Nothing is bound from variables, so executeBindings only clears mDirtyFlags,
 * which is accessed under the binding's monitor.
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
 * Binding for the layout R.layout.fragment_recent_chat: the list of recent conversations and the
 * text shown when there is none.
 */
public class RecentChatBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Created once when the class loads, and maps each view id to the array slot that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes recentChatList, so this id must belong to a RecyclerView or the
        // constructor's cast fails.
        sViewsWithIds.put(R.id.recent_chat_list, 1);
        // Slot 2 becomes recentChatEmpty and must hold a TextView.
        sViewsWithIds.put(R.id.recent_chat_empty, 2);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentChatList;
    /**
     * Set once from slot 2, with the same null case when the id is absent.
     */
    @NonNull
    public final android.widget.TextView recentChatEmpty;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public RecentChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, so there are no change callbacks.
        super(bindingComponent, root, 0);
        // The slot numbers here must match the static table, or a field gets the wrong view or
        // fails the cast.
        this.recentChatList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recentChatEmpty = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        setRootTag(root);
        // Leaves the flags at 1, so a pass is pending until executeBindings runs.
        invalidateAll();
    }

    /**
     * Returns false for every id, because no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True at 1 right after construction, and false at 0 after the pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the single flag instead of ORing it in.
            mDirtyFlags = 0x1L;
        }
        // Requests the pass outside the lock, and the library runs executeBindings later.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags, and neither the list nor the empty text is touched.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id through inflateInternal. When attachToRoot is true, the view is
        // added to root.
        return ViewDataBinding.<RecentChatBinding>inflateInternal(inflater, R.layout.fragment_recent_chat, root, attachToRoot, component);
    }

    @NonNull
    public static RecentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false return an unattached root for the caller to place.
        return ViewDataBinding.<RecentChatBinding>inflateInternal(inflater, R.layout.fragment_recent_chat, null, false, component);
    }

    @NonNull
    public static RecentChatBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The library maps the layout id to its binding, and the result is cast to this class.
        return (RecentChatBinding) bind(component, view, R.layout.fragment_recent_chat);
    }
}
