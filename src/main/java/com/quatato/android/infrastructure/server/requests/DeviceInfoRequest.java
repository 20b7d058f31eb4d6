package com.quatato.android.infrastructure.server.requests;

import com.quatato.android.infrastructure.server.entitys.DeviceInfo;

public class DeviceInfoRequest {
    protected DeviceInfo device = null;

    public DeviceInfo getDeviceInfo() {
        return device;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();

        str.append("device:[");
        if(device != null)
            str.append(device.toString());
        else
            str.append("null");
        str.append("]");

        return str.toString();
    }

    public void setDeviceInfo(DeviceInfo device) {
        // A null argument is ignored, so once a device is set it cannot be cleared back to null.
        if(device == null) return;

        this.device = device;
    }
}
