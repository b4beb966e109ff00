package app.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_zalvara_button, which ZalvaraButton inflates into itself: the inner
 * button and the progress bar shown in its place while loading.
 */
public final class BaseSelectionViewModel implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  private BaseSelectionViewModel(@NonNull ViewGroup rootView, @NonNull Button button, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the button's views into [parent] (the layout's root is a merge). */
  @NonNull
  public static BaseSelectionViewModel inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.layout_zalvara_button, parent);
    return new BaseSelectionViewModel(parent, parent.findViewById(R.id.button), parent.findViewById(R.id.progress_bar));
  }
}
