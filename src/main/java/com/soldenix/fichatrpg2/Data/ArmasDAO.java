/*
 * Persists three weapon slots per character in the armas table. Each slot holds name, damage,
 * attack bonus, critical, range, weight and type as text. gravar deletes every row for
 * codPersonagem and inserts one row of 21 slot values plus the key. obterArmas reads the first
 * matching row back into an Armas object field by field. Failures in either method become a short
 * Toast with the exception message, and obterArmas still returns its object, left empty if nothing
 * could be read.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Armas;

public class ArmasDAO {

    private SQLiteDatabase sqLiteDatabase;
    /**
     * Used only to show error Toasts.
     */
    private Context context;

    public ArmasDAO(Context c){
        sqLiteDatabase = Functions.obterBancoDados(c);
        context = c;
    }

    /**
     * Parameters come in slot order 1, 2, 3, and within each slot as name, damage, bonus,
     * critical, range, weight, type. Callers must keep exactly this order, because all are Strings
     * and a swap would compile and land in the wrong column.
     */
    public void gravar(Integer codPersonagem, String nomeArma1, String danoArma1,  String baArma1, String critArma1,
                       String distArma1,  String pesoArma1, String tipoArma1, String nomeArma2, String danoArma2,
                       String baArma2, String critArma2,  String distArma2, String pesoArma2, String tipoArma2,
                       String nomeArma3, String danoArma3, String baArma3, String critArma3, String distArma3,
                       String pesoArma3, String tipoArma3){

        // Removing the old rows first leaves the character with one row after each save, so
        // obterArmas reads only the latest values.
        try {
            //Executa a exclusão dos dados
            sqLiteDatabase.delete("armas","codPersonagem=" + codPersonagem, null);

            //Grava as informações
            ContentValues dados = new ContentValues();

            // Each key is a column name, and obterArmas reads the same names; renaming one side
            // alone would break the read of that column.
            dados.put("codPersonagem",codPersonagem);
            dados.put("nomeArma1",nomeArma1);
            dados.put("danoArma1",danoArma1);
            dados.put("baArma1",baArma1);
            dados.put("critArma1",critArma1);
            dados.put("distArma1",distArma1);
            dados.put("pesoArma1",pesoArma1);
            dados.put("tipoArma1",tipoArma1);

            dados.put("nomeArma2",nomeArma2);
            dados.put("danoArma2",danoArma2);
            dados.put("baArma2",baArma2);
            dados.put("critArma2",critArma2);
            dados.put("distArma2",distArma2);
            dados.put("pesoArma2",pesoArma2);
            dados.put("tipoArma2",tipoArma2);

            dados.put("nomeArma3",nomeArma3);
            dados.put("danoArma3",danoArma3);
            dados.put("baArma3",baArma3);
            dados.put("critArma3",critArma3);
            dados.put("distArma3",distArma3);
            dados.put("pesoArma3",pesoArma3);
            dados.put("tipoArma3",tipoArma3);

            sqLiteDatabase.insert("armas",null, dados);

        }catch (Exception e) {
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    public Armas obterArmas(final int codPersonagem){

        Armas armas = new Armas();
        // The key is bound as a parameter; String.valueOf turns 7, for example, into "7".
        String sql = "SELECT * FROM armas WHERE codPersonagem = ?";
        String params[] = {String.valueOf(codPersonagem)};

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(sql,params);
            // With no saved row, the Armas object keeps its initial values; if there are several
            // rows, only the first is read.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // getColumnIndex finds columns by name, so the table's column order does not
                // matter here.
                armas.setNomeArma1(cursor.getString(cursor.getColumnIndex("nomeArma1")));
                armas.setDanoArma1(cursor.getString(cursor.getColumnIndex("danoArma1")));
                armas.setBaArma1(cursor.getString(cursor.getColumnIndex("baArma1")));
                armas.setCritArma1(cursor.getString(cursor.getColumnIndex("critArma1")));
                armas.setDistArma1(cursor.getString(cursor.getColumnIndex("distArma1")));
                armas.setPesoArma1(cursor.getString(cursor.getColumnIndex("pesoArma1")));
                armas.setTipoArma1(cursor.getString(cursor.getColumnIndex("tipoArma1")));

                armas.setNomeArma2(cursor.getString(cursor.getColumnIndex("nomeArma2")));
                armas.setDanoArma2(cursor.getString(cursor.getColumnIndex("danoArma2")));
                armas.setBaArma2(cursor.getString(cursor.getColumnIndex("baArma2")));
                armas.setCritArma2(cursor.getString(cursor.getColumnIndex("critArma2")));
                armas.setDistArma2(cursor.getString(cursor.getColumnIndex("distArma2")));
                armas.setPesoArma2(cursor.getString(cursor.getColumnIndex("pesoArma2")));
                armas.setTipoArma2(cursor.getString(cursor.getColumnIndex("tipoArma2")));

                armas.setNomeArma3(cursor.getString(cursor.getColumnIndex("nomeArma3")));
                armas.setDanoArma3(cursor.getString(cursor.getColumnIndex("danoArma3")));
                armas.setBaArma3(cursor.getString(cursor.getColumnIndex("baArma3")));
                armas.setCritArma3(cursor.getString(cursor.getColumnIndex("critArma3")));
                armas.setDistArma3(cursor.getString(cursor.getColumnIndex("distArma3")));
                armas.setPesoArma3(cursor.getString(cursor.getColumnIndex("pesoArma3")));
                armas.setTipoArma3(cursor.getString(cursor.getColumnIndex("tipoArma3")));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        // Always returns an object, never null, even after an exception.
        return armas;
    }

}
