/*
 * Gson model for one EMI cost breakdown, filled from JSON fields with the same names. All four
 * values are ints, so a missing field leaves 0 and a fractional JSON number fails parsing.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import displayable.DisplayableItem;

public class All_addon implements Cloneable, DisplayableItem, Serializable {


    @SerializedName("principal_amount")

    public int principal_amount;
    @SerializedName("interest")

    public int interest;
    @SerializedName("per_month_emi")

    public int per_month_emi;
    @SerializedName("total_emi")

    public int total_emi;
}
