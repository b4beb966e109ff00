/*
 * Implements the account-deletion data source by passing most calls straight to the deletion API,
 * dispatching tracking events built from the cached member id, and running a two-stage
 * success-story submission. The story is first sent without images for validation with the
 * deletion token. Only after that succeeds are the images compressed to JPEG, packed as multipart
 * parts named by list position, and sent with the same email, description and token. An error from
 * either stage is returned as an error resource carrying the server message.
 */
package app.account2

import android.graphics.Bitmap

import app.image.bitmap.BitmapStore
import app.inject.tracking.TrackingPayloadMapper
import app.tracking2.TrackerManager

import com.zalvara.android.data.network.models.HideProfileData
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.feature.account_deletion.repo.network.model.AccountDeleteDataModel
import com.evvitix.helpers.arch.Status

import java.io.ByteArrayOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class AccountDeleteRepository @Inject constructor(private val tackerManager: TrackerManager,private val trackPayloadGenerator: TrackingPayloadMapper,private val preferenceHelper: AppPreferenceHelper ,private val api: AccountDeleteAPI ,private val bitmapProvider:BitmapStore):AccountDeleteSource{


    /**
     * Read from preferences on first access and then kept for this instance's lifetime, so later
     * changes to the stored member id are not seen here.
     */
    private val memberId:String by lazy {
        preferenceHelper.memberId
    }
    /**
     * Names multipart parts by list position: index 0 gives "photo", 1 gives "photo1", 2 gives
     * "photo2".
     */
    private fun getPartName(suffix:Int):String{
        return if(suffix==0){
            "photo"
        }
        else{
            "photo${suffix}"
        }
    }
    /**
     * Writes the image at the given path through the bitmap store as JPEG at full quality into
     * memory and returns the bytes; if nothing is written the array is empty rather than null.
     */
    private fun compressImage(imageToCompress:String):ByteArray?{
        var byteArray:ByteArray? = null
        val baos:ByteArrayOutputStream = ByteArrayOutputStream()
        bitmapProvider.saveBitmap(imageToCompress, Bitmap.CompressFormat.JPEG,100,baos)
        byteArray = baos.toByteArray()
        return byteArray
    }
    /**
     * Wraps the compressed bytes as a form-data part with the given field name and file name.
     */
    private fun createImageForCompressedImage(imagePath:String,name:String,partName:String):MultipartBody.Part?{
        val byteArray:ByteArray? = compressImage(imagePath)
        if(byteArray!=null){
            val requestBody:RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(),byteArray)
            return MultipartBody.Part.createFormData(partName,name,requestBody)
        }
        else{
            return null
        }
    }
    private fun submitSuccessStoryForValidation(email:String,description:String,deletionToken:String):Resource<GenericData<Any>>{
        return api.submitSuccessStoryForValidationNewFlow(email,description,deletionToken)
    }
    /**
     * Any exception while building parts stops before the network call and returns an error with
     * the exception's message; the text fields are sent as form-data bodies alongside the image
     * array.
     */
    private fun submitSuccessStoryWithImages(email:String,description:String,imageList:List<CommonPhotoUploadPojo>,deletionToken:String):Resource<GenericData<Any>>{
        val multipleImages:ArrayList<MultipartBody.Part> = ArrayList()
        try {
            for ((imageCount, image) in imageList.withIndex()) {
                val partName = getPartName(imageCount)
                createImageForCompressedImage(image.path, image.name, partName)?.let {
                    multipleImages.add(it)
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
            return Resource.error(e.message)
        }
        val description:RequestBody = description.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val email:RequestBody = email.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return api.submitSuccessStoryNewFlow(email,description,multipleImages.toTypedArray(),deletionToken)
    }
    /**
     * The mapper output is copied into a mutable map so the event type key can be added before
     * dispatch.
     */
    override fun track(action: AccountDeleteTrackingActions ,reason:String,subreason:String,remark:String) {
        var map:MutableMap<String,Any> = trackPayloadGenerator.buildTrackingMap(
            action.name,
            reason,
            subreason,
            remark,
            memberId2
        ).toMutableMap()
        map["event_type"] = "accout_deletion"
        tackerManager.dispatch(map)
    }
    /**
     * The hide, unhide, stop-sales and delete calls below go straight to the API with no local
     * handling.
     */
    override suspend fun unhide(): Resource<GenericData<Any>> {
        return api.unhide()
    }
    override suspend fun hideAccount(days: Int): Resource<GenericData<HideProfileData>> {
        return api.hideAccount(days)
    }
    override suspend fun deleteAccount(reason:String,subreason: String,remark:String): Resource<GenericData<Any>> {
        return api.deleteAccountCall(reason = reason, subreason = subreason, remarks = remark)
    }
    /**
     * The second stage runs only when validation status is SUCCESS; a validation error returns its
     * server message and skips the image upload.
     */
    override suspend fun submitSuccessStory(partnerIdentity:String ,summary:String,listOfImages: List<CommonPhotoUploadPojo>,delProfileToken:String): Resource<Any> {
        var firstStageApiResponse:Resource<GenericData<Any>>? = submitSuccessStoryForValidation(partnerIdentity,summary,delProfileToken)

        if(firstStageApiResponse!=null){
            if(firstStageApiResponse.status == Status.SUCCESS){
                var secondStageApiResponse:Resource<GenericData<Any>>? = submitSuccessStoryWithImages(email = partnerIdentity, description = summary, imageList = listOfImages, deletionToken = delProfileToken)
                if(secondStageApiResponse!=null){
                    return if(secondStageApiResponse.status == Status.SUCCESS){
                        Resource.success(data = Any())
                    } else{
                        Resource.error(secondStageApiResponse.errorModel?.message ?: null)
                    }
                }
                return Resource.success(data = Any())
            }
            else{
                return Resource.error(firstStageApiResponse.errorModel?.message ?: null)
            }
        }
        return Resource.success(data = Any())

    }
    override suspend fun stopSales(): Resource<GenericData<Any>> {
        return api.stopSalesCall()
    }

    /**
     * A null stored country comes back as an empty string.
     */
    override fun getCountry2(): String {
        var country =  preferenceHelper.memberInfo.country
        return country ?: ""
    }
    override suspend fun deleteAccountNewFlow(reason:String,subreason: String,remark:String): Resource<GenericData<AccountDeleteDataModel>>{
        return api.deleteAccountCallNewFLow(reason = reason, subreason = subreason, remarks = remark)
    }

    /*Getter */
    val memberId2:String
        get() = memberId
}
