package com.obsavio.forever21.model;

import com.obsavio.forever21.app.utils.StringUtils;

import java.io.Serializable;

/**
 * Disk-backed singleton for the signed-in user: its identifier and its bag and wish list counts.
 */
public class User extends DiskObject<User> implements Serializable
{
	private static final long serialVersionUID = 2406416873623011283L;

	private static User instance = null;

	private String loggedIn;
	private String basketCount;
	private String wishListCount;

	/**
	 * Never null; without a saved file nobody is signed in.
	 */
	public static User getCurrentUser() {
		if (instance == null) {
			instance = new User().loadFromDisk();
			instance = instance == null ? new User() : instance;
		}

		return instance;
	}

	public static void deleteCurrentUser() {
		new User().deleteCurrentObject();
		instance = null;
	}

	@Override
	public void onSaved(User object) {
		instance = object;
	}

	@Override
	public void onDeleted() {
		instance = null;
	}

	/**
	 * The signed-in user's identifier; empty or null when nobody is signed in.
	 */
	public String getLoggedIn() {
		return loggedIn;
	}

	public boolean isLoggedIn() {
		return !StringUtils.isTrulyEmpty(loggedIn);
	}

	public String getBasketCount() {
		return basketCount;
	}

	public String getWishListCount() {
		return wishListCount;
	}
}
