package start

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import backend.ChatXmppServer
import com.android.okhttp.internal.tls.OkHostnameVerifier
import com.zalvara.android.MyApplication
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The app's Application as Android starts it on a device that is online (Wi-Fi; the backend
 * stand-in listens on loopback): the platform creates the manifest's content providers (highest
 * initOrder first) before Application.onCreate, where Robolectric creates a provider only when a
 * resolver first asks for it; the platform's default hostname verifier (Android's OkHostnameVerifier:
 * the JDK's, which Robolectric leaves in place, refuses every name), and the chat stand-in's
 * certificate among the trusted ones (as one installed on the device), before any TLS connection;
 * the phone's dialer and app store, which the app hands numbers and its store page to; and the
 * system's permission screen, which a runtime permission request opens (FromStart's allowPermissions answers it).
 * Named in robolectric.properties.
 */
class HostApplication : MyApplication() {
    override fun onCreate() {
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // An app without android:process runs in the process named after its package (Robolectric
        // leaves the name unset); WorkManager runs work only there.
        applicationInfo.processName = packageName
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE)
        ChatXmppServer.trustCertificate()
        // A phone's own apps that the app hands a number or its store page to: the dialer and the app store;
        // and the permission screen, in the permission controller's package that the package manager names.
        listOf(ComponentName("dialer", "dialer.DialActivity") to IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") },
            ComponentName("store", "store.DetailsActivity") to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") },
            ComponentName(packageManager.permissionControllerPackageName, "permissioncontroller.GrantPermissionsActivity") to
                IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS))
            .forEach { (app, filter) ->
                filter.addCategory(Intent.CATEGORY_DEFAULT)
                shadowOf(packageManager).addActivityIfNotPresent(app)
                shadowOf(packageManager).addIntentFilterForActivity(app, filter)
            }
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
    }
}
