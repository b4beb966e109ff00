/*
 * An in-app action that carries an optional map of custom key-value pairs alongside its action
 * type.
 */
package app.inapp.action

import com.moengage.inapp.model.enums.ActionType

class CustomInAppAction(
    action: ActionType,
    @JvmField val keyValuePairs: Map<String, Any>?
) : InAppAction(action) {

    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }
}
