package com.obsavio.forever21.rest.model.error;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;

public class ErrorFactory {

	/**
	 * Looks up the string resource "error_code_<code>", e.g. code 404 gives error_code_404. An
	 * unknown name yields 0, getString then throws, and the catch falls back to the general
	 * message.
	 */
	public static String getErrorMessage(int code) {
		String errorMessage = null;

		int errorCodeResource = 0;
		try {
			errorCodeResource = App.applicationContext.getResources().getIdentifier("error_code_" + code, "string", App.applicationContext.getPackageName());
			errorMessage = App.applicationContext.getString(errorCodeResource);
		} catch (Exception e) {
			// No string resource for this code: use the general message
			errorMessage = (errorMessage == null) ? App.applicationContext.getString(R.string.error_code_general) : errorMessage;
		}

		return errorMessage;
	}
}
