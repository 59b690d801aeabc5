/*
 * Wraps one int entry count as a nested object; ItemResponse.user_entries has this type.
 */
package com.daltazo.givy.models;

public class ItemUserGiveawayInfo {

    private int user_entries;

    public ItemUserGiveawayInfo() {
    }

    public int getUser_entries() {
        return user_entries;
    }

    public void setUser_entries(int user_entries) {
        this.user_entries = user_entries;
    }
}
