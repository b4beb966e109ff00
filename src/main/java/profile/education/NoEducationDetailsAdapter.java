/*
 * Shows a complete-profile carousel card that asks for a college name when the list entry is a
 * NoEducationDetailsCardData. The delegate inflates the data-binding layout and binds the card
 * data. It also stores the latest list from onBindViewHolder in a field that the view holder reads
 * by adapter position. Tapping the college input, label or container reports a "colleges" card
 * action to the listener. The submit button calls subscribe() from the base view holder, and a
 * delayed success then reports the card as dismissed.
 */
package profile.education;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.complete_your_profile.model.NoEducationDetailsCardData;

import java.util.List;

import app.completeprofile.carousel.CarouselAdapter;
import app.completeprofile.carousel.CompleteProfileDelegate;
import app.databinding.NoEducationDetailsBinding;
import app.storage.api.CompleteProfileRepository;
import app.storage.api.KeyValueStore;

public class NoEducationDetailsAdapter extends CompleteProfileDelegate<List<KeyValueStore>> {


    private final CompleteProfileRepository cardConfig;
    private final CarouselAdapter.CardActionListener listener;
    /**
     * This field is set only in onBindViewHolder and is shared by every holder of this delegate.
     * getItem, onSuccessDelayed and onClick throw if they run before any bind has happened.
     */
    private List<KeyValueStore> items;

    public NoEducationDetailsAdapter(CarouselAdapter.CardActionListener cardActionListener, CompleteProfileRepository cardConfig) {
        this.listener = cardActionListener;
        this.cardConfig = cardConfig;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        NoEducationDetailsBinding binding = NoEducationDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new NoEducationViewHolder(binding);
    }

    @Override
    protected boolean isForViewType(List<KeyValueStore> items, int position) {
        return items.get(position) instanceof NoEducationDetailsCardData;
    }

    @Override
    protected void onBindViewHolder(List<KeyValueStore> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast runs before the holder check and relies on isForViewType having accepted this
        // position.
        NoEducationDetailsCardData data = (NoEducationDetailsCardData) items.get(position);
        if (holder instanceof NoEducationViewHolder) {
            ((NoEducationViewHolder) holder).bindData(data);
        }
        // Stored after binding so that holder callbacks index the same list the adapter last
        // bound.
        this.items = items;
    }


    public class NoEducationViewHolder extends CompleteProfileDelegate.BaseCarouselViewHolder<KeyValueStore> implements View.OnClickListener {

        NoEducationDetailsBinding binding;

        public NoEducationViewHolder(NoEducationDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Field initializers run after super(...) returns, so textWatcher is already assigned
            // when it is registered here. The watcher is added once per holder, not on each bind.
            this.binding.collegeInput.addTextChangedListener(textWatcher);
            this.binding.collegeInput.setOnClickListener(this);
            this.binding.collegeLabel.setOnClickListener(this);
            this.binding.collegeContainer.setOnClickListener(this);
            this.binding.submitButton.setOnClickListener(this);
        }

        @Override
        public CompleteProfileRepository getRepository() {
            return cardConfig;
        }

        @Override
        public void onSuccessDelayed() {
            // Reports the dismissal at the current adapter position, with an empty string as the
            // third argument. If the holder is unbound, the position is -1 and items.get throws.
            listener.onCardDismissed(getAdapterPosition(), items.get(getAdapterPosition()), "");
        }

        @Override
        public KeyValueStore getItem() {
            return items.get(getAdapterPosition());
        }

        // Enables the submit button only while a college name is entered.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input such as "   " trims to an empty string, so the button
                // stays disabled.
                boolean isEmpty = TextUtils.isEmpty(binding.collegeInput.getText().toString().trim());
                binding.submitButton.setEnabled(!isEmpty);
            }
        };


        public void bindData(NoEducationDetailsCardData cardData) {
            // The layout reads its displayed values from the card data set on the binding here.
            binding.setCardData(cardData);
        }

        @Override
        public void onClick(View v) {
            // Views are told apart by id. Only the submit button starts subscribe(); the input,
            // label and container all fall through to the "colleges" action.
            if (v.getId() == binding.submitButton.getId()) {
                subscribe();
            } else {
                listener.onCardAction(getAdapterPosition(), items.get(getAdapterPosition()), "colleges");
            }
        }

        @Override
        public ProgressBar getProgressBar() {
            return binding.progressBar;
        }

        @Override
        public View getLoadingView() {
            return binding.loadingView;
        }

        @Override
        public Button getSubmitButton() {
            return binding.submitButton;
        }

        @Override
        public ImageView getSuccessImage() {
            return binding.successImage;
        }
    }
}
