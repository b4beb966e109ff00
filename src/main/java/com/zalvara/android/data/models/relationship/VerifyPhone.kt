/*
 * Data-free singleton event that RelationshipModel.verifyPhone passes to its listener.
 */
package com.zalvara.android.data.models.relationship

object VerifyPhone : RelationshipEvents()
