package com.zalvara.android.data.network.models;

/**
 * The horoscope form as the screen shows it: manglik status, country and city of birth, time of
 * birth (texts to display, with placeholders where nothing is given) and who may see it.
 */
public class HoroscopeDetailsData {

    private String manglik_dosham = "";
    private String countryofbirth = "";
    private String cityofbirth_display = "";
    private String timeofbirth_display = "";
    private String horoscope_status;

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
}
