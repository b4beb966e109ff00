/*
 * Holds one listing profile as Gson fills it. Every field is public and mapped by @SerializedName,
 * and each section is a static nested class, so it can be built without an enclosing instance. A
 * section the JSON leaves out stays null, a primitive flag reads false and a primitive number
 * reads 0; ProfileBrief.name is the only field that starts non-null. The same Request shape serves
 * the top-level connect and each entry of Requests.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.response.soa_models.Verification;

import java.util.List;

/**
 * One profile of an SOA listing (SOACompleteModel's data) in its sections: the profile brief, the
 * contact, chat, photo, account and relationship details, and the requests between the two
 * members. ProfileMinDetailMapper turns it into a MiniProfileData.
 */
public class ProfileMinDetailModel {
    @SerializedName("profile_brief") public ProfileBrief profileBrief;
    @SerializedName("contactdetail") public ContactDetail contactdetail;
    @SerializedName("verification") public Verification verification;
    @SerializedName("other") public Other other;
    @SerializedName("chat_details") public ChatDetails chatDetails;
    /**
     * Read from the top-level "connect" key, so it is a separate object from request.connect,
     * which comes from the "connect" key inside "request"; nothing here keeps the two in step.
     */
    @SerializedName("connect") public Request connect;
    @SerializedName("request") public Requests request;
    @SerializedName("photo_details") public PhotoDetails photoDetails;
    @SerializedName("profile_fields") public ProfileFields profileFields;
    @SerializedName("account") public Account account;
    @SerializedName("relationship_actions") public RelationshipActions relationshipActions;
    @SerializedName("derived_text") public DerivedText derivedText;

    /**
     * Wraps the display name, read from profile_brief.name.display_name.
     */
    public static class Name {
        @SerializedName("display_name") public String displayName;
    }

    public static class ProfileBrief {
        @SerializedName("message") public String message;
        @SerializedName("unified_actiondate") public String unifiedActionDate;
        @SerializedName("id") public String id;
        /**
         * Starts as an empty Name, so name.displayName can be read without a null check when the
         * answer has no "name" key. Gson keeps this initializer because the class has a
         * no-argument constructor. An explicit JSON null still replaces it with null.
         */
        @SerializedName("name") public Name name = new Name();
        /**
         * The brief values, age and height included, are kept as the server's strings; nothing
         * here parses them.
         */
        @SerializedName("age") public String age;
        @SerializedName("gender") public String gender;
        @SerializedName("caste") public String caste;
        @SerializedName("religion") public String religion;
        @SerializedName("height") public String height;
        @SerializedName("mother_tongue") public String motherTongue;
        @SerializedName("country") public String country;
        @SerializedName("state") public String state;
        @SerializedName("city") public String city;
        @SerializedName("marital_status") public String maritalStatus;
        @SerializedName("occupation") public String occupation;
        @SerializedName("children") public String children;
        @SerializedName("about_me") public String aboutMe;
        @SerializedName("viewed") public String viewed;
        @SerializedName("education") public String education;
    }

    /**
     * Both values stay as sent; country_code is a string, not a number.
     */
    public static class ContactDetail {
        @SerializedName("country_code") public String country_code;
        @SerializedName("mask_contact_no") public String mask_contact_no;
    }

    public static class Other {
        @SerializedName("hidden_reason") public String hiddenReason;
        @SerializedName("se") public String se;
        /**
         * Primitive, so an absent "signature_profile" reads as false rather than null.
         */
        @SerializedName("signature_profile") public boolean signatureProfile;
    }

    public static class ChatDetails {
        @SerializedName("chat_status") public String chatStatus;
        @SerializedName("lastonlinestatus") public String lastonlinestatus;
        /**
         * Primitive long: an absent "lastonlinestatus_time" reads as 0, so 0 can't be told apart
         * from a missing value. RelationshipActions.actionDate is a Long and stays null instead.
         */
        @SerializedName("lastonlinestatus_time") public long lastonlinestatusTime;
        @SerializedName("icon_status") public String icon_status;
        @SerializedName("lastonlinetext") public String lastonlinetext;

        /**
         * Returns the raw field, which is 0 when the key was absent.
         */
        public long getLastonlinestatusTime() {
            return lastonlinestatusTime;
        }
    }

    /** A photo, connect or contact request between the two members. */
    public static class Request {
        @SerializedName("type") public String type;
        @SerializedName("accepted_date") public String accepted_date;
        @SerializedName("action_date") public String actionDate;
        @SerializedName("to") public String to;
        @SerializedName("from") public String from;
        @SerializedName("message") public String message;
        /**
         * Primitive, so an absent "hide_message" reads as false.
         */
        @SerializedName("hide_message") public boolean isHideMessage;
    }

    /**
     * Groups the requests by kind under "request" (photo, connect and contact); each is null when
     * its key is absent.
     */
    public static class Requests {
        @SerializedName("photo") public Request photo;
        @SerializedName("connect") public Request connect;
        @SerializedName("contact") public Request contact;
    }

    public static class PhotoDetails {
        @SerializedName("status") public String status;
        /**
         * Null, not an empty list, when the "photos" key is absent.
         */
        @SerializedName("photos") public List<Photo> photos;
    }

    public static class ProfileFields {
        @SerializedName("d_posted_by") public String dPostedBy;
        @SerializedName("d_membership") public String dMembership;
        /**
         * These four flags are primitives, so each absent key reads as false.
         */
        @SerializedName("is_premium") public boolean isPremium;
        @SerializedName("is_bold_listing") public boolean isBoldListing;
        @SerializedName("is_nri_profile") public boolean isNriProfile;
        @SerializedName("is_saarc_profile") public boolean isSaarcProfile;

        /**
         * Plain getter; returns null when "d_posted_by" is absent.
         */
        public String getDPostedBy() {
            return dPostedBy;
        }

        public String getDMembership() {
            return dMembership;
        }
    }

    public static class Account {
        @SerializedName("hidden") public String hidden;
        @SerializedName("memberlogin") public String memberlogin;
        @SerializedName("membership_tag") public String membership_tag;
        @SerializedName("membership") public String membership;
    }

    /**
     * Each boolean here is primitive and reads as false when its key is absent, while actionDate
     * is a Long and stays null.
     */
    public static class RelationshipActions {
        @SerializedName("contacts_status") public String contactsStatus;
        @SerializedName("contactstatus_title") public String contactstatusTitle;
        @SerializedName("call_sms") public String callSms;
        @SerializedName("can_cancel") public boolean canCancel;
        @SerializedName("can_send_reminder") public boolean canSendReminder;
        @SerializedName("no_action") public boolean noAction;
        @SerializedName("maybe_action") public boolean maybeAction;
        @SerializedName("can_chat") public boolean canChat;
        @SerializedName("block_connect_for_recently_joined") public boolean isBlockConnectForRecentlyJoined;
        @SerializedName("is_recently_joined") public boolean isRecentlyJoined;
        /** The time of the last action between the two members, in epoch seconds. */
        @SerializedName("action_date") public Long actionDate;
    }

    public static class DerivedText {
        @SerializedName("income") public String income;
    }
}
