/*
 * Keeps dinheiro and itens as single strings, null until set, so itens is one text value rather
 * than a collection of entries.
 */
package com.soldenix.fichatrpg2.Models;

public class Inventario {

    private String dinheiro;
    private String itens;

    public Inventario() {
    }

    public String getDinheiro() {
        return dinheiro;
    }

    public void setDinheiro(String dinheiro) {
        this.dinheiro = dinheiro;
    }

    public String getItens() {
        return itens;
    }

    public void setItens(String itens) {
        this.itens = itens;
    }
}
