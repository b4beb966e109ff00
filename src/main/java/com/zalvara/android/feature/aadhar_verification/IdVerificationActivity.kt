/*
 * Hosts an ID-upload web flow in a WebView and links it to native features. onCreate wires the
 * views, sets up the WebView with a JavaScript bridge and its clients, then loads a start URL
 * built from default parameters. PageLoadWebViewClient tracks the current URL and the loading
 * state. When the page navigates to a marker URL, it broadcasts consent and closes the screen.
 * FileChooserWebChromeClient and onActivityResult share fileUri and filePathCallback to answer web
 * file inputs through a camera-or-gallery chooser.
 */
package com.zalvara.android.feature.aadhar_verification

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.zalvara.android.data.network.models.dataSharingModel.DataSharingModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.yadavshaadi.android.R
import java.text.SimpleDateFormat
import java.util.Date

open class IdVerificationActivity : BaseActivity() {

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Camera output location made for each file request; used as the result when a capture returns
     * no data intent.
     */
    private var fileUri: Uri? = null
    /**
     * Pending WebView file request; set in onShowFileChooser, then answered and cleared in
     * onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    @Volatile
    private var currentPageUrl: String? = null

    /**
     * Matches a page to the app's web origin by comparing scheme and host with WEBVIEW_REDIRECT,
     * ignoring case. Path, port and query are not compared. A null URL, or one with no host, never
     * matches.
     */
    private fun isAppPage(url: String?): Boolean {
        if (url == null) return false
        val base = Uri.parse(AppConstants.WEBVIEW_REDIRECT)
        val page = Uri.parse(url)
        val host = page.host ?: return false
        return page.scheme.equals(base.scheme, ignoreCase = true) && host.equals(base.host, ignoreCase = true)
    }

    private fun init() {
        webView = findViewById(R.id.actMain_webView)
        progressBar = findViewById(R.id.progress_bar)
        swipeRefreshLayout = findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout
    }

    /**
     * Appends the default web-handler parameters plus redirect_page=upload-id, turned into a query
     * string, to WEBVIEW_REDIRECT. The return inside apply leaves buildUrl itself.
     */
    private fun buildUrl(): String {
        val params = HashMap<String, String>()
        ZalvaraUtils.addDefaultParameterforWebHandler(applicationContext, params).apply {
            put("redirect_page", "upload-id")
            return AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(this)
        }
    }

    private fun loadPage() {
        webView?.loadUrl(buildUrl())
    }

    private fun setUpSwipeRefresh() {
        swipeRefreshLayout?.setOnRefreshListener {
            reloadPage()
        }
    }

    /**
     * The swipe spinner is cleared at once; progress during the reload comes from setLoading
     * through onPageStarted.
     */
    private fun reloadPage() {
        webView?.reload()
        swipeRefreshLayout?.isRefreshing = false //dismiss the progress as data will reload here
    }

    override fun setUp() {

    }

    /**
     * The status bar colour only takes effect when the window draws system bar backgrounds and is
     * not translucent, so both flags are set before the colour.
     */
    protected fun setStatusBarColorForLollyPop(color: Int = ContextCompat.getColor(this, `in`.juspay.hypersdk.R.color.colorPrimaryDark)) {
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = color
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            title = "Verify your Profile with ID"
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Cookies and JavaScript must be enabled before loadPage runs, and the "fsNativeApp" bridge
     * must be registered before the page loads, for the web flow to reach JsBridge.
     */
    private fun setUpWebView() {
        CookieManager.getInstance().setAcceptCookie(true)
        webView?.apply {
            addJavascriptInterface(JsBridge(), "fsNativeApp")
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = ErrorWebViewClient()
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            settings?.apply {
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                useWideViewPort = true
                loadWithOverviewMode = true
                pluginState = WebSettings.PluginState.ON
                allowFileAccess = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                allowFileAccess = true
            }
            // This replaces the ErrorWebViewClient set above; as a subclass it keeps the HTTP
            // error toast.
            webViewClient = PageLoadWebViewClient()
            webChromeClient = FileChooserWebChromeClient()
        }
    }

    fun sendConsentBroadcast() {
        CommonBroadcastForBatch(applicationContext).apply {
            setAadharConsentUpdate(true)
            sendBroadcast()
        }
    }

    inner class FileChooserWebChromeClient : WebChromeClient() {
        /**
         * Returning true tells WebView that filePathCallback will be answered later, in
         * onActivityResult.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            // A request still pending is answered with null first, so WebView is not left waiting
            // when a new one replaces it.
            if (this@IdVerificationActivity.filePathCallback != null) {
                this@IdVerificationActivity.filePathCallback?.onReceiveValue(null)
            }
            this@IdVerificationActivity.filePathCallback = filePathCallback
            val fileName = "img_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".jpg"
            fileUri = CameraIntentHelper.getImageUri(this@IdVerificationActivity, fileName)
            val allIntents = ArrayList<Parcelable>()
            val packageManager = packageManager
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            // Each camera app that can take the capture gets its own explicit intent with the same
            // EXTRA_OUTPUT. These show as extra entries next to the gallery picker.
            val listCam = packageManager.queryIntentActivities(captureIntent, 0)
            for (res in listCam) {
                val packageName = res.activityInfo.packageName
                val intent = Intent(captureIntent)
                intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                intent.setPackage(packageName)
                allIntents.add(intent)
            }

            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.type = "*/*"

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray())

            // Request code 1 is the only code onActivityResult turns into file results.
            startActivityForResult(chooserIntent, 1)
            return true
        }
    }

    /**
     * Only a RESULT_OK for request 1 yields URIs. A cancelled result or another request code still
     * reaches a pending callback, which then gets null and is cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var results: Array<Uri>? = null
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (filePathCallback == null) {
                    return
                }
                // A camera capture usually returns no data URI because the image was written to
                // fileUri, so that URI is used instead. A gallery pick returns its URI in data.
                results = if (data == null || data.data == null) {
                    if (fileUri != null) arrayOf(fileUri!!) else null
                } else {
                    val dataString = data.dataString
                    if (dataString != null) arrayOf(Uri.parse(dataString)) else null
                }
            }
        }
        if (filePathCallback == null) {
            return
        }
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    /**
     * setContentView must come before init, and init before the setup calls. The setup calls reach
     * the views through safe calls, so views not yet found would make the setup quietly do
     * nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aadhar_verification_layout)
        init()
        setUpWebView()
        setUpSwipeRefresh()
        loadPage()
        setStatusBarColorForLollyPop()
        setUpToolbar()
    }

    /**
     * Keeps currentPageUrl current for JsBridge and shows the progress bar in place of the WebView
     * while a page loads.
     */
    inner class PageLoadWebViewClient : ErrorWebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            currentPageUrl = url
            setLoading(false)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            currentPageUrl = url
            setLoading(true)
        }

        /**
         * Returning false lets WebView load every URL itself. A marker URL first sends the consent
         * broadcast, finishes the activity and blanks the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The web flow signals completion by navigating to a marker URL
            if (url != null && (url.startsWith("http:") || url.startsWith("https:")) && url.contains("native_app_fake_url")) {
                this@IdVerificationActivity.sendConsentBroadcast()
                finish()
                view?.loadUrl("about:blank")
            }
            return false
        }
    }

    /**
     * The progress bar and the WebView are always in opposite visibility states.
     */
    fun setLoading(isLoading: Boolean) {
        progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
        webView?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    open inner class ErrorWebViewClient : WebViewClient() {
        /**
         * WebView reports HTTP error statuses for any resource the page requests, so one page can
         * show this toast more than once.
         */
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            Toast.makeText(applicationContext, "Failed loading app!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The toolbar's up arrow steps back through the WebView history first, and closes the screen
     * only when there is no earlier page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (webView?.canGoBack() == true) {
                    webView?.goBack()
                } else {
                    finish()
                }
                return true
            }
            else-> return super.onOptionsItemSelected(item)
        }
    }

    inner class JsBridge {
        @android.webkit.JavascriptInterface
        fun getData(): String {
            if (!isAppPage(currentPageUrl)) {
                return "{}"
            }
            val source = DataSharingModel()
            val appPreferences = AppPreferenceHelper.getInstance(applicationContext)
            source.appVersion = "9.51.1"
            source.manufacturer = Build.MANUFACTURER
            source.model = Build.MODEL
            source.os = "android"
            source.deviceId = appPreferences.gaid
            source.gcmToken = FirebaseInstanceId.getInstance().token
            source.osVersion = Build.VERSION.RELEASE
            return Gson().toJson(source)
        }
    }

    companion object {

    }
}
