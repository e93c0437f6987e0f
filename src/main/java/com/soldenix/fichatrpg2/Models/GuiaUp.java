/*
 * Holds twenty separate text entries, one per level from 1 to 20, as a plain bean with a
 * no-argument constructor and one getter and one setter per field. Nothing ties the fields
 * together. Each setter overwrites only its own field, and each getter returns what the matching
 * setter last stored. No call order is needed, and the object holds no state beyond these
 * references.
 */
package com.soldenix.fichatrpg2.Models;

/**
 * One free text per level, nivel1 to nivel20, all null until set.
 */
public class GuiaUp {

    /**
     * Each level field accepts any String, including null or empty, with no length or format
     * check, so a reader of any level has to handle null.
     */
    private String nivel1;
    private String nivel2;
    private String nivel3;
    private String nivel4;
    private String nivel5;
    private String nivel6;
    private String nivel7;
    private String nivel8;
    private String nivel9;
    private String nivel10;
    private String nivel11;
    private String nivel12;
    private String nivel13;
    private String nivel14;
    private String nivel15;
    private String nivel16;
    private String nivel17;
    private String nivel18;
    private String nivel19;
    private String nivel20;

    /**
     * Leaves every level null, so callers fill the object one level at a time through the setters.
     */
    public GuiaUp() {
    }

    /**
     * Returns the stored reference as it is, so a level that was never set reads as null, not as
     * an empty string.
     */
    public String getNivel1() {
        return nivel1;
    }

    /**
     * Stores the given reference directly and replaces any earlier text. Passing null returns the
     * level to its starting state.
     */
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

    public String getNivel10() {
        return nivel10;
    }

    public void setNivel10(String nivel10) {
        this.nivel10 = nivel10;
    }

    public String getNivel11() {
        return nivel11;
    }

    public void setNivel11(String nivel11) {
        this.nivel11 = nivel11;
    }

    public String getNivel12() {
        return nivel12;
    }

    public void setNivel12(String nivel12) {
        this.nivel12 = nivel12;
    }

    public String getNivel13() {
        return nivel13;
    }

    public void setNivel13(String nivel13) {
        this.nivel13 = nivel13;
    }

    public String getNivel14() {
        return nivel14;
    }

    public void setNivel14(String nivel14) {
        this.nivel14 = nivel14;
    }

    public String getNivel15() {
        return nivel15;
    }

    public void setNivel15(String nivel15) {
        this.nivel15 = nivel15;
    }

    public String getNivel16() {
        return nivel16;
    }

    public void setNivel16(String nivel16) {
        this.nivel16 = nivel16;
    }

    public String getNivel17() {
        return nivel17;
    }

    public void setNivel17(String nivel17) {
        this.nivel17 = nivel17;
    }

    public String getNivel18() {
        return nivel18;
    }

    public void setNivel18(String nivel18) {
        this.nivel18 = nivel18;
    }

    public String getNivel19() {
        return nivel19;
    }

    public void setNivel19(String nivel19) {
        this.nivel19 = nivel19;
    }

    public String getNivel20() {
        return nivel20;
    }

    /**
     * This is the last level setter. No method takes a level number at run time, so code that
     * walks the levels has to call each named method in turn.
     */
    public void setNivel20(String nivel20) {
        this.nivel20 = nivel20;
    }
}
