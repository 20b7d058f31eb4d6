package com.quatato.android.services.security;

import com.quatato.android.domain.functional.Action;
import com.quatato.android.domain.functional.Unit;
import com.quatato.android.domain.systemcodes.SystemCode;

public interface SecurityManager {

    /**
     * Failures come back through failureCallback as a SystemCode.
     */
    void updateSsl(Action<SystemCode> failureCallback,
                   Unit successCallback);
}
