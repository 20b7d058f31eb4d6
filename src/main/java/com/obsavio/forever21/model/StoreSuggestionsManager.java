package com.obsavio.forever21.model;

import com.obsavio.forever21.app.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Disk-backed singleton of store search terms.
 */
public class StoreSuggestionsManager extends DiskObject<StoreSuggestionsManager> implements Serializable
{
	private static final long serialVersionUID = 7004581995882834137L;
	//	----------------------------------------------------------------------------------------------------------------------------
	private static String TAG = StoreSuggestionsManager.class.getSimpleName();

	//	----------------------------------------------------------------------------------------------------------------------------
	private static StoreSuggestionsManager instance = null;

	//	----------------------------------------------------------------------------------------------------------------------------
	private ArrayList<String> suggestions;

	public ArrayList<String> getSuggestions() {
		if (suggestions == null) {
			suggestions = new ArrayList<String>();
		}

		return suggestions;
	}

	public static StoreSuggestionsManager getInstance() {
		if (instance == null) {
			instance = new StoreSuggestionsManager().loadFromDisk();
			instance = instance == null ? new StoreSuggestionsManager() : instance;
		}

		return instance;
	}

	public static void updateStrings(ArrayList<String> newStrings) {
		getInstance().setSuggestions(newStrings);
		instance.saveToDisk();
	}

	public static void deleteCurrentStrings() {
		new StoreSuggestionsManager().deleteCurrentObject();
		instance = null;
	}

	//	----------------------------------------------------------------------------------------------------------------------------
	@Override
	public void onSaved(StoreSuggestionsManager object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		instance = null;
	}

	//	----------------------------------------------------------------------------------------------------------------------------
	public void setSuggestions(ArrayList<String> suggestions) {
		this.suggestions = suggestions;
	}

	/**
	 * Persists this object, which then becomes the shared instance; exact duplicates are skipped
	 * and new queries go first.
	 */
	public void addSuggestions(String query) {
		if (!getSuggestions().contains(query)) {
			suggestions.add(0, query);
			saveToDisk();
		}
	}

	// Collects the distinct non-empty country, name, region and locality values of the stores
	public static void createSuggestions(ArrayList<Stores.Store> storeList) {
		// First-seen order per store: country, name, region, locality. Stores {US, A, CA, LA} and
		// {US, B, CA, SF} give [US, A, CA, LA, B, SF].
		ArrayList<String> suggestions = new ArrayList<String>();
		// storeList must not be null; an empty list stores an empty suggestion list.
		for (Stores.Store currentStore : storeList) {
			if (!StringUtils.isTrulyEmpty(currentStore.getCountry()) && !suggestions.contains(currentStore.getCountry())) {
				suggestions.add(currentStore.getCountry());
			}
			if (!StringUtils.isTrulyEmpty(currentStore.getName()) && !suggestions.contains(currentStore.getName())) {
				suggestions.add(currentStore.getName());
			}
			if (!StringUtils.isTrulyEmpty(currentStore.getRegion()) && !suggestions.contains(currentStore.getRegion())) {
				suggestions.add(currentStore.getRegion());
			}
			if (!StringUtils.isTrulyEmpty(currentStore.getLocality()) && !suggestions.contains(currentStore.getLocality())) {
				suggestions.add(currentStore.getLocality());
			}
		}
		// Replaces the whole stored list rather than merging.
		StoreSuggestionsManager.updateStrings(suggestions);
	}
}
