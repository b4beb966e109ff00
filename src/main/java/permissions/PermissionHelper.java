/*
 * Sends the host only the permissions that are not yet granted, and keeps a count of refusals for
 * each request code for as long as the helper lives. A callback must be set before requesting. The
 * host must route its result into onRequestPermissionsResult or one of its aliases. A fragment
 * host takes precedence over an activity both when asking and when checking the rationale.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions on behalf of an activity or a fragment and reports the outcome to
 * its PermissionCallback: granted when every permission of a request is granted; rejected many
 * times when some stay denied after being refused twice, or refused with "don't ask again". The
 * host forwards its onRequestPermissionsResult here (the handle... methods are the same call).
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode);

        void onPermissionRejectedManyTimes(List<String> rejectedPerms, int requestCode);
    }

    /**
     * The Context constructor sets activity only for an Activity context, and with neither host
     * set, requestPermissions asks nothing for the missing permissions.
     */
    private Activity activity;
    private Fragment fragment;
    private Context context;
    private PermissionCallback callback;
    /** Refusals so far, by request code. */
    private final Map<Integer, Integer> refusals = new HashMap<>();

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
        // getContext can be null for an unattached fragment, so isGranted rereads the fragment's
        // context on each check and does not use this field.
        this.context = fragment.getContext();
    }

    public PermissionHelper(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Returns this so that setup calls can chain; the three aliases below all land here.
     */
    public PermissionHelper setPermissionCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionHelper setCallback(PermissionCallback callback) {
        return setPermissionCallback(callback);
    }

    public PermissionHelper registerCallback(PermissionCallback callback) {
        return setPermissionCallback(callback);
    }

    public PermissionHelper setPermissionListener(PermissionCallback callback) {
        return setPermissionCallback(callback);
    }

    /** Grants at once what is already granted; asks the host for the rest. */
    public void requestPermissions(String[] permissions, int requestCode) {
        // Example: asking for camera and microphone with camera already granted sends only
        // microphone to the host.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        // With nothing missing the callback fires before this method returns, and the refusal
        // count is left unchanged.
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onPermissionGranted(requestCode);
            }
            return;
        }
        String[] ask = missing.toArray(new String[0]);
        if (fragment != null) {
            fragment.requestPermissions(ask, requestCode);
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, ask, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        boolean neverAskAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            // A result array shorter than the permissions array counts the unmatched permissions
            // as denied.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                denied.add(permissions[i]);
                // Right after a denial, a false rationale marks the whole result as never ask
                // again, even if only one permission is in that state.
                if (!shouldShowRationale(permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        // With no callback the count is not updated, so a later result for the same code goes on
        // from the old count.
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            // A full grant resets the count, so a later refusal of this code starts again at one.
            refusals.remove(requestCode);
            callback.onPermissionGranted(requestCode);
            return;
        }
        Integer before = refusals.get(requestCode);
        // Example: the first refusal stores 1 and reports only if neverAskAgain is set; the second
        // stores 2 and reports; every later refusal reports too, since the count only grows.
        int count = (before == null ? 0 : before) + 1;
        refusals.put(requestCode, count);
        if (neverAskAgain || count >= 2) {
            callback.onPermissionRejectedManyTimes(denied, requestCode);
        }
    }

    public void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void handleRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Drops the callback and the host, so a finished screen is not kept. */
    public void release() {
        // After release, isGranted finds no context and there is no host to ask, so
        // requestPermissions neither asks nor reports.
        callback = null;
        activity = null;
        fragment = null;
        context = null;
        refusals.clear();
    }

    public void clear() {
        release();
    }

    private boolean isGranted(String permission) {
        // With no context every permission counts as missing and goes to the request path.
        Context ctx = fragment != null ? fragment.getContext() : context;
        return ctx != null && ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean shouldShowRationale(String permission) {
        if (fragment != null) {
            return fragment.shouldShowRequestPermissionRationale(permission);
        }
        // Without a host this is false, which onRequestPermissionsResult reads as never ask again,
        // so a denial is reported at once.
        return activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
