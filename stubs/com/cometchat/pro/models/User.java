// Stand-in for the CometChat Pro SDK's User (not served by any registry): a user's id and name.
package com.cometchat.pro.models;

public class User {

    private String uid;
    private String name;

    public User() {
    }

    public User(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
