package app.pellevex;

/**
 * Every name here is public, static and not final. Any class can reassign one at runtime, and the
 * new value is then seen by all readers. Values carry an area prefix before the event, such as
 * CSCHAT_, CSCALL_, CSGROUPS_, CSCLIENT_, CSCONTACTS_, CSPROFILE_ or CSSMS_.
 */
public class CsEventNames {

    //The event broadcasted when profile download is failed
    public static String profileDownloadFailed = "CSPROFILE_DOWNLOADFAILED";

    //The event broadcasted when a chat is updated
    public static String chatUpdated = "CSCHAT_CHATUPDATED";

    //The event broadcasted when chat is deleted
    public static String chatDeleted = "CSCHAT_CHATDELETED";

    //The event broadcasted when receiving presence of a particular or current chat
    public static String chatPresenceResponse = "CSCHAT_GETPRESENCE_RESPONSE";

    //The event broadcasted if Chat file is downloaded successfully
    public static String chatDownloadFileDone = "CSCHAT_DOWNLOADFILEDONE";

    //The event broadcasted when chat file download is failed due to any reasons
    public static String chatDownloadFileFailed = "CSCHAT_DOWNLOADFILEFAILED";

    //The event broadcasted while chat file is in download progress
    public static String chatDownloadProgress = "CSCHAT_DOWNLOADPROGRESS";

    //The event broadcasted if Chat file is uploaded successfully
    public static String chatUploadFileDone = "CSCHAT_UPLOADFILEDONE";

    //The event broadcasted if Chat file upload is failed due to any reasons
    public static String chatUploadFileFailed = "CSCHAT_UPLOADFILEFAILED";

    //The event broadcasted while chat file upload is in progress
    public static String chatUploadProgress = "CSCHAT_UPLOADPROGRESS";

    //The event broadcasted when receiving a group info updated by server
    public static String groupInfoUpdated = "CSGROUPS_GROUPINFO_UPDATED";

    //The event broadcasted when group info updation response by server
    public static String groupInfoUpdateResponse = "CSGROUPS_UPDATEGROUPINFO_RESPONSE";

    //The event broadcasted when group details response from server
    public static String groupDetailsResponse = "CSGROUPS_PULLGROUPDETAILS_RESPONSE";

    //The event broadcasted when group creation response from server
    public static String createGroupResponse = "CSGROUPS_CREATEGROUP_RESPONSE";

    //The event broadcasted when members are added to group
    public static String addGroupMembersResponse = "CSGROUPS_ADDMEMBERS_TOGROUP_RESPONSE";

    //The event broadcasted if members are deleted from group
    public static String deletedFromGroup = "CSGROUPS_DELETEDFROMGROUP";

    //The event broadcasted if user is deleted from group
    public static String deleteUserFromGroupResponse = "CSGROUPS_DELETEUSERFROMGROUP_RESPONSE";

    //The event broadcasted when admins have added to group
    public static String addAdminsToGroupResponse = "CSGROUPS_ADDADMINSTOGROUP_RESPONSE";

    //The event broadcasted if group admins are deleted
    public static String deleteAdminsResponse = "CSGROUPS_DELADMINSTOGROUP_RESPONSE";

    //The event broadcasted if login user is exited from group
    public static String exitGroupResponse = "CSGROUPS_EXITGROUP_RESPONSE";

    //The event broadcasted when group is deleted from CS
    public static String deleteGroupResponse = "CSGROUPS_DELETEGROUP_RESPONSE";

    //The event broadcasted if group is deleted
    public static String groupDeletedToGroup = "CSGROUPS_GROUPDELETEDTOGROUP";

    //The event broadcasted if group is blocked successfully
    public static String blockGroupResponse = "CSGROUPS_BLOCKGROUP_RESPONSE";

    //The event broadcasted if user is blocked successfully
    public static String blockUserResponse = "CSCLIENT_BLOCK_USER_RESPONSE";

    //The event broadcasted if user is unblocked successfully
    public static String unblockUserResponse = "CSCLIENT_UNBLOCK_USER_RESPONSE";

    //The event broadcasted if group is unblocked successfully
    public static String unblockGroupResponse = "CSGROUPS_UNBLOCKGROUP_RESPONSE";

    //The event broadcasted if signup or verification is successful
    public static String signupResponse = "CSCLIENT_SIGNUP_RESPONSE";

    //The event broadcasted if contact and Groups updated successfully
    public static String contactsAndGroupsUpdated = "CSCONTACTSANDGROUPS_CANDGUPDATED";

    //The event broadcasted if contact acitvation success
    public static String activationResponse = "CSCLIENT_ACTIVATION_RESPONSE";

    //The event broadcasted when Group list response received from server
    public static String myGroupListResponse = "CSGROUPS_PULLMYGROUPLIST_RESPONSE";

    //The event broadcasted if login or relogin is done successfully
    public static String loginResponse = "CSCLIENT_LOGIN_RESPONSE";

    //The event broadcasted if profile data of a particular member is updated successfully
    public static String userProfileChanged = "CSCLIENT_USERPROFILECHANGED";

    //The event broadcasted while CS are processing pstn registration data
    public static String pstnRegistrationResponse = "CSCLIENT_PSTN_REGISTRATION_RESPONSE";

    //The event broadcasted while server sends images database to CS
    public static String imagesDbUpdated = "CSCLIENT_IMAGESDBUPDATED";

    //The event broadcasted when password updated successfully and response sent back to client
    public static String updatePasswordResponse = "CSCLIENT_UPDATEPASSWORD_RESPONSE";

    //The event broadcasted when DTMF tones for a current calls is sent to server for routing to other end
    public static String sendDtmfToneResponse = "CSCALL_SEND_DTMF_TONE_RESPONSE";

    //The event broadcasted when self profile data is updated successfully
    public static String setProfileResponse = "CSCLIENT_SETPROFILE_RESPONSE";

    //The event broadcasted when response for on hold or resume hold is successfully send to the server
    public static String holdUnholdResponse = "CSCALL_HOLD_UNHOLD_RESPONSE";

    //The event broadcasted when request to resend activation code sent to server and server processed successfully
    public static String resendActivationCodeResponse = "CSCLIENT_RESEND_ACTIVATION_CODE_RESPONSE";

    //The event broadcasted when in call- user mutted or unmutted
    public static String muteOrUnmute = "CSCALL_MUTE_OR_UNMUTE";

    //The event broadcasted when new contact is added to server
    public static String addContactResponse = "CSCLIENT_ADDCONTACT_RESPONSE";

    //The event broadcasted when acknoledgement for call mute or unmute is received from server
    public static String muteOrUnmuteAck = "CSCALL_MUTE_OR_UNMUTE_ACK";

    //The event broadcasted when contact is deleted
    public static String deleteContactResponse = "CSCLIENT_DELETECONTACT_RESPONSE";

    //The event broadcasted when current call session is alive in CS
    public static String sessionInProgress = "CSCALL_SESSION_IN_PROGRESS";

    //The event broadcasted when profile fetched successfully
    public static String getProfileResponse = "CSCLIENT_GETPROFILE_RESPONSE";

    //The event broadcasted when ringing response received
    public static String ringing = "CSCALL_RINGING";

    //The event broadcasted when self profile data also fetched successfully
    public static String getSelfProfileResponse = "CSCLIENT_GETSELFPROFILE_RESPONSE";

    //The event broadcasted when audio video call ringing is detected in CS
    public static String audioVideoCallRingingResponse = "CSCALL_AUDIOVIDEOCALLRINGING_RESPONSE";

    //The event broadcasted when contact list updated
    public static String contactsUpdated = "CSCONTACTS_CONTACTSUPDATED";

    //The event broadcasted when media server is connected
    public static String mediaConnected = "CSCALL_MEDIACONNECTED";

    //The event broadcasted when response for check is another cs user or not
    public static String isAppContactResponse = "CSCONTACTS_ISAPPCONTACT_RESPONSE";

    //The event broadcasted when media server is disconnected
    public static String mediaDisconnected = "CSCALL_MEDIADISCONNECTED";

    //The event broadcasted when an inactive opcode is used
    public static String inactiveOpcode = "CSCLIENT_INACTIVE_OPCODE";

    //The event broadcasted when call recorded file uploaded successfully
    public static String uploadCallRecordFileDone = "CSCALL__UPLOADCALLRECORDFILEDONE";

    //The event broadcasted when user given wrong opcode or wrong way of using CS
    public static String wrongOpcode = "CSCLIENT_WRONG_OPCODE";

    //The event broadcasted when recording file upload fails
    public static String uploadCallRecordFileFailed = "CSCALL__UPLOADCALLRECORDFILEFAILED";

    //The event broadcasted when recieve limit Exceeds
    public static String limitExceeded = "CSCLIENT_LIMIT_EXCEEDED";

    //The event broadcasted when call recording upload in progress
    public static String uploadCallRecordProgress = "CSCALL_UPLOADCALLRECORDPROGRESS";

    //The event broadcasted when initialization response received from server
    public static String initializationResponse = "CSCLIENT_INITILIZATION_RESPONSE";

    //The event broadcasted when status of in call recording received from server
    public static String recordingStatus = "CSCALL_RECORDING_STATUS";

    //The event broadcasted when no network from client
    public static String networkError = "CSCLIENT_NETWORKERROR";

    //The event broadcasted if status of in call recording request is recieved by server
    public static String recordingAtServer = "CSCALL_RECORDING_AT_SERVER";

    //The event broadcasted when ongoing call terminated
    public static String callEnded = "CSCALL_CALLENDED";

    //The event broadcasted when received typing response from server
    public static String isTyping = "CSCHAT_ISTYPING";

    //The event broadcasted when no answer from other end for an intented call
    public static String noAnswer = "CSCALL_NOANSWER";

    //The event broadcasted when application needs particular permission
    public static String permissionNeeded = "CSCLIENT_PERMISSION_NEEDED";

    //The event broadcasted when call is answered by user
    public static String callAnswered = "CSCALL_CALLANSWERED";

    //The event broadcasted while selecting audio device while call establishment
    public static String selectedAudioDevice = "CSCALL_SELECTEDAUDIODEVICE";

    //The event broadcasted when no media packets recieved
    public static String noMedia = "CSCALL_NOMEDIA";

    //The event broadcasted for chekcing call quality
    public static String callQuality = "CSCALL_QUALITY";

    //The event broadcasted when call terminated
    public static String callTerminated = "CSCALL_CALLTERMINATED";

    //The event broadcasted when SMS updated
    public static String smsUpdated = "CSSMS_SMSUPDATED";

    //The event broadcasted when call log updated
    public static String callLogUpdated = "CSCALL_CALLLOGUPDATED";

    //The event broadcasted when profile image download is successful
    public static String profileDownloadSuccess = "CSPROFILE_DOWNLOADSUCCESS";

    //The event broadcasted when profile image download is in progress
    public static String profileDownloadProgress = "CSPROFILE_DOWNLOADPROGRESS";

    public static String profileImageUpdated = "CSCLIENT_PROFILEIMAGEUPDATED";

    public static String chatInsertMessage = "CSCHAT_INSERTMESSAGE";

    public static String chatThumbnailAdd = "CSCHAT_THUMBNAILADD";
}
