/*
 * Binds the premium confirmation layout. Its views include accept, decline and send buttons, a
 * Lottie animation view, a ConnectEditDraftView, a success image and text, and an included profile
 * picture stack with its own binding. The static block registers the include at slot 5 and maps
 * the other ids to slots 1 to 4 and 6 to 8. mapBindings therefore fills a nine-slot array in which
 * slot 5 holds a LayoutProfilePicStackBinding rather than a View. The constructor casts those
 * slots into the fields and tags the root; with no variables, invalidateAll sets bit 0x1 and a
 * pass clears it.
 */
package databinding;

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
 * Binding for the layout R.layout.premium_confirmation.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PremiumConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button acceptButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final com.zalvara.android.feature.relationship.connect.ConnectEditDraftView connectEditDraft;
    @NonNull
    public final android.widget.Button declineButton;
    @NonNull
    public final app.databinding.LayoutProfilePicStackBinding profilePicContainer;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final android.widget.ImageView successImage;
    @NonNull
    public final android.widget.TextView successText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 is the number of binding slots, the same count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Registers one include of layout_profile_pic_stack under the view at slot 0, the root,
        // and sends its binding into slot 5.
        sIncludes.setIncludes(0,
            new String[] {"layout_profile_pic_stack"},
            new int[] {5},
            new int[] {R.layout.layout_profile_pic_stack});
        // Slot 5 is left out of this table because the include claims it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_button, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.connect_edit_draft, 3);
        sViewsWithIds.put(R.id.decline_button, 4);
        // send_button resumes at 6, right after the include's slot.
        sViewsWithIds.put(R.id.send_button, 6);
        sViewsWithIds.put(R.id.success_image, 7);
        sViewsWithIds.put(R.id.success_text, 8);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PremiumConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven mapped views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PremiumConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the included binding is held as a plain field.
        super(bindingComponent, root, 0);
        this.acceptButton = (android.widget.Button) bindings[1];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.connectEditDraft = (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[3];
        this.declineButton = (android.widget.Button) bindings[4];
        // Because of the include registered above, this slot holds a binding object rather than a
        // View, and the stack's views are reached through this field.
        this.profilePicContainer = (app.databinding.LayoutProfilePicStackBinding) bindings[5];
        this.sendButton = (android.widget.Button) bindings[6];
        this.successImage = (android.widget.ImageView) bindings[7];
        this.successText = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // The root tag lets bind return this instance later.
        setRootTag(root);
        // Moves the mask from -1 to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's own mask is non-zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the whole mask, as no variables are declared.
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
        synchronized(this) {
            // The pass clears the mask and touches neither the included binding nor any view.
            mDirtyFlags = 0;
        }
    }

    // R.layout.premium_confirmation is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PremiumConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the returned view the layout root, which the binding and its
        // include mapping expect.
        View view = inflater.inflate(R.layout.premium_confirmation, root, false);
        // The parent gets the view only when it is non-null and attachment was asked for.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // null passes this cast, but an object of another type throws ClassCastException.
        return new PremiumConfirmationBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PremiumConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumConfirmationBinding bind(@NonNull View view) {
        // An existing binding of this type on the view is reused as is.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PremiumConfirmationBinding) {
            return (PremiumConfirmationBinding) existing;
        }
        // Otherwise a fresh binding is built and its constructor replaces the view's tag.
        return new PremiumConfirmationBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
