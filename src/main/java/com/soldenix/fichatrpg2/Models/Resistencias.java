/*
 * Holds three text values, fortitude, reflexo and vontade, with one getter and setter each. No
 * field is initialised, so each getter returns null until its setter runs, and the setters accept
 * any string.
 */
package com.soldenix.fichatrpg2.Models;

public class Resistencias {

    private String fortitude;
    private String reflexo;
    private String vontade;

    public Resistencias() {
    }

    public String getFortitude() {
        return fortitude;
    }

    public void setFortitude(String fortitude) {
        this.fortitude = fortitude;
    }

    public String getReflexo() {
        return reflexo;
    }

    public void setReflexo(String reflexo) {
        this.reflexo = reflexo;
    }

    public String getVontade() {
        return vontade;
    }

    public void setVontade(String vontade) {
        this.vontade = vontade;
    }
}
