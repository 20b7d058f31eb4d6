package com.obsavio.forever21.model;

import java.io.Serializable;

/**
 * Disk-backed singleton for the strings file the server sends for the chosen locale.
 */
public class StringsManager extends DiskObject<StringsManager> implements Serializable
{
	private static final long serialVersionUID = 3318794160372517270L;

	private static StringsManager instance = null;

	private Strings strings;

	/**
	 * Never null; without a saved file its strings are empty.
	 */
	public static StringsManager getCurrentStrings() {
		if (instance == null) {
			instance = new StringsManager().loadFromDisk();
			instance = instance == null ? new StringsManager() : instance;
		}

		return instance;
	}

	/**
	 * Never null: an empty Strings until the server's file is set.
	 */
	public Strings getStrings() {
		if (strings == null) {
			strings = new Strings();
		}
		return strings;
	}

	public void setStrings(Strings strings) {
		this.strings = strings;
	}

	@Override
	public void onSaved(StringsManager object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		instance = null;
	}
}
