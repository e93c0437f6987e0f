/*
 * Holds eight text values describing one armor and one shield, with name, pen, bd and bca values
 * for each, read and replaced through plain getters and setters.
 */
package com.soldenix.fichatrpg2.Models;

public class ArmaduraEscudo {

    /**
     * Every field starts as null, since the empty constructor assigns nothing, and the setters
     * store any string, including null or empty, without checking it.
     */
    private String nomeArmadura;
    private String penArmadura;
    private String bdArmadura;
    private String bcaArmadura;
    /**
     * The shield fields mirror the armor fields one for one, with the same four prefixes, and each
     * has its own getter and setter.
     */
    private String nomeEscudo;
    private String penEscudo;
    private String bdEscudo;
    private String bcaEscudo;

    public ArmaduraEscudo() {
    }

    public String getNomeArmadura() {
        return nomeArmadura;
    }

    public void setNomeArmadura(String nomeArmadura) {
        this.nomeArmadura = nomeArmadura;
    }

    public String getPenArmadura() {
        return penArmadura;
    }

    public void setPenArmadura(String penArmadura) {
        this.penArmadura = penArmadura;
    }

    public String getBdArmadura() {
        return bdArmadura;
    }

    public void setBdArmadura(String bdArmadura) {
        this.bdArmadura = bdArmadura;
    }

    public String getBcaArmadura() {
        return bcaArmadura;
    }

    public void setBcaArmadura(String bcaArmadura) {
        this.bcaArmadura = bcaArmadura;
    }

    public String getNomeEscudo() {
        return nomeEscudo;
    }

    public void setNomeEscudo(String nomeEscudo) {
        this.nomeEscudo = nomeEscudo;
    }

    public String getPenEscudo() {
        return penEscudo;
    }

    public void setPenEscudo(String penEscudo) {
        this.penEscudo = penEscudo;
    }

    public String getBdEscudo() {
        return bdEscudo;
    }

    public void setBdEscudo(String bdEscudo) {
        this.bdEscudo = bdEscudo;
    }

    public String getBcaEscudo() {
        return bcaEscudo;
    }

    public void setBcaEscudo(String bcaEscudo) {
        this.bcaEscudo = bcaEscudo;
    }
}
