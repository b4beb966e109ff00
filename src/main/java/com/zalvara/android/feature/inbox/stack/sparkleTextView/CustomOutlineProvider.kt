package com.zalvara.android.feature.inbox.stack.sparkleTextView

import android.graphics.Rect

/**Scales this rect about its centre by the given factors*/
fun Rect.scale(scaleX: Float, scaleY: Float){
    val newWidth = this.width() * scaleX
    val newHeight = this.height() * scaleY
    // Example: width 100 and scaleX 0.8 give newWidth 80 and dx 10, so left moves in by 10 and
    // right by 10.
    val dx = (this.width() - newWidth)/2.0f
    val dy = (this.height() - newHeight)/2.0f
    this.set(
        (this.left + dx).toInt(), (this.top + dy).toInt(), (this.right - dx).toInt(), (this.bottom - dy).toInt()
    )
}
