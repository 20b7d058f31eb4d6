package com.obsavio.forever21.f21.data;

/**
 * No SerializedName annotations, so Gson matches JSON keys to these exact capitalised field names.
 * Renaming a field silently stops it being filled. Renaming a getter has no effect on parsing.
 */
public class SignInData {

    private String ErrorMessage;
    private String ErrorTitle;
    private String ReturnCode ;
    private String ReturnMessage;
    private String  BasketIdentity   ;
    private String  Email ;
    private String  FirstName ;
    private String  Gender ;
    /**
     * Primitive booleans become false when the key is missing, so a missing key cannot be told
     * apart from a real false.
     */
    private boolean IsRegisterUser;
    private String LastLoggedInDate;
    private String  LastName ;
    /**
     * Same rule as IsRegisterUser. An absent LoggedIn reads as false.
     */
    private boolean LoggedIn ;
    /**
     * Kept as a string as received. It is null if the reply has no UserId.
     */
    private String  UserId ;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getErrorTitle() {
        return ErrorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        ErrorTitle = errorTitle;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    public String getReturnMessage() {
        return ReturnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        ReturnMessage = returnMessage;
    }

    public String getBasketIdentity() {
        return BasketIdentity;
    }

    public void setBasketIdentity(String basketIdentity) {
        BasketIdentity = basketIdentity;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public boolean getIsRegisterUser() {
        return IsRegisterUser;
    }

    public void setIsRegisterUser(boolean isRegisterUser) {
        IsRegisterUser = isRegisterUser;
    }

    public String getLastLoggedInDate() {
        return LastLoggedInDate;
    }

    public void setLastLoggedInDate(String lastLoggedInDate) {
        LastLoggedInDate = lastLoggedInDate;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public boolean getLoggedIn() {
        return LoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        LoggedIn = loggedIn;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

}
