/*
 * Holds two free-text values, meleeOutros and rangeOutros, each null until its setter runs;
 * getters return them unchanged and setters accept any string.
 */
package com.soldenix.fichatrpg2.Models;

public class Ataques {

    private String meleeOutros;
    private String rangeOutros;

    public Ataques() {
    }

    public String getMeleeOutros() {
        return meleeOutros;
    }

    public void setMeleeOutros(String meleeOutros) {
        this.meleeOutros = meleeOutros;
    }

    public String getRangeOutros() {
        return rangeOutros;
    }

    public void setRangeOutros(String rangeOutros) {
        this.rangeOutros = rangeOutros;
    }
}
