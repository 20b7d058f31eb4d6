package com.obsavio.forever21.model;

/**
 * One page of the locale's carousel pages.
 */
public class Carousels extends PagedData<Carousels.Datum> {

	private static final long serialVersionUID = 2847230395257328001L;

	public static class Datum extends InspirationItem {
		private static final long serialVersionUID = 3459800162248720815L;
	}
}
