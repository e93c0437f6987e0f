/*
 * Saves and loads a character's talent names and talent notes, both as text, in the talentos
 * table. gravar replaces the character's row by deleting and then inserting, and obterTalentos
 * reads the first matching row into a Talentos model that stays default-constructed when none
 * exists. Errors show a short toast and are not passed on.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Talentos;

public class TalentosDAO {
    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public TalentosDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    public void gravar(Integer codPersonagem,
                       String nomeTalentos,
                       String obsTalentos

    ) {
        try {
            // Removing the old row first keeps saves from piling up rows beyond the first one that
            // obterTalentos reads.
            sqLiteDatabase.delete("talentos", "codPersonagem=" + codPersonagem, null);

            ContentValues contentValues = new ContentValues();
            contentValues.put("codPersonagem", codPersonagem);
            contentValues.put("nomeTalentos", nomeTalentos);
            contentValues.put("obsTalentos", obsTalentos);

            sqLiteDatabase.insert("talentos", null, contentValues);

        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public Talentos obterTalentos(int codPersonagem) {
        Talentos talentos = new Talentos();

        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM talentos WHERE codPersonagem = ?", new String[]{String.valueOf(codPersonagem)});
            // A count of zero skips both setters, so the caller gets a non-null model with empty
            // defaults.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                talentos.setNomeTalentos(cursor.getString(cursor.getColumnIndex("nomeTalentos")));
                talentos.setObsTalentos(cursor.getString(cursor.getColumnIndex("obsTalentos")));

            }

            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return talentos;
    }

}
