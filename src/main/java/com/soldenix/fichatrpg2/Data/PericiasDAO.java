/*
 * Saves and loads a character's skill sheet in the pericias table, one row per character. For each
 * of the twenty skills gravar stores three values, two Booleans and a text bonus, followed by four
 * free-text fields. obterPericias reads the first matching row and turns each Boolean column back
 * into a flag by comparing it with 1. Both methods share the database handle and context taken in
 * the constructor, catch every exception, show its message as a short toast and return normally.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Pericias;

public class PericiasDAO {

    /**
     * Database handle obtained once from Functions.obterBancoDados and reused by both methods.
     */
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Needed only to show error toasts.
     */
    private Context context;

    public PericiasDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    /**
     * Parameters come in fixed triples per skill (flag, Tre flag, Bonus text), then atuacoes,
     * conhecimentos, oficios and observacoes; each goes to the column of the same name, so a
     * caller that swaps two arguments of the same type stores them under the wrong skill without
     * any error.
     */
    public void gravar(Integer codPersonagem,
                       Boolean acr,
                       Boolean acrTre,
                       String acrBonus,
                       Boolean ade,
                       Boolean adeTre,
                       String adeBonus,
                       Boolean atl,
                       Boolean atlTre,
                       String atlBonus,
                       Boolean atu,
                       Boolean atuTre,
                       String atuBonus,
                       Boolean cav,
                       Boolean cavTre,
                       String cavBonus,
                       Boolean con,
                       Boolean conTre,
                       String conBonus,
                       Boolean cur,
                       Boolean curTre,
                       String curBonus,
                       Boolean dip,
                       Boolean dipTre,
                       String dipBonus,
                       Boolean eng,
                       Boolean engTre,
                       String engBonus,
                       Boolean fur,
                       Boolean furTre,
                       String furBonus,
                       Boolean ide,
                       Boolean ideTre,
                       String ideBonus,
                       Boolean ini,
                       Boolean iniTre,
                       String iniBonus,
                       Boolean inti,
                       Boolean intiTre,
                       String intiBonus,
                       Boolean intu,
                       Boolean intuTre,
                       String intuBonus,
                       Boolean jog,
                       Boolean jogTre,
                       String jogBonus,
                       Boolean lad,
                       Boolean ladTre,
                       String ladBonus,
                       Boolean obt,
                       Boolean obtTre,
                       String obtBonus,
                       Boolean ofi,
                       Boolean ofiTre,
                       String ofiBonus,
                       Boolean per,
                       Boolean perTre,
                       String perBonus,
                       Boolean sob,
                       Boolean sobTre,
                       String sobBonus,
                       String atuacoes,
                       String conhecimentos,
                       String oficios,
                       String observacoes
    ) {
        try {
            // Deleting the character's existing row before inserting makes a save replace rather
            // than add, leaving one row for obterPericias to read.
            sqLiteDatabase.delete("pericias", "codPersonagem=" + codPersonagem, null);

            // Keys must be column names of pericias; an unknown key makes the insert fail, which
            // SQLiteDatabase.insert reports by returning -1.
            ContentValues contentValues = new ContentValues();
            contentValues.put("codPersonagem", codPersonagem);
            // Booleans are bound as integers, true as 1 and false as 0, which the == 1 checks in
            // obterPericias rely on; a null Boolean is stored as NULL.
            contentValues.put("acr", acr);
            contentValues.put("acrTre", acrTre);
            // Bonus values are kept as text, unparsed, so whatever the caller passes is stored as
            // is.
            contentValues.put("acrBonus", acrBonus);
            contentValues.put("ade", ade);
            contentValues.put("adeTre", adeTre);
            contentValues.put("adeBonus", adeBonus);
            contentValues.put("atl", atl);
            contentValues.put("atlTre", atlTre);
            contentValues.put("atlBonus", atlBonus);
            contentValues.put("atu", atu);
            contentValues.put("atuTre", atuTre);
            contentValues.put("atuBonus", atuBonus);
            contentValues.put("cav", cav);
            contentValues.put("cavTre", cavTre);
            contentValues.put("cavBonus", cavBonus);
            contentValues.put("con", con);
            contentValues.put("conTre", conTre);
            contentValues.put("conBonus", conBonus);
            contentValues.put("cur", cur);
            contentValues.put("curTre", curTre);
            contentValues.put("curBonus", curBonus);
            contentValues.put("dip", dip);
            contentValues.put("dipTre", dipTre);
            contentValues.put("dipBonus", dipBonus);
            contentValues.put("eng", eng);
            contentValues.put("engTre", engTre);
            contentValues.put("engBonus", engBonus);
            contentValues.put("fur", fur);
            contentValues.put("furTre", furTre);
            contentValues.put("furBonus", furBonus);
            contentValues.put("ide", ide);
            contentValues.put("ideTre", ideTre);
            contentValues.put("ideBonus", ideBonus);
            contentValues.put("ini", ini);
            contentValues.put("iniTre", iniTre);
            contentValues.put("iniBonus", iniBonus);
            contentValues.put("inti", inti);
            contentValues.put("intiTre", intiTre);
            contentValues.put("intiBonus", intiBonus);
            contentValues.put("intu", intu);
            contentValues.put("intuTre", intuTre);
            contentValues.put("intuBonus", intuBonus);
            contentValues.put("jog", jog);
            contentValues.put("jogTre", jogTre);
            contentValues.put("jogBonus", jogBonus);
            contentValues.put("lad", lad);
            contentValues.put("ladTre", ladTre);
            contentValues.put("ladBonus", ladBonus);
            contentValues.put("obt", obt);
            contentValues.put("obtTre", obtTre);
            contentValues.put("obtBonus", obtBonus);
            contentValues.put("ofi", ofi);
            contentValues.put("ofiTre", ofiTre);
            contentValues.put("ofiBonus", ofiBonus);
            contentValues.put("per", per);
            contentValues.put("perTre", perTre);
            contentValues.put("perBonus", perBonus);
            contentValues.put("sob", sob);
            contentValues.put("sobTre", sobTre);
            contentValues.put("sobBonus", sobBonus);
            // These four free-text fields belong to no single skill; observacoes is read back into
            // the model's periciasObs property.
            contentValues.put("atuacoes", atuacoes);
            contentValues.put("conhecimentos", conhecimentos);
            contentValues.put("oficios", oficios);
            contentValues.put("observacoes", observacoes);

            // insert returns -1 rather than throwing when it fails, and the result is ignored, so
            // that case reaches neither the catch nor the caller.
            sqLiteDatabase.insert("pericias", null, contentValues);

        } catch (Exception e) {
            // Errors are reported only to the user; the method still returns normally and the
            // caller gets no signal.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always returns a Pericias object, never null: with no saved row it is the
     * default-constructed model, and if an exception occurs partway through reading it is returned
     * only partly filled.
     */
    public Pericias obterPericias(int codPersonagem) {
        Pericias pericias = new Pericias();

        try {
            // The character code is passed as a bound argument to the query.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM pericias WHERE codPersonagem = ?", new String[]{String.valueOf(codPersonagem)});
            // A count of zero means the character has no saved skills; every setter is then
            // skipped and the defaults stay.
            if (cursor.getCount() > 0) {
                // Only the first row is read; gravar's delete-then-insert normally leaves just
                // one.
                cursor.moveToFirst();
                // A column holding 1 becomes true and any other value false, so a stored 0 gives
                // false. A name missing from the table makes getColumnIndex return -1, and reading
                // that index throws, which lands in the catch with the model only partly filled.
                pericias.setAcr(cursor.getInt(cursor.getColumnIndex("acr")) == 1);
                pericias.setAcrTre(cursor.getInt(cursor.getColumnIndex("acrTre")) == 1);
                // Bonus columns are read with getString, matching the text gravar stored.
                pericias.setAcrBonus(cursor.getString(cursor.getColumnIndex("acrBonus")));
                pericias.setAde(cursor.getInt(cursor.getColumnIndex("ade")) == 1);
                pericias.setAdeTre(cursor.getInt(cursor.getColumnIndex("adeTre")) == 1);
                pericias.setAdeBonus(cursor.getString(cursor.getColumnIndex("adeBonus")));
                pericias.setAtl(cursor.getInt(cursor.getColumnIndex("atl")) == 1);
                pericias.setAtlTre(cursor.getInt(cursor.getColumnIndex("atlTre")) == 1);
                pericias.setAtlBonus(cursor.getString(cursor.getColumnIndex("atlBonus")));
                pericias.setAtu(cursor.getInt(cursor.getColumnIndex("atu")) == 1);
                pericias.setAtuTre(cursor.getInt(cursor.getColumnIndex("atuTre")) == 1);
                pericias.setAtuBonus(cursor.getString(cursor.getColumnIndex("atuBonus")));
                pericias.setCav(cursor.getInt(cursor.getColumnIndex("cav")) == 1);
                pericias.setCavTre(cursor.getInt(cursor.getColumnIndex("cavTre")) == 1);
                pericias.setCavBonus(cursor.getString(cursor.getColumnIndex("cavBonus")));
                pericias.setCon(cursor.getInt(cursor.getColumnIndex("con")) == 1);
                pericias.setConTre(cursor.getInt(cursor.getColumnIndex("conTre")) == 1);
                pericias.setConBonus(cursor.getString(cursor.getColumnIndex("conBonus")));
                pericias.setCur(cursor.getInt(cursor.getColumnIndex("cur")) == 1);
                pericias.setCurTre(cursor.getInt(cursor.getColumnIndex("curTre")) == 1);
                pericias.setCurBonus(cursor.getString(cursor.getColumnIndex("curBonus")));
                pericias.setDip(cursor.getInt(cursor.getColumnIndex("dip")) == 1);
                pericias.setDipTre(cursor.getInt(cursor.getColumnIndex("dipTre")) == 1);
                pericias.setDipBonus(cursor.getString(cursor.getColumnIndex("dipBonus")));
                pericias.setEng(cursor.getInt(cursor.getColumnIndex("eng")) == 1);
                pericias.setEngTre(cursor.getInt(cursor.getColumnIndex("engTre")) == 1);
                pericias.setEngBonus(cursor.getString(cursor.getColumnIndex("engBonus")));
                pericias.setFur(cursor.getInt(cursor.getColumnIndex("fur")) == 1);
                pericias.setFurTre(cursor.getInt(cursor.getColumnIndex("furTre")) == 1);
                pericias.setFurBonus(cursor.getString(cursor.getColumnIndex("furBonus")));
                pericias.setIde(cursor.getInt(cursor.getColumnIndex("ide")) == 1);
                pericias.setIdeTre(cursor.getInt(cursor.getColumnIndex("ideTre")) == 1);
                pericias.setIdeBonus(cursor.getString(cursor.getColumnIndex("ideBonus")));
                pericias.setIni(cursor.getInt(cursor.getColumnIndex("ini")) == 1);
                pericias.setIniTre(cursor.getInt(cursor.getColumnIndex("iniTre")) == 1);
                pericias.setIniBonus(cursor.getString(cursor.getColumnIndex("iniBonus")));
                pericias.setInti(cursor.getInt(cursor.getColumnIndex("inti")) == 1);
                pericias.setIntiTre(cursor.getInt(cursor.getColumnIndex("intiTre")) == 1);
                pericias.setIntiBonus(cursor.getString(cursor.getColumnIndex("intiBonus")));
                pericias.setIntu(cursor.getInt(cursor.getColumnIndex("intu")) == 1);
                pericias.setIntuTre(cursor.getInt(cursor.getColumnIndex("intuTre")) == 1);
                pericias.setIntuBonus(cursor.getString(cursor.getColumnIndex("intuBonus")));
                pericias.setJog(cursor.getInt(cursor.getColumnIndex("jog")) == 1);
                pericias.setJogTre(cursor.getInt(cursor.getColumnIndex("jogTre")) == 1);
                pericias.setJogBonus(cursor.getString(cursor.getColumnIndex("jogBonus")));
                pericias.setLad(cursor.getInt(cursor.getColumnIndex("lad")) == 1);
                pericias.setLadTre(cursor.getInt(cursor.getColumnIndex("ladTre")) == 1);
                pericias.setLadBonus(cursor.getString(cursor.getColumnIndex("ladBonus")));
                pericias.setObt(cursor.getInt(cursor.getColumnIndex("obt")) == 1);
                pericias.setObtTre(cursor.getInt(cursor.getColumnIndex("obtTre")) == 1);
                pericias.setObtBonus(cursor.getString(cursor.getColumnIndex("obtBonus")));
                pericias.setOfi(cursor.getInt(cursor.getColumnIndex("ofi")) == 1);
                pericias.setOfiTre(cursor.getInt(cursor.getColumnIndex("ofiTre")) == 1);
                pericias.setOfiBonus(cursor.getString(cursor.getColumnIndex("ofiBonus")));
                pericias.setPer(cursor.getInt(cursor.getColumnIndex("per")) == 1);
                pericias.setPerTre(cursor.getInt(cursor.getColumnIndex("perTre")) == 1);
                pericias.setPerBonus(cursor.getString(cursor.getColumnIndex("perBonus")));
                pericias.setSob(cursor.getInt(cursor.getColumnIndex("sob")) == 1);
                pericias.setSobTre(cursor.getInt(cursor.getColumnIndex("sobTre")) == 1);
                pericias.setSobBonus(cursor.getString(cursor.getColumnIndex("sobBonus")));
                // The free-text fields come back without any conversion.
                pericias.setAtuacoes(cursor.getString(cursor.getColumnIndex("atuacoes")));
                pericias.setConhecimentos(cursor.getString(cursor.getColumnIndex("conhecimentos")));
                pericias.setOficios(cursor.getString(cursor.getColumnIndex("oficios")));
                // The column is observacoes but the model property is periciasObs; renaming either
                // side must keep this pairing.
                pericias.setPericiasObs(cursor.getString(cursor.getColumnIndex("observacoes")));

            }

            // Closed once reading is done to release the query's resources.
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return pericias;
    }

}
