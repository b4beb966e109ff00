package com.zalvara.android.data.network.models.DeleteFromShortListReqModel;

/** Profiles to remove from a shortlist. */
public class DeleteFromShortlistRawReqModel {
}
