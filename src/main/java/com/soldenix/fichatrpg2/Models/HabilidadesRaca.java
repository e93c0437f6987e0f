/*
 * Mirrors HabilidadesClasse: habilidadesRaca and obsRaca are plain strings, null until set, read
 * and replaced through pass-through accessors.
 */
package com.soldenix.fichatrpg2.Models;

public class HabilidadesRaca {

    private String habilidadesRaca;
    private String obsRaca;

    public HabilidadesRaca() {
    }

    public String getHabilidadesRaca() {
        return habilidadesRaca;
    }

    public void setHabilidadesRaca(String habilidadesRaca) {
        this.habilidadesRaca = habilidadesRaca;
    }

    public String getObsRaca() {
        return obsRaca;
    }

    public void setObsRaca(String obsRaca) {
        this.obsRaca = obsRaca;
    }
}
