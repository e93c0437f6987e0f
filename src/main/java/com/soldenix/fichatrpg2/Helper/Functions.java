package com.soldenix.fichatrpg2.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.soldenix.fichatrpg2.Data.Connection;

public class Functions {

    private static AlertDialog alerta;
    private static Context aplicacao;
    private static Connection connection;

    /**
     * One Connection is kept for the application, and every call returns its writable database,
     * so building a DAO opens no new database.
     */
    public static SQLiteDatabase obterBancoDados(Context context){
        if (aplicacao != context.getApplicationContext()) {
            aplicacao = context.getApplicationContext();
            connection = new Connection(aplicacao);
        }
        return connection.getWritableDatabase();
    }

}
