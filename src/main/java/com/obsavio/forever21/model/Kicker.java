package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A shop banner: its picture, the page it opens, and whether it takes the full width (else half).
 */
public class Kicker implements Serializable {

	private static final long serialVersionUID = -3164507014609684603L;

	@Expose
	private String image;
	@Expose
	private String url;
	@Expose
	private boolean full;

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}

	public boolean isFull() {
		return full;
	}
}
