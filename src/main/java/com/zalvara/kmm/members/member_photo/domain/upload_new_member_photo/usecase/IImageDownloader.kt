/*
 * Declares the contract for fetching a remote image into a local file, returning either the saved
 * file path or one of two error kinds.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

interface IImageDownloader {
    fun download(url: String) : DownloadResult

    sealed class DownloadResult
    data class Success(val filePath:String) : DownloadResult()
    data class Error(val error: Errors) : DownloadResult()
    enum class Errors{
        FILE_NOT_FOUND,
        INTERNET_ERROR
    }
}
