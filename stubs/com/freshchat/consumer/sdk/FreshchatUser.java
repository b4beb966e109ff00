// Stand-in for the Freshchat SDK's FreshchatUser (not served by any registry): the user's profile.
package com.freshchat.consumer.sdk;

public class FreshchatUser {

    String externalId;
    String restoreId;
    private String firstName;
    private String email;
    private String phone;
    private String phoneCountryCode;

    public String getExternalId() { return externalId; }
    public String getRestoreId() { return restoreId; }

    public FreshchatUser setFirstName(String firstName) { this.firstName = firstName; return this; }
    public FreshchatUser setEmail(String email) { this.email = email; return this; }

    public FreshchatUser setPhone(String phoneCountryCode, String phone) {
        this.phoneCountryCode = phoneCountryCode;
        this.phone = phone;
        return this;
    }
}
