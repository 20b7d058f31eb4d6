package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The addresses of the files the server publishes: the store list with its hours.
 */
public class Uploads implements Serializable {

	private static final long serialVersionUID = -8518320804916987585L;

	@Expose
	private Data data;

	public Data getData() {
		return data;
	}

	public static class Data implements Serializable {

		private static final long serialVersionUID = -6230979165396503950L;

		@Expose
		@SerializedName("STORE_HOURS")
		private String STOREHOURS;

		public String getSTOREHOURS() {
			return STOREHOURS;
		}
	}
}
