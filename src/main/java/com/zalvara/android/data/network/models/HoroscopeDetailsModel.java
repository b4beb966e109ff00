package com.zalvara.android.data.network.models;

/**
 * The horoscope form's answer: a status ("200" the details, "101" the session ended) and the
 * details themselves.
 */
public class HoroscopeDetailsModel {

    private String status;
    private HoroscopeDetailsData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public HoroscopeDetailsData getData() {
        return data;
    }

    public void setData(HoroscopeDetailsData data) {
        this.data = data;
    }
}
