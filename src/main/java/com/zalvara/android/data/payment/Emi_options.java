/*
 * Gson model for one EMI plan: an int interest rate and tenure plus four cost breakdowns, keyed
 * cart_default, zalvara_care_addon, profile_booster_addon and all_addon. Any breakdown object
 * absent from the JSON is left null, so readers must check it before reading its amounts.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import displayable.DisplayableItem;

public class Emi_options implements Cloneable, DisplayableItem, Serializable {

    @SerializedName("interest_rate")

    public int interest_rate;
    @SerializedName("tenure")

    public int tenure;
    @SerializedName("cart_default")

    public Cart_default cart_default;
    @SerializedName("zalvara_care_addon")

    public Zalvara_care_addon zalvara_care_addon;
    @SerializedName("profile_booster_addon")

    public Profile_booster_addon profile_booster_addon;
    @SerializedName("all_addon")

    public All_addon all_addon;
}
