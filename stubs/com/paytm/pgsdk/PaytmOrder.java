package com.paytm.pgsdk;

import java.util.HashMap;

/**
 * Stand-in for the Paytm payment SDK (not served by any registry here): the order parameters of
 * one transaction.
 */
public class PaytmOrder {
    private final HashMap<String, String> params;

    public PaytmOrder(HashMap<String, String> params) {
        this.params = params;
    }

    public HashMap<String, String> getRequestParamMap() {
        return params;
    }
}
