package com.obsavio.forever21.f21.data.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Store record that Gson fills from JSON and that can be written to and rebuilt from a Parcel.
 */
public class StoreModel implements Parcelable {
	/**
	 * This explicit no-arg constructor lets Gson run field initializers such as distance = "0".
	 * Declaring only the Parcel constructor would remove the implicit one.
	 */
	public StoreModel() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
	 * names, so any mismatch shifts every later value.
	 */
	protected StoreModel(Parcel in) {
		this.city = in.readString();

		this.landlordName = in.readString();

		this.brand0005 = in.readString();

		this.brand0080 = in.readString();

		this.brand0090 = in.readString();

		this.brand0010 = in.readString();

		this.brand0015 = in.readString();

		this.openDate = in.readString();

		this.monday = in.readString();

		this.tuesday = in.readString();

		this.Wednesday = in.readString();

		this.thursday = in.readString();

		this.friday = in.readString();

		this.saturday = in.readString();

		this.sunday = in.readString();

		this.location = in.readString();

		this.Longitude = in.readString();

		this.latitude = in.readString();

		// This is the only non-string entry. It sits between latitude and timeZone in both
		// methods, and moving it on one side misaligns every later read.
		this.dis = in.readDouble();

		this.timeZone = in.readString();

		this.address2 = in.readString();

		this.phone = in.readString();

		this.address = in.readString();

		this.distance = in.readString();

		this.zip = in.readString();

		this.state = in.readString();

		this.Country = in.readString();

		this.countryName = in.readString();

		this.StoreID = in.readString();

		this.storeType = in.readString();

		this.StoreImage = in.readString();

		this.codeFullName = in.readString();

		this.prefLang = in.readString();

		this.type = in.readString();

		this.useType = in.readString();
	}

	/**
	 * Any field added here needs a matching read at the same position in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(city);

		dest.writeString(landlordName);
		dest.writeString(brand0005);
		dest.writeString(brand0080);
		dest.writeString(brand0090);
		dest.writeString(brand0010);
		dest.writeString(brand0015);
		dest.writeString(openDate);
		dest.writeString(monday);
		dest.writeString(tuesday);
		dest.writeString(Wednesday);
		dest.writeString(thursday);
		dest.writeString(friday);
		dest.writeString(saturday);
		dest.writeString(sunday);
		dest.writeString(location);
		dest.writeString(Longitude);
		dest.writeString(latitude);
		dest.writeDouble(dis);
		dest.writeString(timeZone);
		dest.writeString(address2);
		dest.writeString(phone);
		dest.writeString(address);
		dest.writeString(distance);
		dest.writeString(zip);
		dest.writeString(state);
		dest.writeString(Country);
		dest.writeString(countryName);
		dest.writeString(StoreID);
		dest.writeString(storeType);
		dest.writeString(StoreImage);
		dest.writeString(codeFullName);
		dest.writeString(prefLang);
		dest.writeString(type);
		dest.writeString(useType);
	}

	/**
	 * Zero, since no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<StoreModel> CREATOR = new Parcelable.Creator<StoreModel>() {
		public StoreModel createFromParcel(Parcel in) {
			return new StoreModel(in);
		}

		public StoreModel[] newArray(int size) {
			return new StoreModel[size];
		}
	};

	/**
	 * JSON keys come from the annotations, so Java field names and their capitalisation can change
	 * without affecting parsing. Declaration order here has no bearing on the Parcel layout.
	 */
	@SerializedName("City")
	String city;

	@SerializedName("LandlordName")
	String landlordName;

	@SerializedName("Brand0005")
	String brand0005;

	@SerializedName("Brand0080")
	String brand0080;

	@SerializedName("Brand0090")
	String brand0090;

	@SerializedName("Brand0010")
	String brand0010;

	@SerializedName("Brand0015")
	String brand0015;

	@SerializedName("OpenDate")
	String openDate;

	@SerializedName("Monday")
	String monday;

	@SerializedName("Tuesday")
	String tuesday;

	@SerializedName("Wednesday")
	String Wednesday;

	@SerializedName("Thursday")
	String thursday;

	@SerializedName("Friday")
	String friday;

	@SerializedName("Saturday")
	String saturday;

	@SerializedName("Sunday")
	String sunday;

	@SerializedName("Location")
	String location;

	@SerializedName("Longitude")
	String Longitude;

	@SerializedName("Latitude")
	String latitude;

	/**
	 * Primitive, so it is 0.0 when the JSON omits dis.
	 */
	@SerializedName("dis")
	double dis;

	@SerializedName("TimeZone")
	String timeZone;

	@SerializedName("Address2")
	String address2;

	@SerializedName("Phone")
	String phone;

	@SerializedName("Address")
	String address;

	/**
	 * Stays "0" when the JSON omits Distance, because Gson goes through the no-arg constructor. A
	 * Parcel copy keeps whatever was written, including null.
	 */
	@SerializedName("Distance")
	String distance = "0";

	@SerializedName("ZIP")
	String zip;

	@SerializedName("State")
	String state;

	@SerializedName("Country")
	String Country;

	@SerializedName("CountryName")
	String countryName;

	@SerializedName("StoreID")
	String StoreID;

	@SerializedName("StoreType")
	String storeType;

	@SerializedName("StoreImage")
	String StoreImage;

	@SerializedName("CodeFullName")
	String codeFullName;

	@SerializedName("PrefLang")
	String prefLang;

	@SerializedName("type")
	String type;

	@SerializedName("UseType")
	String useType;

	public String getCity() {
		return city;
	}

	public String getLandlordName() {
		return landlordName;
	}

	public String getBrand0005() {
		return brand0005;
	}

	public String getBrand0080() {
		return brand0080;
	}

	public String getBrand0090() {
		return brand0090;
	}

	public String getBrand0010() {
		return brand0010;
	}

	public String getBrand0015() {
		return brand0015;
	}

	public String getOpenDate() {
		return openDate;
	}

	public String getMonday() {
		return monday;
	}

	public String getTuesday() {
		return tuesday;
	}

	public String getWednesday() {
		return Wednesday;
	}

	public String getThursday() {
		return thursday;
	}

	public String getFriday() {
		return friday;
	}

	public String getSaturday() {
		return saturday;
	}

	public String getSunday() {
		return sunday;
	}

	public String getLocation() {
		return location;
	}

	public String getLongitude() {
		return Longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public double getDis() {
		return dis;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public String getAddress2() {
		return address2;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}

	public String getDistance() {
		return distance;
	}


	public String getZip() {
		return zip;
	}

	public String getState() {
		return state;
	}

	public String getCountry() {
		return Country;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getStoreID() {
		return StoreID;
	}

	public String getStoreType() {
		return storeType;
	}

	public String getStoreImage() {
		return StoreImage;
	}

	public String getCodeFullName() {
		return codeFullName;
	}

	public String getPrefLang() {
		return prefLang;
	}

	public String getType() {
		return type;
	}

	public String getUseType() {
		return useType;
	}

    /**
     * Builds address, then "city, state zip", then phone on three lines, e.g. "A\nB, C D\nE". A
     * null field is concatenated as the text "null".
     */
    public String getDescription(){
        String description = "";

        description += (address + "\n");
        description += (city + ", ");
        description += (state + " ");
		description += (zip + "\n");
		description += phone;
		return description;
    }

	/**
	 * Only monday's value stands for the whole weekday range; tuesday through friday are not read.
	 */
	public String getOpenInfo(){
		String openInfo = "";

		openInfo += (monday + "\n");
		openInfo += ("Saturday "+ saturday + "\n");
		openInfo += ("Sunday " + sunday);

		// The weekday label is prepended last, giving "Monday ~ Friday <monday>\nSaturday
		// <saturday>\nSunday <sunday>". Null hours print as "null".
		return "Monday ~ Friday " + openInfo;
	}
}
