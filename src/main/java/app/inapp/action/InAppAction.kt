/*
 * Base type for in-app actions, exposing the action type as a plain Java field.
 */
package app.inapp.action

import com.moengage.inapp.model.enums.ActionType

abstract class InAppAction(
    @JvmField val actionType: ActionType
)
