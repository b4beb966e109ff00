package com.zalvara.android.data.network.models;

/** A batch of discover listings to load. */
public class DiscoverRequestBaseModel {
}
