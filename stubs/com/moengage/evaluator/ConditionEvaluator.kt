// Stand-in for MoEngage's condition evaluator (the MoEngage SDK is served by no registry here): whether an
// event's attributes meet a campaign's condition. Each key of the condition must be in the attributes with
// an equal value; a nested object is tested the same way; an empty condition is met.
package com.moengage.evaluator

import org.json.JSONObject

class ConditionEvaluator(private val condition: JSONObject, private val attributes: JSONObject) {

    fun evaluate(): Boolean = matches(condition, attributes)

    private fun matches(condition: JSONObject, attributes: JSONObject): Boolean =
        condition.keys().asSequence().all { key ->
            val expected = condition.get(key)
            val actual = attributes.opt(key)
            if (expected is JSONObject) actual is JSONObject && matches(expected, actual)
            else actual != null && expected.toString() == actual.toString()
        }
}
