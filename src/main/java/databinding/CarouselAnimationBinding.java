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
 * Binding for the layout R.layout.carousel_animation (the carousel card of a member who contacted the viewer,
 * app/relationship/animatedview/AnimatedCarouselViewFactory): its decline button, the animation that
 * replaces it, and the images the animated image takes over from.
 */
public class CarouselAnimationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView animatedImage;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.Button declineButton;
    @NonNull
    public final android.widget.ImageView primaryImage;
    @NonNull
    public final android.widget.ImageView secondaryImage;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animated_image, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.decline_button, 3);
        sViewsWithIds.put(R.id.primary_image, 4);
        sViewsWithIds.put(R.id.secondary_image, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public CarouselAnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CarouselAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.animatedImage = (android.widget.ImageView) bindings[1];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.declineButton = (android.widget.Button) bindings[3];
        this.primaryImage = (android.widget.ImageView) bindings[4];
        this.secondaryImage = (android.widget.ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    // R.layout.carousel_animation is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static CarouselAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.carousel_animation, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CarouselAnimationBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static CarouselAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselAnimationBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof CarouselAnimationBinding) {
            return (CarouselAnimationBinding) existing;
        }
        return new CarouselAnimationBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
