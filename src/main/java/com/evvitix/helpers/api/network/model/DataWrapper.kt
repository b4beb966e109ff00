/*
 * Generic envelope whose whole payload sits under a single data key.
 */
package com.evvitix.helpers.api.network.model

data class DataWrapper<T>(
    val data: T
)
