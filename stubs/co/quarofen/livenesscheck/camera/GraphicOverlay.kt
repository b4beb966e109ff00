// Stand-in for the liveness-check SDK's camera overlay (not served): the view its camera draws its face guides
// on; no guides here.
package co.quarofen.livenesscheck.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GraphicOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
