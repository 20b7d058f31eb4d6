package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One item of an inspiration list: its title, its picture and the page it opens.
 */
public class InspirationItem implements Serializable {

	private static final long serialVersionUID = -2722014885616353931L;

	@Expose
	private String title;
	@Expose
	private String image;
	@Expose
	private String url;

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}
}
