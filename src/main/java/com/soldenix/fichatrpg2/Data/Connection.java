/*
 * Opens the app's SQLite database through Android's helper and, when the file is first created,
 * builds the character-sheet schema. The schema has fifteen tables, and each holds at most one row
 * per character, keyed by codPersonagem. The DAO classes rewrite and read those rows by that key,
 * and DeleteTables clears the same fifteen tables for one character. Most columns, numeric-looking
 * ones included, are declared VARCHAR or text, so they hold strings. Only uso and the skill flags
 * in pericias are integers.
 */
package com.soldenix.fichatrpg2.Data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Android calls onCreate only when the database file does not exist yet. It calls onUpgrade when
 * BD_VERSAO is higher than the version recorded in an existing file. Opening and caching the
 * connection is inherited from SQLiteOpenHelper.
 */
public class Connection extends SQLiteOpenHelper {

    Context context;

    //informa o nome e a versão do BD
    private static final String BD_NOME = "fichaTRPG.db";
    /**
     * The helper compares this number with the version stored in the file. Raising it sends
     * existing installs through onUpgrade instead of onCreate, so tables or columns added to
     * onCreate reach those installs only if onUpgrade adds them too. Changing BD_NOME instead
     * makes the helper open a different file and leaves the old data unread.
     */
    private static final int BD_VERSAO = 1;

    public Connection(Context context){
        // Null selects the default cursor factory. The constructor does not open the file itself;
        // that happens when a caller first asks the helper for a database.
        super(context,BD_NOME,null,BD_VERSAO);
        this.context = context;
    }


    /**
     * Runs once, inside the helper's own transaction, on the new database, so if any statement
     * throws, the whole schema creation is rolled back. IF NOT EXISTS keeps a statement from
     * failing should its table already be there.
     */
    @Override
    public void onCreate(SQLiteDatabase db){
        //Cria tabelas na base de dados

        // Tabela básico
        String sql = "CREATE TABLE IF NOT EXISTS " +
                "basico (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "xpTotal VARCHAR(6)," +
                "bba VARCHAR(2)" +
                ")";
        // Every table uses codPersonagem as INTEGER PRIMARY KEY, which aliases SQLite's rowid, so
        // a second insert with the same code is rejected. SQLite does not enforce VARCHAR lengths:
        // VARCHAR(6) only gives the column text affinity, and a longer string is stored whole.
        db.execSQL(sql);

        // Tabela habilidades
        sql = "CREATE TABLE IF NOT EXISTS habilidades (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "forca VARCHAR(2)," +
                "destreza VARCHAR(2)," +
                "constituicao VARCHAR(2)," +
                "inteligencia VARCHAR(2)," +
                "sabedoria VARCHAR(2)," +
                "carisma VARCHAR(2)" +
                ")";
        // Six ability values, each declared as a two-character string such as "18"; as above, the
        // length is not checked.
        db.execSQL(sql);

        // Tabela combate
        sql = "CREATE TABLE IF NOT EXISTS combate (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "pvTotal VARCHAR(3)," +
                "pvAtual VARCHAR(3)," +
                "caOutros VARCHAR(3)," +
                "paTotal VARCHAR(3)," +
                "rdTotal VARCHAR(3)" +
                ")";
        db.execSQL(sql);

        // Tabela resistencias
        sql = "CREATE TABLE IF NOT EXISTS resistencias (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "fortOutros VARCHAR(3)," +
                "refOutros VARCHAR(3)," +
                "vonOutros VARCHAR(3)" +
                ")";
        db.execSQL(sql);

        // Tabela ataques
        sql = "CREATE TABLE IF NOT EXISTS ataques (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "meleeOutros VARCHAR(3)," +
                "rangeOutros VARCHAR(3)" +
                ")";
        db.execSQL(sql);

        // Tabela armas
        sql = "CREATE TABLE IF NOT EXISTS armas (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "nomeArma1 VARCHAR(30)," +
                "nomeArma2 VARCHAR(30)," +
                "nomeArma3 VARCHAR(30)," +
                "danoArma1 VARCHAR(5)," +
                "danoArma2 VARCHAR(5)," +
                "danoArma3 VARCHAR(5)," +
                "critArma1 VARCHAR(15)," +
                "critArma2 VARCHAR(15)," +
                "critArma3 VARCHAR(15)," +
                "distArma1 VARCHAR(5)," +
                "distArma2 VARCHAR(5)," +
                "distArma3 VARCHAR(5)," +
                "tipoArma1 VARCHAR(15)," +
                "tipoArma2 VARCHAR(15)," +
                "tipoArma3 VARCHAR(15)," +
                "baArma1 VARCHAR(3)," +
                "baArma2 VARCHAR(3)," +
                "baArma3 VARCHAR(3)," +
                "pesoArma1 VARCHAR(5)," +
                "pesoArma2 VARCHAR(5)," +
                "pesoArma3 VARCHAR(5)" +
                ")";
        // Three weapon slots are flattened into columns suffixed 1 to 3 rather than stored as
        // separate rows. A fourth weapon would therefore need new columns here and a matching
        // onUpgrade step.
        db.execSQL(sql);

        // Tabela armaduraEscudo
        sql = "CREATE TABLE IF NOT EXISTS armaduraEscudo (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "nomeArmadura VARCHAR(30)," +
                "penArmadura VARCHAR(3)," +
                "bdArmadura VARCHAR(3)," +
                "bcaArmadura VARCHAR(4)," +
                "nomeEscudo VARCHAR(30)," +
                "penEscudo VARCHAR(3)," +
                "bdEscudo VARCHAR(3)," +
                "bcaEscudo VARCHAR(4)" +
                ")";
        // Armor and shield share one row, with parallel name, pen, bd and bca columns for each.
        db.execSQL(sql);

        // Tabela infoPersonagem
        sql = "CREATE TABLE IF NOT EXISTS infoPersonagem (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "nomePersonagem VARCHAR(30)," +
                "jogador VARCHAR(30)," +
                "sexo VARCHAR(20)," +
                "raca VARCHAR(30)," +
                "classe VARCHAR(30)," +
                "tendencia VARCHAR (30)," +
                "deslocamento VARCHAR (20)," +
                "idade VARCHAR(4)," +
                "divindade VARCHAR(30)," +
                "tamanho VARCHAR(1) NOT NULL," +
                "idiomas TEXT," +
                "historia TEXT," +
                "personalidade TEXT," +
                "aparencia TEXT," +
                "uso INTEGER(1)" +
                ")";
        // tamanho is the only NOT NULL column in the whole schema, so an insert into
        // infoPersonagem without it is refused. uso is an integer that InfoPersonagemDAO writes
        // from a Boolean and reads back as true only when it equals 1.
        db.execSQL(sql);

        // Tabela guiaUp
        sql = "CREATE TABLE IF NOT EXISTS guiaUp (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "nivel1 text," +
                "nivel2 text," +
                "nivel3 text," +
                "nivel4 text," +
                "nivel5 text," +
                "nivel6 text," +
                "nivel7 text," +
                "nivel8 text," +
                "nivel9 text," +
                "nivel10 text," +
                "nivel11 text," +
                "nivel12 text," +
                "nivel13 text," +
                "nivel14 text," +
                "nivel15 text," +
                "nivel16 text," +
                "nivel17 text," +
                "nivel18 text," +
                "nivel19 text," +
                "nivel20 text" +
                ")";
        // One text column per level, nivel1 through nivel20, matching the twenty level arguments
        // of GuiaUpDAO.gravar one to one.
        db.execSQL(sql);

        // Tabela habRaca
        sql = "CREATE TABLE IF NOT EXISTS habRaca (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "habilidadesRaca text," +
                "obsRaca text" +
                ")";
        db.execSQL(sql);

        // Tabela habClasse
        sql = "CREATE TABLE IF NOT EXISTS habClasse (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "habilidadesClasse text," +
                "obsClasse text" +
                ")";
        db.execSQL(sql);

        // Tabela pericias
        sql = "CREATE TABLE IF NOT EXISTS pericias (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "acr INTEGER(1),acrTre INTEGER(1),acrBonus VARCHAR(3)," +
                "ade INTEGER(1),adeTre INTEGER(1),adeBonus VARCHAR(3)," +
                "atl INTEGER(1),atlTre INTEGER(1),atlBonus VARCHAR(3)," +
                "atu INTEGER(1),atuTre INTEGER(1),atuBonus VARCHAR(3)," +
                "cav INTEGER(1),cavTre INTEGER(1),cavBonus VARCHAR(3)," +
                "con INTEGER(1),conTre INTEGER(1),conBonus VARCHAR(3)," +
                "cur INTEGER(1),curTre INTEGER(1),curBonus VARCHAR(3)," +
                "dip INTEGER(1),dipTre INTEGER(1),dipBonus VARCHAR(3)," +
                "eng INTEGER(1),engTre INTEGER(1),engBonus VARCHAR(3)," +
                "fur INTEGER(1),furTre INTEGER(1),furBonus VARCHAR(3)," +
                "ide INTEGER(1),ideTre INTEGER(1),ideBonus VARCHAR(3)," +
                "ini INTEGER(1),iniTre INTEGER(1),iniBonus VARCHAR(3)," +
                "inti INTEGER(1),intiTre INTEGER(1),intiBonus VARCHAR(3)," +
                "intu INTEGER(1),intuTre INTEGER(1),intuBonus VARCHAR(3)," +
                "jog INTEGER(1),jogTre INTEGER(1),jogBonus VARCHAR(3)," +
                "lad INTEGER(1),ladTre INTEGER(1),ladBonus VARCHAR(3)," +
                "obt INTEGER(1),obtTre INTEGER(1),obtBonus VARCHAR(3)," +
                "ofi INTEGER(1),ofiTre INTEGER(1),ofiBonus VARCHAR(3)," +
                "per INTEGER(1),perTre INTEGER(1),perBonus VARCHAR(3)," +
                "sob INTEGER(1),sobTre INTEGER(1),sobBonus VARCHAR(3)," +
                "atuacoes text," +
                "conhecimentos text," +
                "oficios text," +
                "observacoes text" +
                ")";
        // Twenty skill codes each take three columns: a one-digit integer, the same code suffixed
        // Tre, and a Bonus string. Four free-text columns follow, and the column names must match
        // wherever this table is read or written.
        db.execSQL(sql);

        // Tabela talentos
        sql = "CREATE TABLE IF NOT EXISTS talentos (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "nomeTalentos text," +
                "obsTalentos text" +
                ")";
        db.execSQL(sql);

        // Tabela inventario
        sql = "CREATE TABLE IF NOT EXISTS inventario (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "dinheiro VARCHAR(250)," +
                "itens text" +
                ")";
        db.execSQL(sql);

        // Tabela magias
        sql = "CREATE TABLE IF NOT EXISTS magias (" +
                "codPersonagem INTEGER PRIMARY KEY," +
                "pmTotal VARCHAR(3)," +
                "pmAtual VARCHAR(3)," +
                "nivel0 text," +
                "nivel1 text," +
                "nivel2 text," +
                "nivel3 text," +
                "nivel4 text," +
                "nivel5 text," +
                "nivel6 text," +
                "nivel7 text," +
                "nivel8 text," +
                "nivel9 text" +
                ")";
        // Spell levels run from nivel0 to nivel9, ten columns, whereas guiaUp starts at nivel1.
        // pmTotal and pmAtual are strings like the other counters.
        db.execSQL(sql);
    }

    /**
     * Called for an existing database when BD_VERSAO grows. onCreate is not rerun in that case, so
     * schema changes meant for installed copies have to be applied here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
