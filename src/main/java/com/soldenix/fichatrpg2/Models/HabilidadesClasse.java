/*
 * Holds two free-text values, habilidadesClasse and obsClasse, each null until set; the getters
 * and setters pass strings through unchanged, with no trimming or validation.
 */
package com.soldenix.fichatrpg2.Models;

public class HabilidadesClasse {

    private String habilidadesClasse;
    private String obsClasse;

    public HabilidadesClasse() {
    }

    public String getHabilidadesClasse() {
        return habilidadesClasse;
    }

    public void setHabilidadesClasse(String habilidadesClasse) {
        this.habilidadesClasse = habilidadesClasse;
    }

    public String getObsClasse() {
        return obsClasse;
    }

    public void setObsClasse(String obsClasse) {
        this.obsClasse = obsClasse;
    }
}
