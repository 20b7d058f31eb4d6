/*
 * One page of lookbook items, each with a title, a picture and a url, plus the page's pagination.
 */
package com.obsavio.forever21.model;

/**
 * One page of the locale's lookbooks.
 */
public class LookBooks extends PagedData<LookBooks.Datum> {

	private static final long serialVersionUID = -1231703631076470781L;

	public static class Datum extends InspirationItem {
		private static final long serialVersionUID = -8869898795111042202L;
	}
}
