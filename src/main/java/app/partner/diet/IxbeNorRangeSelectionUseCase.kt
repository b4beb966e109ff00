/*
 * Adjusts range-type partner preference objects. updateSelection pulls an out-of-bounds AGE range
 * back inside its minimum and maximum. getRangeResult turns raw range strings into display values.
 * The value lookups come from the injected repository and the summary text from the injected
 * formatter, so this class does no formatting of its own.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import partner.preference.display.IxbeNorRepository
import app.norsalio.rangeselection.RangeDisplayValues

class IxbeNorRangeSelectionUseCase(
    private val daoWrapper: IxbeNorRepository,
    private val displayValueUseCase: PpDisplayFormatter,
) : PpUiObjectUpdater {

    override fun updateSelection(ppUiObject: PpUiObject): PpUiObject {

        // Only the AGE key is clamped; every other key, and an AGE object whose type is not RANGE,
        // is returned unchanged.
        if (ppUiObject.key != PpUIObjectKey.AGE) {
            return ppUiObject
        }
        val currentUiTypeData = ppUiObject.type as? UIType.RANGE ?: return ppUiObject
        var fromSelectedValue = currentUiTypeData.fromSelectedValue

        // Only the lower bound is raised and only the upper bound is lowered, so min 18, max 70,
        // from 15 and to 75 gives 18 and 70.
        if(currentUiTypeData.fromSelectedValue < currentUiTypeData.minValue){
            fromSelectedValue = currentUiTypeData.minValue
        }
        var toSelectedValue = currentUiTypeData.toSelectedValue
        if(currentUiTypeData.toSelectedValue > currentUiTypeData.maxValue){
            toSelectedValue = currentUiTypeData.maxValue
        }
        // Returning the same instance when neither bound moved leaves the existing selections
        // untouched.
        if(fromSelectedValue == currentUiTypeData.fromSelectedValue  &&
            toSelectedValue == currentUiTypeData.toSelectedValue){
            return ppUiObject
        }
        val newUIType = currentUiTypeData.copy(
            fromSelectedValue = fromSelectedValue,
            toSelectedValue =toSelectedValue
        )
        // Selections are rebuilt as two strings in from-to order, so the example above stores
        // ["18", "70"].
        return ppUiObject.copy(
            type = newUIType,
            selections = listOf(fromSelectedValue.toString(),toSelectedValue.toString())
        )

    }



    override suspend fun getRangeResult(
        ppUIObject: PpUiObject,
        fromSelectedValue: String,
        toSelectedValue: String,
        minValue: String,
        maxValue: String
    ): RangeDisplayValues {

        val key = ppUIObject.key
       // Each of the four display values is looked up separately through the repository using the
       // object's key.
       val startRangeValue = daoWrapper.getDisplayValueForKey(key, fromSelectedValue)
           val endRangeValue = daoWrapper.getDisplayValueForKey(key, toSelectedValue)
          val minValueText =  daoWrapper.getDisplayValueForKey(key, minValue)
           val maxValueText =  daoWrapper.getDisplayValueForKey(key, maxValue)

        // Existing selections take priority, and the passed from and to strings are used only when
        // selections is null.
        val combinedSelections = ppUIObject.selections
            ?: listOf(fromSelectedValue, toSelectedValue)

       val convertedStringToDisplay =  displayValueUseCase.formatSelections(key, combinedSelections)
         return RangeDisplayValues(
              fromSelectedValue = startRangeValue,
                toSelectedValue = endRangeValue,
                minValue = minValueText,
                 maxValue = maxValueText,
                 displayText = convertedStringToDisplay
            )
        }

    }
