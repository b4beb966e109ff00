/*
 * Holds the horoscope form's values as plain fields, each with a getter and a setter that read or
 * replace it unchanged, with no checks or conversion between fields. Time of birth is kept twice:
 * as one display text and as separate hour, minute and am/pm parts. City of birth likewise has a
 * display form beside the raw value. Setting one form never updates the other, so a caller that
 * changes the time or city must keep both in step itself. The nested Error holds a status value
 * for an answer that came back without details.
 */
package com.zalvara.android.data.network.models;

/**
 * The horoscope form as the screen shows it: manglik status, country and city of birth, time of
 * birth (texts to display, with placeholders where nothing is given) and who may see it.
 */
public class HoroscopeDetailsData {

    /**
     * The four display texts start as empty strings, so their getters return null only after a
     * setter has passed null. Every other field, including error, starts null and needs a null
     * check before use.
     */
    private String manglik_dosham = "";
    private String countryofbirth = "";
    private String cityofbirth_display = "";
    private String timeofbirth_display = "";
    /**
     * Kept as the raw text the form carries; nothing in this class interprets it.
     */
    private String horoscope_status;
    private String cityofbirth;
    private String stateofbirth;
    private String horoscope_style;
    private String language_display;
    private String language_format;
    /**
     * Hour, minute and am/pm are separate texts. No method combines them into timeofbirth_display
     * or checks their ranges.
     */
    private String timeofbirth_hour;
    private String timeofbirth_min;
    private String timeofbirth_ampm;
    private String time_quality;
    /**
     * Stays null unless set, so a null check tells an answer with an error block apart from one
     * without.
     */
    private Error error;

    /** Why the server sent no details, for example status_val "no_results". */
    public static class Error {
        /**
         * Holds the raw status text only; matching it against values such as no_results is left to
         * callers.
         */
        private String status_val;

        public String getStatus_val() {
            return status_val;
        }

        public void setStatus_val(String status_val) {
            this.status_val = status_val;
        }
    }

    public String getManglik_dosham() {
        return manglik_dosham;
    }

    public void setManglik_dosham(String manglik_dosham) {
        this.manglik_dosham = manglik_dosham;
    }

    public String getCountryofbirth() {
        return countryofbirth;
    }

    public void setCountryofbirth(String countryofbirth) {
        this.countryofbirth = countryofbirth;
    }

    public String getCityofbirth_display() {
        return cityofbirth_display;
    }

    public void setCityofbirth_display(String cityofbirth_display) {
        this.cityofbirth_display = cityofbirth_display;
    }

    public String getTimeofbirth_display() {
        return timeofbirth_display;
    }

    public void setTimeofbirth_display(String timeofbirth_display) {
        this.timeofbirth_display = timeofbirth_display;
    }

    public String getHoroscope_status() {
        return horoscope_status;
    }

    public void setHoroscope_status(String horoscope_status) {
        this.horoscope_status = horoscope_status;
    }
    public String getCityofbirth() {
        return cityofbirth;
    }

    public void setCityofbirth(String cityofbirth) {
        this.cityofbirth = cityofbirth;
    }

    public String getStateofbirth() {
        return stateofbirth;
    }

    public void setStateofbirth(String stateofbirth) {
        this.stateofbirth = stateofbirth;
    }

    public String getHoroscope_style() {
        return horoscope_style;
    }

    public void setHoroscope_style(String horoscope_style) {
        this.horoscope_style = horoscope_style;
    }

    public String getLanguage_display() {
        return language_display;
    }

    public void setLanguage_display(String language_display) {
        this.language_display = language_display;
    }

    public String getLanguage_format() {
        return language_format;
    }

    public void setLanguage_format(String language_format) {
        this.language_format = language_format;
    }

    public String getTimeofbirth_hour() {
        return timeofbirth_hour;
    }

    public void setTimeofbirth_hour(String timeofbirth_hour) {
        this.timeofbirth_hour = timeofbirth_hour;
    }

    public String getTimeofbirth_min() {
        return timeofbirth_min;
    }

    public void setTimeofbirth_min(String timeofbirth_min) {
        this.timeofbirth_min = timeofbirth_min;
    }

    public String getTimeofbirth_ampm() {
        return timeofbirth_ampm;
    }

    public void setTimeofbirth_ampm(String timeofbirth_ampm) {
        this.timeofbirth_ampm = timeofbirth_ampm;
    }

    public String getTime_quality() {
        return time_quality;
    }

    public void setTime_quality(String time_quality) {
        this.time_quality = time_quality;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
