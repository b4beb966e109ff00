package controller

import android.net.Uri

/** The media source screen as its controller sees it: it shows the photo taken or the files picked. */
interface MediaSourceView {
    fun showUri(uri: Uri?)
    fun showFiles(list: Array<out String>?)
}
