/*
 * Gson model for an EMI cost breakdown with the same four int amounts as the other add-on models.
 * Absent fields stay 0, and fractional JSON values cannot be read into these fields.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import displayable.DisplayableItem;

public class Zalvara_care_addon implements Cloneable, DisplayableItem, Serializable {


    @SerializedName("principal_amount")

    public int principal_amount;
    @SerializedName("interest")

    public int interest;
    @SerializedName("per_month_emi")

    public int per_month_emi;
    @SerializedName("total_emi")

    public int total_emi;
}
