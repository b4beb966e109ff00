/*
 * Shows the employment-details card in the complete-profile carousel for list items that are
 * NoEmploymentDetailsCardData. onBindViewHolder stores the current list and gives the card data to
 * the view holder. The holder enables the save button from cardData.isValid() whenever either text
 * field changes. Taps on the fields or the card send an action to the CardActionListener with the
 * item at the holder's adapter position; a save tap calls subscribe(). onSuccessDelayed reports
 * that item as dismissed.
 */
package app.employment.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData;

import java.util.List;

import app.completeprofile.carousel.CarouselAdapter;
import app.completeprofile.carousel.CompleteProfileDelegate;
import app.databinding.ProfileWithoutEmploymentBinding;
import app.storage.api.CompleteProfileRepository;
import app.storage.api.KeyValueStore;

public class EmploymentCardAdapter extends CompleteProfileDelegate<List<KeyValueStore>> {
    private final CarouselAdapter.CardActionListener listener;
    /**
     * Last list passed to onBindViewHolder, shared by every holder. It is null until the first
     * bind, and holder callbacks index it by adapter position.
     */
    private List<KeyValueStore> items;
    private final CompleteProfileRepository cardSource;

    public class EmploymentCardViewHolder extends CompleteProfileDelegate.BaseCarouselViewHolder<KeyValueStore> implements View.OnClickListener {
        /**
         * Set by bindCardData; the text watcher reads it, so the holder must be bound before any
         * text change reaches the watcher.
         */
        private NoEmploymentDetailsCardData cardData;
        ProfileWithoutEmploymentBinding binding;
        TextWatcher textWatcher;

        public EmploymentCardViewHolder(ProfileWithoutEmploymentBinding binding2) {
            super(binding2.getRoot());

            this.binding = binding2;

            // One watcher is shared by both edit texts. After either field changes, the save
            // button is enabled exactly when cardData reports valid; the Editable argument itself
            // is never read.
            this.textWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    boolean valid = cardData.isValid();
                    binding.saveButton.setEnabled(valid);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            };
            binding2.companyEditText.addTextChangedListener(this.textWatcher);
            binding2.designationEditText.addTextChangedListener(this.textWatcher);
            // Every clickable part, including the save button, routes to onClick below, which
            // tells the views apart by id.
            binding2.companyEditText.setOnClickListener(this);
            binding2.designationEditText.setOnClickListener(this);
            binding2.companyLayout.setOnClickListener(this);
            binding2.designationLayout.setOnClickListener(this);
            binding2.saveButton.setOnClickListener(this);
            binding2.cardContainer.setOnClickListener(this);
            binding2.loadingContainer.setOnClickListener(this);
        }

        @Override
        public CompleteProfileRepository getRepository() {
            return cardSource;
        }

        @Override
        public void onSuccessDelayed() {
            // Reports a dismissal for the item at the current adapter position, with an empty
            // string as the third argument. The position must still be valid in the shared items
            // list when this fires.
            listener.onCardDismissed(getAdapterPosition(), items.get(getAdapterPosition()), "");
        }

        @Override
        public KeyValueStore getItem() {
            // Reads from the list stored at the last bind, not from a copy held by the holder.
            return items.get(getAdapterPosition());
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // designationLayout, designationEditText and loadingContainer report "working_with".
            // companyLayout, companyEditText and cardContainer report "industry_occupation".
            // The only other view given this listener is saveButton, which calls subscribe().
            if (view.getId() == this.binding.designationLayout.getId() || view.getId() == this.binding.designationEditText.getId() || view.getId() == this.binding.loadingContainer.getId()) {
                listener.onCardAction(getAdapterPosition(), items.get(getAdapterPosition()), "working_with");
            } else if (view.getId() == this.binding.companyLayout.getId() || view.getId() == this.binding.companyEditText.getId() || view.getId() == this.binding.cardContainer.getId()) {
                listener.onCardAction(getAdapterPosition(), items.get(getAdapterPosition()), "industry_occupation");
            } else {
                // Every id not matched above falls through here; of the views registered in the
                // constructor, only saveButton does.
                subscribe();
            }
        }

        @Override
        public ProgressBar getProgressBar() {
            return this.binding.progressBar;
        }

        @Override
        public View getLoadingView() {
            // The base class gets the bottom divider as its loading view and iconFour as its
            // success image.
            return this.binding.dividerBottom;
        }

        @Override
        public Button getSubmitButton() {
            return this.binding.saveButton;
        }

        @Override
        public ImageView getSuccessImage() {
            return this.binding.iconFour;
        }

        public void bindCardData(NoEmploymentDetailsCardData cardData2) {
            this.cardData = cardData2;
            binding.setData(cardData2);
        }
    }


    public EmploymentCardAdapter(CarouselAdapter.CardActionListener cardActionListener, CompleteProfileRepository cardSource) {
        this.listener = cardActionListener;
        this.cardSource = cardSource;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated without attaching to the parent, because RecyclerView attaches holder views
        // itself.
        return new EmploymentCardViewHolder(ProfileWithoutEmploymentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected boolean isForViewType(List<KeyValueStore> list, int i) {
        // Claims a position only when its item is NoEmploymentDetailsCardData, which is what lets
        // onBindViewHolder cast without checking.
        return list.get(i) instanceof NoEmploymentDetailsCardData;
    }

    @Override
    protected void onBindViewHolder(List<KeyValueStore> list, int i, RecyclerView.ViewHolder viewHolder, List<Object> list2) {
        // The cast happens before the holder type check and relies on isForViewType having routed
        // this position here.
        NoEmploymentDetailsCardData cardData2 = (NoEmploymentDetailsCardData) list.get(i);
        // Replaces the shared list on every bind so holder callbacks index into the latest items.
        this.items = list;
        if (viewHolder instanceof EmploymentCardViewHolder) {
            ((EmploymentCardViewHolder) viewHolder).bindCardData(cardData2);
        }
    }

}
