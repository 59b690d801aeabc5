/*
 * Holds one slider entry: an int id and five strings for title, thumbnail, link, creation date and
 * unique value, each with a plain getter and setter.
 */
package com.daltazo.givy.models;

public class ItemSlider {

    private int id;
    private String slider_title;
    private String slider_thumbnail;
    private String slider_link;
    /**
     * The creation date is stored as the raw string passed to the setter; this class neither
     * parses nor validates it, so any date handling is left to the caller.
     */
    private String slider_creationdate;
    private String slider_unique;

    /**
     * Strings stay null and id 0 until set.
     */
    public ItemSlider() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlider_title() {
        return slider_title;
    }

    public void setSlider_title(String slider_title) {
        this.slider_title = slider_title;
    }

    public String getSlider_thumbnail() {
        return slider_thumbnail;
    }

    public void setSlider_thumbnail(String slider_thumbnail) {
        this.slider_thumbnail = slider_thumbnail;
    }

    public String getSlider_link() {
        return slider_link;
    }

    public void setSlider_link(String slider_link) {
        this.slider_link = slider_link;
    }

    public String getSlider_creationdate() {
        return slider_creationdate;
    }

    public void setSlider_creationdate(String slider_creationdate) {
        this.slider_creationdate = slider_creationdate;
    }

    public String getSlider_unique() {
        return slider_unique;
    }

    public void setSlider_unique(String slider_unique) {
        this.slider_unique = slider_unique;
    }
}
