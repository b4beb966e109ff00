/*
 * Clips the view's content to a slanted badge shape. Whenever a drawable is set, it installs a
 * clip path creator. That creator builds a rectangle running from 22 px in and 10 px down to the
 * full width and height, then skews it sideways.
 */
package com.zalvara.android.feature.custom

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import io.github.florent37.shapeofview.ShapeOfView
import io.github.florent37.shapeofview.manager.ClipPathManager

class JustJoinedBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeOfView(context, attrs, defStyleAttr) {
    override fun setDrawable(drawable: Drawable?) {
        super.setDrawable(drawable)
        super.setClipPathCreator(object : ClipPathManager.ClipPathCreator {
            override fun createClipPath(width: Int, height: Int): Path {
                val path = Path()
                path.addRect(
                    22f,
                    10f,
                    width.toFloat(),
                    height.toFloat(), Path.Direction.CW
                )
                path.close()
                val path2 = Path()
                val matrix = Matrix()
                // A horizontal skew of -0.3 moves each point left by 0.3 times its y value. On a
                // 40 px tall view, the bottom edge shifts 12 px left of the top edge.
                matrix.setSkew(-0.3f, 0f)

                path2.addPath(path, matrix)
                path2.close()
                return path2
            }

            override fun requiresBitmap(): Boolean {
                return false
            }

        })
    }
}
