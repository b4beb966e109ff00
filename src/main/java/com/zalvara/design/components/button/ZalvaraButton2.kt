/*
 * An AppCompatButton subclass with no added behaviour. defStyleRes is accepted, but only context,
 * attrs and defStyleAttr reach the superclass.
 */
package com.zalvara.design.components.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ZalvaraButton2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr)
