/*
 * Event carrying the viewed profile id, sent by RelationshipModel.upgrade.
 */
package com.zalvara.android.data.models.relationship

data class Upgrade(val profileId: String = "") : RelationshipEvents()
