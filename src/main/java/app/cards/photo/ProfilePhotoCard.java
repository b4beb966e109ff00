/*
 * Decides whether the profile-photo prompt card applies to the current member and, if it does,
 * builds the card's data. isSupported reads the member entry and a global flag from AppConstants.
 * load then picks between the first card variant and the alternate one. The alternate card's name
 * and avatar resources are chosen from the member's gender.
 */
package app.cards.photo;

import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData;
import com.zalvara.android.data.complete_your_profile.card_type_2.ProfileWithoutPhotoCardDataAlternate;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.utils.constants.AppConstants;
import com.yadavshaadi.android.R;

import java.util.Random;

import app.storage.api.KeyValueStore;
import app.storage.api.StoreLoader;

public class ProfilePhotoCard implements StoreLoader<KeyValueStore> {

    @Override public String getType() {
        return "profile_photo_card";
    }

    @Override
    public boolean isSupported(IPreferenceHelper helper) {
        MemberPreferenceEntry memberInfo = helper.getMemberInfo();
        // Supported only while no photo has been sent and the global service flag is false. If
        // either condition fails, the card is skipped.
        return !memberInfo.photoSent() && !AppConstants.IS_SERVICE_RUNNING;
    }

    @Override
    public KeyValueStore load(IPreferenceHelper helper) {
        MemberPreferenceEntry memberInfo = helper.getMemberInfo();

        KeyValueStore result = null;

        ProfileWithoutPhotoCardData type1WithoutPhotoData = new ProfileWithoutPhotoCardData(memberInfo);

        // An empty first-variant card always falls back to the alternate card. Otherwise a fresh
        // Random picks either variant with equal odds on each call. Every branch assigns result,
        // so the initial null is never returned.
        if(type1WithoutPhotoData.isEmpty()){
            result = buildAlternateCard(memberInfo);
        }else {
            if(new Random().nextBoolean()){
                result = type1WithoutPhotoData;
            }else {
                result = buildAlternateCard(memberInfo);
            }
        }
        return result;
    }

    private KeyValueStore buildAlternateCard(MemberPreferenceEntry memberInfo) {
        ProfileWithoutPhotoCardDataAlternate typeTwoWithoutPhotoCardDataAlternate = new ProfileWithoutPhotoCardDataAlternate(memberInfo);
        // The gender check ignores case, so "MALE" and "Male" also count as male. Any other value,
        // including null, selects the female resources because equalsIgnoreCase returns false for
        // a null argument.
        if ("male".equalsIgnoreCase(memberInfo.getGender())) {
            typeTwoWithoutPhotoCardDataAlternate.setTextNameRight(R.string.photo_without_profile_male_mock_name_1);
            typeTwoWithoutPhotoCardDataAlternate.setImgAvatarLeft(R.drawable.wrapped_ic_male_round_placeholder);
            typeTwoWithoutPhotoCardDataAlternate.setImgAvatarRight(R.string.dummy_avatar_male_compat);
        } else {
            typeTwoWithoutPhotoCardDataAlternate.setTextNameRight(R.string.photo_without_profile_female_mock_name_1);
            typeTwoWithoutPhotoCardDataAlternate.setImgAvatarLeft(R.drawable.wrapped_ic_female_round_placeholder);
            typeTwoWithoutPhotoCardDataAlternate.setImgAvatarRight(R.string.dummy_avatar_female_compat);
        }
        return typeTwoWithoutPhotoCardDataAlternate;
    }
}
