package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The regions the app serves, each with its locales (a language each).
 */
public class Regions implements Serializable {

	private static final long serialVersionUID = -3899876134625466811L;

	@Expose
	private List<Datum> data = new ArrayList<>();

	public List<Datum> getData() {
		return data;
	}

	public static class Datum implements Serializable {

		private static final long serialVersionUID = 7317749291884294096L;

		@Expose
		private long id;
		@Expose
		private String title;
		/**
		 * The region's network in the sign-in service; the app keeps it as the country code.
		 */
		@Expose
		@SerializedName("gigya_data_network")
		private String gigyaDataNetwork;
		@Expose
		private List<Locale> locales = new ArrayList<>();

		public long getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public String getGigyaDataNetwork() {
			return gigyaDataNetwork;
		}

		public List<Locale> getLocales() {
			return locales;
		}
	}
}
