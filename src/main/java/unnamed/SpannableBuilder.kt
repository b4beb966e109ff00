/*
 * A small DSL that builds a tree of text leaves and span wrappers, then renders the tree into one
 * SpannableStringBuilder. Each span helper creates a SpanWrapper and runs its init block on it, so
 * nested calls add children to that wrapper; the wrapper is then added to the current builder's
 * children. build walks the children in the order they were added. Text leaves append their text,
 * and a wrapper sets its span over exactly the text its children appended. The order of calls
 * inside a block is therefore the order of text in the result.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LineHeightSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import com.zalvara.android.utils.text.AbsoluteHeightSpan
import com.zalvara.android.utils.text.CenteredImageSpan
import com.zalvara.android.utils.text.CustomVerticalSpan

open class SpannableBuilder {
    /**
     * A leaf node: its build appends content.toString() and ignores any children of its own.
     */
    class TextContent(private val content: Any) : SpannableBuilder() {

        override fun build(builder: SpannableStringBuilder): Spannable = builder.apply {
            append(content.toString())
        }
    }

    /**
     * Filled by addSpan and plainText, and built in insertion order.
     */
    private val children = ArrayList<SpannableBuilder>()

    class SpanWrapper(private val span: Any) : SpannableBuilder() {

        override fun build(builder: SpannableStringBuilder): Spannable = builder.apply {
            // The length before the children run marks the span's start. For example, if the
            // builder holds "ab" and the children append "cde", the span covers 2 to 5. With no
            // children, the span is zero-length.
            val start = length
            childrenApply(builder)
            // INCLUSIVE_EXCLUSIVE means text inserted later at the start falls inside the span,
            // and text inserted at the end falls outside it.
            setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * With the default, a fresh builder is used. Passing one in lets several trees append into the
     * same text.
     */
    open fun build(builder: SpannableStringBuilder = SpannableStringBuilder()): Spannable = builder.apply {
        childrenApply(builder)
    }

    fun absoluteHeight(height: Int, init: SpannableBuilder.() -> Unit): SpannableBuilder = addSpan(
        AbsoluteHeightSpan(height), init
    )

    /**
     * The default span calls onClick with the span itself as receiver, and applies onDrawState
     * after ClickableSpan's own link styling.
     */
    fun clickable(
        onClick: ClickableSpan.() -> Unit,
        onDrawState: (TextPaint.() -> Unit)? = null,
        span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) = onClick.invoke(this)

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                onDrawState?.invoke(ds)
            }
        },
        init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(span, init)

    fun foregroundColor(
        color: Int = Color.BLACK,
        span: ForegroundColorSpan = ForegroundColorSpan(color),
        init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(span, init)

    /**
     * ImageSpan draws the image in place of the text it covers, so init needs to add at least one
     * character.
     */
    fun image(
        context: Context,
        resourceId: Int,
        verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM,
        span: ImageSpan = ImageSpan(context,resourceId,verticalAlignment),
        init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(span,init)
    fun italic(span: StyleSpan = StyleSpan(Typeface.ITALIC), init: SpannableBuilder.() -> Unit): SpannableBuilder =
        addSpan(span, init)

    fun centeredImageSpan(
        drawable : Drawable,
        padding: Int = 0,
        span: CenteredImageSpan = CenteredImageSpan(
            drawable, padding),
        init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(span, init)

    fun relativeSize(
        sizeRatio: Float,
        span: RelativeSizeSpan = RelativeSizeSpan(sizeRatio), init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(span, init)

    fun sansSerif(span: TypefaceSpan = TypefaceSpan("sans-serif"), init: SpannableBuilder.() -> Unit): SpannableBuilder = addSpan(span, init)
    /**
     * Unlike sansSerif, there is no default span here, so the caller must supply the TypefaceSpan.
     */
    fun monospace(span: TypefaceSpan, init: SpannableBuilder.() -> Unit): SpannableBuilder =
        addSpan(span, init)


    fun strikethrough(
        span: StrikethroughSpan = StrikethroughSpan(),
        init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(span, init)



    fun bold(
        span: StyleSpan = StyleSpan(Typeface.BOLD),
        init: SpannableBuilder.() -> Unit
    ): SpannableBuilder =
        addSpan(span, init)
    /**
     * Lets a block write "abc".text() to add plain text; it returns the enclosing builder so calls
     * can be chained.
     */
    fun String.text(): SpannableBuilder {
         plainText(this)
        return this@SpannableBuilder
    }
    fun typeface(
        family: String,
        span: TypefaceSpan = TypefaceSpan(family),
        init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(span, init)

    /**
     * Returns Unit, unlike the other helpers, so a call to it cannot be chained.
     */
    fun verticalSpan(
        offset: Float,
        init: SpannableBuilder.() -> Unit
    ): Unit {
        addSpan(CustomVerticalSpan(offset), init)
    }

    /**
     * Gives the lines it covers the height of their text alone (the font's ascent to descent),
     * without the font's extra top and bottom room.
     */
    fun lineHeight(
        span: LineHeightSpan = LineHeightSpan { _, _, _, _, _, fm ->
            fm.top = fm.ascent
            fm.bottom = fm.descent
        },
        init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(span, init)

    /**
     * Builds each child into the same builder in turn, so all of them share one growing text.
     */
    protected fun SpannableStringBuilder.childrenApply(builder: SpannableStringBuilder) {
        children.forEach { it.build(builder) }
    }

    /**
     * init runs on the wrapper before the wrapper is added here. The call returns this parent
     * builder, not the wrapper, so sibling calls chain on the parent.
     */
    fun addSpan(
        what: Any, init: SpannableBuilder.SpanWrapper.() -> Unit
    ): SpannableBuilder = SpanWrapper(what).apply(init).let {
        children.add(it)
        this
    }

    /**
     * Returns this builder, so plain text and span helpers can be chained.
     */
    fun plainText(content: String): SpannableBuilder {
        children.add(TextContent(content))
        return this
    }

    /** Adds [content]'s text under this builder (inside a span's block, under that span). */
    fun text(content: Any?): SpannableBuilder = plainText(content.toString())

    /** Same as [text]. */
    fun append(content: Any?): SpannableBuilder = plainText(content.toString())

    /** The built text, as [build] with a new builder gives it. */
    fun apply(): Spannable = build()

    /**
     * A clickable part: [onclick] runs on a tap, and [linkify] styles the link (colour,
     * underline) after ClickableSpan's own styling.
     */
    fun clickable(
        onclick: () -> Unit,
        linkify: (TextPaint) -> Unit,
        init: SpannableBuilder.() -> Unit,
    ): SpannableBuilder = addSpan(object : ClickableSpan() {
        override fun onClick(view: View) = onclick()

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            linkify(ds)
        }
    }, init)


}
