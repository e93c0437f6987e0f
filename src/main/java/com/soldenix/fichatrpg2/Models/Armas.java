/*
 * Stores three weapon slots side by side, each with seven text fields (nome, dano, ba, crit, dist,
 * peso and tipo) suffixed 1, 2 or 3. Each field has its own getter and setter, so a slot is
 * reached by method name rather than by index. Code that loops over weapons must call the matching
 * numbered method for each slot.
 */
package com.soldenix.fichatrpg2.Models;

public class Armas {

    /**
     * Slot 1 fields; every value is a String kept exactly as set, so a caller that needs a number
     * must parse it and handle null, empty or non-numeric text.
     */
    private String nomeArma1;
    private String danoArma1;
    private String baArma1;
    private String critArma1;
    private String distArma1;
    private String pesoArma1;
    private String tipoArma1;

    /**
     * Slot 2 repeats slot 1's seven names with suffix 2; a field added to one slot does not exist
     * in the others unless it is added to each.
     */
    private String nomeArma2;
    private String danoArma2;
    private String baArma2;
    private String critArma2;
    private String distArma2;
    private String pesoArma2;
    private String tipoArma2;

    /**
     * Slot 3 is the last one; there is no array or list, so a fourth weapon would need another
     * seven fields and fourteen accessors.
     */
    private String nomeArma3;
    private String danoArma3;
    private String baArma3;
    private String critArma3;
    private String distArma3;
    private String pesoArma3;
    private String tipoArma3;

    /**
     * The constructor sets nothing, so all twenty-one fields start null and each getter returns
     * null until its matching setter runs.
     */
    public Armas() {
    }

    /**
     * Getters return the stored reference directly; because String is immutable, a caller cannot
     * change the weapon through it.
     */
    public String getNomeArma1() {
        return nomeArma1;
    }

    /**
     * Setters overwrite without validation, so passing null clears the value and an empty string
     * is kept as empty.
     */
    public void setNomeArma1(String nomeArma1) {
        this.nomeArma1 = nomeArma1;
    }

    public String getDanoArma1() {
        return danoArma1;
    }

    public void setDanoArma1(String danoArma1) {
        this.danoArma1 = danoArma1;
    }

    public String getBaArma1() {
        return baArma1;
    }

    public void setBaArma1(String baArma1) {
        this.baArma1 = baArma1;
    }

    public String getCritArma1() {
        return critArma1;
    }

    public void setCritArma1(String critArma1) {
        this.critArma1 = critArma1;
    }

    public String getDistArma1() {
        return distArma1;
    }

    public void setDistArma1(String distArma1) {
        this.distArma1 = distArma1;
    }

    public String getPesoArma1() {
        return pesoArma1;
    }

    public void setPesoArma1(String pesoArma1) {
        this.pesoArma1 = pesoArma1;
    }

    public String getTipoArma1() {
        return tipoArma1;
    }

    public void setTipoArma1(String tipoArma1) {
        this.tipoArma1 = tipoArma1;
    }

    public String getNomeArma2() {
        return nomeArma2;
    }

    public void setNomeArma2(String nomeArma2) {
        this.nomeArma2 = nomeArma2;
    }

    public String getDanoArma2() {
        return danoArma2;
    }

    public void setDanoArma2(String danoArma2) {
        this.danoArma2 = danoArma2;
    }

    public String getBaArma2() {
        return baArma2;
    }

    public void setBaArma2(String baArma2) {
        this.baArma2 = baArma2;
    }

    public String getCritArma2() {
        return critArma2;
    }

    public void setCritArma2(String critArma2) {
        this.critArma2 = critArma2;
    }

    public String getDistArma2() {
        return distArma2;
    }

    public void setDistArma2(String distArma2) {
        this.distArma2 = distArma2;
    }

    public String getPesoArma2() {
        return pesoArma2;
    }

    public void setPesoArma2(String pesoArma2) {
        this.pesoArma2 = pesoArma2;
    }

    public String getTipoArma2() {
        return tipoArma2;
    }

    public void setTipoArma2(String tipoArma2) {
        this.tipoArma2 = tipoArma2;
    }

    public String getNomeArma3() {
        return nomeArma3;
    }

    public void setNomeArma3(String nomeArma3) {
        this.nomeArma3 = nomeArma3;
    }

    public String getDanoArma3() {
        return danoArma3;
    }

    public void setDanoArma3(String danoArma3) {
        this.danoArma3 = danoArma3;
    }

    public String getBaArma3() {
        return baArma3;
    }

    public void setBaArma3(String baArma3) {
        this.baArma3 = baArma3;
    }

    public String getCritArma3() {
        return critArma3;
    }

    public void setCritArma3(String critArma3) {
        this.critArma3 = critArma3;
    }

    public String getDistArma3() {
        return distArma3;
    }

    public void setDistArma3(String distArma3) {
        this.distArma3 = distArma3;
    }

    public String getPesoArma3() {
        return pesoArma3;
    }

    public void setPesoArma3(String pesoArma3) {
        this.pesoArma3 = pesoArma3;
    }

    public String getTipoArma3() {
        return tipoArma3;
    }

    public void setTipoArma3(String tipoArma3) {
        this.tipoArma3 = tipoArma3;
    }
}
