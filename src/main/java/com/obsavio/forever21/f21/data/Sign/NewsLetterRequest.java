package com.obsavio.forever21.f21.data.Sign;

public class NewsLetterRequest {
    private String Email;
    private boolean Forever21;
    private boolean Forever21Contemporary;
    private boolean Forever21Kids;
    private boolean Forever21Men;
    private boolean Forever21Plus;
    /**
     * A flag that is never set stays false and is still sent as false.
     */
    private boolean NewArrival;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public boolean isForever21() {
        return Forever21;
    }

    public void setForever21(boolean forever21) {
        Forever21 = forever21;
    }

    public boolean isForever21Contemporary() {
        return Forever21Contemporary;
    }

    public void setForever21Contemporary(boolean forever21Contemporary) {
        Forever21Contemporary = forever21Contemporary;
    }

    public boolean isForever21Kids() {
        return Forever21Kids;
    }

    public void setForever21Kids(boolean forever21Kids) {
        Forever21Kids = forever21Kids;
    }

    public boolean isForever21Men() {
        return Forever21Men;
    }

    public void setForever21Men(boolean forever21Men) {
        Forever21Men = forever21Men;
    }

    public boolean isForever21Plus() {
        return Forever21Plus;
    }

    public void setForever21Plus(boolean forever21Plus) {
        Forever21Plus = forever21Plus;
    }

    public boolean isNewArrival() {
        return NewArrival;
    }

    public void setNewArrival(boolean newArrival) {
        NewArrival = newArrival;
    }
}
