/*
 * Holds five independent text values (pvTotal, pvAtual, caOutros, paTotal and rdtotal) behind
 * plain getters and setters. Each is null until set, and no setter checks one value against
 * another.
 */
package com.soldenix.fichatrpg2.Models;

public class Combate {

    private String pvTotal;
    private String pvAtual;
    private String caOutros;
    private String paTotal;
    /**
     * rdtotal uses a lowercase t, so its accessors are getRdtotal and setRdtotal, unlike
     * getPvTotal and getPaTotal.
     */
    private String rdtotal;

    public Combate() {
    }

    public String getPvTotal() {
        return pvTotal;
    }

    public void setPvTotal(String pvTotal) {
        this.pvTotal = pvTotal;
    }

    public String getPvAtual() {
        return pvAtual;
    }

    public void setPvAtual(String pvAtual) {
        this.pvAtual = pvAtual;
    }

    public String getCaOutros() {
        return caOutros;
    }

    public void setCaOutros(String caOutros) {
        this.caOutros = caOutros;
    }

    public String getPaTotal() {
        return paTotal;
    }

    public void setPaTotal(String paTotal) {
        this.paTotal = paTotal;
    }

    public String getRdtotal() {
        return rdtotal;
    }

    public void setRdtotal(String rdtotal) {
        this.rdtotal = rdtotal;
    }
}
