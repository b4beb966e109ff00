package com.zalvara.android.feature.chat.meet

/**
 * What a calling SDK needs to sign in; each SDK has its own subclass.
 */
abstract class ZalvaraCallingCredentials
