/*
 * Holds the title text, refine button and dot image of a refine row, looked up once when the
 * holder is created. Binding code can then use the public fields without repeated view lookups.
 */
package app.refine.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yadavshaadi.android.R;

/**
 * Custom view holder to retrieve the refine views
 */
public class RefineViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageButton refineButton;
    public ImageView dotView;

    public RefineViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks an id, so each field is null in
        // that case and the casts assume the matching view types.
        titleView = (TextView) itemView.findViewById(R.id.layoutRefine_txtTitle);
        refineButton = (ImageButton) itemView.findViewById(R.id.layouRefine_imgbtn_refine);
        dotView = (ImageView) itemView.findViewById(R.id.layouRefine_imgDot);
    }
}
