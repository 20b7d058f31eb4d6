package com.obsavio.forever21.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Disk-backed singleton of favourite strings, kept in insertion order.
 */
public class FavouritesManager extends DiskObject<FavouritesManager> implements Serializable
{

	/**
	 * Changing this makes the saved file unreadable and favourites reset to empty.
	 */
	private static final long serialVersionUID = -3647735541957618925L;

	//	----------------------------------------------------------------------------------------------------------------------------
	private static String TAG = FavouritesManager.class.getSimpleName();

	public FavouritesManager() {
		favourites = new ArrayList<String>();
	}

	//	----------------------------------------------------------------------------------------------------------------------------
	private static FavouritesManager instance = null;

	//	----------------------------------------------------------------------------------------------------------------------------
	private ArrayList<String> favourites;

	public ArrayList<String> getFavourites() {
		return favourites;
	}

	public static FavouritesManager getCurrentInstance() {
		if (instance == null) {
			// A missing or unreadable file gives an empty manager, so this never returns null.
			instance = new FavouritesManager().loadFromDisk();
			instance = instance == null ? new FavouritesManager() : instance;
		}

		return instance;
	}

	public static void addFavourite(String newFavourite){
		// contains uses equals, so each string is stored once and nothing is written when already
		// present.
		if (!getCurrentInstance().getFavourites().contains(newFavourite)) {
			getCurrentInstance().getFavourites().add(newFavourite);
			instance.saveToDisk();
		}
	}

	public static void deleteFavourite(String newFavourite){
		if (getCurrentInstance().getFavourites().contains(newFavourite)) {
			// Only one copy can exist, since addFavourite skips duplicates.
			getCurrentInstance().getFavourites().remove(newFavourite);
			instance.saveToDisk();
		}
	}

	//	----------------------------------------------------------------------------------------------------------------------------
	@Override
	public void onSaved(FavouritesManager object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		instance = null;
	}

}
