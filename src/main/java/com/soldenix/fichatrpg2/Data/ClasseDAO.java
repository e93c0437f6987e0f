/*
 * Stores a character's class abilities and class notes in the habClasse table, one row per
 * codPersonagem. gravar deletes that row and inserts it again. obterHabilidadesClasse returns a
 * HabilidadesClasse filled from the first matching row, or left untouched when there is none. Both
 * methods report exceptions only through a short Toast.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.HabilidadesClasse;

public class ClasseDAO {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public ClasseDAO(Context c){
        sqLiteDatabase = Functions.obterBancoDados(c);
        context = c;
    }

    /**
     * The table is named habClasse, not after the class; gravar and the read below must use the
     * same name.
     */
    public void gravar(Integer codPersonagem, String habilidadesClasse, String obsClasse){

        // The delete removes every row for the character before the insert adds one, so repeated
        // saves do not pile up rows.
        try {
            //Executa a exclusão dos dados
            sqLiteDatabase.delete("habClasse","codPersonagem=" + codPersonagem, null);

            //Grava as informações
            ContentValues dados = new ContentValues();

            dados.put("codPersonagem",codPersonagem);
            dados.put("habilidadesClasse",habilidadesClasse);
            dados.put("obsClasse",obsClasse);

            sqLiteDatabase.insert("habClasse",null, dados);

        }catch (Exception e) {
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    public HabilidadesClasse obterHabilidadesClasse(int codPersonagem){

        HabilidadesClasse hc = new HabilidadesClasse();
        String sql = "SELECT * FROM habClasse WHERE codPersonagem = ?";
        String params[] = {String.valueOf(codPersonagem)};

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(sql,params);
            // When no row is found, hc keeps the values its constructor gives.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                hc.setHabilidadesClasse(cursor.getString(cursor.getColumnIndex("habilidadesClasse")));
                hc.setObsClasse(cursor.getString(cursor.getColumnIndex("obsClasse")));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        // Never null; callers can read its getters directly.
        return hc;
    }

}
