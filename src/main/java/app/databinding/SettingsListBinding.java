/*
 * Holds the views of a settings screen: a toolbar, title, subtitle and footer texts, a switch, a
 * progress bar, a divider, and a RecyclerView for the rows. It has no inflate method and no
 * variables, so a subclass creates it and callers work with the fields. For example, recyclerList
 * needs an adapter and a layout manager attached before it can show any rows.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsListBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerList;
    public final ProgressBar progressBar;
    public final SwitchMaterial toggle;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    protected SettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, RecyclerView recyclerList, ProgressBar progressBar, SwitchMaterial toggle,
            Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerList = recyclerList;
        this.progressBar = progressBar;
        this.toggle = toggle;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
