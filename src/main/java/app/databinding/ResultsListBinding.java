/*
 * Keeps a frame container, a progress bar, a RecyclerView and an empty-state text as final fields.
 * Nothing here switches between them; callers set each view's visibility themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultsListBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  protected ResultsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar, RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
