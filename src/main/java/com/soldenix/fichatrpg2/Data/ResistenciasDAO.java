/*
 * Saves and loads the extra values of a character's three resistances, kept as text in the
 * resistencias table, one row per character. gravar deletes any previous row for the character and
 * inserts a new one, and obterResistencias reads the first matching row into a Resistencias model.
 * Exceptions in either method are shown as a short toast, and the reader then returns the model as
 * filled so far.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Resistencias;

public class ResistenciasDAO {
    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public ResistenciasDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    public void gravar(Integer codPersonagem,
                       String fortOutros,
                       String refOutros,
                       String vonOutros

    ) {
        try {
            // Removing the old row first makes a save replace rather than add, so the reader's
            // first row holds the latest values.
            sqLiteDatabase.delete("resistencias", "codPersonagem=" + codPersonagem, null);

            ContentValues contentValues = new ContentValues();
            contentValues.put("codPersonagem", codPersonagem);
            contentValues.put("fortOutros", fortOutros);
            contentValues.put("refOutros", refOutros);
            contentValues.put("vonOutros", vonOutros);

            sqLiteDatabase.insert("resistencias", null, contentValues);

        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public Resistencias obterResistencias(int codPersonagem) {
        Resistencias resit = new Resistencias();

        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM resistencias WHERE codPersonagem = ?", new String[]{String.valueOf(codPersonagem)});
            // No saved row leaves the model at its defaults.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Columns fortOutros, refOutros and vonOutros feed setFortitude, setReflexo and
                // setVontade in that order, so the pairing must be kept when either side changes.
                resit.setFortitude(cursor.getString(cursor.getColumnIndex("fortOutros")));
                resit.setReflexo(cursor.getString(cursor.getColumnIndex("refOutros")));
                resit.setVontade(cursor.getString(cursor.getColumnIndex("vonOutros")));

            }

            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return resit;
    }

}
