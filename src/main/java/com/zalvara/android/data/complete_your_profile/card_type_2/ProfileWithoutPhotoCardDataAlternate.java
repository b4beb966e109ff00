/*
 * Second card variant with the same type key as ProfileWithoutPhotoCardData, holding one name text
 * and three int values for a right-hand name and two avatars. Only the left name is filled from a
 * MemberPreferenceEntry, and the ints stay 0 until set. The nested IntDef annotations group
 * resource ids for mock names, dummy avatars and placeholder drawables, and the KeyValueStore
 * calls do nothing.
 */
package com.zalvara.android.data.complete_your_profile.card_type_2;

import androidx.annotation.IntDef;

import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.yadavshaadi.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.storage.api.KeyValueStore;

import displayable.DisplayableItem;

public class ProfileWithoutPhotoCardDataAlternate implements KeyValueStore, DisplayableItem {

    private String textNameLeft;
    private int textNameRight;
    private int imgAvatarLeft;
    private int imgAvatarRight;

    /**
     * Package-private, so only classes in this package can create an empty card with null text and
     * zero ints.
     */
    ProfileWithoutPhotoCardDataAlternate() { }

    @Override
    public String getType() {
        // Same TYPE as ProfileWithoutPhotoCardData, so getType alone cannot tell the two cards
        // apart.
        return ProfileWithoutPhotoCardData.TYPE;
    }

    public ProfileWithoutPhotoCardDataAlternate(MemberPreferenceEntry memberPreferenceEntry) {
        setTextNameLeft(memberPreferenceEntry.getDisplayName());
    }

    @Override
    public void setData(String tag, String data) {

    }

    @Override
    public String getData(String tag) {
        return null;
    }

    public String getTextNameLeft() {
        return textNameLeft;
    }

    public void setTextNameLeft(String textNameLeft) {
        this.textNameLeft = textNameLeft;
    }

    public int getTextNameRight() {
        return textNameRight;
    }

    public void setTextNameRight(int textNameRight) {
        this.textNameRight = textNameRight;
    }

    public int getImgAvatarLeft() {
        return imgAvatarLeft;
    }

    /**
     * The IDummyAvatar annotation lets lint accept only DUMMY_AVATAR_MALE_URL or
     * DUMMY_AVATAR_FEMALE_URL here; nothing checks the value at runtime.
     */
    public void setImgAvatarLeft(@IDummyAvatar int imgAvatarLeft) {
        this.imgAvatarLeft = imgAvatarLeft;
    }

    public int getImgAvatarRight() {
        return imgAvatarRight;
    }

    public void setImgAvatarRight(int imgAvatarRight) {
        this.imgAvatarRight = imgAvatarRight;
    }

    /**
     * SOURCE retention means these annotations exist only for static checks and are dropped at
     * build time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MOCK_NAME_MALE, MOCK_NAME_FEMALE})
    public @interface IMockNames {}
    /**
     * String resource ids rather than text; they must be resolved through Resources before
     * display.
     */
    public static final int MOCK_NAME_MALE = R.string.photo_without_profile_male_mock_name_1;
    public static final int MOCK_NAME_FEMALE = R.string.photo_without_profile_female_mock_name_1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DUMMY_AVATAR_MALE_URL, DUMMY_AVATAR_FEMALE_URL})
    public @interface IDummyAvatar {}
    /**
     * Also string resource ids, so the text behind them has to be read from resources.
     */
    public static final int DUMMY_AVATAR_MALE_URL = R.string.dummy_avatar_male_compat;
    public static final int DUMMY_AVATAR_FEMALE_URL = R.string.dummy_avatar_female_compat;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PLACEHOLDER_AVATAR_MALE, PLACEHOLDER_AVATAR_FEMALE})
    public @interface IPlaceholderAvatar {}
    /**
     * Drawable resource ids for the placeholder images.
     */
    public static final int PLACEHOLDER_AVATAR_MALE = R.drawable.wrapped_ic_male_round_placeholder;
    public static final int PLACEHOLDER_AVATAR_FEMALE = R.drawable.wrapped_ic_female_round_placeholder;
}
