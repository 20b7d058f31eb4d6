package com.obsavio.forever21.f21.data.address;

/**
 * The address of a place, as the address form takes it: line 1, city, region, country and zip
 * code, each "" when the place has no such part.
 */
public class GooglePlaceResultModel {
    private String line1;
    private String city;
    private String regionCode;
    private String countryCode;
    private String zipCode;

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
