/*
 * Binds one link row by hand: the constructor finds the text view, and each setter stores its
 * value and rebinds at once, so the row always shows the latest link and callback. The address
 * prefers the link's getLink() value and falls back to getUrl().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.Link;
import com.yadavshaadi.android.R;

import app.profile.tracking.ClickCallback;

/**
 * One horoscope link row (layout astro_link_item): shows the link and hands its address to the
 * click callback when tapped.
 */
public class AstroLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Nullable
  private Link mLink;

  @Nullable
  private ClickCallback mClickCallback;

  /**
   * Stays true until the first setter runs, because the constructor does not bind.
   */
  private boolean dirty = true;

  protected AstroLinkItemBinding(@NonNull View root) {
    super(null, root, 0);
    this.text = root.findViewById(R.id.text);
  }

  @NonNull
  public static AstroLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.astro_link_item, root, attachToRoot);
    if (attachToRoot && root != null) {
      // With attachToRoot and a parent, LayoutInflater returns the parent, so the new row is taken
      // as its last child.
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new AstroLinkItemBinding(view);
  }

  public void setLink(@Nullable Link link) {
    this.mLink = link;
    invalidateAll();
  }

  @Nullable
  public Link getLink() {
    return mLink;
  }

  public void setClickCallback(@Nullable ClickCallback clickCallback) {
    this.mClickCallback = clickCallback;
    invalidateAll();
  }

  @Nullable
  public ClickCallback getClickCallback() {
    return mClickCallback;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    // Runs executeBindings right away on the caller's thread instead of scheduling a rebind.
    executeBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    final Link link = mLink;
    final ClickCallback callback = mClickCallback;
    // Example: a link whose getLink() is null but getUrl() is set shows the URL, and a null link
    // shows no text.
    final String address = link == null ? null : (link.getLink() != null ? link.getLink() : link.getUrl());
    text.setText(address);
    // The lambda captures this pass's address. With no callback or no address, any earlier
    // listener is removed.
    text.setOnClickListener(callback == null || address == null ? null : v -> callback.onSelected(address));
  }
}
