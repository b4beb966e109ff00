/*
 * Builds the header row of the member's own page from loosely typed strings set through chained
 * setters, and binds it to views looked up once per holder. bind turns the strings into display
 * decisions: whether the premium flag hides the upgrade link, whether the gender picks the female
 * or male placeholder, and whether the photo fields allow loading the image with Glide. The
 * experiment bucket, fixed at construction, picks the label of the profile link. Four views share
 * one click listener, which unbind removes. Equality covers the display strings only.
 */
package app.home.models;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.yadavshaadi.android.R;

import java.util.Objects;

/**
 * The member's header on My Zalvara: photo, display name and username, the edit-profile link (a
 * profile preview in bucket B), the upgrade link for members who are not premium, and the
 * verification badge. The controller handles the clicks (its listener gets the clicked view).
 */
public class ProfileHeaderModel extends EpoxyModelWithHolder<ProfileHeaderModel.Holder> {

    /**
     * Every String field may be null. bind and the helpers treat null as empty or as "not set".
     */
    private final Context context;
    private final ExperimentBucket bucket;
    private View.OnClickListener clickListener;
    private String username;
    private String displayName;
    private String gender;
    private String imagePath;
    private String photoStatus;
    private String premium;

    public ProfileHeaderModel(Context context, ExperimentBucket bucket) {
        this.context = context;
        this.bucket = bucket;
        // The id is fixed, so Epoxy treats every rebuilt header as the same item and diffs it by
        // equals.
        id("my_zalvara_profile_header");
    }

    public ProfileHeaderModel setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ProfileHeaderModel setUsername(String username) {
        this.username = username;
        return this;
    }

    public ProfileHeaderModel setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public ProfileHeaderModel setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public ProfileHeaderModel setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public ProfileHeaderModel setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
        return this;
    }

    /** The stored premium flag ("true" for a paid membership). */
    public ProfileHeaderModel setPremium(String premium) {
        this.premium = premium;
        return this;
    }

    private boolean isPremium() {
        // Any case of "true" or "Y" counts as premium. null or any other value counts as not
        // premium, and bind then shows the upgrade link.
        return "true".equalsIgnoreCase(premium) || "Y".equalsIgnoreCase(premium);
    }

    /** A photo the member can see: shown, or protected by a password the member holds. */
    private boolean hasVisiblePhoto() {
        // Example: a non-empty imagePath with photoStatus "PASSWORD" gives true. An empty path, or
        // a status such as null or "hide", gives false, and bind shows the placeholder instead.
        return !TextUtils.isEmpty(imagePath)
                && ("show_photo".equalsIgnoreCase(photoStatus) || "password".equalsIgnoreCase(photoStatus));
    }

    @Override
    public void bind(Holder holder) {
        // A null name or username shows as empty text rather than leaving the earlier text in
        // place.
        holder.displayName.setText(displayName != null ? displayName : "");
        holder.username.setText(username != null ? username : "");
        // Only bucket B gets the view-profile label. Every other bucket, and a null bucket, gets
        // the edit label.
        holder.editProfile.setText(bucket == ExperimentBucket.B
                ? R.string.my_zalvara_view_profile : R.string.my_zalvara_edit_profile);
        holder.upgradeNow.setVisibility(isPremium() ? View.GONE : View.VISIBLE);
        // Only "Female" in any case gets the female placeholder. Any other gender, null included,
        // gets the male one.
        int placeholder = "Female".equalsIgnoreCase(gender)
                ? R.drawable.wrapped_ic_female_round_placeholder : R.drawable.wrapped_ic_male_round_placeholder;
        if (hasVisiblePhoto()) {
            // The same placeholder shows while loading and when the load fails, and circleCrop
            // gives the photo its round shape.
            Glide.with(context).load(imagePath).placeholder(placeholder).error(placeholder).circleCrop().into(holder.image);
        } else {
            holder.image.setImageResource(placeholder);
        }
        // One listener serves the four views, so it must tell the clicks apart by the view it
        // receives.
        holder.editProfile.setOnClickListener(clickListener);
        holder.imageFrame.setOnClickListener(clickListener);
        holder.upgradeNow.setOnClickListener(clickListener);
        holder.verification.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        // Listeners are cleared when the holder is recycled, so a reused view cannot call back
        // into this model.
        holder.editProfile.setOnClickListener(null);
        holder.imageFrame.setOnClickListener(null);
        holder.upgradeNow.setOnClickListener(null);
        holder.verification.setOnClickListener(null);
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.my_zalvara_profile_header;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Context, bucket and clickListener are left out of equality. A change to any of them
        // alone does not make Epoxy rebind.
        if (!(o instanceof ProfileHeaderModel) || !super.equals(o)) return false;
        ProfileHeaderModel that = (ProfileHeaderModel) o;
        return Objects.equals(username, that.username) && Objects.equals(displayName, that.displayName)
                && Objects.equals(gender, that.gender) && Objects.equals(imagePath, that.imagePath)
                && Objects.equals(photoStatus, that.photoStatus) && Objects.equals(premium, that.premium);
    }

    @Override
    public int hashCode() {
        // Hashes the same six strings equals compares, plus the superclass hash.
        return Objects.hash(super.hashCode(), username, displayName, gender, imagePath, photoStatus, premium);
    }

    static class Holder extends EpoxyHolder {
        View imageFrame;
        ImageView image;
        TextView displayName;
        TextView username;
        TextView editProfile;
        TextView upgradeNow;
        ImageButton verification;

        @Override
        protected void bindView(View itemView) {
            imageFrame = itemView.findViewById(R.id.fl_img);
            image = itemView.findViewById(R.id.my_zalvara_profile_image);
            displayName = itemView.findViewById(R.id.my_zalvara_display_name);
            username = itemView.findViewById(R.id.my_zalvara_username);
            editProfile = itemView.findViewById(R.id.tv_edit_profile);
            upgradeNow = itemView.findViewById(R.id.tv_upgrade_now);
            verification = itemView.findViewById(R.id.dorvania_imb_verification);
        }
    }
}
