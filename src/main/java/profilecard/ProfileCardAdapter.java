/*
 * Binds the complete-profile carousel's card for a missing employer, used for any list item that
 * is a NoEmployerDetailsCardData. onBindViewHolder keeps the bound list in a field that every
 * EmployerCardViewHolder reads by adapter position when it is clicked or when its save finishes.
 * Inside each holder, a text watcher keeps the save button enabled only while the input holds
 * non-blank text. The save button starts the base holder's subscribe(), and any other tap on the
 * card reports an "employers" action to the listener.
 */
package profilecard;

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

import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;

import java.util.List;

import app.completeprofile.carousel.CarouselAdapter;
import app.completeprofile.carousel.CompleteProfileDelegate;
import app.databinding.ProfileWithoutEmployerBinding;
import app.storage.api.CompleteProfileRepository;
import app.storage.api.KeyValueStore;

/**
 * Carousel card that asks for the employer's name. Taps on the input area open the "employers"
 * search, and the save button sends the card through subscribe().
 */
public class ProfileCardAdapter extends CompleteProfileDelegate<List<KeyValueStore>> {

    /**
     * Receives the card's "employers" taps, and its dismissal once a save succeeds.
     */
    private final CarouselAdapter.CardActionListener listener;
    /**
     * Handed to the base holder only through getRepository().
     */
    private final CompleteProfileRepository cardSource;
    /** The list most recently bound; holders index into it by adapter position. */
    private List<KeyValueStore> items;

    public ProfileCardAdapter(CarouselAdapter.CardActionListener cardActionListener, CompleteProfileRepository cardSource) {
        this.listener = cardActionListener;
        this.cardSource = cardSource;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new EmployerCardViewHolder(ProfileWithoutEmployerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected boolean isForViewType(List<KeyValueStore> items, int position) {
        return items.get(position) instanceof NoEmployerDetailsCardData;
    }

    @Override
    protected void onBindViewHolder(List<KeyValueStore> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        NoEmployerDetailsCardData data = (NoEmployerDetailsCardData) items.get(position);
        // Replaced on every bind, so all holders share the latest list and look their item up in
        // it by getAdapterPosition().
        this.items = items;
        if (holder instanceof EmployerCardViewHolder) {
            ((EmployerCardViewHolder) holder).bindData(data);
        }
    }

    public class EmployerCardViewHolder extends CompleteProfileDelegate.BaseCarouselViewHolder<KeyValueStore> implements View.OnClickListener {

        final ProfileWithoutEmployerBinding binding;

        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input of only spaces leaves the button disabled, while
                // "Acme" enables it.
                boolean isEmpty = TextUtils.isEmpty(binding.mEmployerInput.getText().toString().trim());
                binding.mSaveButton.setEnabled(!isEmpty);
            }
        };

        public EmployerCardViewHolder(ProfileWithoutEmployerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder rather than per bind, so a recycled holder never collects
            // extra watchers.
            binding.mEmployerInput.addTextChangedListener(textWatcher);
            // The input, its layout and the card container all fall into onClick's non-save
            // branch.
            binding.mEmployerInput.setOnClickListener(this);
            binding.mEmployerInputLayout.setOnClickListener(this);
            binding.mContainer.setOnClickListener(this);
            binding.mSaveButton.setOnClickListener(this);
        }

        public void bindData(NoEmployerDetailsCardData cardData) {
            binding.setEmployerDetails(cardData);
            // Setting the text fires the watcher, so the save button follows the bound employer:
            // an empty employer leaves it disabled.
            binding.mEmployerInput.setText(cardData.getEmployer());
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == binding.mSaveButton.getId()) {
                subscribe();
            } else {
                // Every registered view except the save button lands here, with the item at the
                // holder's current position.
                listener.onCardAction(getAdapterPosition(), items.get(getAdapterPosition()), "employers");
            }
        }

        @Override
        public CompleteProfileRepository getRepository() {
            return cardSource;
        }

        @Override
        public void onSuccessDelayed() {
            // The tag here is empty, unlike the "employers" tag sent on taps.
            listener.onCardDismissed(getAdapterPosition(), items.get(getAdapterPosition()), "");
        }

        @Override
        public KeyValueStore getItem() {
            // Read from the shared list, so it reflects the list most recently bound.
            return items.get(getAdapterPosition());
        }

        @Override
        public ProgressBar getProgressBar() {
            // These getters give the base holder this layout's views: the progress bar, the second
            // divider as the loading view, the save button and the fourth icon.
            return binding.mProgressBar;
        }

        @Override
        public View getLoadingView() {
            return binding.mDividerTwo;
        }

        @Override
        public Button getSubmitButton() {
            return binding.mSaveButton;
        }

        @Override
        public ImageView getSuccessImage() {
            return binding.mIconFour;
        }
    }
}
