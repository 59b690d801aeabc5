/*
 * Holds one suggestion record as an int id and four strings, each with a plain getter and setter;
 * nothing here validates or compares them.
 */
package com.daltazo.givy.models;

public class ItemGiftStepSuggestion {

    private int id;
    private String stepsuggestion_suggestion;
    private String stepsuggestion_unique;
    /**
     * Kept as a String, not a boolean; this class neither converts it nor compares it to the
     * suggestion text, so callers decide how to read it.
     */
    private String stepsuggestion_correct;
    private String stepsuggestion_questiontitle;

    /**
     * Strings start null and id 0 until set.
     */
    public ItemGiftStepSuggestion() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStepsuggestion_suggestion() {
        return stepsuggestion_suggestion;
    }

    public void setStepsuggestion_suggestion(String stepsuggestion_suggestion) {
        this.stepsuggestion_suggestion = stepsuggestion_suggestion;
    }

    public String getStepsuggestion_unique() {
        return stepsuggestion_unique;
    }

    public void setStepsuggestion_unique(String stepsuggestion_unique) {
        this.stepsuggestion_unique = stepsuggestion_unique;
    }

    public String getStepsuggestion_correct() {
        return stepsuggestion_correct;
    }

    public void setStepsuggestion_correct(String stepsuggestion_correct) {
        this.stepsuggestion_correct = stepsuggestion_correct;
    }

    public String getStepsuggestion_questiontitle() {
        return stepsuggestion_questiontitle;
    }

    public void setStepsuggestion_questiontitle(String stepsuggestion_questiontitle) {
        this.stepsuggestion_questiontitle = stepsuggestion_questiontitle;
    }
}
