package com.zalvara.android.data.network.models.ViewContactSOA

/**
 * The batch's memberContact part (/contacts/{login}). The launch code reads none of its fields;
 * it only has to parse.
 */
class UserContactsRespdata
