// Stand-in for Baidu location SDK (com.baidu.location): the options of a location client, as public fields and
// setters; the stand-in acts on scanSpan (0 or under 1000 ms: one fix; else a fix each scanSpan ms until stop()).
package com.baidu.location;

public class LocationClientOption {
    public enum FirstLocType { SPEED_IN_FIRST_LOC, ACCURACY_IN_FIRST_LOC }

    public boolean openGps;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean needAddress;
    public boolean ignoreKillProcess = true;
    private int scanSpan;
    private String coorType = "gcj02";
    private FirstLocType firstLocType = FirstLocType.SPEED_IN_FIRST_LOC;

    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean b) { openGps = b; }
    public boolean isNeedLocationDescribe() { return needLocationDescribe; }
    public void setIsNeedLocationDescribe(boolean b) { needLocationDescribe = b; }
    public void setNeedLocationDescribe(boolean b) { needLocationDescribe = b; }
    public boolean isNeedLocationPoiList() { return needLocationPoiList; }
    public void setIsNeedLocationPoiList(boolean b) { needLocationPoiList = b; }
    public void setNeedLocationPoiList(boolean b) { needLocationPoiList = b; }
    public boolean isNeedAddress() { return needAddress; }
    public void setIsNeedAddress(boolean b) { needAddress = b; }
    public void setNeedAddress(boolean b) { needAddress = b; }
    public boolean isIgnoreKillProcess() { return ignoreKillProcess; }
    public void setIgnoreKillProcess(boolean b) { ignoreKillProcess = b; }
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int ms) { scanSpan = ms; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String type) { coorType = type; }
    public FirstLocType getFirstLocType() { return firstLocType; }
    public void setFirstLocType(FirstLocType type) { firstLocType = type; }
}
