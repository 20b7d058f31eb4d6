package com.obsavio.forever21.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Disk-backed singleton of search queries, newest first.
 */
public class ShopSuggestionsManager extends DiskObject<ShopSuggestionsManager> implements Serializable
{
	private static final long serialVersionUID = 4575564520409442623L;

	private static String TAG = ShopSuggestionsManager.class.getSimpleName();

	private static ShopSuggestionsManager instance = null;

	private ArrayList<String> suggestions;

//	--------------------------------------------------------------------------------------------------------
	public ArrayList<String> getSuggestions() {
		if (suggestions == null) {
			suggestions = new ArrayList<String>();
		}

		return suggestions;
	}

//	--------------------------------------------------------------------------------------------------------
	public static ShopSuggestionsManager getInstance() {
		if (instance == null) {
			instance = new ShopSuggestionsManager().loadFromDisk();
			instance = instance == null ? new ShopSuggestionsManager() : instance;
		}

		return instance;
	}

	public static void updateStrings(ArrayList<String> newStrings) {
		// getInstance runs first so instance is set for the save below; a null list is stored as
		// is and getSuggestions later replaces it with an empty one.
		getInstance().setSuggestions(newStrings);
		instance.saveToDisk();
	}

	public static void deleteCurrentStrings() {
		new ShopSuggestionsManager().deleteCurrentObject();
		instance = null;
	}

//	--------------------------------------------------------------------------------------------------------
	@Override
	public void onSaved(ShopSuggestionsManager object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		instance = null;
	}

//	--------------------------------------------------------------------------------------------------------
	public void setSuggestions(ArrayList<String> suggestions) {
		this.suggestions = suggestions;
	}

	public void addSuggestions(String query) {
		// getSuggestions creates the list if null, so the direct field use below is safe from
		// null; exact matches are skipped.
		if (!getSuggestions().contains(query)) {
			suggestions.add(0, query);
			saveToDisk();
		}
	}
}
