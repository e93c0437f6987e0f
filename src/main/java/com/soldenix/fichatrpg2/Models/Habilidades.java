/*
 * Carries the six ability scores of one character as text, each with its own getter and setter and
 * no link between them. Nothing here parses or range-checks a score, so it may hold digits, an
 * empty string, a sign or null. Turning a score into a number is left to whoever reads it.
 */
package com.soldenix.fichatrpg2.Models;

/**
 * The six ability scores as unparsed Strings, all null until set.
 */
public class Habilidades {

    private String forca;
    private String destreza;
    private String constituicao;
    private String inteligencia;
    private String sabedoria;
    private String carisma;

    public Habilidades() {
    }

    public String getForca() {
        return forca;
    }

    public void setForca(String forca) {
        this.forca = forca;
    }

    public String getDestreza() {
        return destreza;
    }

    public void setDestreza(String destreza) {
        this.destreza = destreza;
    }

    public String getConstituicao() {
        return constituicao;
    }

    public void setConstituicao(String constituicao) {
        this.constituicao = constituicao;
    }

    public String getInteligencia() {
        return inteligencia;
    }

    public void setInteligencia(String inteligencia) {
        this.inteligencia = inteligencia;
    }

    public String getSabedoria() {
        return sabedoria;
    }

    public void setSabedoria(String sabedoria) {
        this.sabedoria = sabedoria;
    }

    public String getCarisma() {
        return carisma;
    }

    public void setCarisma(String carisma) {
        this.carisma = carisma;
    }
}
