package com.obsavio.forever21.f21.utils;

/**
 * 객체 생성법
 * GeoDistance location = new GeoDistance(5, 10, 6, 20);
 * <br> 값을 읽어오는법 <br>
 * location.getDistanceKm()<br>
 * location.getDistanceMile()<br>
 * location.getDistanceMeter()<br>
 * 위치의 Latitude(위도), Longitude(경도)를 사용해서 거리를 계산한다.
 */
public class GeoDistance {

    public double gapLong = 0;
    public double distance = 0;
    public double beforeLat;
    public double beforeLong;
    public double currentLat;
    public double currentLong;

    /**
     * 객체를 생성한다.
     *
     * @param beforeLat   이전에 있던 Latitude.
     * @param beforeLong  이전에 있던 Longitude.
     * @param currentLat  현재 Latitude.
     * @param currentLong 현재 Longitude.
     */
    public GeoDistance(double beforeLat, double beforeLong, double currentLat, double currentLong) {
        this.beforeLat = beforeLat;
        this.beforeLong = beforeLong;
        this.currentLat = currentLat;
        this.currentLong = currentLong;
    }

    /**
     * 거리를 계산하여 Mile(마일) 단위로 저장하고 반환한다.
     */
    public double getDistanceMile() {
        distance = 0;
        calculateDistance();

        // The central angle in degrees times 60 gives nautical miles, one per arc minute, and
        // 1.1515 turns those into statute miles. For example, 1 degree gives 60 * 1.1515 = 69.09
        // miles.
        distance = distance * 60 * 1.1515;
        return distance;
    }

    /**
     * Kilometers(km) 단위의 거리를 반환한다.
     */
    public double getDistanceKm() {
        // Each call recomputes from the four coordinates, and the distance field is left holding
        // miles, not kilometers.
        return getDistanceMile() * 1.609344;
    }

    /**
     * Meter(m) 단위의 거리를 반환한다.
     */
    public double getDistanceMeter() {
        return getDistanceKm() * 1000;
    }

    /**
     * distance값 계산.
     */
    private void calculateDistance() {
        // Public field, overwritten on every calculation.
        gapLong = beforeLong - currentLong;
        // Spherical law of cosines: this is the cosine of the central angle between the two
        // points.
        distance = Math.sin(deg2rad(beforeLat)) * Math.sin(deg2rad(currentLat)) + Math.cos(deg2rad(beforeLat)) * Math.cos(deg2rad(currentLat)) * Math.cos(deg2rad(gapLong));
        // 반올림 오차로 [-1, 1]을 벗어나면 acos가 NaN을 반환하므로 범위를 제한한다.
        distance = Math.acos(Math.max(-1.0, Math.min(1.0, distance)));
        distance = rad2deg(distance);
    }

    /**
     * Convert decimal degrees to radians :
     * This function converts decimal degrees to radians
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * Convert radians to decimal degrees:
     * This function converts radians to decimal degrees
     */
    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

}
