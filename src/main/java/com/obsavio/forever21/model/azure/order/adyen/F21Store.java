package com.obsavio.forever21.model.azure.order.adyen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A store of the store list (BOPIS pick-up, ship to store, my store). Gson fills it from the
 * F21StoreList entries; it travels in bundles as a Parcelable and is kept as JSON for "my store".
 * Callers use both the getters and the property form, so it stays a Java bean.
 */
public class F21Store implements Parcelable {

    @SerializedName("StoreID")
    private String storeID;

    @SerializedName("Location")
    private String location;

    @SerializedName("Address")
    private String address;

    @SerializedName("Address2")
    private String address2;

    @SerializedName("City")
    private String city;

    @SerializedName("State")
    private String state;

    @SerializedName("ZIP")
    private String zip;

    @SerializedName("Country")
    private String country;

    @SerializedName("CountryName")
    private String countryName;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    /**
     * Distance from the searched point, as text; null when the search had no point.
     */
    @SerializedName("Distance")
    private String distance;

    @SerializedName("Monday")
    private String monday;

    @SerializedName("Tuesday")
    private String tuesday;

    @SerializedName("Wednesday")
    private String wednesday;

    @SerializedName("Thursday")
    private String thursday;

    @SerializedName("Friday")
    private String friday;

    @SerializedName("Saturday")
    private String saturday;

    @SerializedName("Sunday")
    private String sunday;

    /**
     * The asked product cannot be picked up at this store (out of stock there).
     */
    @SerializedName("IsStorePickupOOS")
    private boolean storePickupOOS;

    /**
     * The store offers pick-up at all.
     */
    @SerializedName("PickupAvailable")
    private boolean pickupAvailable;

    // list row state only: neither sent nor kept
    private transient boolean checked;
    private transient boolean expand;

    public F21Store() {
    }

    protected F21Store(Parcel in) {
        storeID = in.readString();
        location = in.readString();
        address = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        country = in.readString();
        countryName = in.readString();
        phone = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        distance = in.readString();
        monday = in.readString();
        tuesday = in.readString();
        wednesday = in.readString();
        thursday = in.readString();
        friday = in.readString();
        saturday = in.readString();
        sunday = in.readString();
        storePickupOOS = in.readByte() != 0;
        pickupAvailable = in.readByte() != 0;
    }

    /**
     * Writes in the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeID);
        dest.writeString(location);
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(country);
        dest.writeString(countryName);
        dest.writeString(phone);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(distance);
        dest.writeString(monday);
        dest.writeString(tuesday);
        dest.writeString(wednesday);
        dest.writeString(thursday);
        dest.writeString(friday);
        dest.writeString(saturday);
        dest.writeString(sunday);
        dest.writeByte((byte) (storePickupOOS ? 1 : 0));
        dest.writeByte((byte) (pickupAvailable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<F21Store> CREATOR = new Creator<F21Store>() {
        @Override
        public F21Store createFromParcel(Parcel in) {
            return new F21Store(in);
        }

        @Override
        public F21Store[] newArray(int size) {
            return new F21Store[size];
        }
    };

    public String getStoreID() {
        return storeID;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPhone() {
        return phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getMonday() {
        return monday;
    }

    public String getSaturday() {
        return saturday;
    }

    public String getSunday() {
        return sunday;
    }

    public boolean isStorePickupOOS() {
        return storePickupOOS;
    }

    public boolean getPickupAvailable() {
        return pickupAvailable;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * "address\ncity, state zip\nphone"; missing parts are left out.
     */
    public String getDescription() {
        return join("\n", getDescriptionForBOPIS(), phone);
    }

    /**
     * The street line ("address address2") over "city, state zip", as shown under the store name.
     */
    public String getDescriptionForBOPIS() {
        String street = join(" ", address, address2);
        String region = join(" ", join(", ", city, state), zip);
        return join("\n", street, region);
    }

    /**
     * Weekday hours (Monday's stand for Monday to Friday), then Saturday and Sunday; "" when no
     * hours are known.
     */
    public String getOpenInfo() {
        if (getStoreWeekHours().isEmpty()) return "";
        return "Monday ~ Friday " + text(monday) + "\nSaturday " + text(saturday) + "\nSunday " + text(sunday);
    }

    /**
     * One line of hours per day, Monday to Sunday, beside the day names of the list row; "" when
     * no day has hours.
     */
    public String getStoreWeekHours() {
        String[] days = {monday, tuesday, wednesday, thursday, friday, saturday, sunday};
        boolean any = false;
        StringBuilder hours = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            if (i > 0) hours.append('\n');
            hours.append(text(days[i]));
            any |= !text(days[i]).isEmpty();
        }
        return any ? hours.toString() : "";
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    // joins the non-blank parts with the separator
    private static String join(String separator, String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (text(part).isEmpty()) continue;
            if (joined.length() > 0) joined.append(separator);
            joined.append(text(part));
        }
        return joined.toString();
    }
}
