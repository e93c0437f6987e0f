/*
 * Removes everything stored for one character by deleting its row, keyed by codPersonagem, from
 * each of the fifteen tables that Connection creates. The database handle is taken once from
 * Functions.obterBancoDados in the constructor and reused on every call.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;

public class DeleteTables {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;

    public DeleteTables(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    /**
     * Each delete runs on its own, with no surrounding transaction. A table with no row for the
     * code simply loses nothing. If any delete throws, the tables after it keep their rows and
     * only a Toast with the message is shown. A null code builds the clause codPersonagem=null,
     * which matches no row.
     */
    public void deletar(Integer codPersonagem) {
        try {
            sqLiteDatabase.delete("armaduraEscudo", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("armas", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("ataques", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("basico", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("habClasse", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("combate", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("guiaUp", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("habilidades", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("infoPersonagem", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("inventario", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("magias", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("pericias", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("habRaca", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("resistencias", "codPersonagem=" + codPersonagem, null);
            sqLiteDatabase.delete("talentos", "codPersonagem=" + codPersonagem, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
