/*
 * Saves and loads two free-text attack fields, melee and ranged, per character in the ataques
 * table. gravar deletes the rows for codPersonagem and then inserts one new row. obterAtaques
 * copies the first matching row into an Ataques object, which keeps its defaults when there is no
 * row. Exceptions in both methods are shown as a Toast and not rethrown.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Ataques;

public class AtaquesDAO {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public AtaquesDAO(Context c){
        sqLiteDatabase = Functions.obterBancoDados(c);
        context = c;
    }

    /**
     * Replaces rather than merges: the previous row is deleted, so both values passed must be the
     * complete current ones.
     */
    public void gravar(Integer codPersonagem, String meleeOutros, String rangeOutros){

        try {
            //Executa a exclusão dos dados
            sqLiteDatabase.delete("ataques","codPersonagem=" + codPersonagem, null);

            //Grava as informações
            ContentValues dados = new ContentValues();

            dados.put("codPersonagem",codPersonagem);
            dados.put("meleeOutros",meleeOutros);
            dados.put("rangeOutros",rangeOutros);

            sqLiteDatabase.insert("ataques",null, dados);

        }catch (Exception e) {
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    public Ataques obterAtaques(final int codPersonagem){

        Ataques ataques = new Ataques();
        String sql = "SELECT * FROM ataques WHERE codPersonagem = ?";
        String params[] = {String.valueOf(codPersonagem)};

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(sql,params);
            // An empty result leaves the returned object as it was built.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                ataques.setMeleeOutros(cursor.getString(cursor.getColumnIndex("meleeOutros")));
                ataques.setRangeOutros(cursor.getString(cursor.getColumnIndex("rangeOutros")));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        // Non-null in every case, including after an exception.
        return ataques;
    }

}
