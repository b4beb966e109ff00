/*
 * A vertical LinearLayout that caps a text view at a set number of lines and expands or collapses
 * it on tap. At construction it reads the collapsed line count and any initial text from styled
 * attributes. onFinishInflate then finds the expandable_text view and the linear_layout_view
 * child, routes clicks from both to onClick, and applies the initial text. setText shows the child
 * layout only when the text needs more lines than the cap. Each click flips mCollapsed through
 * toggleCollapse, which notifies expandedCallback and animates maxLines between the cap and the
 * full line count.
 */
package com.zalvara.android.feature.custom

import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvara.android.ZalvaraStyleables
import com.yadavshaadi.android.R

class ExpandableTextView3 : LinearLayout, View.OnClickListener {

    protected var mTv: TextView? = null

    protected lateinit var mLinearLayout: LinearLayout

    private var mMaxCollapsedLines: Int = 0

    private var mCollapsed = true

    private var mExpandDrawable: Drawable? = null
    private var mCollapseDrawable: Drawable? = null
    internal var mText: String? = null

    var expandedCallback: ((isExpanded: Boolean) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Values are read by fixed index. If no collapsed-line count is given, it falls back to 8.
        // The typed array is recycled once every value has been copied out.
        val ta = context.obtainStyledAttributes(attrs, ZalvaraStyleables.ExpandableTextView)
        // styleable indices of ExpandableTextView
        mMaxCollapsedLines = ta.getInt(4, 8)
        mExpandDrawable = ta.getDrawable(3)
        mCollapseDrawable = ta.getDrawable(2)
        mText = ta.getString(5)
        ta.recycle()

        // Stacks the text view above the toggle layout.
        orientation = VERTICAL
    }

    fun getText(): CharSequence {
        // Returns an empty string until onFinishInflate has found the text view.
        return if (mTv == null) "" else mTv!!.text
    }

    override fun onClick(view: View) {
        toggleCollapse(!mCollapsed)
    }

    fun onExpanded(callback: (isExpanded: Boolean) -> Unit) {
        expandedCallback = callback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTv = findViewById(R.id.expandable_text)
        mTv!!.setOnClickListener(this)

        // The toggle layout starts hidden and shares this click handler, so tapping either the
        // text or the toggle flips the state.
        mLinearLayout = (findViewById<View>(R.id.linear_layout_view) as LinearLayout).also {
            it.visibility = View.GONE
            it.setOnClickListener(this)
        }


        // The cap is applied before any text is set, so the view starts collapsed to match
        // mCollapsed being true.
        mTv!!.maxLines = mMaxCollapsedLines
        if (!TextUtils.isEmpty(mText)) {
            setText(mText)
        }

    }

    fun setText(text: CharSequence?) {
        mTv!!.text = text

        // With the default cap of 8, a line count of 9 or more shows the toggle layout, and 8 or
        // fewer hides it.
        if (mTv!!.lineCount > mMaxCollapsedLines) {
            mLinearLayout.visibility = View.VISIBLE
        } else {
            mLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Passing true collapses the text and reports false to the callback. Passing false expands it
     * and reports true. onClick passes the negation of mCollapsed, so each tap switches to the
     * other state.
     */
    fun toggleCollapse(expanded: Boolean) {
        val endValue: Int
        if (expanded) {
            expandedCallback?.invoke(false)
            mCollapsed = true
            mTv!!.maxLines = mMaxCollapsedLines

            // maxLines is set first so that lineCount is read under the new limit. That count
            // becomes the animation's starting value.
            endValue = mTv!!.lineCount
            ObjectAnimator.ofInt(mTv, "maxLines", endValue, mMaxCollapsedLines).start()
        } else {
            expandedCallback?.invoke(true)
            mCollapsed = false
            // Removing the cap before reading lineCount gives the full height to animate towards.
            // For example, with a cap of 8 and 20 lines of text, maxLines animates from 8 to 20.
            mTv!!.maxLines = Integer.MAX_VALUE

            endValue = mTv!!.lineCount
            ObjectAnimator.ofInt(mTv, "maxLines", mMaxCollapsedLines, endValue).start()
        }

    }


    companion object {
        private val TAG = ExpandableTextView3::class.java.simpleName
        private const val DEFAULT_ANIM_DURATION = 300
        private val DEFAULT_ANIM_ALPHA_START = 0.7f

        private val isPostHoneycomb: Boolean
            get() = true

        private val isPostLolipop: Boolean
            get() = true

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private fun getDrawable(c: Context, resId: Int): Drawable {
            val r = c.resources
            // Both version flags return true, so the themed getDrawable overload is the one used.
            return if (isPostLolipop) r.getDrawable(resId, c.theme) else r.getDrawable(resId)
        }
    }
}
