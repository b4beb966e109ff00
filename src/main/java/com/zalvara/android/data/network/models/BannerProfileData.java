package com.zalvara.android.data.network.models;

/**
 * A member shown on a promotion banner (e.g. one who accepted the member's interest): who it is,
 * its photo and partial contact, the banner's type and when the action happened, and whether the
 * banner is shown with its animation.
 */
public class BannerProfileData implements displayable.DisplayableItem {

    public String banner_type;
    public String action_date_uts;
    public String contact_partial;
    public String memberlogin;
    public String username;
    public String display_name;
    public String first_name;
    public String last_name;
    public String gender;
    public String photo_status;
    public String photograph_medium_img_path;

    private boolean isForAnimation;

    public BannerProfileData() {
    }

    public BannerProfileData(String banner_type, String action_date_uts, String contact_partial,
                             String memberlogin, String username, String display_name,
                             String first_name, String last_name, String gender,
                             String photo_status, String photograph_medium_img_path) {
        this.banner_type = banner_type;
        this.action_date_uts = action_date_uts;
        this.contact_partial = contact_partial;
        this.memberlogin = memberlogin;
        this.username = username;
        this.display_name = display_name;
        this.first_name = first_name;
        this.last_name = last_name;
        this.gender = gender;
        this.photo_status = photo_status;
        this.photograph_medium_img_path = photograph_medium_img_path;
    }

    /** A photo shows only when the member lets everyone see it and the banner has its path. */
    public boolean isPhotoDisplayable() {
        return "show_photo".equals(photo_status)
                && photograph_medium_img_path != null && !photograph_medium_img_path.isEmpty();
    }

    public boolean isForAnimation() {
        return isForAnimation;
    }

    public void setIsForAnimation(boolean isForAnimation) {
        this.isForAnimation = isForAnimation;
    }
}
