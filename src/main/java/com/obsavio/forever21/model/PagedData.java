package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a list response (lookbooks, outfits, videos, carousels): its items and where it
 * stands among the pages.
 */
public class PagedData<T> implements Serializable {

	private static final long serialVersionUID = 6400127372829213162L;

	@Expose
	private ArrayList<T> data = new ArrayList<>();
	@Expose
	private Pagination pagination;

	public ArrayList<T> getData() {
		return data;
	}

	public void setData(ArrayList<T> data) {
		this.data = data;
	}

	public Pagination getPagination() {
		return pagination;
	}
}
