/*
 * Saves and loads a character's spell data in the magias table, one row per character, through a
 * database handle fetched once in the constructor. gravar replaces any existing row for the
 * character by deleting it and then inserting, and obterMagias reads the first matching row back
 * into a Magias model. Both methods catch any exception, show its message as a short toast and
 * return normally, so callers cannot tell a failure from the return value.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Magias;

public class MagiasDAO {
    /**
     * Shared by both methods; obtained once from Functions.obterBancoDados when the DAO is built.
     */
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Used only to show error toasts.
     */
    private Context context;

    public MagiasDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    /**
     * Every value is stored as text exactly as passed, with nivel0 through nivel9 going to the
     * columns of the same names; nothing is parsed or checked here.
     */
    public void gravar(Integer codPersonagem,
                       String pmTotal,
                       String pmAtual,
                       String nivel0,
                       String nivel1,
                       String nivel2,
                       String nivel3,
                       String nivel4,
                       String nivel5,
                       String nivel6,
                       String nivel7,
                       String nivel8,
                       String nivel9

    ) {
        try {
            // Deleting the character's previous row first makes a save replace rather than add, so
            // obterMagias, which reads only the first row, sees the latest values.
            sqLiteDatabase.delete("magias", "codPersonagem=" + codPersonagem, null);

            ContentValues contentValues = new ContentValues();
            contentValues.put("codPersonagem", codPersonagem);
            contentValues.put("pmTotal", pmTotal);
            contentValues.put("pmAtual", pmAtual);
            contentValues.put("nivel0", nivel0);
            contentValues.put("nivel1", nivel1);
            contentValues.put("nivel2", nivel2);
            contentValues.put("nivel3", nivel3);
            contentValues.put("nivel4", nivel4);
            contentValues.put("nivel5", nivel5);
            contentValues.put("nivel6", nivel6);
            contentValues.put("nivel7", nivel7);
            contentValues.put("nivel8", nivel8);
            contentValues.put("nivel9", nivel9);

            // SQLiteDatabase.insert returns -1 on failure instead of throwing, and the result is
            // not checked, so that case shows no toast.
            sqLiteDatabase.insert("magias", null, contentValues);

        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public Magias obterMagias(int codPersonagem) {
        Magias magias = new Magias();

        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM magias WHERE codPersonagem = ?", new String[]{String.valueOf(codPersonagem)});
            // With no saved row the returned Magias keeps the defaults its constructor sets.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                magias.setPmTotal(cursor.getString(cursor.getColumnIndex("pmTotal")));
                magias.setPmAtual(cursor.getString(cursor.getColumnIndex("pmAtual")));
                magias.setNivel0(cursor.getString(cursor.getColumnIndex("nivel0")));
                magias.setNivel1(cursor.getString(cursor.getColumnIndex("nivel1")));
                magias.setNivel2(cursor.getString(cursor.getColumnIndex("nivel2")));
                magias.setNivel3(cursor.getString(cursor.getColumnIndex("nivel3")));
                magias.setNivel4(cursor.getString(cursor.getColumnIndex("nivel4")));
                magias.setNivel5(cursor.getString(cursor.getColumnIndex("nivel5")));
                magias.setNivel6(cursor.getString(cursor.getColumnIndex("nivel6")));
                magias.setNivel7(cursor.getString(cursor.getColumnIndex("nivel7")));
                magias.setNivel8(cursor.getString(cursor.getColumnIndex("nivel8")));
                magias.setNivel9(cursor.getString(cursor.getColumnIndex("nivel9")));

            }

            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return magias;
    }
}
