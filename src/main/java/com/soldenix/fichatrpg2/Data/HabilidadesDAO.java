/*
 * Saves and reads the six ability values of a character in the habilidades table. gravar replaces
 * the character's row with a delete followed by an insert. obterHabilidades copies that row into a
 * new Habilidades model. Both show errors as a Toast instead of throwing, using the handle fetched
 * once in the constructor.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Habilidades;

public class HabilidadesDAO {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public HabilidadesDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    /**
     * Values are stored exactly as given, as strings; the VARCHAR(2) declaration neither cuts nor
     * rejects a longer value such as "100". Delete and insert are separate steps, so if the insert
     * is refused, the previous row is already gone.
     */
    public void gravar(Integer codPersonagem, String forca, String destreza, String constituicao,
                       String inteligencia, String sabedoria, String carisma) {
        try {
            sqLiteDatabase.delete("habilidades", "codPersonagem=" + codPersonagem, null);

            ContentValues cv = new ContentValues();
            cv.put("codPersonagem", codPersonagem);
            cv.put("forca", forca);
            cv.put("destreza", destreza);
            cv.put("constituicao", constituicao);
            cv.put("inteligencia", inteligencia);
            cv.put("sabedoria", sabedoria);
            cv.put("carisma", carisma);

            sqLiteDatabase.insert("habilidades", null, cv);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public Habilidades obterHabilidades(int codPersonagem) {
        Habilidades habilidades = new Habilidades();
        Cursor cursor;

        try {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM habilidades WHERE codPersonagem = ?",
                    new String[]{String.valueOf(codPersonagem)});
            // With no row for the code, the fields are left unset and the fresh object is returned
            // as it is.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                habilidades.setForca(cursor.getString(cursor.getColumnIndex("forca")));
                habilidades.setDestreza(cursor.getString(cursor.getColumnIndex("destreza")));
                habilidades.setConstituicao(cursor.getString(cursor.getColumnIndex("constituicao")));
                habilidades.setInteligencia(cursor.getString(cursor.getColumnIndex("inteligencia")));
                habilidades.setSabedoria(cursor.getString(cursor.getColumnIndex("sabedoria")));
                habilidades.setCarisma(cursor.getString(cursor.getColumnIndex("carisma")));
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return habilidades;
    }

}
