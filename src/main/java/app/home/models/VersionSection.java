/*
 * Supplies the version row's layout and a holder that looks up its single text view once, for the
 * VersionModel to fill on bind.
 */
package app.home.models;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.yadavshaadi.android.R;

/** The last block of My Zalvara: the app's version line. */
public abstract class VersionSection extends EpoxyModelWithHolder<VersionSection.VersionHolder> {

    @Override
    protected VersionHolder createNewHolder(ViewParent parent) {
        return new VersionHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.my_zalvara_version;
    }

    public static class VersionHolder extends EpoxyHolder {
        TextView versionText;

        @Override
        protected void bindView(View itemView) {
            // The view is looked up once per holder, and later binds only set its text.
            versionText = itemView.findViewById(R.id.my_zalvara_version_text);
        }
    }
}
