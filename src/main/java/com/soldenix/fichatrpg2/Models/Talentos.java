/*
 * Holds nomeTalentos and obsTalentos as plain strings, null until set; the accessors store and
 * return them unchanged, with no validation or parsing.
 */
package com.soldenix.fichatrpg2.Models;

public class Talentos {

    private String nomeTalentos;
    private String obsTalentos;

    public Talentos() {
    }

    public String getNomeTalentos() {
        return nomeTalentos;
    }

    public void setNomeTalentos(String nomeTalentos) {
        this.nomeTalentos = nomeTalentos;
    }

    public String getObsTalentos() {
        return obsTalentos;
    }

    public void setObsTalentos(String obsTalentos) {
        this.obsTalentos = obsTalentos;
    }
}
