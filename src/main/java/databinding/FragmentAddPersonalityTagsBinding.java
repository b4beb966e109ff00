/*
 * Holds a cancel view, a RecyclerView and a progress submit button for the personality tags
 * screen, plus two primitive variables: a selected count and a submit-enabled flag. Each variable
 * has only an abstract setter here, and as primitives they have no null state. Callers get
 * instances through the static inflate and bind methods tied to
 * R.layout.fragment_add_personality_tags.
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
 * The views of R.layout.fragment_add_personality_tags that the code uses. The app's mapper builds FragmentAddDravoTroBinding for that layout.
 */
public abstract class FragmentAddPersonalityTagsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cancelButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.zalvara.android.ui.progressbutton.ProgressStateButton submitButton;

  /** How many hobbies are picked: the submit button shows it. */
  protected int mSelectedCount;

  /** Whether the submit button takes clicks. */
  protected boolean mSubmitEnabled;

  /**
   * The three views arrive in field order from the subclass and are each stored once in a final
   * field.
   */
  protected FragmentAddPersonalityTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancelButton,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.zalvara.android.ui.progressbutton.ProgressStateButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recycler = recycler;
    this.submitButton = submitButton;
  }

  /**
   * Takes a plain int, so there is no null case; no range is checked here, so a negative count
   * reaches the implementation as is.
   */
  public abstract void setSelectedCount(int selectedCount);

  /**
   * Until an implementation stores a value, mSubmitEnabled holds false, the Java default for a
   * boolean field.
   */
  public abstract void setSubmitEnabled(boolean submitEnabled);

  @NonNull
  public static FragmentAddPersonalityTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPersonalityTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPersonalityTagsBinding>inflateInternal(inflater, R.layout.fragment_add_personality_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPersonalityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPersonalityTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPersonalityTagsBinding>inflateInternal(inflater, R.layout.fragment_add_personality_tags, null, false, component);
  }

  public static FragmentAddPersonalityTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPersonalityTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a
    // FragmentAddPersonalityTagsBinding.
    return (FragmentAddPersonalityTagsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_personality_tags);
  }

}
