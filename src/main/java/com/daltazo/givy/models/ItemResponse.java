/*
 * Holds everything a single response can carry: a status code and an error code, user identity
 * strings, lists of giveaways, sliders, steps, suggestions, offers and offer content, nested
 * profile, app and entry info, a ban reason and invitation data. Most members are plain accessors,
 * but several getters turn raw values into booleans, so callers use hasSuccess, hasError,
 * isUserSafe and getHas_user_been_invited rather than reading the stored numbers or strings.
 */
package com.daltazo.givy.models;

import java.util.List;

public class ItemResponse {

    /**
     * The status code has no getter and is read only through hasSuccess and hasError.
     */
    private int errorStatus;
    private int errorCode;
    private String user_firebase;
    private String user_name;
    /**
     * Lists and nested objects stay null until set, so a response without them needs a null check
     * before use.
     */
    private List<ItemGift> giveaways;
    private List<ItemSlider> sliders;
    private List<ItemGiftStep> steps;
    private List<ItemGiftStepSuggestion> step_suggestions;
    private ItemUserGiveawayInfo user_entries;
    private ItemProfileInfo profile_info;
    private ItemAppInfo app_info;
    private List<ItemOffer> offers;
    private List<ItemOfferContent> offersContent;
    private String ban_reason;

    private int has_user_been_invited;
    private String user_invited_by_code;
    private String user_invitation_code;

    public ItemResponse() {
    }

    /**
     * True only for status 2; the default 0, or any value other than 1 or 2, makes both hasSuccess
     * and hasError return false, so !hasError() does not mean success.
     */
    public boolean hasSuccess() {
        return errorStatus == 2;
    }

    public boolean hasError() {
        return errorStatus == 1;
    }

    public void setErrorStatus(int errorStatus) {
        this.errorStatus = errorStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_firebase() {
        return user_firebase;
    }

    public void setUser_firebase(String user_firebase) {
        this.user_firebase = user_firebase;
    }

    public String getBan_reason() {
        return ban_reason;
    }

    public void setBan_reason(String ban_reason) {
        this.ban_reason = ban_reason;
    }

    /**
     * True when ban_reason is null, empty or the word false in any letter case, for example
     * "False" or "FALSE"; any other text, including " false" with a leading space, gives false.
     */
    public boolean isUserSafe() {
        return ban_reason == null || ban_reason.isEmpty() || ban_reason.equalsIgnoreCase("false");
    }

    public List<ItemGift> getGiveaways() {
        return giveaways;
    }

    public void setGiveaways(List<ItemGift> giveaways) {
        this.giveaways = giveaways;
    }

    public List<ItemSlider> getSliders() {
        return sliders;
    }

    public void setSliders(List<ItemSlider> sliders) {
        this.sliders = sliders;
    }

    public List<ItemGiftStep> getSteps() {
        return steps;
    }

    public void setSteps(List<ItemGiftStep> steps) {
        this.steps = steps;
    }

    public List<ItemGiftStepSuggestion> getStep_suggestions() {
        return step_suggestions;
    }

    public void setStep_suggestions(List<ItemGiftStepSuggestion> step_suggestions) {
        this.step_suggestions = step_suggestions;
    }

    public ItemProfileInfo getProfile_info() {
        return profile_info;
    }

    public void setProfile_info(ItemProfileInfo profile_info) {
        this.profile_info = profile_info;
    }

    public ItemAppInfo getApp_info() {
        return app_info;
    }

    public void setApp_info(ItemAppInfo app_info) {
        this.app_info = app_info;
    }

    public List<ItemOffer> getOffers() {
        return offers;
    }

    public void setOffers(List<ItemOffer> offers) {
        this.offers = offers;
    }

    public List<ItemOfferContent> getOffersContent() {
        return offersContent;
    }

    public void setOffersContent(List<ItemOfferContent> offersContent) {
        this.offersContent = offersContent;
    }

    public ItemUserGiveawayInfo getUser_entries() {
        return user_entries;
    }

    public void setUser_entries(ItemUserGiveawayInfo user_entries) {
        this.user_entries = user_entries;
    }

    /**
     * Converts the stored int so that only 1 gives true; 0 and every other number give false.
     */
    public boolean getHas_user_been_invited() {
        return has_user_been_invited == 1;
    }

    public void setHas_user_been_invited(int has_user_been_invited) {
        this.has_user_been_invited = has_user_been_invited;
    }

    public String getUser_invited_by_code() {
        return user_invited_by_code;
    }

    public void setUser_invited_by_code(String user_invited_by_code) {
        this.user_invited_by_code = user_invited_by_code;
    }

    public String getUser_invitation_code() {
        return user_invitation_code;
    }

    public void setUser_invitation_code(String user_invitation_code) {
        this.user_invitation_code = user_invitation_code;
    }
}
