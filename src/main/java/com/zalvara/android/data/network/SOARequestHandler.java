/*
 * Sends network requests through Retrofit interfaces and passes every result back to one
 * caller-supplied listener. A handler is configured once, by the four-argument constructor or by
 * intRequestHandler, with a referrer string, a query map and a listener; each call method then
 * builds the headers, enqueues the request and returns the handler so calls can be chained. Most
 * methods compute the same device id, read the "abc" and member-login preferences and pass a fixed
 * set of header values. Image upload is separate: initForImageUpload must run before
 * reqPhotoUploadSync, which returns an unstarted Call instead of enqueuing it.
 */
package com.zalvara.android.data.network;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.DeleteFromShortListReqModel.DeleteFromShortlistRawReqModel;
import com.zalvara.android.data.network.models.DiscoverBatchResponse;
import com.zalvara.android.data.network.models.DiscoverRequestBaseModel;
import com.zalvara.android.data.network.models.SavePhotoReqModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateToggleStatus.UpdateToggleRequestBaseModel;
import com.zalvara.android.data.network.models.UploadPhotoResponseModel;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestData;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData;
import com.zalvara.android.data.network.models.createShortListId.CreateListData;
import com.zalvara.android.data.network.models.request.intent.SaveIntentsRawReqModel;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel;
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel;
import com.zalvara.android.data.network.models.unblockMemberModel.UnblockRawReqModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.custom.ProgressRequestBody;
import com.zalvara.android.feature.on_boarding.model.OnBoardingSentInterestRequestBodyModel;
import com.zalvara.android.utils.constants.AppConstants;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.di4.EntryPointHolder;

/**
 * Each public call method shares the fields set at configuration time, so one handler instance
 * carries a single referrer, map and listener for all requests made through it.
 */
public class SOARequestHandler {

    /**
     * Used only to read the member-login preference; the token and header lookups go through
     * MyApplication.getAppContext() instead.
     */
    private final Context context;

    /**
     * Fully configures the handler, so the call methods can be used right away; the map is stored
     * by reference, so later changes made by either side are seen by the other.
     */
    public SOARequestHandler(Context context, String section, HashMap<String, String> map, RetrofitResponseListener listener) {
        retroApiInterface = RetrofitSOAClient.getClient();
        retroHttpsApiInterface = RetrofitSOAClient.getHttpsClient();
        this.context = context;
        this.listener = listener;
        this.map = map;
        evtReferrer = section;
    }

    /**
     * Used by savePhoto and reqPhotoUploadSync, while the other methods read the "abc" preference
     * directly with no fallback. The two StringBuilder lines build strings that are never kept and
     * do not affect the result.
     */
    private String getToken() {
        new StringBuilder().append("is").append(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("reg_logger"));
        new StringBuilder().append("is").append(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"));
        // Prefers the "abc" preference; only when it is null does it fall back to the "reg_logger"
        // preference, URL-decoded with the platform default charset.
        return PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc") == null ?
                URLDecoder.decode(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("reg_logger")) : PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc");
    }

    /**
     * Plain client used by most request methods; null until a constructor or intRequestHandler
     * assigns it.
     */
    private RetrofitSOAClient.RetroApiInterface retroApiInterface;
    /**
     * Sent as a header argument on every call that takes individual header values, so it must be
     * set before those calls are made.
     */
    private String evtReferrer = "";
    /**
     * Query parameters shared by the discover, onboarding, search, update, viewed-list, SBI-list
     * and error-code calls; callSOASearchService writes into it.
     */
    HashMap<String, String> map;

    /**
     * Second client from RetrofitSOAClient.getHttpsClient(), used only for the shortlist delete,
     * unblock and view-contact batch calls.
     */
    private RetrofitSOAClient.RetroApiInterface retroHttpsApiInterface;
    /**
     * Assigned only by initForImageUpload; neither constructor sets it.
     */
    private RetrofitImageUploadSOAClient.RetroApiInterface retroApiImageUploadInterface;
    /**
     * Raw type so a single listener can receive results of any response model; every callback
     * forwards its typed Call and Response unchanged.
     */
    RetrofitResponseListener listener;

    /**
     * Holds the most recent discover or search call; each new request overwrites it.
     */
    private Call<SOACompleteModel> callDiscover;

    /**
     * Holds the most recent save, save-connect or toggle-status call, overwritten by each of them.
     */
    private Call<Void> callSaveRequest;

    /**
     * Leaves the clients, map and listener null, so intRequestHandler must be called before any
     * request method.
     */
    public SOARequestHandler(Context context) {
        this.context = context;
    }

    /**
     * Fetches the discover list with the shared map as query parameters and forwards the result to
     * the listener.
     */
    public SOARequestHandler callDisCoverRetrofitService() {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        // Starts as the sentinel so deviceId still has a value if encoding throws. UTF-8 is a
        // charset every Java platform must support, so the catch branch is not expected to run.
        String deviceId = "--|--";
        try {
            // Only the sentinel value is URL-encoded, which escapes its pipe characters; any other
            // DEVICE_ID is sent as stored.
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Argument order matters: token, fixed string, device id, OS, entry point, referrer,
        // member-login value, then the query map, matching the interface's parameter order.
        callDiscover = retroApiInterface.loadDiscoverNewlyJoined(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"),
                "9.51.1", deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, map

        );
        // The callback runs once per enqueue, with either a response, which may be an HTTP error,
        // or a transport failure, and each outcome is passed to the listener.
        callDiscover.enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call, response);
            }
        });
        // Returning the handler lets a caller chain further calls, which reuse the same listener
        // and map.
        return this;
    }

    /**
     * Same flow as the discover call, but the Call is not stored and the fixed
     * "API_TOKEN_PLACEHOLDER" string is passed before the member-login value.
     */
    public SOARequestHandler callOnboardingListApi() {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // The request is enqueued straight away, so there is no field left to reach it later.
        retroApiInterface.loadOverboardingListData(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"),
                "9.51.1", deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer,
                "API_TOKEN_PLACEHOLDER", device, map
        ).enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call, response);
            }
        });

        return this;
    }

    /**
     * Both methods receive the exact Call that produced the outcome, letting a listener shared by
     * several requests tell them apart.
     */
    public interface RetrofitResponseListener<T> {
        void onFailure(Call<T> call, Throwable t);

        void onResponse(Call<T> call, Response<T> response);
    }


    /**
     * Runs a search in one of two request forms; searchType and criteria end up either in the
     * query map or as separate arguments, depending on isSearchStarted.
     */
    public SOARequestHandler callSOASearchService(String searchType, String criteria, boolean isSearchStarted) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        // Writes into the caller's map, so "frequency" stays set for any later request that uses
        // the same map.
        map.put("frequency", "daily");
        // These StringBuilder results are discarded and do not change the request.
        new StringBuilder().append("Search type : ").append(searchType);
        new StringBuilder().append("Criteria : ").append(criteria);

        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        // When true, search_type and criteria are added to the shared map and stay there
        // afterwards; for example searchType "basic" leaves search_type=basic in the map for later
        // discover calls.
        if (isSearchStarted) {
            map.put("search_type", searchType);
            map.put("criteria", criteria);
            callDiscover = retroApiInterface.loadSearchGETResults(
                    PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"),
                    "9.51.1", deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, map

            );
        } else {
            // When false, the map is left without search_type and criteria, but any values written
            // by an earlier started search are still in it and are sent too.
            callDiscover = retroApiInterface.loadSearchResults(
                    PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"),
                    "9.51.1", deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, map, searchType, criteria

            );
        }


        // Enqueues whichever call the branch assigned; both return SOACompleteModel, so one
        // callback serves both.
        callDiscover.enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call, response);
            }
        });
        return this;
    }


    /**
     * Loads the shortlist ids. Unlike most methods, this one and createShortListId read the
     * "memberlogin" preference instead of "logger_memberlogin".
     */
    public SOARequestHandler callShortListId() {
        String device = PreferenceUtil.getInstance(context).getPreference("memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Takes no query map, so the shared map does not affect this request.
        retroApiInterface.loadShortListListId(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device).enqueue(new Callback<ShortListIdModel>() {
            @Override
            public void onResponse(Call<ShortListIdModel> call, Response<ShortListIdModel> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ShortListIdModel> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });
        return this;
    }

    /**
     * Sends createListData as the body; the response is parsed into the same CreateListData type
     * and passed to the listener.
     */
    public SOARequestHandler createShortListId(CreateListData createListData) {
        String device = PreferenceUtil.getInstance(context).getPreference("memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // The listener receives a Response typed with CreateListData, so a listener shared with
        // other calls must check which call it is given.
        retroApiInterface.createShortListListId(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, createListData).enqueue(new Callback<CreateListData>() {
            @Override
            public void onResponse(Call<CreateListData> call, Response<CreateListData> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<CreateListData> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });
        return this;
    }

    /**
     * Removes a profile from a shortlist through the HTTPS client.
     */
    public SOARequestHandler deleteProfileFromShortList(DeleteFromShortlistRawReqModel reqModel) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // The response body type is Void, so the listener only sees the status and headers;
        // Retrofit does not parse a body.
        retroHttpsApiInterface.deleteProfileFromShortList(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, reqModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });
        return this;
    }

    /**
     * Stores its Call in callSaveRequest, replacing any earlier save, save-connect or toggle call
     * held there.
     */
    public SOARequestHandler saveRequest(SaveRequestRawReqestModel
                                                 saveRequestBody) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Builds the call before enqueuing it so the field keeps a reference to it.
        callSaveRequest = retroApiInterface.saveRequest(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, saveRequestBody);
        callSaveRequest.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }
        });

        return this;
    }


    /**
     * Same header set and body model as saveRequest, but calls the saveRequestConnect endpoint.
     */
    public SOARequestHandler saveRequestConnect(SaveRequestRawReqestModel
                                                         saveRequestBody) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Overwrites callSaveRequest as saveRequest does, so after both run the field refers to
        // whichever was made last.
        callSaveRequest = retroApiInterface.saveRequestConnect(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, saveRequestBody);
        callSaveRequest.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }
        });

        return this;
    }


    /**
     * Unblocks a member through the HTTPS client and forwards the Void response.
     */
    public SOARequestHandler unblockProfile(UnblockRawReqModel unblockRawReqModel) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Unlike the other HTTPS calls, this takes a body model and individual header values
        // rather than a header map.
        retroHttpsApiInterface.unblockProfile(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, unblockRawReqModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });
        return this;
    }

    /**
     * The only body-sending method that also passes the shared query map, so keys left by an
     * earlier search are sent as well.
     */
    public SOARequestHandler updateRequest(UpdateRequestRawReqestModel
                                                   saveRequestBody) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // The body comes before the map in the argument list, matching the interface's order.
        retroApiInterface.updateRequest(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, device, saveRequestBody, map).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }
        });
        return this;

    }


    /**
     * Uses getToken(), so when the "abc" preference is null the decoded "reg_logger" value is sent
     * in its place.
     */
    public SOARequestHandler savePhoto(SavePhotoReqModel photoUploadBody) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Sends a fixed "1" and the placeholder string after the referrer, ahead of the
        // member-login value and the body.
        retroApiInterface.savePhotosApi(
                getToken(), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, "1",
                "API_TOKEN_PLACEHOLDER", device, photoUploadBody
        ).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }
        });
        return this;
    }

    /**
     * Sends a SaveIntentsRawReqModel body, the same model type saveIntents sends, to the
     * reportMisuse endpoint.
     */
    public SOARequestHandler reportMisuse(SaveIntentsRawReqModel model) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        retroApiInterface.reportMisuse(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1", deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(),
                evtReferrer, device, model
        ).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }
        });
        return this;
    }

    /**
     * Skips the device-id steps: BaseAPI.getHeader builds the headers from preferences, and the
     * shared map supplies the query parameters.
     */
    public SOARequestHandler getProfileIViewedList() {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        // The header object is built with the stored context, while loadViewContactBatchData
        // builds it with the application context.
        retroApiInterface.loadProfileIViewedApi(
                BaseAPI.getHeader(PreferenceUtil.getInstance(context)),
                device, map
        ).enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call, response);
            }
        });
        return this;
    }

    /**
     * Same pattern as getProfileIViewedList, calling the SBI list endpoint with the shared map.
     */
    public SOARequestHandler getSBIProfileList() {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        retroApiInterface.loadIntentsSBIApi(
                BaseAPI.getHeader(PreferenceUtil.getInstance(context)),
                device, map
        ).enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call, response);
            }
        });
        return this;
    }

    /**
     * Sends the toggle body with the placeholder string header and stores the Call in
     * callSaveRequest, like the save methods.
     */
    public SOARequestHandler getUpdateToggleStatus(UpdateToggleRequestBaseModel updateToggleRequestBaseModel) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Adds the placeholder string between referrer and member-login value, an argument the
        // save methods do not pass.
        callSaveRequest = retroApiInterface.updateToggleStatus(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, "API_TOKEN_PLACEHOLDER", device, updateToggleRequestBaseModel);
        callSaveRequest.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }
        });

        return this;
    }

    /**
     * Loads the error short codes; no member-login value is read or sent, only the shared map.
     */
    public SOARequestHandler getErrorShortCode() {
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // The response is an ErrorShortCodeModel, so the listener must handle that type separately
        // from the SOACompleteModel responses.
        retroApiInterface.getShortCodeApi(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer, "API_TOKEN_PLACEHOLDER", map).enqueue(
                new Callback<ErrorShortCodeModel>() {
                    @Override
                    public void onResponse(Call<ErrorShortCodeModel> call, Response<ErrorShortCodeModel> response) {
                        listener.onResponse(call, response);
                    }

                    @Override
                    public void onFailure(Call<ErrorShortCodeModel> call, Throwable t) {
                        listener.onFailure(call, t);
                    }
                }
        );
        return this;
    }

    /**
     * Builds a multipart upload and returns the Call without running it, so the caller decides
     * whether to execute or enqueue it. Needs initForImageUpload first, since only that sets the
     * upload client.
     */
    public Call<UploadPhotoResponseModel> reqPhotoUploadSync(File file, String fileName,
                                                             ProgressRequestBody.UploadCallbacks uploadCallbacks,
                                                             String fileExtension) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Wrapping the file in ProgressRequestBody lets uploadCallbacks be notified as the body is
        // written.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, uploadCallbacks, fileExtension);
        // The part is always named "file1" and its file name is "test2." plus the extension;
        // extension "jpg" gives "test2.jpg", whatever the real file is called.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file1",
                "test2." + fileExtension, fileBody
        );
        // The fileName argument travels as a separate multipart part, not as the file part's name.
        RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
        // Uses getToken(), so the fallback to the decoded "reg_logger" preference applies here as
        // in savePhoto.
        return retroApiImageUploadInterface.getPhotoUploadApi(
                getToken(), "9.51.1",
                deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(), evtReferrer,
                "API_TOKEN_PLACEHOLDER", device, body, name
        );
    }


    /**
     * Must be called before reqPhotoUploadSync; it can be chained because it returns the handler.
     */
    public SOARequestHandler initForImageUpload() {
        retroApiImageUploadInterface = RetrofitImageUploadSOAClient.INSTANCE.getClient();
        return this;
    }

    /**
     * Does the same setup as the four-argument constructor, so a handler built with only a context
     * becomes usable. Calling it again swaps the listener, map and referrer for all later
     * requests.
     */
    public SOARequestHandler intRequestHandler(String evtRefferrer, HashMap<String, String> map, RetrofitResponseListener responseListener) {
        retroApiInterface = RetrofitSOAClient.getClient();
        retroHttpsApiInterface = RetrofitSOAClient.getHttpsClient();
        this.listener = responseListener;
        this.map = map;
        this.evtReferrer = evtRefferrer;
        return this;
    }

    /**
     * Sends the intents body with the standard header values and no query map.
     */
    public SOARequestHandler saveIntents(SaveIntentsRawReqModel saveIntentsReq) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        retroApiInterface.saveIntents(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1", deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(),
                evtReferrer, device, saveIntentsReq
        ).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }
        });
        return this;
    }

    /**
     * Fetches view-contact data through the HTTPS client, with headers from BaseAPI.getHeader and
     * no device-id steps.
     */
    public SOARequestHandler loadViewContactBatchData(ViewContactRequestData viewContactRequestData) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");

        // The header object is built from the application context rather than the stored context.
        retroHttpsApiInterface.loadViewContactBatchData(

                BaseAPI.getHeader(PreferenceUtil.getInstance(MyApplication.getAppContext())),
                device, viewContactRequestData
        ).enqueue(new Callback<ViewContactResponseData>() {
            @Override
            public void onFailure(Call<ViewContactResponseData> call, Throwable t) {

                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ViewContactResponseData> call, Response<ViewContactResponseData> response) {

                listener.onResponse(call, response);
            }
        });
        return this;
    }


    /**
     * The body is a map of request models, so several entries go in one request.
     */
    public SOARequestHandler sendOnBoardingInterest(HashMap<String, OnBoardingSentInterestRequestBodyModel> request) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String deviceId = "--|--";
        try {
            if (AppConstants.DEVICE_ID.equals("--|--")) {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
            } else {
                deviceId = AppConstants.DEVICE_ID;
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Sends the placeholder string after the referrer, as the onboarding list call does.
        retroApiInterface.sendOnBoardingnterestRequest(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.51.1", deviceId, AppConstants.OS, EntryPointHolder.INSTANCE.getEntryPoint(),
                evtReferrer, "API_TOKEN_PLACEHOLDER", device, request
        ).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }
        });
        return this;
    }

    /**
     * Posts a discover batch body with headers from BaseAPI.getHeader; the response is a
     * DiscoverBatchResponse rather than SOACompleteModel.
     */
    public SOARequestHandler getBatchDiscoverProfileList(DiscoverRequestBaseModel body) {
        String device = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        retroApiInterface.loadDiscoverBatchResults(
                BaseAPI.getHeader(PreferenceUtil.getInstance(context)),
                device, body
        ).enqueue(new Callback<DiscoverBatchResponse>() {
            @Override
            public void onFailure(Call<DiscoverBatchResponse> call, Throwable t) {
                listener.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<DiscoverBatchResponse> call, Response<DiscoverBatchResponse> response) {
                // This callback forwards a response only when a listener is set; onFailure has no
                // such check.
                if (listener != null)
                    listener.onResponse(call, response);
            }
        });
        return this;
    }
}
