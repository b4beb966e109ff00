package com.zalvara.android.data.preference

/**
 * A group of member settings that AppPreferenceHelper stores field by field, each under its own
 * key (the entries' companion constants).
 */
interface IPreferenceEntry
