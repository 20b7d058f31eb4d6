/*
 * Keeps HTTP cookies in an in-memory java.net cookie store and mirrors them into a private
 * preferences file, so they can be reloaded in a later process. The constructor replays every
 * saved entry into memory. add, remove and removeAll change memory and preferences together, while
 * the three get methods read memory alone. The text saved for each cookie is built by header() and
 * expires(), and HttpCookie.parse reads it back.
 */
package com.obsavio.forever21.rest.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A cookie store that keeps its cookies in the app's preferences, so that they outlive the
 * process. Each cookie is kept under "name@uri" as a Set-Cookie header.
 */
public class PersistentCookieStore implements CookieStore {

	private static final String COOKIE_PREFS = "CookiePrefsFile";

	private final SharedPreferences preferences;
	/**
	 * The store of a fresh CookieManager, so URI lookup and cookie matching follow that store's
	 * own rules.
	 */
	private final CookieStore cookies = new CookieManager().getCookieStore();

	public PersistentCookieStore(Context context) {
		preferences = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
		for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
			String key = entry.getKey();
			// The URI is everything after the first '@' of the key that key() built.
			URI uri = URI.create(key.substring(key.indexOf('@') + 1));
			for (HttpCookie cookie : HttpCookie.parse(String.valueOf(entry.getValue()))) {
				cookies.add(uri, cookie);
			}
		}
	}

	@Override
	public void add(URI uri, HttpCookie cookie) {
		cookies.add(uri, cookie);
		// apply() writes in the background. The key is the same for the same name and URI, so
		// adding a cookie again overwrites its saved entry.
		preferences.edit().putString(key(uri, cookie), header(cookie)).apply();
	}

	@Override
	public List<HttpCookie> get(URI uri) {
		return cookies.get(uri);
	}

	@Override
	public List<HttpCookie> getCookies() {
		return cookies.getCookies();
	}

	@Override
	public List<URI> getURIs() {
		return cookies.getURIs();
	}

	@Override
	public boolean remove(URI uri, HttpCookie cookie) {
		// The saved entry is dropped even when memory did not hold the cookie; the returned flag
		// reports memory only.
		preferences.edit().remove(key(uri, cookie)).apply();
		return cookies.remove(uri, cookie);
	}

	@Override
	public boolean removeAll() {
		preferences.edit().clear().apply();
		return cookies.removeAll();
	}

	private static String key(URI uri, HttpCookie cookie) {
		return cookie.getName() + "@" + uri;
	}

	private static String header(HttpCookie cookie) {
		StringBuilder header = new StringBuilder(cookie.getName()).append('=').append(cookie.getValue());
		if (cookie.getDomain() != null) header.append("; Domain=").append(cookie.getDomain());
		if (cookie.getPath() != null) header.append("; Path=").append(cookie.getPath());
		// A max age of -1 marks a session cookie: no Expires is written, so it comes back on
		// reload without an expiry.
		if (cookie.getMaxAge() != -1) header.append("; Expires=").append(expires(cookie.getMaxAge()));
		if (cookie.getSecure()) header.append("; Secure");
		return header.toString();
	}

	private static String expires(long maxAge) {
		SimpleDateFormat format = new SimpleDateFormat("EEE',' dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		// The expiry is now plus maxAge seconds, written in GMT with US day and month names; for
		// example, 3600 gives a time one hour ahead. Negative ages other than -1 count as 0.
		return format.format(new Date(System.currentTimeMillis() + Math.max(0L, maxAge) * 1000L));
	}
}
