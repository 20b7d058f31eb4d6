/*
 * Holds a category's id, title, image and subcategories, read from JSON. The subcategory list
 * starts empty, so it is null only if the JSON sets it to null.
 */
package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop category with its picture and subcategories.
 */
public class Category implements Serializable {

	private static final long serialVersionUID = 4807504883951030785L;

	@Expose
	private int id;
	@Expose
	private String title;
	@Expose
	private String image;
	@Expose
	private List<Subcategory> subcategories = new ArrayList<>();

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public List<Subcategory> getSubcategories() {
		return subcategories;
	}
}
