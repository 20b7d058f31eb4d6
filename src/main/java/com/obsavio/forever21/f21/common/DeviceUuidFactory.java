package com.obsavio.forever21.f21.common;

import android.content.Context;

import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.util.UUID;

/**
 * This device's id: a random UUID made on the first call and kept in the shared preferences, so
 * every later call (and every later start) returns the same one.
 */
public class DeviceUuidFactory {
    private static final String PREF_DEVICE_UUID = "device_uuid";

    private final UUID uuid;

    public DeviceUuidFactory(Context context) {
        SharedPrefManager prefs = SharedPrefManager.getInstance(context);
        String stored = prefs.getStringSharedKey(PREF_DEVICE_UUID, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.setStringSharedKey(PREF_DEVICE_UUID, stored);
        }
        uuid = UUID.fromString(stored);
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
