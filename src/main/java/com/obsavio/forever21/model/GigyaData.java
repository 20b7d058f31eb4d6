package com.obsavio.forever21.model;

import java.io.Serializable;

public class GigyaData extends DiskObject<GigyaData> implements Serializable
{
	private static final long serialVersionUID = 4764431881229815315L;

	private static GigyaData instance = null;

	private Regions.Datum data;

	public Regions.Datum getData() {
		return data;
	}

	public GigyaData setData(Regions.Datum data) {
		this.data = data;
		return this;
	}

	/**
	 * Never null; on a fresh object getData() is null until setData is called.
	 */
	public static GigyaData getGigyaData() {
		if (instance == null) {
			instance = new GigyaData().loadFromDisk();
			instance = instance == null ? new GigyaData() : instance;
		}

		return instance;
	}

	public static void updateData(GigyaData newData) {
		// newData becomes the shared instance before saving and must not be null.
		instance = newData;
		instance.saveToDisk();
	}

	public static void deleteCurrentData() {
		new GigyaData().deleteCurrentObject();
		instance = null;
	}

	@Override
	public void onSaved(GigyaData object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		instance = null;
	}

}
