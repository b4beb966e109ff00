/*
 * Declares the cancelled card's message text, delete button and five bindable values, with setters
 * left abstract. CancelledCtaBindingImpl implements each setter: it stores the value, sets a dirty
 * bit and schedules a rebind. Only the message and showDeleteCta values reach the views. inflate
 * always wraps the new view in a fresh Impl, while bind first returns any binding already stored
 * on the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The relationship scene of a cancelled request: the message, and the delete button when the caller
 * asks for it.
 */
public abstract class CancelledCtaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.Button btnDelete;

  @Bindable
  protected String mMessage;

  /**
   * Stored and returned by getCtaInfo; the Impl's executeBindings reads only mMessage and
   * mShowDeleteCta, so setting this changes nothing on screen.
   */
  @Bindable
  protected relationship.state.RelationshipState2 mCtaInfo;

  /**
   * Boolean rather than boolean so it can stay null; the Impl unboxes null as false, which hides
   * the delete button.
   */
  @Bindable
  protected Boolean mShowDeleteCta;

  @Bindable
  protected Boolean mIsSuper;

  @Bindable
  protected relationship.state.RelationshipState2 mViewState;

  /**
   * The two views come from the Impl's id lookup, slots 1 and 2. The Impl passes 0 as the field
   * count because it observes no fields.
   */
  protected CancelledCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMessage,
      android.widget.Button btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.btnDelete = btnDelete;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setCtaInfo(@Nullable relationship.state.RelationshipState2 ctaInfo);

  @Nullable
  public relationship.state.RelationshipState2 getCtaInfo() {
    return mCtaInfo;
  }

  public abstract void setShowDeleteCta(@Nullable Boolean showDeleteCta);

  @Nullable
  public Boolean getShowDeleteCta() {
    return mShowDeleteCta;
  }

  public abstract void setIsSuper(@Nullable Boolean isSuper);

  @Nullable
  public Boolean getIsSuper() {
    return mIsSuper;
  }

  public abstract void setViewState(@Nullable relationship.state.RelationshipState2 viewState);

  @Nullable
  public relationship.state.RelationshipState2 getViewState() {
    return mViewState;
  }

  /**
   * R.layout.cancelled_cta is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static CancelledCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.cancelled_cta, root, attachToRoot);
    // With attachToRoot the inflater returns root itself rather than the new view, so the card is
    // taken as root's last child.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new CancelledCtaBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static CancelledCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelledCtaBinding bind(@NonNull View view) {
    // Reusing the stored binding keeps one binding per view tree; a new Impl is built only when
    // the view carries none.
    CancelledCtaBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new CancelledCtaBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
