package com.zalvara.android.data.network.models.UpdateToggleStatus;

/** A setting's toggle to update. */
public class UpdateToggleRequestBaseModel {
}
