/*
 * Keeps the total XP and bba text of each character in the basico table. gravar removes the
 * character's rows and inserts one with the new pair. obterBasico loads the first row for
 * codPersonagem into a Basico. Exceptions become a short Toast, so callers never see an exception
 * from these methods.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Basico;

public class BasicoDAO {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public BasicoDAO(Context c){
        sqLiteDatabase = Functions.obterBancoDados(c);
        context = c;
    }

    /**
     * Both values are stored as text. Deleting first leaves one row per character after the call.
     */
    public void gravar(Integer codPersonagem, String xpTotal, String bba){

        try {
            //Executa a exclusão dos dados
            sqLiteDatabase.delete("basico","codPersonagem=" + codPersonagem, null);

            //Grava as informações
            ContentValues dados = new ContentValues();

            dados.put("codPersonagem",codPersonagem);
            dados.put("xpTotal",xpTotal);
            dados.put("bba",bba);

            sqLiteDatabase.insert("basico",null, dados);

        }catch (Exception e) {
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    public Basico obterBasico(final int codPersonagem){

        Basico basico = new Basico();
        // Bound parameter: the int key is passed as its decimal string.
        String sql = "SELECT * FROM basico WHERE codPersonagem = ?";
        String params[] = {String.valueOf(codPersonagem)};

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(sql,params);
            // No stored row means basico keeps its constructor values.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                basico.setXpTotal(cursor.getString(cursor.getColumnIndex("xpTotal")));
                basico.setBba(cursor.getString(cursor.getColumnIndex("bba")));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        // Returned even after an error, with whichever fields were set before it.
        return basico;
    }

}
