/*
 * Stores and reads one armour-and-shield record per character in the armaduraEscudo table of the
 * database from Functions.obterBancoDados. gravar replaces the character's rows by deleting them
 * by codPersonagem and inserting one new row with the eight text values. obterArmaduraEscudo reads
 * the first matching row into an ArmaduraEscudo. Exceptions in both methods are caught and shown
 * as a short Toast instead of being thrown, and on reads the caller still gets an object.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.ArmaduraEscudo;

public class ArmaduraEscudoDAO {

    private SQLiteDatabase sqLiteDatabase;
    /**
     * Kept only so the catch blocks can show error Toasts.
     */
    private Context context;

    public ArmaduraEscudoDAO(Context c){
        sqLiteDatabase = Functions.obterBancoDados(c);
        context = c;
    }

    public void gravar(Integer codPersonagem, String nomeArmadura, String penArmadura,  String bdArmadura, String bcaArmadura,
                       String nomeEscudo, String penEscudo,  String bdEscudo, String bcaEscudo){

        // Deleting first means each call leaves at most one row for the character, so the read
        // below sees the latest values.
        try {
            //Executa a exclusão dos dados
            sqLiteDatabase.delete("armaduraEscudo","codPersonagem=" + codPersonagem, null);

            //Grava as informações
            ContentValues dados = new ContentValues();

            dados.put("codPersonagem",codPersonagem);
            dados.put("nomeArmadura",nomeArmadura);
            dados.put("penArmadura",penArmadura);
            dados.put("bdArmadura",bdArmadura);
            dados.put("bcaArmadura",bcaArmadura);
            dados.put("nomeEscudo",nomeEscudo);
            dados.put("penEscudo",penEscudo);
            dados.put("bdEscudo",bdEscudo);
            dados.put("bcaEscudo",bcaEscudo);

            sqLiteDatabase.insert("armaduraEscudo",null, dados);

        }catch (Exception e) {
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    public ArmaduraEscudo obterArmaduraEscudo(final int codPersonagem){

        ArmaduraEscudo armaduraEscudo = new ArmaduraEscudo();
        // codPersonagem is bound to the ? parameter, so the int is passed as its decimal string.
        String sql = "SELECT * FROM armaduraEscudo WHERE codPersonagem = ?";
        String params[] = {String.valueOf(codPersonagem)};

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(sql,params);
            // With no row, armaduraEscudo is returned as freshly constructed; with several rows,
            // only the first is read.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Columns are looked up by name, so their order in the table does not matter; the
                // names must match the keys gravar uses.
                armaduraEscudo.setNomeArmadura(cursor.getString(cursor.getColumnIndex("nomeArmadura")));
                armaduraEscudo.setPenArmadura(cursor.getString(cursor.getColumnIndex("penArmadura")));
                armaduraEscudo.setBdArmadura(cursor.getString(cursor.getColumnIndex("bdArmadura")));
                armaduraEscudo.setBcaArmadura(cursor.getString(cursor.getColumnIndex("bcaArmadura")));
                armaduraEscudo.setNomeEscudo(cursor.getString(cursor.getColumnIndex("nomeEscudo")));
                armaduraEscudo.setPenEscudo(cursor.getString(cursor.getColumnIndex("penEscudo")));
                armaduraEscudo.setBdEscudo(cursor.getString(cursor.getColumnIndex("bdEscudo")));
                armaduraEscudo.setBcaEscudo(cursor.getString(cursor.getColumnIndex("bcaEscudo")));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        // Never null: the new object is returned whether the query matched, found nothing or
        // failed.
        return armaduraEscudo;
    }

}
