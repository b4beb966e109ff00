package com.zalvara.android.data.network.models.unblockMemberModel;

/** A member to unblock. */
public class UnblockRawReqModel {
}
