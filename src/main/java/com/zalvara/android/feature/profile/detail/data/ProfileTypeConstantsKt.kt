/*
 * Extension check for near_me, callable from Java as ProfileTypeConstantsKt.isNearMe.
 */
@file:JvmName("ProfileTypeConstantsKt")

package com.zalvara.android.feature.profile.detail.data

fun ProfileTypeConstants.isNearMe() = this == ProfileTypeConstants.near_me
