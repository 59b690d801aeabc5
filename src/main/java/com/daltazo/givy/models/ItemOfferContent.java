/*
 * Holds one offer content record whose titles are stored as a single comma-separated string and
 * returned as a list.
 */
package com.daltazo.givy.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemOfferContent implements Serializable {

    private int id;
    private String offer_question;
    private String offer_titles;
    private String offer_correct;

    public ItemOfferContent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOffer_question() {
        return offer_question;
    }

    public void setOffer_question(String offer_question) {
        this.offer_question = offer_question;
    }

    /**
     * Splits on commas without trimming and returns a new ArrayList on each call, so callers may
     * change it freely; for example "A, B,C," gives ["A", " B", "C"], because split drops trailing
     * empty pieces.
     */
    public List<String> getOffer_titles() {
        return new ArrayList<>(Arrays.asList(offer_titles.split(",")));
    }

    public void setOffer_titles(String offer_titles) {
        this.offer_titles = offer_titles;
    }

    public String getOffer_correct() {
        return offer_correct;
    }

    public void setOffer_correct(String offer_correct) {
        this.offer_correct = offer_correct;
    }
}
