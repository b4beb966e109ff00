/*
 * A FrameLayout composite that inflates an inner button and a progress bar through a binding, then
 * moves the styled attributes onto the inner button. These include background, padding, text,
 * colours, elevation and state animator, and the container clears its own copies of them. The
 * progress bar is centred, sized from its own attributes, lifted above the button and tinted from
 * the text colour. In init, the isLoading attribute chooses between showing the text and blanking
 * it while showing the spinner. onMeasure sizes the view to the incoming sizes plus the button's
 * margins, and click listeners are handed to the inner button.
 */
package com.zalvara.design.components.button

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.getDrawableOrThrow
import app.selection.BaseSelectionViewModel
import app.viewext.layoutInflater
import app.viewext.viewColor
import app.viewext.viewDpToPx
import com.zalvara.design.R

class ZalvaraButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: BaseSelectionViewModel
    /**
     * Keeps the label apart from the inner button's text, so the text still exists after
     * showLoading blanks the button.
     */
    private var text: CharSequence? = null
    private var marginsCaptured = false


    init {

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZalvaraButton,
            defStyleAttr,
            defStyleRes
        );

        // get all the attrs
        val background = a.getDrawableOrThrow(R.styleable.ZalvaraButton_android_background);
        // The fallback values are passed straight to getDimension, so they are used as pixels, not
        // dp.
        val startPadding = a.getDimension(R.styleable.ZalvaraButton_android_paddingStart, 32f)
        val endPadding = a.getDimension(R.styleable.ZalvaraButton_android_paddingEnd, 32f)
        val topPadding = a.getDimension(R.styleable.ZalvaraButton_android_paddingTop, 12f)
        val bottomPadding =
            a.getDimension(R.styleable.ZalvaraButton_android_paddingBottom, 12f)
        val textColour = a.getColorStateList(R.styleable.ZalvaraButton_android_textColor)
        val textAppearance = a.getResourceId(
            R.styleable.ZalvaraButton_android_textAppearance,
            R.style.TextAppearance_Zalvara_Button_Medium_Bold
        )
        val statesListAnimator =
            a.getResourceId(R.styleable.ZalvaraButton_android_stateListAnimator, 0)
        // A resource id of 0 means the attribute was absent, which leaves the inner button with no
        // state animator.
        val stateListAnimator =
            if (statesListAnimator != 0) AnimatorInflater.loadStateListAnimator(
                context,
                statesListAnimator
            ) else null


        // Lays out children by their optical bounds instead of their clip bounds.
        setLayoutMode(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS)

        val elevation =
            a.getDimension(R.styleable.ZalvaraButton_android_elevation, 0f);
        val textz = a.getText(R.styleable.ZalvaraButton_android_text);
        val enabled = a.getBoolean(R.styleable.ZalvaraButton_android_enabled, true);

        // make isLoading Boolean
        val isLoading = a.getBoolean(R.styleable.ZalvaraButton_isLoading, false);
        // These sizes are later passed through viewDpToPx as dp. The fallback of 40 applies only
        // when the attribute is missing.
        val progressWidth = a.getDimension(R.styleable.ZalvaraButton_progressbarWidth, 40f);
        val progressHeight =
            a.getDimension(R.styleable.ZalvaraButton_progressbarHeight, 40f);

        // The container drops its own background, animator and elevation so that only the inner
        // button draws them. Turning off child clipping lets the raised progress bar and the
        // button's shadow draw past the child bounds.
        setBackground(null)
        setStateListAnimator(null)
        setClipChildren(false)
        setElevation(0f)
        setClipToOutline(false)

        binding = BaseSelectionViewModel.inflate(context.layoutInflater(), this);

        binding.button.apply {
            setBackground(background);
            setTextAppearance(textAppearance);
            setStateListAnimator(stateListAnimator);
            setTextColor(textColour);
            setPadding(
                startPadding.toInt(),
                topPadding.toInt(),
                endPadding.toInt(),
                bottomPadding.toInt()
            )
            setElevation(elevation)
            // The text is saved before it is applied because showContent reads it from the field.
            this@ZalvaraButton.text = textz;
            setText(this@ZalvaraButton.text);
            isAllCaps = false;
            isEnabled = enabled
        }

        binding.progressBar.apply {
            // Handle the layout params of the progress bar based on custom attributes
            val widthInPx = viewDpToPx(progressWidth)
            val heightInPx = viewDpToPx(progressHeight)

            layoutParams = FrameLayout.LayoutParams(widthInPx, heightInPx, Gravity.CENTER)
            // The extra 10 elevation places the bar above the inner button in z-order, so the
            // spinner draws on top of the button even at the button's own elevation.
            this.elevation = elevation + 10f
            isIndeterminate = true
            //register a state as well
            // Create and apply a new StateListAnimator
            val stateListAnimator2 = StateListAnimator().apply {
                // When pressed, the animator moves elevation to the value set just above, so
                // pressing leaves the bar at the same level.
                addState(
                    intArrayOf(android.R.attr.state_pressed),
                    ObjectAnimator.ofFloat(
                        binding.progressBar,
                        "elevation",
                        binding.progressBar.elevation
                    )
                )
            }
            this.stateListAnimator = stateListAnimator2

            // The enabled-state entry of the text colour list is used. White is used when the list
            // is null or has no matching entry.
            val progressBarColour = if (textColour != null) textColour.getColorForState(
                intArrayOf(android.R.attr.state_enabled),
                viewColor(R.color.zalvara_white)
            ) else viewColor(R.color.zalvara_white)

            // SRC_IN paints only the spinner's visible pixels with that single colour.
            indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                progressBarColour,
                PorterDuff.Mode.SRC_IN
            )

        }


        // The choice is made once, during construction.
        if (isLoading) {
            showLoading(binding);
        } else {
            showContent(binding);
        }


        // Recycling must come after the last read from the typed array.
        a.recycle()


    }

    /**
     * Hides the spinner and restores the saved label. It also makes the inner button clickable
     * again.
     */
    private fun showContent(binding: BaseSelectionViewModel) {
        val progressBar = binding.progressBar
        progressBar.visibility = View.GONE
        val showText = text
        // Throws IllegalArgumentException when the label is null or blank. So a button created
        // without android:text fails during init unless isLoading is true.
        require(!showText.isNullOrBlank())
        binding.button.text = showText
        binding.button.isClickable = true
    }

    /**
     * Blanks the visible text and stops the button taking clicks, while the saved label stays in
     * the text field.
     */
    private fun showLoading(binding: BaseSelectionViewModel) {
        binding.button.text = ""
        binding.button.isClickable = false

        val progressBar = binding.progressBar
        progressBar.visibility = View.VISIBLE
    }


    /**
     * Both children are measured, but the view's own size ignores their results and comes only
     * from the incoming specs plus the button's margins.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        "Height details: ${MeasureSpec.toString(heightMeasureSpec)}"
        "width details: ${MeasureSpec.toString(widthMeasureSpec)}"

        binding.button.measure(widthMeasureSpec, heightMeasureSpec)
        binding.progressBar.measure(heightMeasureSpec, heightMeasureSpec)

        var topMargin = viewDpToPx(8f);
        var bottomMargin = viewDpToPx(8f);
        var leftMargin = viewDpToPx(8f);
        var rightMargin = viewDpToPx(8f);

        // The button's own margins are read on every pass, so each pass measures the same size
        val marginLayoutParams2 =
            binding.button.layoutParams as ViewGroup.MarginLayoutParams
        // The cast above requires the button's layout params to be MarginLayoutParams, or it
        // throws ClassCastException.
        topMargin = marginLayoutParams2.topMargin;
        bottomMargin = marginLayoutParams2.bottomMargin;
        leftMargin = marginLayoutParams2.leftMargin;
        rightMargin = marginLayoutParams2.rightMargin;
        marginsCaptured = true;

        // For example, a 48px height spec with 4px top and bottom margins gives 56. The spec's
        // mode is ignored, and an UNSPECIFIED spec contributes its size, often 0.
        val finalHeight = MeasureSpec.getSize(heightMeasureSpec) + topMargin + bottomMargin


        val finalWidth = MeasureSpec.makeMeasureSpec(
            MeasureSpec.getSize(widthMeasureSpec) + leftMargin + rightMargin,
            MeasureSpec.EXACTLY
        );
        // Both results are marked EXACTLY whatever mode the parent sent.
        val finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            finalHeight,
            MeasureSpec.EXACTLY
        )

        "Final width: ${MeasureSpec.toString(finalWidth)}"
        "Final height: ${MeasureSpec.toString(finalHeightMeasureSpec)}"


        // Pass new measurements to the original setMeasuredDimension
        setMeasuredDimension(finalWidth, finalHeightMeasureSpec)
    }

    /**
     * The listener goes to the inner button, so clicks on the container itself are not reported.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener);
    }


}
