package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A shop subcategory: its title and the page it opens.
 */
public class Subcategory implements Serializable {

	private static final long serialVersionUID = -6793338367954699207L;

	@Expose
	private int id;
	@Expose
	private String title;
	@Expose
	private String url;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
