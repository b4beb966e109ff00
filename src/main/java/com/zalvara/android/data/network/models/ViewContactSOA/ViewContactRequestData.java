package com.zalvara.android.data.network.models.ViewContactSOA;

/** The profiles whose contact details to load. */
public class ViewContactRequestData {
}
