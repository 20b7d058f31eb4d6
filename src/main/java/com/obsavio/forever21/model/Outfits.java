/*
 * Pages of outfits, each an InspirationItem, with the pagination inherited from PagedData.
 */
package com.obsavio.forever21.model;

/**
 * One page of the locale's outfits.
 */
public class Outfits extends PagedData<Outfits.Datum> {

	private static final long serialVersionUID = 6513821051229317680L;

	public static class Datum extends InspirationItem {
		private static final long serialVersionUID = -318592770162883391L;
	}
}
