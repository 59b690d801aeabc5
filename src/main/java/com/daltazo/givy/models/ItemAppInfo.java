/*
 * Holds app info as plain values: an int version, a link string and an int id, each with a
 * matching getter and setter and no checks.
 */
package com.daltazo.givy.models;

public class ItemAppInfo {

    private int app_version;
    private String app_link;
    private int id;

    public int getApp_version() {
        return app_version;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
