package core;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.calbelia.services.CACommonService;

/**
 * Login-side facts of the chat engine. The engine ships inside the app, so its library version is
 * the app's version name.
 */
public class LoginRepository {

    public static String getLibVersion() {
        Context context = CACommonService.appContext;
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
