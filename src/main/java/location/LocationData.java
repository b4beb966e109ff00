/*
 * A plain mutable holder: the constructor sets all three values, each setter replaces one, and
 * nothing checks coordinate ranges.
 */
package location;

/**
 * A location shared in a chat: latitude, longitude and the address text.
 */
public class LocationData {

    /**
     * Each coordinate is kept as given, so a reader sees whatever was last set.
     */
    private double latitude;
    private double longitude;
    private String address;

    /**
     * A null address is stored as null until setAddress replaces it.
     */
    public LocationData(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
