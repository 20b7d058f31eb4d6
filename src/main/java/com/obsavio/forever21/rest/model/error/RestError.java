package com.obsavio.forever21.rest.model.error;

import com.google.gson.annotations.Expose;

/**
 * The error body the API answers with: a code (ErrorFactory turns it into the message shown) and a
 * message.
 */
public class RestError {

	@Expose
	private int code;
	@Expose
	private String message;

	public RestError(String message) {
		this.message = message;
	}

	public int getCode() {
		return code;
	}
}
