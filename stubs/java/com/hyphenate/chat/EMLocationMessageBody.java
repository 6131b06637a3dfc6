// Stand-in for Easemob chat (com.hyphenate): a place: its address, building name and coordinate.
package com.hyphenate.chat;

public class EMLocationMessageBody extends EMMessageBody {
    private final String address;
    private final double latitude;
    private final double longitude;
    private final String buildingName;

    public EMLocationMessageBody(String address, double latitude, double longitude, String buildingName) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.buildingName = buildingName;
    }

    public String getAddress() { return address; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getBuildingName() { return buildingName; }

    @Override
    public String toString() {
        return "location:" + address + "," + buildingName + "," + latitude + "," + longitude;
    }
}
