package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The page a list response holds, its size, and the link to the next page (empty on the last).
 */
public class Pagination implements Serializable {

	private static final long serialVersionUID = -1719411632485094455L;

	@Expose
	private long page;
	@Expose
	@SerializedName("per_page")
	private long perPage;
	@Expose
	private String next;

	public long getPage() {
		return page;
	}

	public long getPerPage() {
		return perPage;
	}

	public String getNext() {
		return next;
	}
}
