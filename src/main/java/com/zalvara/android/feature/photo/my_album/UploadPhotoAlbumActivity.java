/*
 * Shows a member's album photos in a swipeable zoom pager and lets them delete a photo or make one
 * their profile photo. Paths and statuses arrive as two parallel intent arrays indexed by page.
 * Each page selection posts its index to a handler, which works out the profile and approved flags
 * and picks which controls show. Deleting and making a profile photo each show a progress dialog,
 * send a Retrofit request and rebuild the pager from the edited arrays. Leaving by back returns
 * RESULT_OK with a flag saying whether either action was started, so the caller can reload photos.
 */
package com.zalvara.android.feature.photo.my_album;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.RetrofitSOAClient;
import com.zalvara.android.data.network.models.PhotoModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.custom.CustomProgressDialog;
import com.zalvara.android.feature.custom.ZoomImageViewPager;
import com.zalvara.android.feature.photo.common.ImageDetailFragmentKt;
import com.zalvara.android.utils.ZalvaraUtils;
import com.yadavshaadi.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadPhotoAlbumActivity extends BaseActivity implements ImageDetailFragmentKt.ViewPagerProvider {

    private ZoomImageViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
 CheckBox profileCheckBox;
 TextView statusText;
/**
 * Parallel page-indexed arrays: imagePaths[i] is shown on page i and statuses[i] drives its
 * controls, so every swap or delete must edit both at the same index.
 */
private String[] imagePaths;
    private String[] statuses;
    ImageButton deleteButton, backButton;
    private RetrofitSOAClient.RetroApiInterface apiInterface;
    private CustomProgressDialog progressDialog;
    private final Map<String, String> queryParams = new HashMap<>();
     /**
      * Written only by messageHandler for the current page and read by updateViewState; a page
      * counts as the profile photo only when it is page 0 and its status equals Y ignoring case.
      */
     private boolean isProfilePhoto = false;
    private boolean isApproved = false;

    /**
     * Stays null until a delete is confirmed or the profile box is checked, then becomes true;
     * every exit returns it as callPhotosApi.
     */
    Boolean photosChanged;

    /**
     * The dialog can't be dismissed by back or an outside touch, only by OK, which just closes it.
     */
    private void showMessageDialog(String title, String message) {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth));
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * A new adapter is needed whenever the arrays change because the adapter captures its page
     * count at construction. A position past the end is clamped by ViewPager to the last page.
     */
    private void setupPager(String[] strings, int position){
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), strings, viewPager);
        viewPager = (ZoomImageViewPager) findViewById(R.id.viewer);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(position);
    }

    /**
     * This is a swap, not a shift, of the paths and their statuses alike. For [a,b,c] and position
     * 2 the result is [c,b,a]. The pager is
     * rebuilt at page 0 because the adapter's count and images are fixed when it is constructed.
     */
    private void moveToFirst(int position){
        String temp;
        temp = imagePaths[position];
        imagePaths[position] = imagePaths[0];
        imagePaths[0] = temp;
        temp = statuses[position];
        statuses[position] = statuses[0];
        statuses[0] = temp;
         ArrayList<String> imagesList = new ArrayList<>();
        Collections.addAll(imagesList, imagePaths);
        setupPager(imagePaths, 0);
    }

    private void deletePhoto(final int position) {
        progressDialog = new CustomProgressDialog(this, R.drawable.bg_progress);
        progressDialog.show();
        apiInterface = RetrofitSOAClient.getClientForDeletePhoto();
        // The server identifies the photo by its page index, sent as {"data":{"photo_order":N}}.
        RequestBody sampleBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), buildDeleteBody(position));

        Call<PhotoModel> call = apiInterface.loadDeletePhotoResults(PreferenceUtil.getInstance(com.zalvara.android.MyApplication.getAppContext()).getPreference("abc"), "application/json", "YOUR_API_KEY",
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("logger_memberlogin"), sampleBody);


        // Retrofit on Android delivers these callbacks on the main thread, so the arrays and views
        // are touched from the UI thread.
        call.enqueue(new Callback<PhotoModel>() {
            @Override
            public void onResponse(Call<PhotoModel> call, Response<PhotoModel> response) {

                PhotoModel model = response.body();
                int responsecode = response.code();
                progressDialog.dismiss();
                try {
                    // Only a 200 removes the photo locally; on any other code the server kept it,
                    // so it stays in the album (a 403 logs out).
                    handleResponseCode(responsecode);
                    if (responsecode != 200) {
                        return;
                    }

                    String[] updatedImagePaths;
                    updatedImagePaths = new String[imagePaths.length - 1];

                    // Copies every path except the one at position and shifts statuses left to
                    // match. For [a,b,c] with statuses [s0,s1,s2] and position 1, the result is
                    // [a,c] and [s0,s2,s2]. statuses keeps its old length, so only its first
                    // imagePaths.length entries are read from then on.
                    for (int i = 0; (i < imagePaths.length) && !(i == imagePaths.length - 1); i++) {
                        if (i >= position) {
                            updatedImagePaths[i] = imagePaths[i + 1];
                            statuses[i] = statuses[i + 1];
                        } else {
                            updatedImagePaths[i] = imagePaths[i];
                        }
                    }

                    imagePaths = updatedImagePaths;
                    // After the last photo is deleted, the stored img_path preference is cleared
                    // and the screen closes with the same result as back.
                    if(imagePaths.length==0)
                    {
                        PreferenceUtil.getInstance(UploadPhotoAlbumActivity.this).setPreference("img_path", null);
                        Intent intent = new Intent();
                        intent.putExtra("callPhotosApi", photosChanged);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    else{
                        ArrayList<String> imagesList = new ArrayList<>();
                        Collections.addAll(imagesList, imagePaths);
                        // If the deleted photo was the last page, position now equals the new
                        // length, and ViewPager clamps it to the last page, whose status is shown.
                        setupPager(imagePaths, position);
                    }

                    // Recomputes the flags and controls for whatever page the rebuilt pager now
                    // shows.
                    messageHandler.sendMessage(Message.obtain(messageHandler, viewPager.getCurrentItem()));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    ZalvaraUtils.showTitleAndMessageDialog(UploadPhotoAlbumActivity.this, "Error", "Unable to process your request. Please try again later.");
                }
            }


            @Override
            public void onFailure(Call<PhotoModel> call, Throwable t) {
                // The arrays are untouched on failure, so the photo stays in the album.
                progressDialog.dismiss();
            }

        });
    }

    /**
     * Only 200 and 403 get handling here. Any other code falls through with no dialog, and the
     * caller keeps the photo.
     */
    private void handleResponseCode(int responseCode) throws Exception {
        switch (responseCode) {
            case 200: {
                showMessageDialog("Photo Settings", "Your Album Photo has been removed");
                break;
            }

            case 403:
                ZalvaraUtils.logout(this);
                break;
        }
    }

    /**
     * For position 2 this returns {"data":{"photo_order":2}}.
     */
    public static String buildDeleteBody(int position) {
        JSONObject parent = new JSONObject();

        JSONObject profilePhoto = new JSONObject();
        try {
            profilePhoto.put("photo_order", position);
            parent.put("data", profilePhoto);
        } catch (JSONException e) {
            // you'll never get here
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return parent.toString();
    }

    /**
     * For position 3 the single fq entry is {"photos":{"photo_order":3}}, which picks the photo
     * the profile request applies to.
     */
    public static Map<String, String> buildPhotoQuery(int position) {
        Map<String, String> queryParams = new HashMap<>();

        queryParams.put("fq", "{\"photos\":{\"photo_order\":" + position + "}}");

        return queryParams;
    }

    /**
     * The body is always {"data":{"profile_photo":true}}; which photo it applies to comes from
     * buildPhotoQuery.
     */
    public static String buildProfilePhotoBody() {
        JSONObject parent = new JSONObject();

        JSONObject profilePhoto = new JSONObject();
        try {
            profilePhoto.put("profile_photo", true);
            parent.put("data", profilePhoto);
        } catch (JSONException e) {
            // you'll never get here
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return parent.toString();
    }

    /**
     * msg.what carries a page index. Created without an explicit looper, the handler binds to the
     * thread that builds the activity, so handling waits until the current UI work finishes.
     */
    private final Handler messageHandler  = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // A page other than 0 is never the profile photo, whatever its status. Only its
            // approval decides whether the checkbox is offered.
            if (msg.what != 0) {
                if(statuses[msg.what].equalsIgnoreCase("Y")){
                    isProfilePhoto = false;
                    isApproved = true; //this is for awaiting approval/
                }else {
                    isProfilePhoto = false;
                    isApproved = false; //this is for awaiting approval/
                }
                supportInvalidateOptionsMenu();
            }
            else {
                // Page 0 with status Y is both profile photo and approved. Otherwise it is shown
                // as awaiting approval.
                if(statuses[0].equalsIgnoreCase("Y")){
                    isProfilePhoto = true;
                    isApproved = true; //this is for awaiting approval/
                }else {
                    isProfilePhoto = false;
                    isApproved = false; //this is for awaiting approval/
                }


                supportInvalidateOptionsMenu();
            }
            updateViewState(msg.what);
        }
    };

    @TargetApi(11)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager);
        // The images and status extras are expected to be parallel arrays of equal length, and
        // position should fall inside them.
        int position = getIntent().getIntExtra("position", 0);

        imagePaths = getIntent().getStringArrayExtra("images");
        statuses = getIntent().getStringArrayExtra("status");

        ArrayList<String> imagesList = new ArrayList<>();
        // Collections.addAll throws on a null array, so a missing images extra stops the screen
        // here.
        Collections.addAll(imagesList, imagePaths);

        viewPager = (ZoomImageViewPager) findViewById(R.id.viewer);

        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imagePaths, viewPager);
        viewPager.setAdapter(pagerAdapter);         viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(position);
        // The page-change listener is attached only further down, so the opening page gets its
        // controls from this explicit message.
        messageHandler.sendMessage(Message.obtain(messageHandler, position));
        profileCheckBox = (CheckBox) findViewById(R.id.cb_make_profile);
        deleteButton = (ImageButton) findViewById(R.id.ib_delete_photo);
        backButton = (ImageButton) findViewById(R.id.ib_shaadilite_back_button);
        statusText = (TextView) findViewById(R.id.tv_photo_status_txt);
        profileCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Unchecking sends nothing; only a check starts the profile change.
                if(isChecked)
                {
                    photosChanged = true;
                    // fetchPhotos runs first so its query uses the chosen photo's original order.
                    // The swap then shows it on page 0 at once, and the callback swaps back with
                    // the same index if the change fails.
                    fetchPhotos(viewPager.getCurrentItem());
                    moveToFirst(viewPager.getCurrentItem());
                }

            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(new ContextThemeWrapper(UploadPhotoAlbumActivity.this,
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth))
                        .setTitle("Delete Photo")
                        .setMessage("Are you sure you want to delete this photo?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // continue with delete
                                photosChanged = true;
                                // The current page index is both the order sent to the server and
                                // the slot removed locally on success.
                                deletePhoto(viewPager.getCurrentItem());
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // do nothing
                            }
                        })
                        .show();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("callPhotosApi", photosChanged);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Every settled page posts its index, so the flags and controls follow the page being
        // viewed.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                messageHandler.sendMessage(Message.obtain(messageHandler, i));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();


        // A dialog still showing would outlive the destroyed activity's window, so it is dismissed
        // here.
        if(progressDialog != null && progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {

        // Same result as the back button; super is not called because finish() closes the activity
        // directly.
        Intent intent = new Intent();
        intent.putExtra("callPhotosApi", photosChanged);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        //For GA Screen tracking
        ZalvaraUtils.gaTracker(this, "Upload Photo");
    }

    @Override
    public ZoomImageViewPager getViewPager() {
        return viewPager;
    }

    public void fetchPhotos(int position) {
        progressDialog = new CustomProgressDialog(this, R.drawable.bg_progress);
        progressDialog.show();
        // Uses the general client, unlike deletion, which has its own client.
        apiInterface = RetrofitSOAClient.getClient();
        RequestBody sampleBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), buildProfilePhotoBody());

        // position is the pre-swap index captured by the callbacks below, so an undo swaps back
        // exactly the two photos that were exchanged.
        Call<PhotoModel> call = apiInterface.loadPhotoResults(PreferenceUtil.getInstance(com.zalvara.android.MyApplication.getAppContext()).getPreference("abc"), "application/json", "YOUR_API_KEY",
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("logger_memberlogin"), sampleBody, buildPhotoQuery(position));
        call.enqueue(new Callback<PhotoModel>() {
            @Override
            public void onResponse(Call<PhotoModel> call, Response<PhotoModel> response) {

                int responsecode = response.code();
                progressDialog.dismiss();

                    // Only a 200 makes the photo the profile photo; on any other code the server
                    // kept the old one, so the swap is undone (it is its own inverse).
                    if (responsecode != 200) {
                        moveToFirst(position);
                    }

                    // Page 0 now holds the profile photo, so its status is re-read there.
                    // Unchecking fires the listener with isChecked false, which sends no request.
                    messageHandler.sendMessage(Message.obtain(messageHandler, 0));
                    profileCheckBox.setChecked(false);


            }


            @Override
            public void onFailure(Call<PhotoModel> call, Throwable t) {
                progressDialog.dismiss();
                // With no answer the change is not known to be made, so the swap is undone too.
                moveToFirst(position);
                messageHandler.sendMessage(Message.obtain(messageHandler, 0));
                profileCheckBox.setChecked(false);
            }

        });
    }

    /**
     * Builds one ImageDetailFragmentKt per path. Its count and array are fixed, which is why
     * setupPager replaces the whole adapter after each change.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        private final int count;
        private String[] images;
        public ZoomImageViewPager viewPager;

        public ImagePagerAdapter(FragmentManager fm, String[] images, ZoomImageViewPager viewPager) {
            super(fm);
           this.images = images;
                count = images.length;
            this.viewPager = viewPager;
        }

        @Override
        public Fragment getItem(int position) {
            if(count == -1){
                return ImageDetailFragmentKt.newInstance(images[position]);
            }else{
                return ImageDetailFragmentKt.newInstance(images[position]);
            }
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Parcelable saveState() {
            // FragmentStatePagerAdapter saves per-page fragment states under states. Nulling that
            // entry means pages are recreated from their paths rather than restored.
            Bundle bundle = (Bundle)super.saveState();
            if (bundle!=null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }
    }

    /**
     * Chooses one of three control layouts from the flags set by messageHandler.
     */
    public void updateViewState(int message){
        // The profile photo shows its label with no checkbox, since it is already the profile
        // photo, but it can still be deleted.
        if(isProfilePhoto){
            profileCheckBox.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("Profile Photo");
            statusText.setTextColor(Color.parseColor("#F1F1F2"));
            deleteButton.setVisibility(View.VISIBLE);
            return;
        }

        // An approved photo that is not the profile photo shows the checkbox in place of the label.
        if(isApproved){
            profileCheckBox.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            return;
        }else{
            // An unapproved photo can be neither made the profile photo nor deleted. INVISIBLE,
            // unlike GONE, keeps the delete button's space in the layout.
            profileCheckBox.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("Awaiting Approval");
            deleteButton.setVisibility(View.INVISIBLE);
            return;
        }

    }
}
