package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The EMI details' body: the banks that offer EMI, each with its plans. banks stays null when the
 * response leaves out the key.
 */
public class EMIData implements Serializable {

    @SerializedName("banks")
    public List<Banks> banks;
}
