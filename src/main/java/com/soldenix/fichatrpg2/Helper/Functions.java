package com.soldenix.fichatrpg2.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.soldenix.fichatrpg2.Data.Connection;

public class Functions {

    private static AlertDialog alerta;

    /**
     * Each call builds a new Connection and returns its writable database; this method never
     * caches or closes it.
     */
    public static SQLiteDatabase obterBancoDados(Context context){
        Connection connection = new Connection(context);
        SQLiteDatabase bancoDados = connection.getWritableDatabase();
        return bancoDados;
    }

}
