/*
 * Bundles the values of one request: a request string, an API key, and optional user, giveaway,
 * step, offer and inviter code values, each null until set.
 */
package com.daltazo.givy.models;

public class ItemRequest {

    private String request_string;
    private String request_apikey;
    private ItemUser user;
    private String user_invited_by_code;
    private ItemGift giveaway;
    private ItemGiftStep giveaway_step;
    private ItemOffer offer;

    /**
     * Only request_string, request_apikey and user have getters; giveaway, giveaway_step, offer
     * and user_invited_by_code can be set here but cannot be read back through this class.
     */
    public ItemRequest() {
    }

    public String getRequest_string() {
        return request_string;
    }

    public void setRequest_string(String request_string) {
        this.request_string = request_string;
    }

    public String getRequest_apikey() {
        return request_apikey;
    }

    public void setRequest_apikey(String request_apikey) {
        this.request_apikey = request_apikey;
    }

    public ItemUser getUser() {
        return user;
    }

    public void setUser(ItemUser user) {
        this.user = user;
    }

    public void setGiveaway(ItemGift giveaway) {
        this.giveaway = giveaway;
    }

    public void setGiveaway_step(ItemGiftStep giveaway_step) {
        this.giveaway_step = giveaway_step;
    }

    public void setOffer(ItemOffer offer) {
        this.offer = offer;
    }

    public void setUser_invited_by_code(String user_invited_by_code) {
        this.user_invited_by_code = user_invited_by_code;
    }
}
