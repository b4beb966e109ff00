package com.zalvara.android.data.network.soa_api.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order that a sales advisor placed for the member (pay-to-proceed): the plan, its price with
 * the discount given either as an amount ({@link #amount}) or as a percentage ({@link #perc}), the
 * add-ons, the total, the advisor, and when the offer expires (yyyyMMddHHmmss). Fields the answer
 * leaves out stay null (or 0).
 */
public class PtpResponseData {
    @SerializedName("record_id") public Long record_id;
    @SerializedName("product_code") public String product_code;
    @SerializedName("discount_code") public String discount_code;
    @SerializedName("name") public String name;
    @SerializedName("product_tenure") public int product_tenure;
    @SerializedName("product_amount") public int product_amount;
    @SerializedName("currency") public String currency;
    @SerializedName("amount") public Amount amount;
    @SerializedName("perc") public Perc perc;
    @SerializedName("addons") public List<Addon> addons;
    @SerializedName("total_save") public int total_save;
    @SerializedName("total_amount") public int total_amount;
    @SerializedName("advisor_name") public String advisor_name;
    @SerializedName("advisor_number") public String advisor_number;
    @SerializedName("expiry_timestamp") public Long expiryTimestamp;

    /** A discount given as an amount, possibly with an additional discount on top. */
    public static class Amount {
        @SerializedName("original_amount") public int original_amount;
        @SerializedName("original_discount") public int original_discount;
        @SerializedName("original_discount_total") public int original_discount_total;
        @SerializedName("discount_perc") public boolean discount_perc;
        @SerializedName("additional_perc") public int additional_perc;
        @SerializedName("additional_discount") public int additional_discount;
    }

    /** A discount given as a percentage, possibly with an additional percentage on top. */
    public static class Perc {
        @SerializedName("original_amount") public int original_amount;
        @SerializedName("original_perc") public int original_perc;
        @SerializedName("original_perc_amount") public int original_perc_amount;
        @SerializedName("original_discount_amount") public int original_discount_amount;
        @SerializedName("additional_discount_perc") public boolean additional_discount_perc;
        @SerializedName("additional_perc") public int additional_perc;
        @SerializedName("additional_perc_amount") public int additional_perc_amount;
    }

    /** An add-on in the order. */
    public static class Addon {
        @SerializedName("description") public String description;
        @SerializedName("amount") public int amount;
    }
}
