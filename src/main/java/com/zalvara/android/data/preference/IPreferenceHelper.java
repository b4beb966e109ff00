/*
 * Declares the app's preference store: getters and setters for session tokens, login and member
 * details, counters, message drafts, configuration objects and one-off UI flags. Most values are
 * read synchronously, but some are offered as a Flow built with a caller-supplied
 * CoroutineContext, or as LiveData. reset is declared beside onBeforeReset and onAfterReset, but
 * the interface itself fixes no order among them. Several pairs have mismatched names or types, so
 * a getter's setter is not always found by swapping get for set.
 */
package com.zalvara.android.data.preference;

import androidx.lifecycle.LiveData;

import com.zalvara.android.data.models.daily_recommendation.DRStats;
import com.zalvara.android.data.network.models.DialogMessages;
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig;
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo;
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData;
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference;
import com.zalvara.android.feature.main.postLaunchSetup.model.MinGapBetweenNudges;
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData;
import com.zalvara.android.feature.profile.detail.data.Gated;
import com.zalvara.android.feature.setting.draft.CannedMessages;
import com.zalvara.android.feature.setting.draft.ConnectStatus;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioChatBottomSheetData;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioStoppageMetadata;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import kotlin.Pair;

import kotlin.coroutines.CoroutineContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.viewconfig.ViewConfig;

import app.network.di2.LordeTorPreference;

import app.rating.AppRatingPreference;

import matchesstack.MatchesStackConfig;

import matches.onboarding.NewMatchesOnBoardingLayerPreference;
import matches.onboarding.MatchesOnBoardingNudge;
import matches.onboarding.NudgeSkipConfig;

public interface IPreferenceHelper {
    /**
     * Integer forms of true and false, 1 and 0, for flags stored as numbers.
     */
    int BINARY_TRUE = 1;
    int BINARY_FALSE = 0;

    String getGuestToken();

    boolean isTokenSendOnServer();

    void setGuestToken(String guestToken);

    void setTokenSendOnServer(boolean tokenSendOnServer);

    /**
     * Takes one string rather than a key and a value, so how the written data relates to the keys
     * read by getPreference is left to the implementation.
     */
    void setPreference(String mInfo);

    String getPreference(String key);

    void setViewConfig(ViewConfig viewConfig);

    ViewConfig getViewConfig();

    void setShieldType(String shieldType);

    String getShieldType();

    /**
     * Member, experiment, setting and screening data are each stored and returned as a whole entry
     * object rather than field by field.
     */
    void setMemberInfo(MemberPreferenceEntry preferenceEntry);

    MemberPreferenceEntry getMemberInfo();

    void setExperimentInfo(ExperimentPreferenceEntry experimentPreferenceEntry);

    ExperimentPreferenceEntry getExperimentInfo();

    void setSettingInfo(SettingPreferenceEntry preferenceEntry);

    /**
     * Uses a plural name, getSettingsInfo, while its setter is setSettingInfo.
     */
    SettingPreferenceEntry getSettingsInfo();

    void setScreeningInfo(ScreeningPreferenceEntry preferenceEntry);

    ScreeningPreferenceEntry getScreeningInfo();

    void setLoginMemberStatus(String loginMemberStatus);

    String getLoginMemberStatus();

    /**
     * Read-only here, like getLoginUserEmailId below, because the interface declares no setter for
     * either.
     */
    String hiddenStatus();

    String getLoginUserEmailId();

    void setLoginUserMobileNo(String loginUserMobileNo);

    String getLoginUserMobileNo();

    void setFcmToken(String fcmToken);

    String getFcmToken();

    void setGcmRegistrationId(String gcmRegistrationId);

    String getGcmRegistrationId();

    void setMoEngageAppKey(String moEngageAppKey);

    String getMoEngageAppKey();

    /**
     * The Check pairs from here to getCheckedInterest keep each value as a String, so callers
     * compare or parse text rather than booleans or numbers.
     */
    void setCheckNewMatches(String checkNewMatches);

    String getCheckNewMatches();

    void setCheckPremiumMatches(String checkPremiumMatches);

    String getCheckPremiumMatches();

    void setCheckDailyRecommendation(String checkDailyRecommendation);

    String getCheckDailyRecommendation();

    void setCheckShortlist(String checkShortlist);

    String getCheckShortlist();

    void setCheckMessage(String checkMessage);

    String getCheckMessage();

    void setCheckAccepts(String checkAccepts);

    String getCheckAccepts();

    void setCheckRecentVisitors(String checkRecentVisitors);

    String getCheckRecentVisitors();

    void setCheckPendingInterest(String checkPendingInterest);

    String getCheckPendingInterest();

    void setCheckedInterest(String checkedInterest);

    String getCheckedInterest();

    void setMobileNumber(String mobileNumber);

    String getMobileNumber();

    void setMobileCountry(String mobileCountry);

    String getMobileCountry();

    void setMobileSTDCode(String mobileSTDCode);

    String getMobileSTDCode();

    void setPhoneStatus(String phoneStatus);

    String getPhoneStatus();

    void setMobileVerified(String mobileVerified);

    String getMobileVerified();

    void setRemindMemberId(String remindMemberId);

    String getRemindMemberId();

    void setRemindMemberImg(String remindMemberImg);

    String getRemindMemberImg();

    void setAcceptMemberId(String acceptMemberId);

    String getAcceptMemberId();

    void setAcceptMemberImg(String acceptMemberImg);

    String getAcceptMemberImg();

    void setInterestMemberId(String interestMemberId);

    String getInterestMemberId();

    void setInterestMemberImg(String interestMemberImg);

    String getInterestMemberImg();

    /**
     * Plain int counts; the interface sets no range, so zero and negative values are allowed by
     * type.
     */
    void setAcceptCount(int acceptCount);

    int getAcceptCount();

    void setInterestCount(int interestCount);

    int getInterestCount();

    void setRemindCount(int remindCount);

    int getRemindCount();

    void setConnectCount(int connectCount);

    int getConnectCount();

    /**
     * This setter is named setConnectCountStatus, but its getter is getConnectStatus.
     */
    void setConnectCountStatus(ConnectStatus connectStatus);

    ConnectStatus getConnectStatus();

    void setAcceptSentCount(int acceptSentCount);

    int getAcceptSentCount();

    /**
     * Stored as a long; the interface does not fix the time unit, here or for the later timestamp
     * pairs.
     */
    void setAcceptSentTimeStamp(long acceptSentTimeStamp);

    long getAcceptSentTimeStamp();

    void setMemberId(String memberId);

    String getMemberId();

    void setEntpt(String entpt);

    String getEntpt();

    void setEnc(String enc);

    String getEnc();

    void setExpdt(String expdt);

    String getExpdt();

    void setAbcToken(String abcToken);

    String getAbcToken();

    String getSessionId();

    void setSessionId(String sessionId);

    /**
     * Has no matching getter in this interface, unlike the opt-in status pair below it.
     */
    void setShouldShowWhatsappOptInLayer(boolean shouldShow);

    void setWhatsappOptInStatus(boolean optInStatus);

    boolean getWhatsappOptInStatus();

    /**
     * Returns a boxed Long, so unboxing the result into a long throws NullPointerException if an
     * implementation returns null.
     */
    Long getAppUpdateAskedLastTime();

    void setAppUpdateAskedLastTime(Long lastTime);

    void setDraftedMessages(DialogMessages draftedMessages);

    DialogMessages getDraftedMessages();

    /**
     * Read as a Flow built with the caller's CoroutineContext but written with a plain String
     * setter; the accept and remind drafts use the same split.
     */
    Flow<String> getConnectDraft(CoroutineContext scope);

    void setConnectDraft(String connectDraft);

    /**
     * Read only as a Flow, with no setter declared here; getEditBeforeConnect and
     * getPhoneSettingLayerInfo have the same shape.
     */
    Flow<String> getMemberPhotoStatusInfo(CoroutineContext scope);

    void setRegLogger(String regLogger);

    String getRegLogger();

    void setLoggerMobile(String loggerMobile);

    /**
     * reset is declared between the two hooks, but nothing in this interface calls them, so
     * callers and implementations decide the order.
     */
    void reset();

    void onBeforeReset();

    void onAfterReset();

    String getLoggerMobile();

    String getLoggerMemberName();

    String getLoggerDisplayName();

    boolean getNotificationGlobalSwitch();

    /**
     * Takes and returns a concrete HashMap of string pairs rather than a Map, which ties callers
     * and implementations to that class.
     */
    HashMap<String, String> getNotificationSettingState();

    void setNotificationGlobalSwitch(boolean globalSwitch);

    void saveNotificationSettingState(HashMap<String, String> settingState);

    String getSound();

    void setSound(String sound);

    String getGAID();

    void setGAID(String gaid);

    void setMemberReligion(String memberReligion);

    String getMemberReligion();

    void setMalePaStatus(String malePaStatus);

    String getMalePaStatus();

    void setAcceptDraft(String acceptDraft);

    Flow<String> getAcceptDraft(CoroutineContext scope);

    void setRemindDraft(String remindDraft);

    Flow<String> getRemindDraft(CoroutineContext scope);

    /**
     * A Boolean return here, as with isChatWindowRefresh, can be null by type, and unboxing a null
     * into a boolean throws NullPointerException.
     */
    void setAddedHoroscope(Boolean addedHoroscope);

    Boolean getAddedHoroscope();

    void setChatWindowRefresh(Boolean chatWindowRefresh);

    Boolean isChatWindowRefresh();

    void setZalvaraBelleDex(String zalvaraBelleDex);

    String getZalvaraBelleDex();

    void setZalvaraMeetCustomSlots(String customSlots);

    String getZalvaraMeetCustomSlots();

    void setZalvaraCallUserId(String userId);

    String getZalvaraCallUserId();

    void setZalvaraCallPassword(String password);

    String getZalvaraCallPassword();

    /**
     * Saved as a primitive boolean but read back as a boxed Boolean, as with getHqCtaShown below,
     * so the getter's type allows a null that this setter cannot pass.
     */
    void saveNearMeCoachMark(boolean coachMark);

    Boolean getNearMeCoachMark();

    Boolean getHqCtaShown();

    void setHqCtaShown(boolean hqCtaShown);

    boolean shouldShowTooltipForSwitcher();

    void setShouldShowTooltipForSwitcher(boolean shouldShow);

    /**
     * Only a read of the whole tooltip state entry is declared here; no setter for it is declared.
     */
    TooltipStateEntry getTooltipStateEntry();

    boolean shouldShowInboxAnimation();

    void setShouldShowInboxAnimation(boolean shouldShow);

    int getSwitchBackToMyLocationBalloonCounter();

    void setSwitchBackToMyLocationBalloonCounter(int counter);

    void setBannerOfferValue(int bannerOfferValue);

    int getBannerOfferValue();

    void setBannerOfferType(String bannerOfferType);

    String getBannerOfferType();

    Flow<String> getEditBeforeConnect(CoroutineContext scope);

    Flow<String> getPhoneSettingLayerInfo(CoroutineContext scope);

    long getPushDuration();

    void setPushDuration(long pushDuration);

    Flow<String> getFenteRioEventPasses(CoroutineContext scope);

    void setFenteRioEventPasses(String eventPasses);

    /**
     * Read here but written through saveDefaultInboxSort further down.
     */
    String getDefaultInboxSort();

    int getUnreadTotalRecentChatCount();

    void setUnreadTotalRecentChatCount(int count);

    int getNotificationCenterUnreadCount();

    void setNotificationCenterUnreadCount(int count);

    /**
     * Overloaded: the form with no arguments returns the list directly, while the form with a
     * CoroutineContext returns a Flow of String, not of CannedMessages.
     */
    List<CannedMessages> getCannedMessages();

    Flow<String> getCannedMessages(CoroutineContext scope);

    void saveCannedMessages(List<CannedMessages> cannedMessages);

    int getUnreadFilteredRecentChatCount();

    void setUnreadFilteredRecentChatCount(int count);

    int getUnreadVideoCallProfilesCount();

    void setUnreadVideoCallProfilesCount(int count);

    int getUnreadVoiceCallProfilesCount();

    void setUnreadVoiceCallProfilesCount(int count);

    boolean getOnBoardingMeetsTab();

    void setOnBoardingMeetsTab(boolean onBoardingMeetsTab);

    boolean getHasShownOneTouchPremiumIndicator();

    void setHasShownOneTouchPremiumIndicator(boolean hasShown);

    DRStats getDRStats();

    void setDRStats(DRStats drStats);

    void clearDRStats();

    /**
     * One save supplies both the L1 and L2 limits; each limit can then be read as an int or as a
     * Flow of Integer.
     */
    void saveSuggestionsLimits(SuggestionsData suggestionsData);

    Flow<Integer> getSuggestionsLimitForL1Screen(CoroutineContext scope);

    int getSuggestionsLimitForL1Screen();

    Flow<Integer> getSuggestionsLimitForL2Screen(CoroutineContext scope);

    int getSuggestionsLimitForL2Screen();

    void setPaymentSessionId(String paymentSessionId);

    String getPaymentSessionId();

    /**
     * The header, layer colour and banner have getters only; just the offer header has a setter.
     */
    String getElnoLiaPaymentHeader();

    /**
     * Paired with getElnoLiaPaymentOfferHeader; the names differ.
     */
    void setElnoLiaOfferHeader(String offerHeader);

    String getElnoLiaPaymentOfferHeader();

    String getElnoLiaPaymentLayerColor();

    String getElnoLiaPaymentBanner();

    /**
     * The setter and getter share the stem enableConsumptionPayment, with no get or is prefix on
     * the getter.
     */
    void setEnableConsumptionPayment(boolean enable);

    boolean enableConsumptionPayment();

    void setConsumptionPaymentPageName(String pageName);

    /**
     * Returns a typed page name, while setConsumptionPaymentPageName takes a String, so the
     * implementation does the conversion.
     */
    ConsumptionPaymentFlowUseCase.ConsumptionPageName getConsumptionPaymentPageName();

    MinGapBetweenNudges getMinGapBetweenNudges();

    void setMinGapBetweenNudges(MinGapBetweenNudges minGapBetweenNudges);

    FenvoVoResponse getFenvoVoResponse();

    void setFenvoVoResponse(FenvoVoResponse response);

    String getPaymentTrackingId();

    void setPaymentTrackingId(String trackingId);

    String getPaymentSupportContactNo();

    void setPaymentSupportContactNo(String contactNo);

    void setVerifyOtpToken(String verifyOtpToken);

    String getVerifyOtpToken();

    void setShowElnoLiaStrip(boolean show);

    /**
     * Written through setShowElnoLiaStrip. Observers of this LiveData see changes made by that
     * setter.
     */
    LiveData<Boolean> getShowPayToStrip();

    /**
     * Pairs with the LiveData getter below; no synchronous read of this flag is declared.
     */
    void setShowPaymentStoppage(boolean show);

    LiveData<Boolean> getShowPaymentStoppage();

    /**
     * Normal and registration-flow stoppage info are stored separately, under the same
     * ElnoLiaConfigInfo type.
     */
    ElnoLiaConfigInfo getElnoLiaStoppageInfo();

    void setElnoLiaStoppageInfo(ElnoLiaConfigInfo configInfo);

    void setElnoLiaRegFlowStoppageInfo(ElnoLiaConfigInfo configInfo);

    ElnoLiaConfigInfo getElnoLiaRegFlowStoppageInfo();

    /**
     * Which stored values this clears is left to the implementation.
     */
    void clearElnoLiaCache();

    /**
     * String-typed, not boolean. Read back through areAllPermissionGrantedForZalvaraMeet.
     */
    void setAreAllPermissionGranted(String granted);

    String areAllPermissionGrantedForZalvaraMeet();

    /**
     * Despite the should prefix, this is the setter; forceTrackPermission reads the value back.
     */
    void shouldForceTrackPermission(boolean force);

    boolean forceTrackPermission();

    void setShouldReloadDorvaNiaAfterIdVerificationDuringReg(Boolean shouldReload);

    Boolean shouldReloadDorvaNiaAfterIdVerificationDuringReg();

    /**
     * The getter and setter names differ in number, getPhotosToBeUpload against
     * setPhotoToBeUpload, though both handle a list of strings.
     */
    List<String> getPhotosToBeUpload();

    void setPhotoToBeUpload(List<String> photos);

    /**
     * Takes a raw List while getAadharVerifiedProofs returns a String, so a caller cannot expect
     * to read the same list back.
     */
    void setAadharVerifiedProofs(List proofs);

    String getAadharVerifiedProofs();

    String getAadharConsent();

    void setAadharConsent(String consent);

    /**
     * Overloaded pair: the one-argument form stores the Gated data, and the form with no arguments
     * returns it.
     */
    void rvGatedBannerData(Gated gated);

    Gated rvGatedBannerData();

    RecentlyJoinedBannerData getNewMatchesBannerData();

    void setNewMatchesBannerData(RecentlyJoinedBannerData bannerData);

    int getMinCharForPlacesHit();

    void setMinCharForPlacesHit(int minChar);

    /**
     * Written as whether the layer was shown but read as whether it can be shown, so the getter's
     * result need not equal the last value set.
     */
    void setNewContextualLayerNotificationPermissionShown(boolean shown);

    boolean canShowNewContextualLayerNotificationPermission();

    void setFenteRioInProgress(Boolean inProgress);

    Boolean isFenteRioInProgress();

    AppRatingLayerConfig getAppRatingConfig();

    void setAppRatingConfig(AppRatingLayerConfig appRatingConfig);

    long getAppRatingLayerShownTimeStamp();

    void setAppRatingLayerShownTimeStamp(long timeStamp);

    long getTimeStampForLastGoogleInAppRating();

    void setTimeStampForLastGoogleInAppRating(long timeStamp);

    AppRatingPreference getAppRatingPreference();

    void setAppRatingPreference(AppRatingPreference appRatingPreference);

    LordeTorPreference getLordeTorConfig();

    void setLordeTorConfig(LordeTorPreference lordeTorPreference);

    LocationCapturePreference getLocationCaptureConfig();

    void setLocationCaptureConfig(LocationCapturePreference locationCapturePreference);

    boolean getHasCalledMeetAPIOnce();

    void setHasCalledMeetAPIOnce(boolean hasCalled);

    /**
     * Returns two integers as a kotlin Pair and has no setter here; the interface does not say
     * what each element means.
     */
    Pair<Integer, Integer> getTotalContactQuota();

    void setMostPreferredEnabled(boolean enabled);

    boolean isMostPreferredEnabled();

    /**
     * This setter, like setNearMeManual and setFenteRioInProgress, accepts a boxed Boolean, so
     * null can be stored by type and readers must handle it.
     */
    void setMemberIndian(Boolean memberIndian);

    Boolean isMemberIndian();

    void setDateOfBirthFormat(String format);

    String getDateOfBirthFormat();

    void setCanShowDravoRixDraftLayer(boolean canShow);

    boolean canShowDravoRixDraftLayer();

    void setNearMeManual(Boolean nearMeManual);

    Boolean isNearMeManualEnabled();

    /**
     * The nudge settings here, the event list, the skip config and the maximum count, are kept as
     * separate values with their own setters.
     */
    void setNudgeOnBoardingIntriguedEvent(List<String> events);

    List<String> getNudgeOnBoardingIntriguedEvent();

    void setNudgeToBeShownDataPreference(NudgeSkipConfig nudgeSkipConfig);

    NudgeSkipConfig getNudgeToBeShownDataPreference();

    void setMaxCountAllowedForNudge(int maxCount);

    int getMaxCountAllowedForNudge();

    void saveDefaultInboxSort(String sort);

    void setEmailVerificationDockShownTimeStamp(long timeStamp);

    long getEmailVerificationDockShownTimeStamp();

    MatchesStackConfig getMatchesStackConfig();

    void setMatchesStackConfig(MatchesStackConfig matchesStackConfig);

    MatchesOnBoardingNudge getMatchesOnBoardingNudgePreference();

    void setMatchesOnBoardingNudgePreference(MatchesOnBoardingNudge matchesOnBoardingNudge);

    NewMatchesOnBoardingLayerPreference getMatchesOnBoardingLayerPreference();

    void setMatchesOnBoardingLayerPreference(NewMatchesOnBoardingLayerPreference matchesOnBoardingNudge);

    void setFenteRioChatBottomSheetShown(FenteRioChatBottomSheetData bottomSheetData);

    FenteRioChatBottomSheetData getFenteRioChatBottomSheetShown();

    void setFenteRioStoppageMetadata(FenteRioStoppageMetadata stoppageMetadata);

    FenteRioStoppageMetadata getFenteRioStoppageMetadata();

    /**
     * The same metadata as getFenteRioStoppageMetadata, also offered as a Flow of the typed
     * object.
     */
    Flow<FenteRioStoppageMetadata> getFenteRioStoppageMetadataFlow(CoroutineContext scope);

    String getVideoSettingConfig();

    void setVideoSettingConfig(String videoSettingConfig);

    /**
     * There are two Flow reads beside one setter; only getVideoSettingConfigAsFlow shares the
     * config name with setVideoSettingConfig.
     */
    Flow<String> getVideoSettingConfigAsFlow(CoroutineContext scope);

    Flow<String> getVideoSettingAsFlow(CoroutineContext scope);

    /**
     * SOURCE retention keeps this annotation in source only, so reflection can never see it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BinaryBoolean {
    }

    /**
     * Generic single-method callback that receives a new value of type V; having one abstract
     * method, it can be written as a lambda.
     */
    public interface IOnChangeCallback<V> {
        void onChange(V value);
    }
}
