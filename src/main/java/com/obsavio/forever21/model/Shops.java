/*
 * Keeps a single Shops in memory, loaded from disk on the first request. updateShops replaces it,
 * and onSaved and onDeleted keep the field in step with the disk copy.
 */
package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Disk-backed singleton for the locale's shop: its banners (kickers) and categories.
 */
public class Shops extends DiskObject<Shops> implements Serializable {

	private static final long serialVersionUID = -5049606414532182090L;

	private static Shops instance = null;

	@Expose
	private Data data;

	/**
	 * Never null; without a saved file its data is null.
	 */
	public static Shops getCurrentShops() {
		if (instance == null) {
			instance = new Shops().loadFromDisk();
			// loadFromDisk may return null. An empty Shops is then cached, so later calls skip the
			// disk.
			instance = instance == null ? new Shops() : instance;
		}

		return instance;
	}

	public static void updateShops(Shops shops) {
		// The field is set before saving, so getCurrentShops returns the new shops from here on.
		instance = shops;
		instance.saveToDisk();
	}

	@Override
	public void onSaved(Shops object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		// Clearing the field makes the next getCurrentShops read from disk again.
		instance = null;
	}

	public Data getData() {
		return data;
	}

	public static class Data implements Serializable {

		private static final long serialVersionUID = 8399090940607298908L;

		@Expose
		private List<Kicker> kickers = new ArrayList<>();
		@Expose
		private List<Category> categories = new ArrayList<>();

		public List<Kicker> getKickers() {
			return kickers;
		}

		public List<Category> getCategories() {
			return categories;
		}
	}
}
