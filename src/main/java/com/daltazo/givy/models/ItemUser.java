/*
 * Carries the user's name, e-mail and password for a backend request. Each form sets only the
 * fields its request needs; for example, reset sets just the e-mail.
 */
package com.daltazo.givy.models;

/**
 * The user sent in a request. Unset fields stay null.
 */
public class ItemUser {

    private String user_name;
    private String user_email;
    private String user_password;

    /**
     * The fields are filled through the setters after construction.
     */
    public ItemUser() {
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }
}
