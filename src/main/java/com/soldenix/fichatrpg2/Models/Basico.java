/*
 * Holds xpTotal and bba as text that starts as "0" rather than null, so reading a fresh object
 * gives "0" until a setter replaces it.
 */
package com.soldenix.fichatrpg2.Models;

public class Basico {

    private String xpTotal = "0";
    private String bba = "0";

    public Basico() {
    }

    public String getXpTotal() {
        return xpTotal;
    }

    public void setXpTotal(String xpTotal) {
        this.xpTotal = xpTotal;
    }

    public String getBba() {
        return bba;
    }

    public void setBba(String bba) {
        this.bba = bba;
    }
}
