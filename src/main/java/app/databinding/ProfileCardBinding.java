/*
 * Holds the views of a profile card: a close button, a header, footer and content layout, the card
 * itself, an avatar with three status icons, and name, age and city texts. It has no variables and
 * no inflate helper, and the constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding
{
    public final ImageButton closeButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final CardView card;
    public final ConstraintLayout contentLayout;
    public final ImageView avatarImage;
    public final ImageView verifiedIcon;
    public final ImageView premiumIcon;
    public final ImageView onlineIcon;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView cityText;
    
    /**
     * Three ConstraintLayout parameters, four ImageView parameters and three TextView parameters
     * share their types. A caller that swaps two of them still compiles but binds the wrong view
     * to each field, so the argument order must stay in step with the caller.
     */
    protected ProfileCardBinding(final Object obj, final View view, final int n, final ImageButton closeButton, final ConstraintLayout headerLayout, final ConstraintLayout footerLayout, final CardView card, final ConstraintLayout contentLayout, final ImageView avatarImage, final ImageView verifiedIcon, final ImageView premiumIcon, final ImageView onlineIcon, final TextView nameText, final TextView ageText, final TextView cityText) {
        super(obj, view, n);
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.card = card;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.verifiedIcon = verifiedIcon;
        this.premiumIcon = premiumIcon;
        this.onlineIcon = onlineIcon;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
    }
}
