/*
 * Gson model for the EMI cost breakdown of the cart alone, with int principal, interest, monthly
 * instalment and total. A field absent from the JSON reads as 0.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import displayable.DisplayableItem;

public class Cart_default implements Cloneable, DisplayableItem, Serializable {


    @SerializedName("principal_amount")

    public int principal_amount;
    @SerializedName("interest")

    public int interest;
    @SerializedName("per_month_emi")

    public int per_month_emi;
    @SerializedName("total_emi")

    public int total_emi;
}
