/*
 * Records data for twenty entries identified by short prefixes such as acr, ade and sob. Each
 * prefix has a String bonus, a Boolean flag named after the prefix and a second Boolean with the
 * Tre suffix, and four further strings hold free text. The constructor sets all forty flags to
 * false but leaves every string null, so a new object has defined flags but no text. Each field
 * has a plain getter and setter with no cross-checks, so nothing stops a Tre flag from being true
 * while its base flag is false.
 */
package com.soldenix.fichatrpg2.Models;

public class Pericias {

    /**
     * The constructor never sets the bonus strings, so each bonus getter returns null until its
     * setter runs; a caller doing arithmetic must parse the text and handle null or non-numeric
     * values.
     */
    private String acrBonus, adeBonus, atlBonus, atuBonus, cavBonus, conBonus, curBonus, dipBonus;
    private String engBonus, furBonus, ideBonus, iniBonus, intiBonus, intuBonus, jogBonus, ladBonus, obtBonus, ofiBonus;
    /**
     * The last four strings, atuacoes, conhecimentos, oficios and periciasObs, belong to no prefix
     * and have no matching flags; they too start null.
     */
    private String perBonus, sobBonus, atuacoes, conhecimentos, oficios, periciasObs;
    /**
     * Flags use the wrapper Boolean, not boolean, so they can hold null; unboxing a null from a
     * getter, as in if (p.getAcr()), throws a NullPointerException.
     */
    private Boolean acr, acrTre, ade, adeTre, atl, atlTre, atu, atuTre, cav, cavTre, con, conTre, cur, curTre, dip, dipTre;
    /**
     * ide, ini, inti and intu are four distinct prefixes, each with its own bonus string and its
     * own pair of flags.
     */
    private Boolean eng, engTre, fur, furTre, ide, ideTre, ini, iniTre, inti, intiTre, intu, intuTre, jog, jogTre ,lad, ladTre;
    private Boolean obt, obtTre, ofi, ofiTre, per, perTre, sob, sobTre;

    /**
     * Gives every flag a non-null starting value, which the string fields do not get; a flag added
     * later without a line here would start null and break callers that unbox it.
     */
    public Pericias() {
        this.acr = false;
        this.acrTre = false;
        this.ade = false;
        this.adeTre = false;
        this.atl = false;
        this.atlTre = false;
        this.atu = false;
        this.atuTre = false;
        this.cav = false;
        this.cavTre = false;
        this.con = false;
        this.conTre = false;
        this.cur = false;
        this.curTre = false;
        this.dip = false;
        this.dipTre = false;
        this.eng = false;
        this.engTre = false;
        this.fur = false;
        this.furTre = false;
        // The jog pair is set before ide here, out of declaration order; the order has no effect
        // because each assignment is independent.
        this.jog = false;
        this.jogTre = false;
        this.ide = false;
        this.ideTre = false;
        this.ini = false;
        this.iniTre = false;
        this.inti = false;
        this.intiTre = false;
        this.intu = false;
        this.intuTre = false;
        this.lad = false;
        this.ladTre = false;
        this.obt = false;
        this.obtTre = false;
        this.ofi = false;
        this.ofiTre = false;
        this.per = false;
        this.perTre = false;
        this.sob = false;
        // Autoboxing stores Boolean.FALSE in each flag, so every flag getter returns a non-null
        // value unless a setter is later passed null.
        this.sobTre = false;
    }

    /**
     * Bonus getters return the stored string as it is, including an empty string if one was set;
     * they do not default to "0" as Basico does.
     */
    public String getAcrBonus() {
        return acrBonus;
    }

    /**
     * Bonus setters replace the value with no trimming or numeric check, so text such as "+2" or
     * "abc" is kept exactly.
     */
    public void setAcrBonus(String acrBonus) {
        this.acrBonus = acrBonus;
    }

    public String getAdeBonus() {
        return adeBonus;
    }

    public void setAdeBonus(String adeBonus) {
        this.adeBonus = adeBonus;
    }

    public String getAtlBonus() {
        return atlBonus;
    }

    public void setAtlBonus(String atlBonus) {
        this.atlBonus = atlBonus;
    }

    public String getAtuBonus() {
        return atuBonus;
    }

    public void setAtuBonus(String atuBonus) {
        this.atuBonus = atuBonus;
    }

    public String getCavBonus() {
        return cavBonus;
    }

    public void setCavBonus(String cavBonus) {
        this.cavBonus = cavBonus;
    }

    public String getConBonus() {
        return conBonus;
    }

    public void setConBonus(String conBonus) {
        this.conBonus = conBonus;
    }

    public String getCurBonus() {
        return curBonus;
    }

    public void setCurBonus(String curBonus) {
        this.curBonus = curBonus;
    }

    public String getDipBonus() {
        return dipBonus;
    }

    public void setDipBonus(String dipBonus) {
        this.dipBonus = dipBonus;
    }

    public String getEngBonus() {
        return engBonus;
    }

    public void setEngBonus(String engBonus) {
        this.engBonus = engBonus;
    }

    public String getFurBonus() {
        return furBonus;
    }

    public void setFurBonus(String furBonus) {
        this.furBonus = furBonus;
    }

    public String getIdeBonus() {
        return ideBonus;
    }

    public void setIdeBonus(String ideBonus) {
        this.ideBonus = ideBonus;
    }

    public String getIniBonus() {
        return iniBonus;
    }

    public void setIniBonus(String iniBonus) {
        this.iniBonus = iniBonus;
    }

    public String getIntiBonus() {
        return intiBonus;
    }

    public void setIntiBonus(String intiBonus) {
        this.intiBonus = intiBonus;
    }

    public String getIntuBonus() {
        return intuBonus;
    }

    public void setIntuBonus(String intuBonus) {
        this.intuBonus = intuBonus;
    }

    public String getJogBonus() {
        return jogBonus;
    }

    public void setJogBonus(String jogBonus) {
        this.jogBonus = jogBonus;
    }

    public String getLadBonus() {
        return ladBonus;
    }

    public void setLadBonus(String ladBonus) {
        this.ladBonus = ladBonus;
    }

    public String getObtBonus() {
        return obtBonus;
    }

    public void setObtBonus(String obtBonus) {
        this.obtBonus = obtBonus;
    }

    public String getOfiBonus() {
        return ofiBonus;
    }

    public void setOfiBonus(String ofiBonus) {
        this.ofiBonus = ofiBonus;
    }

    public String getPerBonus() {
        return perBonus;
    }

    public void setPerBonus(String perBonus) {
        this.perBonus = perBonus;
    }

    public String getSobBonus() {
        return sobBonus;
    }

    public void setSobBonus(String sobBonus) {
        this.sobBonus = sobBonus;
    }

    /**
     * atuacoes, conhecimentos and oficios are each one string, so several values must be combined
     * into that one text by the caller.
     */
    public String getAtuacoes() {
        return atuacoes;
    }

    public void setAtuacoes(String atuacoes) {
        this.atuacoes = atuacoes;
    }

    public String getConhecimentos() {
        return conhecimentos;
    }

    public void setConhecimentos(String conhecimentos) {
        this.conhecimentos = conhecimentos;
    }

    public String getOficios() {
        return oficios;
    }

    public void setOficios(String oficios) {
        this.oficios = oficios;
    }

    /**
     * periciasObs has no matching flag or bonus and is read and written only through this getter
     * and setter pair.
     */
    public String getPericiasObs() {
        return periciasObs;
    }

    public void setPericiasObs(String periciasObs) {
        this.periciasObs = periciasObs;
    }

    /**
     * Each base-flag getter returns the Boolean object itself: false after construction, and null
     * only if a caller passed null to the setter.
     */
    public Boolean getAcr() {
        return acr;
    }

    /**
     * Base-flag setters do not touch the matching Tre flag, so clearing acr leaves acrTre as it
     * was; callers that treat the two as linked must update both.
     */
    public void setAcr(Boolean acr) {
        this.acr = acr;
    }

    /**
     * Tre getters behave like the base ones: non-null from the constructor, and changed only
     * through their own setter.
     */
    public Boolean getAcrTre() {
        return acrTre;
    }

    /**
     * Tre setters likewise leave the base flag alone, so setting acrTre to true does not make
     * getAcr return true.
     */
    public void setAcrTre(Boolean acrTre) {
        this.acrTre = acrTre;
    }

    public Boolean getAde() {
        return ade;
    }

    public void setAde(Boolean ade) {
        this.ade = ade;
    }

    public Boolean getAdeTre() {
        return adeTre;
    }

    public void setAdeTre(Boolean adeTre) {
        this.adeTre = adeTre;
    }

    public Boolean getAtl() {
        return atl;
    }

    public void setAtl(Boolean atl) {
        this.atl = atl;
    }

    public Boolean getAtlTre() {
        return atlTre;
    }

    public void setAtlTre(Boolean atlTre) {
        this.atlTre = atlTre;
    }

    public Boolean getAtu() {
        return atu;
    }

    public void setAtu(Boolean atu) {
        this.atu = atu;
    }

    public Boolean getAtuTre() {
        return atuTre;
    }

    public void setAtuTre(Boolean atuTre) {
        this.atuTre = atuTre;
    }

    public Boolean getCav() {
        return cav;
    }

    public void setCav(Boolean cav) {
        this.cav = cav;
    }

    public Boolean getCavTre() {
        return cavTre;
    }

    public void setCavTre(Boolean cavTre) {
        this.cavTre = cavTre;
    }

    public Boolean getCon() {
        return con;
    }

    public void setCon(Boolean con) {
        this.con = con;
    }

    public Boolean getConTre() {
        return conTre;
    }

    public void setConTre(Boolean conTre) {
        this.conTre = conTre;
    }

    public Boolean getCur() {
        return cur;
    }

    public void setCur(Boolean cur) {
        this.cur = cur;
    }

    public Boolean getCurTre() {
        return curTre;
    }

    public void setCurTre(Boolean curTre) {
        this.curTre = curTre;
    }

    public Boolean getDip() {
        return dip;
    }

    public void setDip(Boolean dip) {
        this.dip = dip;
    }

    public Boolean getDipTre() {
        return dipTre;
    }

    public void setDipTre(Boolean dipTre) {
        this.dipTre = dipTre;
    }

    public Boolean getEng() {
        return eng;
    }

    public void setEng(Boolean eng) {
        this.eng = eng;
    }

    public Boolean getEngTre() {
        return engTre;
    }

    public void setEngTre(Boolean engTre) {
        this.engTre = engTre;
    }

    public Boolean getFur() {
        return fur;
    }

    public void setFur(Boolean fur) {
        this.fur = fur;
    }

    public Boolean getFurTre() {
        return furTre;
    }

    public void setFurTre(Boolean furTre) {
        this.furTre = furTre;
    }

    public Boolean getJog() {
        return jog;
    }

    public void setJog(Boolean jog) {
        this.jog = jog;
    }

    public Boolean getJogTre() {
        return jogTre;
    }

    public void setJogTre(Boolean jogTre) {
        this.jogTre = jogTre;
    }

    public Boolean getIde() {
        return ide;
    }

    public void setIde(Boolean ide) {
        this.ide = ide;
    }

    public Boolean getIdeTre() {
        return ideTre;
    }

    public void setIdeTre(Boolean ideTre) {
        this.ideTre = ideTre;
    }

    /**
     * ini is a separate prefix from inti and intu; getIni reads only the ini field, not either of
     * the longer ones.
     */
    public Boolean getIni() {
        return ini;
    }

    public void setIni(Boolean ini) {
        this.ini = ini;
    }

    public Boolean getIniTre() {
        return iniTre;
    }

    public void setIniTre(Boolean iniTre) {
        this.iniTre = iniTre;
    }

    /**
     * inti and intu differ by one letter, and getInti and getIntu read different fields, so
     * swapping them would silently exchange two entries' values.
     */
    public Boolean getInti() {
        return inti;
    }

    public void setInti(Boolean inti) {
        this.inti = inti;
    }

    public Boolean getIntiTre() {
        return intiTre;
    }

    public void setIntiTre(Boolean intiTre) {
        this.intiTre = intiTre;
    }

    public Boolean getIntu() {
        return intu;
    }

    public void setIntu(Boolean intu) {
        this.intu = intu;
    }

    public Boolean getIntuTre() {
        return intuTre;
    }

    public void setIntuTre(Boolean intuTre) {
        this.intuTre = intuTre;
    }

    public Boolean getLad() {
        return lad;
    }

    public void setLad(Boolean lad) {
        this.lad = lad;
    }

    public Boolean getLadTre() {
        return ladTre;
    }

    public void setLadTre(Boolean ladTre) {
        this.ladTre = ladTre;
    }

    public Boolean getObt() {
        return obt;
    }

    public void setObt(Boolean obt) {
        this.obt = obt;
    }

    public Boolean getObtTre() {
        return obtTre;
    }

    public void setObtTre(Boolean obtTre) {
        this.obtTre = obtTre;
    }

    public Boolean getOfi() {
        return ofi;
    }

    public void setOfi(Boolean ofi) {
        this.ofi = ofi;
    }

    public Boolean getOfiTre() {
        return ofiTre;
    }

    public void setOfiTre(Boolean ofiTre) {
        this.ofiTre = ofiTre;
    }

    public Boolean getPer() {
        return per;
    }

    public void setPer(Boolean per) {
        this.per = per;
    }

    public Boolean getPerTre() {
        return perTre;
    }

    public void setPerTre(Boolean perTre) {
        this.perTre = perTre;
    }

    public Boolean getSob() {
        return sob;
    }

    public void setSob(Boolean sob) {
        this.sob = sob;
    }

    public Boolean getSobTre() {
        return sobTre;
    }

    public void setSobTre(Boolean sobTre) {
        this.sobTre = sobTre;
    }
}
