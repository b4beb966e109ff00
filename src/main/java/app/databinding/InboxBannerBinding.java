/*
 * Wraps an inflated inbox_banner view and gives callers fifteen of its id views as typed fields.
 * The LayoutInflater overloads inflate the layout and run the public constructor. The public
 * constructor has mapBindings fill an array from the id table, and the private constructor copies
 * each slot into its field, clears and then resets the root tag, and schedules a rebind. bind
 * checks the view's tag for an existing binding of this class before building one. mDirtyFlags,
 * under the object's lock, is set by invalidateAll and cleared by executeBindings; no view
 * contents are written by this class.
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
 * Binding for layout inbox_banner: the views with ids that the callers use.
 */
public class InboxBannerBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 15 in the order listed; the private constructor reads the
        // same numbers, so an id added here needs a matching field, cast and larger array size.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.banner_body, 2);
        sViewsWithIds.put(R.id.banner_description, 3);
        sViewsWithIds.put(R.id.banner_footer, 4);
        sViewsWithIds.put(R.id.banner_header, 5);
        sViewsWithIds.put(R.id.banner_image, 6);
        sViewsWithIds.put(R.id.banner_slide_container, 7);
        sViewsWithIds.put(R.id.banner_subtitle, 8);
        sViewsWithIds.put(R.id.banner_title, 9);
        sViewsWithIds.put(R.id.card_banner_personalized_img_avatar, 10);
        sViewsWithIds.put(R.id.discount, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.next_step, 13);
        sViewsWithIds.put(R.id.number, 14);
        sViewsWithIds.put(R.id.upgrade_button, 15);
    }

    @NonNull
    public final android.widget.ImageView banner;
    @NonNull
    public final android.view.View bannerBody;
    @NonNull
    public final android.widget.TextView bannerDescription;
    @NonNull
    public final android.view.View bannerFooter;
    @NonNull
    public final android.widget.TextView bannerHeader;
    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.widget.FrameLayout bannerSlideContainer;
    @NonNull
    public final android.widget.TextView bannerSubtitle;
    @NonNull
    public final android.widget.TextView bannerTitle;
    @NonNull
    public final android.widget.ImageView cardBannerPersonalizedImgAvatar;
    @NonNull
    public final android.widget.TextView discount;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView nextStep;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.Button upgradeButton;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the highest index, 15 for upgrade_button; slot 0 is not read by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private InboxBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view whose type differs from its field's type fails its cast and the binding is not
        // built.
        this.banner = (android.widget.ImageView) bindings[1];
        // bannerBody and, two lines below, bannerFooter are typed only as View, so the layout may
        // use any view class for them without failing the cast.
        this.bannerBody = (android.view.View) bindings[2];
        this.bannerDescription = (android.widget.TextView) bindings[3];
        this.bannerFooter = (android.view.View) bindings[4];
        this.bannerHeader = (android.widget.TextView) bindings[5];
        this.bannerImage = (android.widget.ImageView) bindings[6];
        // bannerSlideContainer must be a FrameLayout in the layout for this cast to succeed.
        this.bannerSlideContainer = (android.widget.FrameLayout) bindings[7];
        this.bannerSubtitle = (android.widget.TextView) bindings[8];
        this.bannerTitle = (android.widget.TextView) bindings[9];
        this.cardBannerPersonalizedImgAvatar = (android.widget.ImageView) bindings[10];
        this.discount = (android.widget.TextView) bindings[11];
        this.name = (android.widget.TextView) bindings[12];
        this.nextStep = (android.widget.TextView) bindings[13];
        this.number = (android.widget.TextView) bindings[14];
        // upgradeButton must be a Button, the only Button among these fields.
        this.upgradeButton = (android.widget.Button) bindings[15];
        // Clears the root's tag before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) returns this object when bind runs later.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so executeBindings runs once and clears it.
        invalidateAll();
    }

    @NonNull
    public static InboxBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attach false and adds the view itself, so the banner view, not the parent,
        // is bound and returned; root still supplies layout params.
        View view = inflater.inflate(R.layout.inbox_banner, root, false);
        // With a null root the banner stays detached whatever attachToRoot says.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new InboxBannerBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static InboxBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflater builds no layout params from one and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InboxBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on the view by setRootTag, so repeated binds of one
        // view share a single object and its field references.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof InboxBannerBinding) {
            return (InboxBannerBinding) existing;
        }
        return new InboxBannerBinding((DataBindingComponent) component, view);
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
                // Non-zero from construction until the first executeBindings, and again after
                // every invalidateAll.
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
        // Runs outside the lock; requestRebind schedules executeBindings instead of calling it
        // here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 local fields were passed to super), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag: the banner's texts and images are set by callers through the
            // fields.
            mDirtyFlags = 0;
        }
    }
}
