/*
 * Binds the search empty-state layout: two buttons, an image, a title text and two separate
 * includes of the same empty-state header layout. Instances come from inflate or bind, which pass
 * the layout id to the library's inflateInternal and bind. The public constructor maps the tree
 * into seven slots and wires both headers as contained bindings. Dirty tracking covers the parent
 * and both headers: invalidateAll, hasPendingBindings and executeBindings each visit headerDefault
 * and then headerVariant.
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
 * Binding for the layout R.layout.matches_search_empty_state: the views the code looks up.
 */
public class MatchesSearchEmptyStateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 and 2 for the buttons, 3 and 4 for the two headers, and 5
        // and 6 for the image and title. The ids go into the map in any order; only the slot
        // numbers the constructor reads matter.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes share one tag name and layout id, so only their slots, 3 and 4, tell the
        // two header bindings apart.
        sIncludes.setIncludes(0,
            new String[] {"matches_empty_state_header", "matches_empty_state_header"},
            new int[] {3, 4},
            new int[] {R.layout.matches_empty_state_header, R.layout.matches_empty_state_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_change_criteria, 1);
        sViewsWithIds.put(R.id.btn_go_to_my_matches, 2);
        sViewsWithIds.put(R.id.img_empty_state, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
    }

    @NonNull
    public final android.widget.Button btnChangeCriteria;

    @NonNull
    public final android.widget.Button btnGoToMyMatches;

    @NonNull
    public final app.databinding.MatchesEmptyStateHeaderBinding headerDefault;

    @NonNull
    public final app.databinding.MatchesEmptyStateHeaderBinding headerVariant;

    @NonNull
    public final android.widget.ImageView imgEmptyState;

    @NonNull
    public final android.widget.TextView txtTitle;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public MatchesSearchEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must match the highest slot used plus one, or the constructor's reads at
        // index 6 fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MatchesSearchEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the local observable field count, unlike the 0 the other
        // bindings pass. onFieldChange below still ignores every change.
        super(bindingComponent, root, 2);
        this.btnChangeCriteria = (android.widget.Button) bindings[1];
        this.btnGoToMyMatches = (android.widget.Button) bindings[2];
        // Both header fields use the same binding class. The slot decides which instance becomes
        // headerDefault and which becomes headerVariant.
        this.headerDefault = (app.databinding.MatchesEmptyStateHeaderBinding) bindings[3];
        this.headerVariant = (app.databinding.MatchesEmptyStateHeaderBinding) bindings[4];
        this.imgEmptyState = (android.widget.ImageView) bindings[5];
        this.txtTitle = (android.widget.TextView) bindings[6];
        // Makes this binding the container of both headers, so their rebind requests go through
        // it.
        setContainedBinding(this.headerDefault);
        setContainedBinding(this.headerVariant);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run after the header fields are set, because invalidateAll calls into both.
        invalidateAll();
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either dirty header makes the whole binding report pending work, checked only after the
        // parent's own flag is clear.
        if (headerDefault.hasPendingBindings()) {
            return true;
        }
        if (headerVariant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates both headers as well, so a full rebind refreshes their content too.
        headerDefault.invalidateAll();
        headerVariant.invalidateAll();
        requestRebind();
    }

    /**
     * No observed fields, so notifications never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before running the headers, so a concurrent invalidateAll
            // leaves the flag set for another pass.
            mDirtyFlags = 0;
        }
        // Runs the headers' pending work in the same order invalidateAll uses.
        executeBindingsOn(headerDefault);
        executeBindingsOn(headerVariant);
    }

    /**
     * Uses the default component and adds the view to root only when attachToRoot is true.
     */
    @NonNull
    public static MatchesSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchesSearchEmptyStateBinding>inflateInternal(inflater, R.layout.matches_search_empty_state, root, attachToRoot, component);
    }

    @NonNull
    public static MatchesSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static MatchesSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchesSearchEmptyStateBinding>inflateInternal(inflater, R.layout.matches_search_empty_state, null, false, component);
    }

    @NonNull
    public static MatchesSearchEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which layout the given view must come from.
     */
    @NonNull
    public static MatchesSearchEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (MatchesSearchEmptyStateBinding) bind(component, view, R.layout.matches_search_empty_state);
    }
}
