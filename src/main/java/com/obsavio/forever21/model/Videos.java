package com.obsavio.forever21.model;

/**
 * One page of the locale's videos (their url names the video).
 */
public class Videos extends PagedData<Videos.Datum> {

	private static final long serialVersionUID = 5458595371746962496L;

	public static class Datum extends InspirationItem {
		private static final long serialVersionUID = -9129598571760635802L;
	}
}
