/*
 * Keeps a character's money text and item list in the inventario table. gravar replaces the row by
 * deleting and reinserting it. obterInventario copies the row into a new Inventario model and
 * returns it unfilled when no row exists. Errors are shown as a Toast rather than thrown.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.Inventario;

public class InventarioDAO {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public InventarioDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    /**
     * dinheiro and itens are free text, stored as given. Because delete and insert are separate
     * steps, a refused insert leaves the character with no inventory row.
     */
    public void gravar(Integer codPersonagem, String dinheiro, String itens) {
        try {
            sqLiteDatabase.delete("inventario", "codPersonagem=" + codPersonagem, null);

            ContentValues cv = new ContentValues();
            cv.put("codPersonagem", codPersonagem);
            cv.put("dinheiro", dinheiro);
            cv.put("itens", itens);

            sqLiteDatabase.insert("inventario", null, cv);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public Inventario obterInventario(int codPersonagem) {
        Inventario inventario = new Inventario();
        Cursor cursor;

        try {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM inventario WHERE codPersonagem = ?",
                    new String[]{String.valueOf(codPersonagem)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                inventario.setDinheiro(cursor.getString(cursor.getColumnIndex("dinheiro")));
                inventario.setItens(cursor.getString(cursor.getColumnIndex("itens")));
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return inventario;
    }

}
