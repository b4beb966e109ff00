package app.chat.bubble

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

import androidx.core.content.res.ResourcesCompat

import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.yadavshaadi.android.R

/**
 * Member bubbles are filled with blue_23 and all others with pale_grey. The corner radius is 18
 * converted with toDp.
 */
fun createBubbleDrawable(
    bubbleType: BubbleType,
    context: Context,
    hasTail: Boolean
): ShapeDrawable {
    val color = if (bubbleType == BubbleType.Member) {
        ResourcesCompat.getColor(context.resources, R.color.blue_23, null)
    } else {
        ResourcesCompat.getColor(context.resources, R.color.pale_grey, null)
    }

    // The same value is used as both the x and the y radius of each rounded corner.
    val cornerRadius = context.toDp(18)
    val radii = createCornerRadii(bubbleType, hasTail, cornerRadius)

    return ShapeDrawable().apply {
        // RoundRectShape reads eight values as x/y pairs clockwise from top-left. A null inset
        // gives a fully filled shape with no inner hole.
        shape = RoundRectShape(radii, null, null)
        paint.color = color
    }
}

fun createCornerRadii(
    bubbleType: BubbleType,
    hasTail: Boolean,
    cornerSize: Float
): FloatArray {
    // With a tail, the corner beside the tail is square: bottom-right for Member and bottom-left
    // otherwise. Without a tail, all four corners are rounded and bubbleType has no effect.
    return if (hasTail) {
        if (bubbleType == BubbleType.Member) {
            floatArrayOf(
                cornerSize,    // top-left x
                cornerSize,    // top-left y
                cornerSize,    // top-right x
                cornerSize,    // top-right y
                0f,            // bottom-right x
                0f,            // bottom-right y
                cornerSize,    // bottom-left x
                cornerSize,    // bottom-left y
            )
        } else {
            floatArrayOf(
                cornerSize,    // top-left x
                cornerSize,    // top-left y
                cornerSize,    // top-right x
                cornerSize,    // top-right y
                cornerSize,    // bottom-right x
                cornerSize,    // bottom-right y
                0f,            // bottom-left x
                0f             // bottom-left y
            )
        }
    } else {
        floatArrayOf(
            cornerSize,    // top-left x
            cornerSize,    // top-left y
            cornerSize,    // top-right x
            cornerSize,    // top-right y
            cornerSize,    // bottom-right x
            cornerSize,    // bottom-right y
            cornerSize,    // bottom-left x
            cornerSize,    // bottom-left y
        )
    }
}
