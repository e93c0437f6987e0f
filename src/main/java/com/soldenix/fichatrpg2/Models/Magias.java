/*
 * Holds one character's spell data as twelve independent Strings: two spell-point values and ten
 * per-level lists. Each getter returns what its setter last stored, with no parsing. The point
 * values are not checked to be numeric, and pmAtual is not held at or below pmTotal.
 */
package com.soldenix.fichatrpg2.Models;

/**
 * Spell points and one spell list per level, nivel0 to nivel9, as Strings that are null until set.
 */
public class Magias {

    /**
     * Both point values are text, so any arithmetic needs a parse done by the reader. That parse
     * meets null if the value was never set.
     */
    private String pmTotal;
    private String pmAtual;
    /**
     * Numbering starts at level 0, so there are ten lists, nivel0 to nivel9, not the 1 to 20 used
     * by the level guide.
     */
    private String nivel0;
    private String nivel1;
    private String nivel2;
    private String nivel3;
    private String nivel4;
    private String nivel5;
    private String nivel6;
    private String nivel7;
    private String nivel8;
    private String nivel9;

    public Magias() {
    }

    public String getPmTotal() {
        return pmTotal;
    }

    public void setPmTotal(String pmTotal) {
        this.pmTotal = pmTotal;
    }

    public String getPmAtual() {
        return pmAtual;
    }

    public void setPmAtual(String pmAtual) {
        this.pmAtual = pmAtual;
    }

    public String getNivel0() {
        return nivel0;
    }

    public void setNivel0(String nivel0) {
        this.nivel0 = nivel0;
    }

    public String getNivel1() {
        return nivel1;
    }

    public void setNivel1(String nivel1) {
        this.nivel1 = nivel1;
    }

    public String getNivel2() {
        return nivel2;
    }

    public void setNivel2(String nivel2) {
        this.nivel2 = nivel2;
    }

    public String getNivel3() {
        return nivel3;
    }

    public void setNivel3(String nivel3) {
        this.nivel3 = nivel3;
    }

    public String getNivel4() {
        return nivel4;
    }

    public void setNivel4(String nivel4) {
        this.nivel4 = nivel4;
    }

    public String getNivel5() {
        return nivel5;
    }

    public void setNivel5(String nivel5) {
        this.nivel5 = nivel5;
    }

    public String getNivel6() {
        return nivel6;
    }

    public void setNivel6(String nivel6) {
        this.nivel6 = nivel6;
    }

    public String getNivel7() {
        return nivel7;
    }

    public void setNivel7(String nivel7) {
        this.nivel7 = nivel7;
    }

    public String getNivel8() {
        return nivel8;
    }

    public void setNivel8(String nivel8) {
        this.nivel8 = nivel8;
    }

    public String getNivel9() {
        return nivel9;
    }

    public void setNivel9(String nivel9) {
        this.nivel9 = nivel9;
    }
}
