package app.relationship

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The burst shown where the connect button was: start() plays its drawable when the drawable is
 * animatable, and shows it still otherwise.
 */
class ConnectEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    fun start() {
        visibility = VISIBLE
        (drawable as? Animatable)?.start()
    }
}
