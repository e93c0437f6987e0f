/*
 * Holds the combat block of a character in the combate table: total and current PV, other CA,
 * total PA and total RD, all as text. gravar clears the character's rows and inserts one new row.
 * obterCombate reads the first matching row into a Combate, leaving it at its defaults when none
 * exists. Exceptions in either method are shown as a short Toast and swallowed.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Combate;

public class CombateDAO {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public CombateDAO(Context c){
        sqLiteDatabase = Functions.obterBancoDados(c);
        context = c;
    }

    /**
     * The order is total PV, current PV, other CA, PA, then RD. All are Strings, so a swapped
     * argument still compiles and is stored in the wrong column.
     */
    public void gravar(Integer codPersonagem, String pvTotal, String pvAtual,  String caOutros, String paTotal, String rdTotal){

        // Delete then insert keeps a single row per character after each successful save.
        try {
            //Executa a exclusão dos dados
            sqLiteDatabase.delete("combate","codPersonagem=" + codPersonagem, null);

            //Grava as informações
            ContentValues dados = new ContentValues();

            dados.put("codPersonagem",codPersonagem);
            dados.put("pvTotal",pvTotal);
            dados.put("pvAtual",pvAtual);
            dados.put("caOutros",caOutros);
            dados.put("paTotal",paTotal);
            dados.put("rdTotal",rdTotal);

            sqLiteDatabase.insert("combate",null, dados);

        }catch (Exception e) {
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    public Combate obterCombate(final int codPersonagem){

        Combate combate = new Combate();
        String sql = "SELECT * FROM combate WHERE codPersonagem = ?";
        String params[] = {String.valueOf(codPersonagem)};

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(sql,params);
            // No matching row leaves combate at its initial values.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                combate.setPvTotal(cursor.getString(cursor.getColumnIndex("pvTotal")));
                combate.setPvAtual(cursor.getString(cursor.getColumnIndex("pvAtual")));
                combate.setCaOutros(cursor.getString(cursor.getColumnIndex("caOutros")));
                combate.setPaTotal(cursor.getString(cursor.getColumnIndex("paTotal")));
                // The setter is spelled setRdtotal, while the column and the parameter use
                // rdTotal; this call is what links them, not the names.
                combate.setRdtotal(cursor.getString(cursor.getColumnIndex("rdTotal")));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        // Never null, whether the read matched, found nothing or failed.
        return combate;
    }

}
