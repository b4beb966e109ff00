/*
 * Shows collection centres with single-choice radio buttons and remembers the chosen one. A tap on
 * the address or the radio records the row's adapter position and the matching centre, then
 * rebinds every row so only that row is checked and only that centre's selected flag is true.
 * getSelectedCollectionCentre returns null until a row is tapped. With exactly one centre, each
 * created holder clicks its own radio after 200 ms, so the lone centre ends up selected without
 * user input.
 */
package com.zalvara.android.feature.payment.pp2_modes;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CollectionCentre;
import com.yadavshaadi.android.R;

import java.util.List;

public class SoaCenterDetailsAdapter extends RecyclerView.Adapter<SoaCenterDetailsAdapter.ViewHolder> {

    private final List<CollectionCentre> offersList;
    private final Context context;
    CollectionCentre collectionCentreData;
    /**
     * -1 means nothing is selected; no position matches it, so every radio binds unchecked.
     */
    private int lastSelectedPosition = -1;


    public SoaCenterDetailsAdapter(List<CollectionCentre> offersList, Context context) {
        this.offersList = offersList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return this.offersList.size();
    }

    public CollectionCentre getSelectedCollectionCentre() {
        return collectionCentreData;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        CollectionCentre collectionCentre = offersList.get(position);
        TextView tvAddress = viewHolder.tvAddress;
        // The three address parts are joined with no separator, so "12 Main St" and "Pune" show as
        // "12 Main StPune".
        tvAddress.setText(collectionCentre.getAddress1()+collectionCentre.getAddress2()+collectionCentre.getAddress3());
        viewHolder.collectionCentre = collectionCentre;

        TextView tvCPntactNUmber = viewHolder.tvCPntactNUmber;
        // Empty text is set explicitly so a recycled row does not keep the previous centre's
        // number.
        if(!TextUtils.isEmpty(collectionCentre.getNo())){
            tvCPntactNUmber.setText(collectionCentre.getNo());
        } else {
            tvCPntactNUmber.setText("");
        }

        TextView tvContactPerson=viewHolder.tvContactPerson;
        tvContactPerson.setText(collectionCentre.getContactPerson());

        RadioButton rbCenter=viewHolder.rbCenter;
        // The checked state and the model's selected flag are both derived from
        // lastSelectedPosition on every bind, so the rebind after a tap unchecks the old row.
        rbCenter.setChecked(lastSelectedPosition == position);
        viewHolder.collectionCentre.setSelected(lastSelectedPosition==position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.zalvara_centerlist_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);

        // Preselect the centre when it is the only one available
        if(offersList.size()==1){
            // The posted click runs the radio's own listener, which sets lastSelectedPosition from
            // getAdapterPosition and stores the centre.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewHolder.rbCenter.performClick();
                }
            }, 200);
        }

        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CollectionCentre collectionCentre;
        public TextView tvCPntactNUmber;
        public RadioButton rbCenter;
        public TextView tvAddress;
        public TextView tvContactPerson;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvCPntactNUmber = (TextView) itemView.findViewById(R.id.tv_contactnumber);
            tvContactPerson = (TextView) itemView.findViewById(R.id.tv_contactperson);
            rbCenter = (RadioButton) itemView.findViewById(R.id.rb_center);

            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks this row's radio at once, then does the same as the radio's listener.
                    ViewHolder.this.rbCenter.setChecked(true);
                    // The position is read at click time rather than bind time.
                    lastSelectedPosition=getAdapterPosition();
                    notifyDataSetChanged();
                    collectionCentreData = offersList.get(lastSelectedPosition);
                }
            });

            rbCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lastSelectedPosition=getAdapterPosition();
                    notifyDataSetChanged();
                    collectionCentreData = offersList.get(lastSelectedPosition);
                }
            });

        }

    }
}
