/*
 * Gson model for an EMI cost breakdown with four int amounts matching the JSON names. Missing
 * fields default to 0, and a non-integer JSON number makes parsing fail.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import displayable.DisplayableItem;

public class Profile_booster_addon implements Cloneable, DisplayableItem, Serializable {


    @SerializedName("principal_amount")

    public int principal_amount;
    @SerializedName("interest")

    public int interest;
    @SerializedName("per_month_emi")

    public int per_month_emi;
    @SerializedName("total_emi")

    public int total_emi;
}
