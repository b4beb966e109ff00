/*
 * Picks profile-completion cards to place in a pager list of profiles. Each getNextCard call first
 * offers a supported single card, then a carousel built from every supported multi-card source. It
 * records shown types in shownCardTypes so that neither repeats, and once everything has been
 * shown it clears the record and starts over. insertCarouselCards walks the list and inserts one
 * such card after each run of 15 profile entries, and the static helpers adjust cards that are
 * already placed.
 */
package com.zalvara.android.feature.complete_your_profile;

import android.os.Bundle;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.complete_your_profile.model.CompleteProfileCarouselCard;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData;
import com.zalvara.android.feature.matches.revamp.data.ProfileId;
import com.zalvara.android.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.storage.api.KeyValueStore;
import app.storage.api.StoreLoader;
import app.completeprofile.carousel.CarouselAdapter;
import profile.education.NoEducationDetailsCardProvider;
import employer.NoEmployerDetailsCardProvider;
import app.employment.ui.EmploymentCardSource;
import app.cards.photo.ProfilePhotoCard;

public class CompleteYourProfileHelper {

    /**
     * Thrown by getNextCard when no supported card source remains; as an inner class it can only
     * be created with a helper instance.
     */
    public class NoCompleteProfileCardException extends Exception {
        @Override
        public String getMessage() {
            return "Complete Your Profile Card To Show";
        }
    }

    private final IPreferenceHelper preferenceHelper;
    /**
     * The insertion order of these sets fixes the order in which sources are asked: the photo card
     * alone, then education, employment and employer for the carousel.
     */
    private Set<StoreLoader> singleCards, multipleCards;
    private Set<String> shownCardTypes;
    /**
     * Built once from the first non-empty source list and returned again on later carousel turns,
     * even if the supported sources have changed since.
     */
    private CompleteProfileCarouselCard carouselCard;

    @javax.inject.Inject
    public CompleteYourProfileHelper(IPreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;

        initCardSets();
    }

    private void initCardSets() {
        shownCardTypes = new TreeSet<>();
        //keeps the cards in the order they are added to the set
        singleCards = new LinkedHashSet<>();
        singleCards.add(new ProfilePhotoCard());

        multipleCards = new LinkedHashSet<>();
        multipleCards.add(new NoEducationDetailsCardProvider());
        multipleCards.add(new EmploymentCardSource());
        multipleCards.add(new NoEmployerDetailsCardProvider());
    }

    /**
     * Returns true and records the type on the first request, then false until shownCardTypes is
     * cleared.
     */
    private boolean tryShowCard(String type) {
        if (shownCardTypes.contains(type))
            return false;
        else {
            shownCardTypes.add(type);
            return true;
        }
    }

    /**
     * Example with the photo card supported: the first call returns it, the second finds it shown
     * and returns the carousel, and the third finds both shown, clears the record and recurses to
     * return the photo card again. With no supported source at all, the search reaches an empty
     * record and throws. The parameter, not the field, is what gets passed to the sources.
     */
    public KeyValueStore getNextCard(IPreferenceHelper preferenceHelper) throws NoCompleteProfileCardException {
        //get Single Cards
        for (StoreLoader cardSource : singleCards) {
            if (cardSource.isSupported(preferenceHelper) &&
                    tryShowCard(cardSource.getType())) {
                //not to show if already added to list activity
                return cardSource.load(preferenceHelper);
            }
        }

        //get Multiple Cards
        List<KeyValueStore> list = new ArrayList<>();
        for (StoreLoader cardSource : multipleCards) {
            if (cardSource.isSupported(preferenceHelper)) {
                list.add(cardSource.load(preferenceHelper));
            }
        }

        if (list.size() > 0 &&
                tryShowCard("COMPLETE_YOUR_PROFILE_CARD_CAROUSEL")) {
            //not to show if already added to list activity
            if (carouselCard == null)
                carouselCard = new CompleteProfileCarouselCard(list);
            return carouselCard;
        } else {
            if (shownCardTypes.size() > 0) { //reset the shown Cards. And keep looking
                shownCardTypes.clear();
                return getNextCard(preferenceHelper);
            }
        }
        throw new NoCompleteProfileCardException();
    }

    /**
     * Inserts a card into the pager list after every 15 profiles.
     */
    public List insertCarouselCards(List pagerList) {
        // Any exception, including NoCompleteProfileCardException, stops the walk, and the list is
        // returned with whatever cards were already inserted.
        try {
            int countCardsSinceLastCard = 0;

            // size() is read again on each pass because insertions grow the list; an inserted card
            // is visited next and resets the count. Example: a list of 40 profiles gets cards at
            // index 15 and 31, which leaves 10 profiles after the last card.
            for (int i = 0; i < pagerList.size(); i++) {
                // Only profile entries count; other items that are not cards leave the count
                // unchanged.
                if (pagerList.get(i) instanceof ProfileId ||
                        pagerList.get(i) instanceof MiniProfileData) {
                    countCardsSinceLastCard += 1;
                } else if (pagerList.get(i) instanceof KeyValueStore) {
                    countCardsSinceLastCard = 0;
                }

                if (countCardsSinceLastCard == 15) {
                    // When a card already follows, the count is reset and nothing is inserted; at
                    // the end of the list i + 1 equals size(), so the card is appended.
                    if (i + 1 < pagerList.size() &&
                            pagerList.get(i + 1) instanceof KeyValueStore) {
                        countCardsSinceLastCard = 0;
                        continue;
                    }
                    pagerList.add(i + 1, getNextCard(preferenceHelper));
                    continue;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pagerList;
    }

    /**
     * Clears only the shown types; the cached carouselCard stays.
     */
    public void reset() {
        shownCardTypes.clear();
    }

    public static void applySearchDrawerData(Bundle bundle, KeyValueStore card) {
        // Does nothing when either argument is null. The selection text is stored under the key
        // named by the bundle's "type", and "id" is set only when Utils.checkIfEmpty reports the
        // selected id as non-empty; an exception from setData is printed and skips the rest.
        if (bundle != null && card != null) {
            String type = bundle.getString("type");
            String selectedText = bundle.getString("selection_text");
            String selectedId = bundle.getString("selected_id");
            try {
                card.setData(type, selectedText);
                if (!Utils.checkIfEmpty(selectedId)) {
                    card.setData("id", selectedId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void updateEmploymentCard(List wrappedList, KeyValueStore keyValueStore, CarouselAdapter adapter) {
        // Other card types are ignored; a card of this type must be a NoEmploymentDetailsCardData,
        // or the cast below throws.
        if (keyValueStore.getType().equals("profile_employment_details")) {
            // 355: not working, 245: in business, 135: working otherwise
            int hintStatus;

            NoEmploymentDetailsCardData card = (NoEmploymentDetailsCardData) keyValueStore;

            if (!card.isWorking()) {
                hintStatus = 355;
            } else {
                // "Business" found in either field counts as in business.
                if (keyValueStore.getData("working_with").contains("Business") ||
                        keyValueStore.getData("industry_occupation").contains("Business")) {
                    hintStatus = 245;
                } else {
                    hintStatus = 135;
                }
            }

            for (int i = 0; i < wrappedList.size(); i++) {
                if (wrappedList.get(i) instanceof NoEmployerDetailsCardData) {
                    // Each employer card gets hint 435 or 488 in the two working cases; in the
                    // not-working case it is removed, and the adapter is told the same position so
                    // the view stays in step with the list.
                    switch (hintStatus) {
                        case 135:
                            ((NoEmployerDetailsCardData) wrappedList.get(i)).setHintType(435);
                            break;
                        case 245:
                            ((NoEmployerDetailsCardData) wrappedList.get(i)).setHintType(488);
                            break;
                        case 355:
                            wrappedList.remove(i);
                            adapter.notifyItemRemoved(i);
                            break;
                    }
                }
            }
        }
    }
}
