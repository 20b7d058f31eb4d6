package com.obsavio.forever21.f21.data.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Address model that comes from Gson replies and is also passed through a Parcel.
 */
public class F21AddressInformationModel implements Parcelable{

    /**
     * Because Gson runs the no-arg constructor, keys missing from the JSON keep these defaults. An
     * explicit JSON null still replaces a default with null.
     */
    @SerializedName("AddressId")
    private String addressId = "";

    @SerializedName("AddressType")
    private String addressType = "0";


    @SerializedName("AddressName")
    private String addressName = "";

    @SerializedName("FirstName")
    private String firstName = "";

    @SerializedName("LastName")
    private String lastName = "";

    @SerializedName("Line1")
    private String line1 = "";

    @SerializedName("Line2")
    private String line2 = "";

    @SerializedName("City")
    private String city = "";

    @SerializedName("PostalCode")
    private String postalCode = "";

    @SerializedName("CountryCode")
    private String countryCode = "";

    @SerializedName("CountryName")
    private String countryName = "";

    @SerializedName("RegionCode")
    private String regionCode = "";

    @SerializedName("RegionName")
    private String regionName = "";

    @SerializedName("IsPreferredAddress")
    private boolean isPreferredAddress = false;

    @SerializedName("IsBillingAddress")
    private boolean isBillingAddress = false;

    @SerializedName("Tel")
    private String tel = "";

    @SerializedName("ValidAddress")
    private boolean validAddress = false;

    private boolean isSelected = false;

    public F21AddressInformationModel() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, and that order is not the declaration
     * order. countryCode comes third, and addressName comes after validAddress. A new field must
     * go at the same position in both methods, or every later value shifts.
     */
    protected F21AddressInformationModel(Parcel in) {
        addressId = in.readString();
        addressType = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        line1 = in.readString();
        line2 = in.readString();
        city = in.readString();
        postalCode = in.readString();
        regionCode = in.readString();
        regionName = in.readString();
        tel = in.readString();
        // Each boolean travels as one byte, 1 or 0. Any non-zero byte reads back as true.
        validAddress = in.readByte() != 0;
        addressName = in.readString();
        isPreferredAddress = in.readByte() != 0;
        isBillingAddress = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(addressType);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(line1);
        dest.writeString(line2);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(regionCode);
        dest.writeString(regionName);
        dest.writeString(tel);
        dest.writeByte((byte) (validAddress ? 1 : 0));
        dest.writeString(addressName);
        dest.writeByte((byte) (isPreferredAddress ? 1 : 0));
        dest.writeByte((byte) (isBillingAddress ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field under this exact name.
     */
    public static final Creator<F21AddressInformationModel> CREATOR = new Creator<F21AddressInformationModel>() {
        @Override
        public F21AddressInformationModel createFromParcel(Parcel in) {
            return new F21AddressInformationModel(in);
        }

        @Override
        public F21AddressInformationModel[] newArray(int size) {
            return new F21AddressInformationModel[size];
        }
    };

    public String getAddressId() {
        return addressId;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getTel() {
        return tel;
    }

    public boolean isValidAddress() {
        return validAddress;
    }

    public String getAddressName() {
        return addressName;
    }

    /**
     * Two-row summary: line1 and line2 on the first row, then city, region code, postal code and
     * country code. With A, B, C, R, P and K the result is "A B\nC R P K". An empty line2 leaves a
     * space before the newline, and a null field prints as "null".
     */
    public String getSuggestionAddress() {
        return line1 + " " +
                line2 + "\n" +
                city + " " +
                regionCode + " " +
                postalCode + " " +
                countryCode;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setValidAddress(boolean validAddress) {
        this.validAddress = validAddress;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isPreferredAddress() {
        return isPreferredAddress;
    }

    public boolean isBillingAddress() {
        return isBillingAddress;
    }

    public void setBillingAddress(boolean billingAddress) {
        isBillingAddress = billingAddress;
    }

    public void setPreferredAddress(boolean preferredAddress) {
        isPreferredAddress = preferredAddress;
    }
}
