/*
 * Read-only triple of a criteria name, an int value and an int requirement, all set by the
 * constructor.
 */
package com.lorlavan.coremodule.model;

public class CriteriaModel {

    private String criteriaName;
    private int criteriaValue;
    /**
     * Stored as given; the class never compares it with criteriaValue.
     */
    private int criteriaRequirement;

    public CriteriaModel(String criteriaName, int criteriaValue, int criteriaRequirement) {
        this.criteriaName = criteriaName;
        this.criteriaValue = criteriaValue;
        this.criteriaRequirement = criteriaRequirement;
    }

    public String getCriteriaName() {
        return criteriaName;
    }

    public int getCriteriaRequirement() {
        return criteriaRequirement;
    }

    public int getCriteriaValue() {
        return criteriaValue;
    }

}
