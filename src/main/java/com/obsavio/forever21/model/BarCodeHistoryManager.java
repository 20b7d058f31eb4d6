package com.obsavio.forever21.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Disk-backed singleton of scanned items, newest first.
 */
public class BarCodeHistoryManager extends DiskObject<BarCodeHistoryManager> implements Serializable
{
	/**
	 * Changing this makes saved files unreadable, so getInstance would start with an empty
	 * history.
	 */
	private static final long serialVersionUID = -2453689035765209460L;
	private static String TAG = BarCodeHistoryManager.class.getSimpleName();

	private static BarCodeHistoryManager instance = null;

	private ArrayList<HistoryItem> historyItems;

//	--------------------------------------------------------------------------------------------------------
	public ArrayList<HistoryItem> getHistoryItems() {
		// Deserialization or setHistoryItems can leave the field null.
		if (historyItems == null) {
			historyItems = new ArrayList<HistoryItem>();
		}

		return historyItems;
	}

//	--------------------------------------------------------------------------------------------------------
	public BarCodeHistoryManager() {
		historyItems = new ArrayList<HistoryItem>();
	}

//	--------------------------------------------------------------------------------------------------------
	public static BarCodeHistoryManager getInstance() {
		if (instance == null) {
			// The throwaway object only reaches the file; a missing or unreadable file gives an
			// empty manager.
			instance = new BarCodeHistoryManager().loadFromDisk();
			instance = instance == null ? new BarCodeHistoryManager() : instance;
		}

		return instance;
	}

	public static void updateStrings(ArrayList<HistoryItem> newStrings) {
		// getInstance runs first so instance is set for the save below.
		getInstance().setHistoryItems(newStrings);
		instance.saveToDisk();
	}

	public static void deleteCurrentStrings() {
		new BarCodeHistoryManager().deleteCurrentObject();
		instance = null;
	}

//	--------------------------------------------------------------------------------------------------------
	@Override
	public void onSaved(BarCodeHistoryManager object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		instance = null;
	}

//	--------------------------------------------------------------------------------------------------------
	public void setHistoryItems(ArrayList<HistoryItem> historyItems) {
		this.historyItems = historyItems;
	}

	/**
	 * Items whose productURL matches a stored one are ignored; this saves this object, which then
	 * becomes the shared instance.
	 */
	public void addHistoryItem(HistoryItem historyItem) {
		boolean containsHistoryItem = false;

		for (HistoryItem currentHistoryItem: historyItems) {
			if (currentHistoryItem.getProductURL().equals(historyItem.getProductURL())) {
				containsHistoryItem = true;
				break;
			}
		}

		if (!containsHistoryItem) {
			// Index 0 keeps the latest scan first.
			historyItems.add(0, historyItem);
			saveToDisk();
		}
	}

//	--------------------------------------------------------------------------------------------------------
	// Represents one bar code history item

	public static class HistoryItem implements Serializable {
		private static final long serialVersionUID = 4387662619607275993L;

		private String title;
		private String imageURL;
		private String productURL;

		public HistoryItem () {

		}

		public String getTitle() {
			return title;
		}

		public HistoryItem setTitle(String title) {
			this.title = title;
			return this;
		}

		public String getImageURL() {
			return imageURL;
		}

		public HistoryItem setImageURL(String imageURL) {
			this.imageURL = imageURL;
			return this;
		}

		public String getProductURL() {
			return productURL;
		}

		/**
		 * Setters return this so an item can be built in one chained expression.
		 */
		public HistoryItem setProductURL(String productURL) {
			this.productURL = productURL;
			return this;
		}

	}

}
