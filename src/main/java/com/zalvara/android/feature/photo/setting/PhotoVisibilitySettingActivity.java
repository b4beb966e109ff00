/*
 * Shows a small window where the user picks one photo-visibility option from a radio-button list
 * and saves it. onCreate builds the views and a PhotoVisibilityPresenter that receives this
 * activity as its view, then starts it and asks it to load items. The view callbacks swap in a new
 * list adapter, show or hide a progress dialog, and end the activity with RESULT_OK or -10. The
 * adapter holds the chosen row, and the OK button and the more row read it and pass it to the
 * presenter.
 */
package com.zalvara.android.feature.photo.setting;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.DialogUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.yadavshaadi.android.R;

import java.util.List;

import retrofit2.Response;

import com.zalvara.android.feature.base.BasePresenter;
import photovisibility.PhotoVisibilityPresenter;
import photovisibility.PhotoVisibilityView;

public class PhotoVisibilitySettingActivity extends AppCompatActivity implements PhotoVisibilityView {

    ViewGroup groupMore;
    Button okButton;
    Button cancelButton;
    RecyclerView recyclerView;

    /**
     * Set in onCreate and replaceable through setPresenter; the click handlers use it, and
     * onDestroy releases it.
     */
    private PhotoVisibilityPresenter presenter;
    /**
     * Null until the first showItems or updateItems call, so both click handlers check it before
     * reading the selection.
     */
    private PhotoVisibilityAdapter adapter;

    private ProgressDialog progressDialog;
    private ViewGroup parentContainer;

    /**
     * Must run before any view callback, because showItems and updateItems write to recyclerView
     * and groupMore, which are set up here.
     */
    private void initViews() {
        groupMore = findViewById(R.id.actPhotoVisibility_groupMore);
        groupMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    // Passes the adapter's current index, which is -1 when no row has been picked.
                    presenter.onMoreClicked(adapter.getSelectedPosition());
                }
            }
        });

        okButton = findViewById(R.id.actPhotoVisibility_btnOK);
        cancelButton = findViewById(R.id.actPhotoVisibility_btnCancel);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while no row is picked, because getSelectedItem returns null for
                // index -1; the request header is built from the stored preferences at click time.
                if (adapter != null && adapter.getSelectedItem() != null) {
                    presenter.onSaveClicked(adapter.getSelectedItem(), BaseAPI.getHeader(PreferenceUtil.getInstance(PhotoVisibilitySettingActivity.this)));
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.actPhotoVisibility_recyclerView);
        // Sets a vertical list; the adapter arrives later through showItems or updateItems.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showItems(List<GenericLookup<String>> items, int selectedPosition) {
        // A fresh adapter replaces any earlier one, so a pick held in the old adapter is dropped
        // in favour of selectedPosition.
        adapter = new PhotoVisibilityAdapter(items, selectedPosition);
        recyclerView.setAdapter(adapter);
        // Only this callback hides the more row; updateItems leaves its visibility unchanged.
        groupMore.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void updateItems(List<GenericLookup<String>> items, int selectedPosition) {
        adapter = new PhotoVisibilityAdapter(items, selectedPosition);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onError(Response response) {
        Intent intent = new Intent();
        // The error body extracted from the failed response goes back to the caller under the
        // "data" key.
        intent.putExtra("data", ZalvaraUtils.getErrorResponseData(response));
        finishWithResult(false, intent);
    }

    /**
     * Uses the same result codes as closeWithResult, but also passes an Intent of extra data to
     * the caller.
     */
    public void finishWithResult(boolean isSuccess, Intent data) {
        if (isSuccess) {
            setResult(RESULT_OK, data);
        } else {
            // custom result code signalling failure to the caller
            setResult(-10, data);
        }
        finish();
    }

    @Override
    public void showProgress() {
        // The content stays hidden while the dialog is showing.
        parentContainer.setVisibility(View.INVISIBLE);
        progressDialog.show();
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // The cast throws ClassCastException for any BasePresenter that is not a
        // PhotoVisibilityPresenter.
        this.presenter = (PhotoVisibilityPresenter) presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_visibility_setting);

        // Both are looked up before the presenter starts, so showProgress finds them set.
        parentContainer = findViewById(R.id.actPhotoVisibility_parentContainer);
        progressDialog = DialogUtils.INSTANCE.createProgressDialog(this, "Updating...");

        presenter = new PhotoVisibilityPresenter(this);
        // A touch outside the window finishes the activity, as the cancel button does.
        setFinishOnTouchOutside(true);
        initViews();
        presenter.start();
        presenter.loadItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void closeWithResult(boolean isSuccess) {
        if (isSuccess) {
            setResult(RESULT_OK);
        } else {
            setResult(-10);
        }
        finish();
    }

    /**
     * Keeps the chosen index in selectedPosition, with -1 meaning none; each row's checked state
     * comes only from that index.
     */
    class PhotoVisibilityAdapter extends RecyclerView.Adapter<PhotoVisibilityViewHolder> {

        List<GenericLookup<String>> items;
        /**
         * Holds the index that was selected before the latest click, so that row can be redrawn
         * unchecked.
         */
        int lastCheckedPosition = -1;
        int selectedPosition;

        public PhotoVisibilityAdapter(List<GenericLookup<String>> items, int selectedPosition) {
            this.selectedPosition = selectedPosition;
            this.items = items;
        }

        public GenericLookup<String> getSelectedItem() {
            // items.get throws if the index given to the constructor lies outside the list.
            return selectedPosition == -1 ? null : items.get(selectedPosition);
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(PhotoVisibilityViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The listener is set again on every bind, so it captures the position from the latest
            // bind.
            holder.radioButton.setText(items.get(position).getDisplay_value());
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // move the selection and refresh both the old and the new row
                    lastCheckedPosition = selectedPosition;
                    selectedPosition = position;
                    // Example: moving from row 2 to row 0 sets lastCheckedPosition to 2 and
                    // selectedPosition to 0, so rows 2 and 0 are rebound, unchecking 2 and
                    // checking 0.
                    notifyItemChanged(lastCheckedPosition);
                    notifyItemChanged(selectedPosition);
                }
            });
            // Each bind sets the checked state from selectedPosition, so a recycled row never
            // keeps a check left from another position.
            holder.radioButton.setChecked(selectedPosition == position);
        }

        @Override
        public PhotoVisibilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout params but not attached; RecyclerView
            // attaches it itself.
            View view = LayoutInflater.from(PhotoVisibilitySettingActivity.this).inflate(R.layout.item_photo_privacy, parent, false);
            return new PhotoVisibilityViewHolder(view);
        }

    }

    class PhotoVisibilityViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        public PhotoVisibilityViewHolder(View itemView) {
            super(itemView);
            // Finds the row's only control in the item layout; binding sets its text and checked
            // state.
            radioButton = itemView.findViewById(R.id.itemGarveVel_radioButton);
        }
    }

}
