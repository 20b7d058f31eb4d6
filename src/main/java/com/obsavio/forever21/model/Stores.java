package com.obsavio.forever21.model;

import android.location.Location;
import android.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.obsavio.forever21.App;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The store list file (XML) with its filters; the last one loaded is kept in memory for the store
 * locator.
 */
@Root(name = "stores", strict = false)
public class Stores implements Serializable {

	private static final long serialVersionUID = -2719121467604993167L;

	private static Stores instance = null;

	@Element(required = false)
	private Locations locations;

	/**
	 * Never null; its locations are null until a store list is loaded.
	 */
	public static Stores getInstance() {
		if (instance == null) {
			instance = new Stores();
		}
		return instance;
	}

	public Locations getLocations() {
		return locations;
	}

	public void setLocations(Locations locations) {
		this.locations = locations;
	}

	@Root(name = "locations", strict = false)
	public static class Locations implements Serializable {

		private static final long serialVersionUID = -7218011523891746025L;

		/**
		 * The brands the list can be filtered by.
		 */
		@ElementList(entry = "filter", required = false)
		private ArrayList<String> filters;

		@ElementList(entry = "store", inline = true, required = false)
		private ArrayList<Store> storeList;

		public ArrayList<String> getFilters() {
			return filters;
		}

		public ArrayList<Store> getStoreList() {
			return storeList;
		}
	}

	/**
	 * A store. Stores sort by their distance from the last location the app was given, those
	 * without one last.
	 */
	@Root(name = "store", strict = false)
	public static class Store implements Serializable, ClusterItem, Comparable<Store> {

		private static final long serialVersionUID = 8178516704300826219L;

		/**
		 * The stores within this many meters of the last location are the closest ones.
		 */
		private static final float CLOSEST_METERS = 50000;

		@Attribute(required = false)
		private String id;
		@Element(required = false)
		private String name;
		@Element(required = false)
		private String street;
		@Element(required = false)
		private String locality;
		@Element(required = false)
		private String region;
		@Element(required = false)
		private String country;
		@Element(required = false)
		private String phone;
		@Element(required = false)
		private String lat;
		@Element(required = false)
		private String longitude;
		@Element(required = false)
		private String brands;
		@ElementList(entry = "day", required = false)
		private ArrayList<Day> hours;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getStreet() {
			return street;
		}

		public String getLocality() {
			return locality;
		}

		public String getRegion() {
			return region;
		}

		public String getCountry() {
			return country;
		}

		public String getPhone() {
			return phone;
		}

		public String getLat() {
			return lat;
		}

		public String getLongitude() {
			return longitude;
		}

		public String getBrands() {
			return brands;
		}

		/**
		 * (day, hours) for each day of the week the file lists.
		 */
		public ArrayList<Pair<String, String>> getStoreHours() {
			ArrayList<Pair<String, String>> storeHours = new ArrayList<>();
			if (hours != null) {
				for (Day day : hours) {
					storeHours.add(new Pair<>(day.name, day.hours));
				}
			}
			return storeHours;
		}

		/**
		 * Today's hours, or "" when the file lists none for today.
		 */
		public String getOpeningPeriod() {
			String today = new SimpleDateFormat("EEEE", java.util.Locale.ENGLISH).format(new Date());
			if (hours != null) {
				for (Day day : hours) {
					if (today.equalsIgnoreCase(day.name)) return day.hours;
				}
			}
			return "";
		}

		/**
		 * Meters from the last location the app was given, or -1 without one.
		 */
		public float getDistance() {
			Location location = App.getmLastLocation();
			if (location == null) return -1;
			try {
				float[] results = new float[1];
				Location.distanceBetween(location.getLatitude(), location.getLongitude(),
						Double.parseDouble(lat), Double.parseDouble(longitude), results);
				return results[0];
			} catch (NumberFormatException | NullPointerException e) {
				return -1;
			}
		}

		public boolean isOnThresHold() {
			float distance = getDistance();
			return distance >= 0 && distance <= CLOSEST_METERS;
		}

		@Override
		public LatLng getPosition() {
			return new LatLng(Double.parseDouble(lat), Double.parseDouble(longitude));
		}

		/**
		 * The map's markers are titled with the store's id, which the map screen looks the store up
		 * by.
		 */
		@Override
		public String getTitle() {
			return id;
		}

		@Override
		public String getSnippet() {
			return name;
		}

		@Override
		public int compareTo(Store other) {
			float distance = getDistance();
			float otherDistance = other.getDistance();
			if (distance < 0 || otherDistance < 0) {
				return Boolean.compare(distance < 0, otherDistance < 0);
			}
			return Float.compare(distance, otherDistance);
		}
	}

	/**
	 * A day's opening hours: <day name="Monday">10:00 - 21:00</day>.
	 */
	@Root(name = "day")
	public static class Day implements Serializable {

		private static final long serialVersionUID = -4674999537049606906L;

		@Attribute
		private String name;
		@Text
		private String hours;
	}
}
