/*
 * Saves and loads a character's race abilities and race notes, both as free text, in the habRaca
 * table. gravar replaces the character's row by deleting and then inserting, and
 * obterHabilidadesRaca reads the first matching row into a HabilidadesRaca model. Errors in either
 * method are shown as a short toast and never reach the caller.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.HabilidadesRaca;

public class RacaDAO {
    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public RacaDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    public void gravar(Integer codPersonagem,
                       String habilidadesRaca,
                       String obsRaca

    ) {
        try {
            // Deleting first means each save leaves one row per character for the reader to pick
            // up.
            sqLiteDatabase.delete("habRaca", "codPersonagem=" + codPersonagem, null);

            ContentValues contentValues = new ContentValues();
            contentValues.put("codPersonagem", codPersonagem);
            contentValues.put("habilidadesRaca", habilidadesRaca);
            contentValues.put("obsRaca", obsRaca);

            sqLiteDatabase.insert("habRaca", null, contentValues);

        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public HabilidadesRaca obterHabilidadesRaca(int codPersonagem) {
        HabilidadesRaca habilidadesRaca = new HabilidadesRaca();

        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM habRaca WHERE codPersonagem = ?", new String[]{String.valueOf(codPersonagem)});
            // With no saved row the model keeps the defaults its constructor sets, and the caller
            // still gets a non-null object.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                habilidadesRaca.setHabilidadesRaca(cursor.getString(cursor.getColumnIndex("habilidadesRaca")));
                habilidadesRaca.setObsRaca(cursor.getString(cursor.getColumnIndex("obsRaca")));

            }

            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return habilidadesRaca;
    }

}
