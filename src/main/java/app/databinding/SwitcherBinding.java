/*
 * Holds a TextSwitcher and its two child TextViews, so code can set the text of either child or
 * switch between them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitcherBinding extends ViewDataBinding {

    @NonNull
    public final TextSwitcher textSwitcher;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * No inflate method is declared, so a subclass supplies the views through this protected
     * constructor.
     */
    protected SwitcherBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextSwitcher textSwitcher, @NonNull TextView firstText, @NonNull TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.textSwitcher = textSwitcher;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
