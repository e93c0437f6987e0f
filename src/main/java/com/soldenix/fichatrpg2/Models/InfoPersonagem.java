/*
 * Bundles the personal data of one character slot: fourteen text fields plus the uso flag, reached
 * through plain getters and setters with no checks or links between them. Values are stored and
 * returned as given, so any field can be null, empty or any text. Nothing here limits the size
 * text to a valid position or keeps uso in step with the other fields.
 */
package com.soldenix.fichatrpg2.Models;

/**
 * Personal data of one character slot. Texts are null until set; tamanho holds the size spinner
 * position as text. uso starts false, so an object for a slot with no row reads as unused.
 */
public class InfoPersonagem {

    private String nomePersonagem;
    private String jogador;
    private String sexo;
    private String raca;
    private String classe;
    private String tendencia;
    private String deslocamento;
    private String idade;
    private String divindade;
    /**
     * Holds a position but is typed as a String, so a reader has to parse it. A null or
     * non-numeric value reaches that parse unchanged.
     */
    private String tamanho;
    private String idiomas;
    private String historia;
    private String personalidade;
    private String aparencia;
    /**
     * The initialiser runs for every new object, so the no-argument constructor leaves this boxed
     * flag false, not null. Only setUso(null) can make it null.
     */
    private Boolean uso = false;

    public InfoPersonagem() {
    }

    public String getNomePersonagem() {
        return nomePersonagem;
    }

    public void setNomePersonagem(String nomePersonagem) {
        this.nomePersonagem = nomePersonagem;
    }

    public String getJogador() {
        return jogador;
    }

    public void setJogador(String jogador) {
        this.jogador = jogador;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getRaca() {
        return raca;
    }

    public void setRaca(String raca) {
        this.raca = raca;
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }

    public String getTendencia() {
        return tendencia;
    }

    public void setTendencia(String tendencia) {
        this.tendencia = tendencia;
    }

    public String getDeslocamento() {
        return deslocamento;
    }

    public void setDeslocamento(String deslocamento) {
        this.deslocamento = deslocamento;
    }

    public String getIdade() {
        return idade;
    }

    public void setIdade(String idade) {
        this.idade = idade;
    }

    public String getDivindade() {
        return divindade;
    }

    public void setDivindade(String divindade) {
        this.divindade = divindade;
    }

    public String getTamanho() {
        return tamanho;
    }

    public void setTamanho(String tamanho) {
        this.tamanho = tamanho;
    }

    public String getIdiomas() {
        return idiomas;
    }

    public void setIdiomas(String idiomas) {
        this.idiomas = idiomas;
    }

    public String getHistoria() {
        return historia;
    }

    public void setHistoria(String historia) {
        this.historia = historia;
    }

    public String getPersonalidade() {
        return personalidade;
    }

    public void setPersonalidade(String personalidade) {
        this.personalidade = personalidade;
    }

    public String getAparencia() {
        return aparencia;
    }

    public void setAparencia(String aparencia) {
        this.aparencia = aparencia;
    }

    /**
     * Returns the boxed value. Unboxing it in a condition throws NullPointerException if setUso
     * was given null.
     */
    public Boolean getUso() {
        return uso;
    }

    public void setUso(Boolean uso) {
        this.uso = uso;
    }
}
