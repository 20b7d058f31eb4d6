package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One locale of a region: its id, for the locale's content, and its language.
 */
public class Locale implements Serializable {

	private static final long serialVersionUID = 6646337253621927584L;

	@Expose
	private long id;
	@Expose
	private Language language;

	public long getId() {
		return id;
	}

	public Language getLanguage() {
		return language;
	}

	public static class Language implements Serializable {

		private static final long serialVersionUID = -7835291497655900202L;

		@Expose
		private String code;
		@Expose
		private String title;

		/**
		 * The language's code, as java.util.Locale takes it (e.g. "en").
		 */
		public String getCode() {
			return code;
		}

		public String getTitle() {
			return title;
		}
	}
}
