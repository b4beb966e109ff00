/*
 * Gson model for one bank in an EMI response, holding its code, its display name and its EMI plans
 * as Emi_options entries. emi_options stays null when the JSON omits it.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import displayable.DisplayableItem;

public class Banks implements Cloneable, DisplayableItem, Serializable {

    @SerializedName("bank_code")

    public String bank_code;
    @SerializedName("bank_name")

    public String bank_name;
    @SerializedName("emi_options")

    public List<Emi_options> emi_options;
}
