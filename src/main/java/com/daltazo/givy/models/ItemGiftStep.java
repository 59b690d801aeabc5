/*
 * Holds one giveaway step: an id, a step type code, link and misc strings, and a done marker
 * stored as an int but exposed as a boolean.
 */
package com.daltazo.givy.models;

public class ItemGiftStep {

    private int id;
    private int step_type;
    private String step_unique;
    private String step_link;
    private String step_misc;

    /**
     * Stored as an int; isHasDoneStep treats only 1 as done, so 0, 2 or -1 all read as not done.
     */
    private int hasDoneStep;
    private String step_unique_alone;

    public ItemGiftStep() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStep_type() {
        return step_type;
    }

    public void setStep_type(int step_type) {
        this.step_type = step_type;
    }

    public String getStep_unique() {
        return step_unique;
    }

    public void setStep_unique(String step_unique) {
        this.step_unique = step_unique;
    }

    public String getStep_link() {
        return step_link;
    }

    public void setStep_link(String step_link) {
        this.step_link = step_link;
    }

    public String getStep_misc() {
        return step_misc;
    }

    public void setStep_misc(String step_misc) {
        this.step_misc = step_misc;
    }

    /**
     * The setter takes the raw int while this getter returns the comparison result, so the two are
     * not symmetric.
     */
    public boolean isHasDoneStep() {
        return hasDoneStep == 1;
    }

    public void setHasDoneStep(int hasDoneStep) {
        this.hasDoneStep = hasDoneStep;
    }

    public String getStep_unique_alone() {
        return step_unique_alone;
    }

    public void setStep_unique_alone(String step_unique_alone) {
        this.step_unique_alone = step_unique_alone;
    }
}
