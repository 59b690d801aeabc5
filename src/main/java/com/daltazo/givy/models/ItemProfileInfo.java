/*
 * Holds four profile counters as ints but returns each one as a String, ready to show as text.
 */
package com.daltazo.givy.models;

public class ItemProfileInfo {

    private int total_giveaways;
    private int total_wins;
    private int total_entries;
    private int total_invites_entries;

    public ItemProfileInfo() {
    }

    /**
     * The getters convert with String.valueOf while the setters take ints, so a count that is set
     * to 0 or never set reads as "0" and -3 reads as "-3"; code that expects ints back must parse
     * them.
     */
    public String getTotal_giveaways() {
        return String.valueOf(total_giveaways);
    }

    public void setTotal_giveaways(int total_giveaways) {
        this.total_giveaways = total_giveaways;
    }

    public String getTotal_wins() {
        return String.valueOf(total_wins);
    }

    public void setTotal_wins(int total_wins) {
        this.total_wins = total_wins;
    }

    public String getTotal_entries() {
        return String.valueOf(total_entries);
    }

    public void setTotal_entries(int total_entries) {
        this.total_entries = total_entries;
    }

    public String getTotal_invites_entries() {
        return String.valueOf(total_invites_entries);
    }

    public void setTotal_invites_entries(int total_invites_entries) {
        this.total_invites_entries = total_invites_entries;
    }
}
