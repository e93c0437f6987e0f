/*
 * Writes and reads the descriptive data of a character in the infoPersonagem table, and offers two
 * narrower lookups for just the name and the uso flag. gravar replaces the row by deleting and
 * then inserting it. The three readers query by codPersonagem with a bound parameter. The two
 * narrow lookups keep their results in the instance fields personagem and usado, so what they
 * return on a miss or an error depends on earlier calls on the same object.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Helper.Functions;
import com.soldenix.fichatrpg2.Models.InfoPersonagem;

public class InfoPersonagemDAO {

    private SQLiteDatabase sqLiteDatabase;
    private Context context;
    /**
     * Holds the last name found by obterNomePersonagem. It starts empty and is not reset when a
     * later lookup finds no row.
     */
    String personagem = "";
    /**
     * Holds the last uso value read. obterPersonagemUsado resets it to 0 when no row is found, but
     * not when the query throws.
     */
    int usado = 0;

    public InfoPersonagemDAO(Context context) {
        this.sqLiteDatabase = Functions.obterBancoDados(context);
        this.context = context;
    }

    /**
     * tamanho must not be null because its column is NOT NULL. With a null value, insert returns
     * -1 without throwing, no Toast appears, and the delete has already removed the character's
     * row. The Boolean uso is bound as 1 or 0, or as NULL when it is null.
     */
    public void gravar(Integer codPersonagem, String nomePersonagem, String jogador, String sexo,
                       String raca, String classe, String tendencia, String deslocamento, String idade,
                       String divindade, String tamanho, String idiomas, String historia,
                       String personalidade, String aparencia, Boolean uso) {

        try {
            sqLiteDatabase.delete("infoPersonagem", "codPersonagem=" + codPersonagem, null);

            ContentValues cv = new ContentValues();
            cv.put("codPersonagem", codPersonagem);
            cv.put("nomePersonagem", nomePersonagem);
            cv.put("jogador", jogador);
            cv.put("sexo", sexo);
            cv.put("raca", raca);
            cv.put("classe", classe);
            cv.put("tendencia", tendencia);
            cv.put("deslocamento", deslocamento);
            cv.put("idade", idade);
            cv.put("divindade", divindade);
            cv.put("tamanho", tamanho);
            cv.put("idiomas", idiomas);
            cv.put("historia", historia);
            cv.put("personalidade", personalidade);
            cv.put("aparencia", aparencia);
            cv.put("uso", uso);

            sqLiteDatabase.insert("infoPersonagem", null, cv);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public InfoPersonagem obterInfoPersonagem(int codPersonagem) {
        InfoPersonagem infoPersonagem = new InfoPersonagem();
        Cursor cursor;

        try {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM infoPersonagem WHERE codPersonagem = ?",
                    new String[]{String.valueOf(codPersonagem)});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                infoPersonagem.setNomePersonagem(cursor.getString(cursor.getColumnIndex("nomePersonagem")));
                infoPersonagem.setJogador(cursor.getString(cursor.getColumnIndex("jogador")));
                infoPersonagem.setSexo(cursor.getString(cursor.getColumnIndex("sexo")));
                infoPersonagem.setRaca(cursor.getString(cursor.getColumnIndex("raca")));
                infoPersonagem.setSexo(cursor.getString(cursor.getColumnIndex("sexo")));
                infoPersonagem.setClasse(cursor.getString(cursor.getColumnIndex("classe")));
                infoPersonagem.setTendencia(cursor.getString(cursor.getColumnIndex("tendencia")));
                infoPersonagem.setDeslocamento(cursor.getString(cursor.getColumnIndex("deslocamento")));
                infoPersonagem.setIdade(cursor.getString(cursor.getColumnIndex("idade")));
                infoPersonagem.setDivindade(cursor.getString(cursor.getColumnIndex("divindade")));
                infoPersonagem.setTamanho(cursor.getString(cursor.getColumnIndex("tamanho")));
                infoPersonagem.setIdiomas(cursor.getString(cursor.getColumnIndex("idiomas")));
                infoPersonagem.setHistoria(cursor.getString(cursor.getColumnIndex("historia")));
                infoPersonagem.setPersonalidade(cursor.getString(cursor.getColumnIndex("personalidade")));
                infoPersonagem.setAparencia(cursor.getString(cursor.getColumnIndex("aparencia")));
                // uso is stored as an integer, so true is rebuilt only when it equals 1. A NULL
                // column reads as 0 and gives false.
                infoPersonagem.setUso(cursor.getInt(cursor.getColumnIndex("uso")) == 1);
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return infoPersonagem;
    }

    /**
     * Returns "" only if no earlier call on this object found a name. For example, after a call
     * that finds "X", a call for a code with no row returns "X" again, because personagem keeps
     * its value.
     */
    public String obterNomePersonagem(int codPersonagem) {
        Cursor cursor;
        try {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM infoPersonagem WHERE codPersonagem = ?",
                    new String[]{String.valueOf(codPersonagem)});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                personagem = cursor.getString(cursor.getColumnIndex("nomePersonagem"));
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return personagem;
    }

    /**
     * Returns the raw uso integer: 1 or 0 as written by gravar, 0 when the column is NULL, and 0
     * when the character has no row.
     */
    public int obterPersonagemUsado(int codPersonagem) {
        Cursor cursor;
        try {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM infoPersonagem WHERE codPersonagem = ?",
                    new String[]{String.valueOf(codPersonagem)});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                usado = cursor.getInt(cursor.getColumnIndex("uso"));
            } else {
                usado = 0;
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return usado;
    }

}
