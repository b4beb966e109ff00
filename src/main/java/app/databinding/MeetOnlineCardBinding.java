/*
 * Binds layout meet_online_card, exposing eight of its views as fields plus a nested
 * MeetOnlineFreePitchBinding for an included layout. mapBindings fills slots 1 to 9, and the
 * private constructor casts slots 1 to 8 into view fields. The root of the include in slot 9 gets
 * its own binding through MeetOnlineFreePitchBinding.bind. Like the other bindings, it tags the
 * root and schedules a rebind that only clears its dirty flag.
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
 * Binding for layout meet_online_card: the views with ids that the callers use.
 */
public class MeetOnlineCardBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry's slot feeds the field read from the same index in the constructor, for
        // example R.id.profile_card to slot 5 to profileCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.evri_nor, 2);
        sViewsWithIds.put(R.id.free_badge, 3);
        sViewsWithIds.put(R.id.profile_avatar, 4);
        sViewsWithIds.put(R.id.profile_card, 5);
        sViewsWithIds.put(R.id.profile_name, 6);
        sViewsWithIds.put(R.id.relationship_cta, 7);
        sViewsWithIds.put(R.id.widget_quick_info, 8);
        // free_pitch is the id on the include's root view, so slot 9 holds that view, not a
        // binding.
        sViewsWithIds.put(R.id.free_pitch, 9);
    }

    /**
     * Filled from slot 1; it stays non-null only while the layout keeps this id.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View evriNor;
    @NonNull
    public final android.widget.ImageView freeBadge;
    @NonNull
    public final com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar profileAvatar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView profileCard;
    @NonNull
    public final android.widget.TextView profileName;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView relationshipCta;
    @NonNull
    public final com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetQuickInfo widgetQuickInfo;
    /** The included meet_online_free_pitch, bound over the include's root. */
    @NonNull
    public final MeetOnlineFreePitchBinding freePitch;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetOnlineCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: index 0 plus the nine ids, so slot 9 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MeetOnlineCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, so no child changes reach onFieldChange.
        super(bindingComponent, root, 0);
        // Each cast must match the view class in meet_online_card, or construction throws
        // ClassCastException.
        this.divider = (android.view.View) bindings[1];
        this.evriNor = (android.view.View) bindings[2];
        this.freeBadge = (android.widget.ImageView) bindings[3];
        this.profileAvatar = (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar) bindings[4];
        this.profileCard = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.profileName = (android.widget.TextView) bindings[6];
        this.relationshipCta = (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[7];
        this.widgetQuickInfo = (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetQuickInfo) bindings[8];
        // Casts slot 9 to View and binds it, reusing any MeetOnlineFreePitchBinding already tagged
        // on that view or building one that maps pitch_title and pitch_link inside it.
        this.freePitch = MeetOnlineFreePitchBinding.bind((View) bindings[9]);
        // Puts this binding's record on the card root; the included root keeps its own.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @NonNull
    public static MeetOnlineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetOnlineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent supplies layout params, while attachToRoot false makes the call return the
        // card root.
        View view = inflater.inflate(R.layout.meet_online_card, root, false);
        // Adds the view only when asked and when a parent exists.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A null component passes; another type throws ClassCastException.
        return new MeetOnlineCardBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MeetOnlineCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetOnlineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MeetOnlineCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetOnlineCardBinding bind(@NonNull View view, @Nullable Object component) {
        // A view already tagged with a MeetOnlineCardBinding gets that same instance back,
        // including its nested freePitch.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MeetOnlineCardBinding) {
            return (MeetOnlineCardBinding) existing;
        }
        return new MeetOnlineCardBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the two writers of mDirtyFlags share.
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
        // Requests executeBindings after releasing the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only; the nested binding's flag is separate and unchanged here.
            mDirtyFlags = 0;
        }
    }
}
