/*
 * Card data that copies eight text fields of the member's own profile from a MemberPreferenceEntry
 * and presents them as a DisplayableItem of type TYPE. isEmpty reports whether any of those fields
 * is missing. The KeyValueStore side stores nothing: setData drops its input and getData always
 * returns null.
 */
package com.zalvara.android.data.complete_your_profile.card_type_1;

import android.text.TextUtils;

import com.zalvara.android.data.preference.MemberPreferenceEntry;

import app.storage.api.KeyValueStore;

import displayable.DisplayableItem;

/**
 * Data Contains DisplayableItem Card Details to be shown for the card.
 */
public class ProfileWithoutPhotoCardData implements DisplayableItem, KeyValueStore {

    /**
     * Type key that ProfileWithoutPhotoCardDataAlternate also returns, so both card classes report
     * the same type.
     */
    public static final String TYPE = "profile_photo_card";
    private String name;
    private String age;
    private String city;
    private String country;
    private String height;
    private String motherTongue;
    private String education;
    private String religion;

    @Override
    public String getType() {
        return ProfileWithoutPhotoCardData.TYPE;
    }

    /**
     * Leaves every field null, so isEmpty stays true until all eight setters receive non-empty
     * text.
     */
    public ProfileWithoutPhotoCardData(){}

    /**
     * Copies values as given, with no trimming or checks; city comes from getNearestCity, and any
     * null stays null.
     */
    public ProfileWithoutPhotoCardData(MemberPreferenceEntry memberPreferenceEntry) {
        setName(memberPreferenceEntry.getDisplayName());
        setAge(memberPreferenceEntry.getAge());
        setCity(memberPreferenceEntry.getNearestCity());
        setCountry(memberPreferenceEntry.getCountry());
        setHeight(memberPreferenceEntry.getHeight());
        setMotherTongue(memberPreferenceEntry.getMotherTongue());
        setEducation(memberPreferenceEntry.getEducation());
        setReligion(memberPreferenceEntry.getReligion());
    }

    /**
     * Ignores both the tag and the data.
     */
    @Override
    public void setData(String tag, String data) {

    }

    @Override
    public String getData(String tag) {
        // Always null, whatever the tag.
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    /**
     * True when any one of the eight fields is null or empty, not only when all are; for example,
     * every field filled except education set to an empty string still gives true.
     */
    public boolean isEmpty(){
        if (TextUtils.isEmpty(getAge()) || TextUtils.isEmpty(getName()) || TextUtils.isEmpty(getHeight()) || TextUtils.isEmpty(getMotherTongue()) ||
                TextUtils.isEmpty(getCountry()) || TextUtils.isEmpty(getReligion()) || TextUtils.isEmpty(getCity()) || TextUtils.isEmpty(getEducation())) {
            return true;
        }
        return false;
    }
}
