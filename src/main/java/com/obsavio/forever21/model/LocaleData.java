package com.obsavio.forever21.model;

import java.io.Serializable;

/**
 * Disk-backed singleton for the chosen locale.
 */
public class LocaleData extends DiskObject<LocaleData> implements Serializable
{
	private static final long serialVersionUID = -6929289435322817479L;

	//	----------------------------------------------------------------------------------------------------------------------------
	private static String TAG = LocaleData.class.getSimpleName();

	//	----------------------------------------------------------------------------------------------------------------------------
	private static LocaleData instance = null;

	//	----------------------------------------------------------------------------------------------------------------------------
	private long localeId;
	private String languageTitle;
	private String regionTitle;

	/**
	 * Never null; without a saved file localeId is 0 and both titles are null.
	 */
	public static LocaleData getCurrentLocaleData() {
		if (instance == null) {
			instance = new LocaleData().loadFromDisk();
			instance = instance == null ? new LocaleData() : instance;
		}

		return instance;
	}

	public static void updateLocaleData(LocaleData localeData) {
		// The caller's object becomes the shared instance, so later setter calls on it change
		// current state but reach disk only when saved again.
		instance = localeData;
		instance.saveToDisk();
	}

	public static void deleteCurrentLocaleData() {
		// Truncates the file; the next getCurrentLocaleData call builds a fresh object.
		new LocaleData().deleteCurrentObject();
		instance = null;
	}

	//	----------------------------------------------------------------------------------------------------------------------------
	@Override
	public void onSaved(LocaleData object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		instance = null;
	}

	//	----------------------------------------------------------------------------------------------------------------------------
	public void setLocaleId(long localeId) {
		this.localeId = localeId;
	}

	public long getLocaleId() {
		return localeId;
	}

	public void setLanguageTitle(String languageTitle) {
		this.languageTitle = languageTitle;
	}

	public String getLanguageTitle() {
		return languageTitle;
	}

	public void setRegionTitle(String regionTitle) {
		this.regionTitle = regionTitle;
	}

	public String getRegionTitle() {
		return regionTitle;
	}
}
