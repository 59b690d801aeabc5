/*
 * Holds one giveaway's data as plain fields with getters and setters, plus boolean flags the
 * caller sets. Three boolean getters work their answer out from string fields instead of returning
 * a stored value: the finished state comes from the winner string, and the trailer and info link
 * states come from whether their own strings have any characters.
 */
package com.daltazo.givy.models;

public class ItemGift {

    private int id;
    private String giveaway_title;
    private String giveaway_description;
    private String giveaway_thumbnail;
    private String giveaway_icon;
    /**
     * Platform is stored as an int code; this class does not interpret or check it.
     */
    private int giveaway_platform;
    /**
     * Start and end dates are kept as the raw strings passed to the setters; nothing here parses
     * or compares them.
     */
    private String giveaway_startingdate;
    private String giveaway_endingdate;
    private String giveaway_winner;
    private String giveaway_unique;

    /**
     * Set only through setTitle, setLatest and setShouldFadeIn, and false on a new instance.
     */
    private boolean isTitle;
    private boolean isLatest;
    private boolean shouldFadeIn;

    private String giveaway_has_finished;
    private String giveaway_price;
    private int giveaway_steps;

    /**
     * Both counts stay 0 until set.
     */
    private int total_entries;
    private int total_users;

    private String giveaway_trailer;
    private boolean hasTrailer;

    private String giveaway_infolink;
    private boolean hasInfoLink;

    /**
     * The no-argument constructor leaves strings null, ints 0 and flags false.
     */
    public ItemGift() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGiveaway_title() {
        return giveaway_title;
    }

    public void setGiveaway_title(String giveaway_title) {
        this.giveaway_title = giveaway_title;
    }

    public String getGiveaway_description() {
        return giveaway_description;
    }

    public void setGiveaway_description(String giveaway_description) {
        this.giveaway_description = giveaway_description;
    }

    public String getGiveaway_thumbnail() {
        return giveaway_thumbnail;
    }

    public void setGiveaway_thumbnail(String giveaway_thumbnail) {
        this.giveaway_thumbnail = giveaway_thumbnail;
    }

    public int getGiveaway_platform() {
        return giveaway_platform;
    }

    public void setGiveaway_platform(int giveaway_platform) {
        this.giveaway_platform = giveaway_platform;
    }

    public String getGiveaway_startingdate() {
        return giveaway_startingdate;
    }

    public void setGiveaway_startingdate(String giveaway_startingdate) {
        this.giveaway_startingdate = giveaway_startingdate;
    }

    public String getGiveaway_endingdate() {
        return giveaway_endingdate;
    }

    public void setGiveaway_endingdate(String giveaway_endingdate) {
        this.giveaway_endingdate = giveaway_endingdate;
    }

    public String getGiveaway_winner() {
        return giveaway_winner;
    }

    public void setGiveaway_winner(String giveaway_winner) {
        this.giveaway_winner = giveaway_winner;
    }

    public String getGiveaway_unique() {
        return giveaway_unique;
    }

    public void setGiveaway_unique(String giveaway_unique) {
        this.giveaway_unique = giveaway_unique;
    }

    public String getGiveaway_icon() {
        return giveaway_icon;
    }

    public void setGiveaway_icon(String giveaway_icon) {
        this.giveaway_icon = giveaway_icon;
    }

    public String getGiveaway_price() {
        return giveaway_price;
    }

    public void setGiveaway_price(String giveaway_price) {
        this.giveaway_price = giveaway_price;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Despite its name this sets the isTitle flag, not giveaway_title; use setGiveaway_title for
     * the title text.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public boolean isLatest() {
        return isLatest;
    }

    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    public boolean isShouldFadeIn() {
        return shouldFadeIn;
    }

    public void setShouldFadeIn(boolean shouldFadeIn) {
        this.shouldFadeIn = shouldFadeIn;
    }

    /**
     * True only when giveaway_winner is non-null and has at least one character; for example null
     * or "" give false, while " " gives true because spaces are not trimmed.
     */
    public boolean isGiveaway_has_finished() {
        return getGiveaway_winner() != null && !getGiveaway_winner().isEmpty();
    }

    public void setGiveaway_has_finished(String giveaway_has_finished) {
        this.giveaway_has_finished = giveaway_has_finished;
    }

    public int getGiveaway_steps() {
        return giveaway_steps;
    }

    public void setGiveaway_steps(int giveaway_steps) {
        this.giveaway_steps = giveaway_steps;
    }

    public int getTotal_entries() {
        return total_entries;
    }

    public void setTotal_entries(int total_entries) {
        this.total_entries = total_entries;
    }

    public int getTotal_users() {
        return total_users;
    }

    public void setTotal_users(int total_users) {
        this.total_users = total_users;
    }

    public String getGiveaway_trailer() {
        return giveaway_trailer;
    }

    public void setGiveaway_trailer(String giveaway_trailer) {
        this.giveaway_trailer = giveaway_trailer;
    }

    /**
     * True when giveaway_trailer has at least one character; it reads the trailer string itself,
     * so that string must be set before this is called.
     */
    public boolean isHasTrailer() {
        return !this.giveaway_trailer.isEmpty();
    }

    public void setHasTrailer(boolean hasTrailer) {
        this.hasTrailer = hasTrailer;
    }

    public String getGiveaway_infolink() {
        return giveaway_infolink;
    }

    public void setGiveaway_infolink(String giveaway_infolink) {
        this.giveaway_infolink = giveaway_infolink;
    }

    /**
     * Works like isHasTrailer, reading giveaway_infolink, which must be set first.
     */
    public boolean isHasInfoLink() {
        return !this.giveaway_infolink.isEmpty();
    }

    public void setHasInfoLink(boolean hasInfoLink) {
        this.hasInfoLink = hasInfoLink;
    }
}
