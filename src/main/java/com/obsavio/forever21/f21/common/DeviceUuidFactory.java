package com.obsavio.forever21.f21.common;

import android.content.Context;

import com.obsavio.forever21.App;
import com.obsavio.forever21.utils.SharedPrefManager;

import java.util.UUID;

/**
 * The device's id: the app's UUID, made once (App.createUUID) and kept in its preferences.
 */
public class DeviceUuidFactory {

    private final UUID uuid;

    public DeviceUuidFactory(Context context) {
        ((App) context.getApplicationContext()).createUUID();
        uuid = UUID.fromString(SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_APP_UUID", null));
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
