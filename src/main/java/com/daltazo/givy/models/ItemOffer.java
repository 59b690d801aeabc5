/*
 * Holds one offer record: an id, a type code and five strings with plain accessors. It implements
 * Serializable, and since every field is an int or a String the whole object can be written with
 * Java serialization.
 */
package com.daltazo.givy.models;

import java.io.Serializable;

public class ItemOffer implements Serializable {

    private int id;
    private String offer_title;
    private String offer_thumbnail;
    private String offer_unique;
    private String offer_link;
    /**
     * Type is a raw int code; this class does not define or check its allowed values.
     */
    private int offer_type;
    private String offer_misc;

    /**
     * The no-argument constructor leaves strings null and ints 0 until setters fill them.
     */
    public ItemOffer() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOffer_title() {
        return offer_title;
    }

    public void setOffer_title(String offer_title) {
        this.offer_title = offer_title;
    }

    public String getOffer_thumbnail() {
        return offer_thumbnail;
    }

    public void setOffer_thumbnail(String offer_thumbnail) {
        this.offer_thumbnail = offer_thumbnail;
    }

    public String getOffer_unique() {
        return offer_unique;
    }

    public void setOffer_unique(String offer_unique) {
        this.offer_unique = offer_unique;
    }

    public String getOffer_link() {
        return offer_link;
    }

    public void setOffer_link(String offer_link) {
        this.offer_link = offer_link;
    }

    public int getOffer_type() {
        return offer_type;
    }

    public void setOffer_type(int offer_type) {
        this.offer_type = offer_type;
    }

    public String getOffer_misc() {
        return offer_misc;
    }

    public void setOffer_misc(String offer_misc) {
        this.offer_misc = offer_misc;
    }
}
