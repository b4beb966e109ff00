package com.zalvara.android.data.network.models;

/** The answer to a batch of discover listings. */
public class DiscoverBatchResponse {
}
