package com.quatato.android.domain.systemcodes;

/**
 * Touchpoint codes use the 12000 range; each number must stay unique.
 */
public enum TouchpointCode implements SystemCode {
    TOUCHPOINT_MISSING_ID("A touchpoint was requested but was returned without an id.", 12000),
    TOUCHPOINT_NO_DATA("A touchpoint was requested but no data was returned.", 12001),
    NULL_TOUCHPOINT_REPOSITORY("Touchpoint repository was null.", 12002);

    private final String message;
    private final int code;

    TouchpointCode(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String geti18nKey() {
        // The i18n key is the constant's name, so renaming a constant changes its key.
        return name();
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getNumber() {
        return code;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + ": {" +
                "message='" + message + '\'' +
                ", code=" + code +
                ", i18nKey='" + name() + '\'' +
                '}';
    }
}
