/*
 * Stores and loads the per-level text entries of the guiaUp table for one character. gravar
 * replaces the character's row by deleting it and inserting a fresh one, and obterGuiaUp copies
 * that row into a new GuiaUp model. Both use the database handle obtained once in the constructor.
 * Both report failures as a Toast on the given Context instead of throwing.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.GuiaUp;

public class GuiaUpDAO {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public GuiaUpDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    /**
     * Works as an upsert: codPersonagem is the table's primary key, so the old row is removed
     * first and the insert can then add a new one. The two steps are not in one transaction, so a
     * refused insert leaves the character with no guiaUp row. Null level strings become NULL
     * columns.
     */
    public void gravar(Integer codPersonagem, String nivel1, String nivel2, String nivel3, String nivel4,
                       String nivel5, String nivel6, String nivel7, String nivel8, String nivel9,
                       String nivel10, String nivel11, String nivel12, String nivel13, String nivel14,
                       String nivel15, String nivel16, String nivel17, String nivel18, String nivel19,
                       String nivel20) {
        try {
            sqLiteDatabase.delete("guiaUp", "codPersonagem=" + codPersonagem, null);

            ContentValues cv = new ContentValues();
            cv.put("codPersonagem", codPersonagem);
            cv.put("nivel1", nivel1);
            cv.put("nivel2", nivel2);
            cv.put("nivel3", nivel3);
            cv.put("nivel4", nivel4);
            cv.put("nivel5", nivel5);
            cv.put("nivel6", nivel6);
            cv.put("nivel7", nivel7);
            cv.put("nivel8", nivel8);
            cv.put("nivel9", nivel9);
            cv.put("nivel10", nivel10);
            cv.put("nivel11", nivel11);
            cv.put("nivel12", nivel12);
            cv.put("nivel13", nivel13);
            cv.put("nivel14", nivel14);
            cv.put("nivel15", nivel15);
            cv.put("nivel16", nivel16);
            cv.put("nivel17", nivel17);
            cv.put("nivel18", nivel18);
            cv.put("nivel19", nivel19);
            cv.put("nivel20", nivel20);

            // SQLiteDatabase.insert reports a refused row by returning -1 rather than throwing, so
            // such a failure reaches neither the catch block nor the user.
            sqLiteDatabase.insert("guiaUp", null, cv);

        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Always returns a GuiaUp object. When no row matches, or the query throws, its level fields
     * stay as the model's constructor left them.
     */
    public GuiaUp obterGuiaUp(int codPersonagem) {
        GuiaUp guiaUp = new GuiaUp();
        Cursor cursor;

        try {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM guiaUp WHERE codPersonagem = ?",
                    new String[]{String.valueOf(codPersonagem)});

            // The primary key allows at most one match, so only the first row is read; a count of
            // 0 skips all copying.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                guiaUp.setNivel1(cursor.getString(cursor.getColumnIndex("nivel1")));
                guiaUp.setNivel2(cursor.getString(cursor.getColumnIndex("nivel2")));
                guiaUp.setNivel3(cursor.getString(cursor.getColumnIndex("nivel3")));
                guiaUp.setNivel4(cursor.getString(cursor.getColumnIndex("nivel4")));
                guiaUp.setNivel5(cursor.getString(cursor.getColumnIndex("nivel5")));
                guiaUp.setNivel6(cursor.getString(cursor.getColumnIndex("nivel6")));
                guiaUp.setNivel7(cursor.getString(cursor.getColumnIndex("nivel7")));
                guiaUp.setNivel8(cursor.getString(cursor.getColumnIndex("nivel8")));
                guiaUp.setNivel9(cursor.getString(cursor.getColumnIndex("nivel9")));
                guiaUp.setNivel10(cursor.getString(cursor.getColumnIndex("nivel10")));
                guiaUp.setNivel11(cursor.getString(cursor.getColumnIndex("nivel11")));
                guiaUp.setNivel12(cursor.getString(cursor.getColumnIndex("nivel12")));
                guiaUp.setNivel13(cursor.getString(cursor.getColumnIndex("nivel13")));
                guiaUp.setNivel14(cursor.getString(cursor.getColumnIndex("nivel14")));
                guiaUp.setNivel15(cursor.getString(cursor.getColumnIndex("nivel15")));
                guiaUp.setNivel16(cursor.getString(cursor.getColumnIndex("nivel16")));
                guiaUp.setNivel17(cursor.getString(cursor.getColumnIndex("nivel17")));
                guiaUp.setNivel18(cursor.getString(cursor.getColumnIndex("nivel18")));
                guiaUp.setNivel19(cursor.getString(cursor.getColumnIndex("nivel19")));
                guiaUp.setNivel20(cursor.getString(cursor.getColumnIndex("nivel20")));
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return guiaUp;
    }

}
