package com.daltazo.givy.models;

/**
 * One built-in profile picture; thumbnail is its drawable resource id.
 */
public class ItemPP {

    private int thumbnail;

    public ItemPP(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
