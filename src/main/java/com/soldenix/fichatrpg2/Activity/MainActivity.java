/*
 * Shows and edits one of three character sheets, kept in slots 1 to 3, by loading each section
 * from its DAO into the form fields and writing the fields back. Text watchers on the inputs
 * recompute derived values as the user types: attribute modifiers, level from XP, armor class,
 * saves and attack totals. State shared across these steps lives in fields: codPersonagem picks
 * the slot that every DAO call uses, and modTamanho holds the size modifier set when a slot loads.
 * onResume reloads the slot and recomputes, while onPause and onDestroy save it; switching slots
 * from the drawer saves, then clears, then loads. The drawer also opens other screens, passing the
 * slot number as the "codPersonagem" extra.
 */
package com.soldenix.fichatrpg2.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.soldenix.fichatrpg2.Data.ArmaduraEscudoDAO;
import com.soldenix.fichatrpg2.Data.ArmasDAO;
import com.soldenix.fichatrpg2.Data.AtaquesDAO;
import com.soldenix.fichatrpg2.Data.BasicoDAO;
import com.soldenix.fichatrpg2.Data.CombateDAO;
import com.soldenix.fichatrpg2.Data.DeleteTables;
import com.soldenix.fichatrpg2.Data.HabilidadesDAO;
import com.soldenix.fichatrpg2.Data.InfoPersonagemDAO;
import com.soldenix.fichatrpg2.Data.ResistenciasDAO;
import com.soldenix.fichatrpg2.Models.ArmaduraEscudo;
import com.soldenix.fichatrpg2.Models.Armas;
import com.soldenix.fichatrpg2.Models.Ataques;
import com.soldenix.fichatrpg2.Models.Basico;
import com.soldenix.fichatrpg2.Models.Combate;
import com.soldenix.fichatrpg2.Models.Habilidades;
import com.soldenix.fichatrpg2.Models.InfoPersonagem;
import com.soldenix.fichatrpg2.Models.Resistencias;
import com.soldenix.fichatrpg2.R;

/**
 * Holds every form view, the per-section models and DAOs, and the active slot number; it also acts
 * as the drawer's item listener, registered in onCreate.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Display views for the six attribute modifiers; calcularTudo writes them, and calcularCa,
     * calcularResistencias, calcularAtaques and the skills screen launch read their text back as
     * integers.
     */
    TextView modFor, modDes, modCon, modInt, modSab, modCar;
    /**
     * Attribute score inputs; an edit to any of them runs calcularTudo, which recomputes every
     * filled-in modifier and the totals that depend on it.
     */
    EditText valorFor, valorDes, valorCon, valorInt, valorSab, valorCar;
    /**
     * Computed displays: nivel is written by calcularNivel from XP, and the melee, ranged and
     * three save totals are written by calcularAtaques and calcularResistencias.
     */
    TextView nomePersonagemTelaInicial, nivel, meleeTotal, rangeTotal, refTotal, vonTotal, fortTotal;
    /**
     * Combat inputs saved through basicoDAO and combateDAO; xpAtual drives the level, bba feeds
     * both attack totals, caOutros feeds armor class, and caTotal and xpUp are written by code.
     */
    EditText xpAtual, bba, rd, xpUp, vidaTotal, vidaAtual, caTotal, pa, caOutros;
    /**
     * Three rows of weapon fields, stored and loaded as one record by armasDAO and not read by any
     * calculation in this class.
     */
    EditText arma1, baArma1, danoArma1, critArma1, distArma1, pesoArma1, tipoArma1;
    EditText arma2, baArma2, danoArma2, critArma2, distArma2, pesoArma2, tipoArma2;
    EditText arma3, baArma3, danoArma3, critArma3, distArma3, pesoArma3, tipoArma3;
    /**
     * Armor and shield fields: both bca values add to armor class and both pen values add to
     * penTotal for the skills screen, while the other fields are only stored.
     */
    EditText armadura, escudo, bdArmadura, bcaArmadura, bcaEscudo, bdEscudo, penArmadura, penEscudo;
    /**
     * Extra bonuses typed by the user; each one is added to its total unless it is empty or a lone
     * minus sign.
     */
    EditText fortOutros, refOutros, vonOutros, meleeOutros, rangeOutros;
    NavigationView navigationView;

    /**
     * Section models, each replaced in recuperarDados by the object its DAO returns for the
     * current slot.
     */
    Basico basico = new Basico();
    Habilidades habilidades = new Habilidades();
    Combate combate = new Combate();
    Resistencias resistencias = new Resistencias();
    Ataques ataques = new Ataques();
    Armas armas = new Armas();
    ArmaduraEscudo armaduraEscudo = new ArmaduraEscudo();
    /**
     * Supplies the size code read by calcularTamanho and the in-use flag that recuperarDados
     * checks when falling back to another slot.
     */
    InfoPersonagem infoPersonagem = new InfoPersonagem();

    Bundle extra;
    Intent intent;

    /**
     * One DAO per sheet section, each taking codPersonagem as the slot key; all are built in
     * onCreate, so they exist before onResume first reads from them.
     */
    public BasicoDAO basicoDAO;
    public HabilidadesDAO habilidadesDAO;
    public CombateDAO combateDAO;
    public ResistenciasDAO resistenciasDAO;
    public AtaquesDAO ataquesDAO;
    public ArmasDAO armasDAO;
    public ArmaduraEscudoDAO armaduraEscudoDAO;
    public InfoPersonagemDAO infoPersonagemDAO;
    /**
     * Removes a slot's stored rows when a character is deleted.
     */
    public DeleteTables deleteTables;

    /**
     * Size modifier derived from the slot's size code in calcularTamanho; it is added to armor
     * class and to both attack totals.
     */
    int modTamanho;

    /**
     * Active slot, 1 to 3, used as the key in every save and load.
     */
    public int codPersonagem;

    /**
     * Armor and shield penalties added up, computed just before the skills screen opens.
     */
    int penTotal;

    /**
     * Last dialog built; the notice and both confirmation dialogs each overwrite it before
     * showing.
     */
    private AlertDialog alerta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        nomePersonagemTelaInicial = findViewById(R.id.main_nome_personagem);
        nivel = findViewById(R.id.main_nivel);
        xpAtual = findViewById(R.id.main_xp_total);
        xpUp = findViewById(R.id.main_xp_up);
        valorFor = findViewById(R.id.main_valor_forca);
        valorDes = findViewById(R.id.main_valor_destreza);
        valorCon = findViewById(R.id.main_valor_constituicao);
        valorInt = findViewById(R.id.main_valor_inteligencia);
        valorSab = findViewById(R.id.main_valor_sabedoria);
        valorCar = findViewById(R.id.main_valor_carisma);
        modFor = findViewById(R.id.main_mod_forca);
        modDes = findViewById(R.id.main_mod_destreza);
        modCon = findViewById(R.id.main_mod_constituicao);
        modInt = findViewById(R.id.main_mod_inteligencia);
        modSab = findViewById(R.id.main_mod_sabedoria);
        modCar = findViewById(R.id.main_mod_carisma);
        vidaTotal = findViewById(R.id.main_vida_total);
        vidaAtual = findViewById(R.id.main_vida_atual);
        caTotal = findViewById(R.id.main_ca_total);
        caOutros = findViewById(R.id.main_ca_outros);
        pa = findViewById(R.id.main_pa);
        rd = findViewById(R.id.main_rd);
        fortTotal = findViewById(R.id.main_total_fort);
        refTotal = findViewById(R.id.main_total_ref);
        vonTotal = findViewById(R.id.main_total_vont);
        fortOutros = findViewById(R.id.main_fort_outros);
        refOutros = findViewById(R.id.main_ref_outros);
        vonOutros = findViewById(R.id.main_von_outros);
        meleeTotal = findViewById(R.id.main_total_melee);
        rangeTotal = findViewById(R.id.main_total_range);
        meleeOutros = findViewById(R.id.main_melee_outros);
        rangeOutros = findViewById(R.id.main_range_outros);
        bba = findViewById(R.id.main_bba);
        arma1 = findViewById(R.id.main_nome_arma1);
        baArma1 = findViewById(R.id.main_ba_arma1);
        danoArma1 = findViewById(R.id.main_dano_arma1);
        critArma1 = findViewById(R.id.main_crit_arma1);
        distArma1 = findViewById(R.id.main_dist_arma1);
        tipoArma1 = findViewById(R.id.main_tipo_arma1);
        pesoArma1 = findViewById(R.id.main_peso_arma1);
        arma2 = findViewById(R.id.main_nome_arma2);
        baArma2 = findViewById(R.id.main_ba_arma2);
        danoArma2 = findViewById(R.id.main_dano_arma2);
        critArma2 = findViewById(R.id.main_crit_arma2);
        distArma2 = findViewById(R.id.main_dist_arma2);
        tipoArma2 = findViewById(R.id.main_tipo_arma2);
        pesoArma2 = findViewById(R.id.main_peso_arma2);
        arma3 = findViewById(R.id.main_nome_arma3);
        baArma3 = findViewById(R.id.main_ba_arma3);
        danoArma3 = findViewById(R.id.main_dano_arma3);
        critArma3 = findViewById(R.id.main_crit_arma3);
        distArma3 = findViewById(R.id.main_dist_arma3);
        tipoArma3 = findViewById(R.id.main_tipo_arma3);
        pesoArma3 = findViewById(R.id.main_peso_arma3);
        armadura = findViewById(R.id.main_nome_armadura);
        bcaArmadura = findViewById(R.id.main_bca_armadura);
        bdArmadura = findViewById(R.id.main_bd_armadura);
        penArmadura = findViewById(R.id.main_pen_armadura);
        escudo = findViewById(R.id.main_nome_escudo);
        bcaEscudo = findViewById(R.id.main_bca_escudo);
        bdEscudo = findViewById(R.id.main_bd_escudo);
        penEscudo = findViewById(R.id.main_pen_escudo);

        // The toggle ties the toolbar's home button to the drawer, and syncState makes its icon
        // match the drawer's current open or closed state.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        // Drawer clicks are handled by onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);

        intent = getIntent();

        // The DAOs are created here so the slot lookup below and the recuperarDados call in
        // onResume can use them.
        basicoDAO = new BasicoDAO(this);
        habilidadesDAO = new HabilidadesDAO(this);
        combateDAO = new CombateDAO(this);
        resistenciasDAO = new ResistenciasDAO(this);
        ataquesDAO = new AtaquesDAO(this);
        armasDAO = new ArmasDAO(this);
        armaduraEscudoDAO = new ArmaduraEscudoDAO(this);
        infoPersonagemDAO = new InfoPersonagemDAO(this);
        deleteTables = new DeleteTables(this);

        // The notice dialog is shown each time onCreate runs.
        aviso();

        // Starts on the lowest slot whose in-use flag is 1; with none in use it picks slot 1,
        // which recuperarDados then creates.
        if (infoPersonagemDAO.obterPersonagemUsado(1) == 1) {
            codPersonagem = 1;
        } else if (infoPersonagemDAO.obterPersonagemUsado(2) == 1) {
            codPersonagem = 2;
        } else if (infoPersonagemDAO.obterPersonagemUsado(3) == 1) {
            codPersonagem = 3;
        } else {
            codPersonagem = 1;
        }

        // Each watcher acts only in afterTextChanged, so it parses the complete new text; setText
        // from code fires them too, so loading or clearing the sheet also recomputes it.
        valorFor.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                calcularTudo();
            }
        });

        valorDes.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularTudo();
            }
        });

        valorCon.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularTudo();
            }
        });

        valorInt.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularTudo();
            }
        });

        valorSab.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularTudo();
            }
        });

        valorCar.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularTudo();
            }
        });

        // nivel is only written by calcularNivel, so an XP edit chains into this watcher and
        // refreshes the armor class and saves that use half the level.
        nivel.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!nivel.getText().toString().trim().equals("")) {
                    calcularCa();
                    calcularResistencias();
                }
            }
        });

        fortOutros.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save watchers need no guard here, because calcularResistencias itself skips
                // every save whose attribute score is empty.
                calcularResistencias();
            }
        });

        refOutros.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularResistencias();
            }
        });

        vonOutros.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularResistencias();
            }
        });

        meleeOutros.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Attack totals are left alone while the base attack field is empty;
                // calcularAtaques also checks this before parsing.
                if (!bba.getText().toString().trim().equals("")) {
                    calcularAtaques();
                }
            }
        });

        rangeOutros.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs no guard here, because calcularAtaques checks bba for empty before parsing
                // anything.
                calcularAtaques();
            }
        });

        bba.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!bba.getText().toString().trim().equals("")) {
                    calcularAtaques();
                }
            }
        });

        caOutros.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three armor class inputs call calcularCa directly; there, an empty shield,
                // armor or other field counts as zero.
                calcularCa();
            }
        });

        bcaArmadura.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularCa();
            }
        });

        bcaEscudo.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularCa();
            }
        });

        xpAtual.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The level is recomputed only for non-empty XP, because calcularNivel parses the
                // text without checking it first.
                if (!xpAtual.getText().toString().isEmpty()) {
                    calcularNivel();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause also saves, so a normal shutdown writes the same values to the slot twice.
        salvar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause writes the current fields to the active slot whenever the user
        // leaves for another screen or the app goes to the background.
        salvar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the fields from storage; calcularTudo then
        // recomputes the derived totals from the loaded scores.
        recuperarDados();
        calcularTudo();

    }

    /**
     * Attribute modifier: an odd score is first lowered by one, then halved, then reduced by 5.
     * Example: 15 becomes 14, 14 / 2 = 7, 7 - 5 = 2; a score of 10 or 11 gives 0, and 0 gives -5.
     */
    private int calcularMod(int num) {
        if (num % 2 == 1){
            num--;
        }
        num = (num / 2) - 5;
        return num;
    }

    /**
     * Relabels the three drawer slot entries: a slot in use shows its stored name and its own
     * icon, and any other slot shows "Criar Novo Personagem" with the plus icon.
     */
    private void criarMenuPersonagens() {
        Menu menu = navigationView.getMenu();
        MenuItem itemPersonagem1 = menu.findItem(R.id.nav_personagem1);
        MenuItem itemPersonagem2 = menu.findItem(R.id.nav_personagem2);
        MenuItem itemPersonagem3 = menu.findItem(R.id.nav_personagem3);

        if (infoPersonagemDAO.obterPersonagemUsado(1) == 1){
            itemPersonagem1.setTitle(infoPersonagemDAO.obterNomePersonagem(1));
            itemPersonagem1.setIcon(R.drawable.perso1);
        } else {
            itemPersonagem1.setTitle("Criar Novo Personagem");
            itemPersonagem1.setIcon(R.drawable.plusicon);
        }
        if (infoPersonagemDAO.obterPersonagemUsado(2) == 1){
            itemPersonagem2.setTitle(infoPersonagemDAO.obterNomePersonagem(2));
            itemPersonagem2.setIcon(R.drawable.perso2);
        } else {
            itemPersonagem2.setTitle("Criar Novo Personagem");
            itemPersonagem2.setIcon(R.drawable.plusicon);
        }
        if (infoPersonagemDAO.obterPersonagemUsado(3) == 1){
            itemPersonagem3.setTitle(infoPersonagemDAO.obterNomePersonagem(3));
            itemPersonagem3.setIcon(R.drawable.perso3);
        } else {
            itemPersonagem3.setTitle("Criar Novo Personagem");
            itemPersonagem3.setIcon(R.drawable.plusicon);
        }
    }

    /**
     * Recomputes each filled-in attribute's modifier, then reruns the totals that read it:
     * strength feeds attacks, dexterity feeds attacks, armor class and reflex, and constitution
     * and wisdom feed saves, while intelligence and charisma are only displayed. An empty score
     * leaves its modifier unchanged.
     */
    private void calcularTudo() {
        if (!valorFor.getText().toString().trim().isEmpty()) {
            modFor.setText(Integer.toString(calcularMod(Integer.parseInt(valorFor.getText().toString()))));
            calcularAtaques();
        }
        if (!valorDes.getText().toString().trim().isEmpty()) {
            // modDes is written before the three calls below because they read the modifier back
            // from this view, not from the score.
            modDes.setText(Integer.toString(calcularMod(Integer.parseInt(valorDes.getText().toString()))));
            calcularAtaques();
            calcularCa();
            calcularResistencias();
        }
        if (!valorCon.getText().toString().trim().isEmpty()) {
            modCon.setText(Integer.toString(calcularMod(Integer.parseInt(valorCon.getText().toString()))));
            calcularResistencias();
        }
        if (!valorInt.getText().toString().trim().isEmpty()) {
            modInt.setText(Integer.toString(calcularMod(Integer.parseInt(valorInt.getText().toString()))));
        }
        if (!valorSab.getText().toString().trim().isEmpty()) {
            modSab.setText(Integer.toString(calcularMod(Integer.parseInt(valorSab.getText().toString()))));
            calcularResistencias();
        }
        if (!valorCar.getText().toString().trim().isEmpty()) {
            modCar.setText(Integer.toString(calcularMod(Integer.parseInt(valorCar.getText().toString()))));
        }
    }

    /**
     * Half the level rounded down, using the same lower-if-odd-then-halve step as calcularMod:
     * level 7 gives 6 / 2 = 3. An empty level returns 1.
     */
    private int calcularMetadeNivel(){
        int nivelPersonagem = 0;
        if (nivel.getText().toString().equals("")){
            return 1;
        } else {
            nivelPersonagem = Integer.parseInt(nivel.getText().toString());
        }
        if (nivelPersonagem % 2 == 1){
            nivelPersonagem -= 1;
        }
        nivelPersonagem = (nivelPersonagem / 2 );
        return nivelPersonagem;
    }

    private void calcularCa() {
        // Armor class = 10 + dexterity modifier + half level + size modifier + shield and armor
        // bonuses + other. Example: Des 16 (mod 3), level 4 (half 2), size 0, armor 4, shield 1
        // and other empty give 20.
        int baseCa = 10 + Integer.parseInt(modDes.getText().toString()) + calcularMetadeNivel() + modTamanho;

        if (!bcaEscudo.getText().toString().isEmpty()) {
            baseCa += Integer.parseInt(bcaEscudo.getText().toString());
        }
        if (!bcaArmadura.getText().toString().isEmpty()) {
            baseCa += Integer.parseInt(bcaArmadura.getText().toString());
        }
        // A lone "-" is skipped so that typing a negative number does not try to parse the sign
        // before its digits arrive.
        if (!caOutros.getText().toString().trim().isEmpty() && !caOutros.getText().toString().trim().equals("-")) {
            baseCa += Integer.parseInt(caOutros.getText().toString());
        }
        caTotal.setText(Integer.toString(baseCa));
    }

    /**
     * Each save is half the level plus its attribute modifier plus its other field: fortitude uses
     * constitution, reflex uses dexterity and will uses wisdom. Example: level 5 (half 2), Con 14
     * (mod 2) and other 1 give 5. A save whose score is empty keeps the total it last showed.
     */
    private void calcularResistencias() {
        int bonus = 0;
        if (!valorCon.getText().toString().isEmpty()) {
            bonus = calcularMetadeNivel() + Integer.parseInt(modCon.getText().toString());
            if (!fortOutros.getText().toString().trim().isEmpty() && !fortOutros.getText().toString().trim().equals("-")) {
                bonus += Integer.parseInt(fortOutros.getText().toString().trim());
            }
            fortTotal.setText(Integer.toString(bonus));
        }
        if (!valorDes.getText().toString().isEmpty()) {
            bonus = calcularMetadeNivel() + Integer.parseInt(modDes.getText().toString());
            if (!refOutros.getText().toString().trim().isEmpty() && !refOutros.getText().toString().trim().equals("-")) {
                bonus += Integer.parseInt(refOutros.getText().toString().trim());
            }
            refTotal.setText(Integer.toString(bonus));
        }
        if (!valorSab.getText().toString().isEmpty()) {
            bonus = calcularMetadeNivel() + Integer.parseInt(modSab.getText().toString());
            if (!vonOutros.getText().toString().trim().isEmpty() && !vonOutros.getText().toString().trim().equals("-")) {
                bonus += Integer.parseInt(vonOutros.getText().toString().trim());
            }
            vonTotal.setText(Integer.toString(bonus));
        }

    }

    /**
     * Melee = strength modifier + base attack + size modifier + melee other; ranged uses dexterity
     * and ranged other instead. Example: For 17 (mod 3), bba 5, size code 4 (+1) and other 2 give
     * 11. Neither total changes while bba is empty.
     */
    private void calcularAtaques() {
        int bonus = 0;
        if (!bba.getText().toString().isEmpty()) {
            if (!valorFor.getText().toString().isEmpty()) {
                bonus = Integer.parseInt(modFor.getText().toString()) + Integer.parseInt(bba.getText().toString()) + modTamanho;
                if (!meleeOutros.getText().toString().trim().isEmpty() && !meleeOutros.getText().toString().trim().equals("-")) {
                    bonus += Integer.parseInt(meleeOutros.getText().toString().trim());
                }
                meleeTotal.setText(Integer.toString(bonus));
            }
            if (!valorDes.getText().toString().isEmpty()) {
                bonus = Integer.parseInt(modDes.getText().toString()) + Integer.parseInt(bba.getText().toString()) + modTamanho;
                if (!rangeOutros.getText().toString().trim().isEmpty() && !rangeOutros.getText().toString().trim().equals("-")) {
                    bonus += Integer.parseInt(rangeOutros.getText().toString().trim());
                }
                rangeTotal.setText(Integer.toString(bonus));
            }
        }
    }

    private void calcularTamanho() {
        // Maps the stored size code to modTamanho: 1 to 8, 2 to 4, 3 to 2, 4 to 1, 6 to -1, 7 to
        // -2, 8 to -4, 9 to -8, and 5 or any other number to 0. The stored code has to parse as an
        // integer.
        int tamanho = Integer.parseInt(infoPersonagem.getTamanho());

        if(tamanho == 1) {
            modTamanho = 8;
        } else if (tamanho == 2) {
            modTamanho = 4;
        } else if (tamanho == 3) {
            modTamanho = 2;
        } else if (tamanho == 4) {
            modTamanho = 1;
        } else if (tamanho == 6) {
            modTamanho = -1;
        } else if (tamanho == 7) {
            modTamanho = -2;
        } else if (tamanho == 8) {
            modTamanho = -4;
        } else if (tamanho == 9) {
            modTamanho = -8;
        } else {
            modTamanho = 0;
        }
    }

    /**
     * Level from total XP: each branch covers the range from the previous threshold up to just
     * below the next, and xpUp shows that next threshold. Example: 12000 falls in 10000 to 14999,
     * which gives level 5 and 15000. From 190000 on, the level is 20 and xpUp shows "Máximo".
     */
    @SuppressLint("SetTextI18n")
    private void calcularNivel() {
        // Writing nivel in any branch fires its watcher, which refreshes armor class and saves.
        if (Integer.parseInt(xpAtual.getText().toString()) < 1000) {
            nivel.setText("1");
            xpUp.setText("1000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 1000 && Integer.parseInt(xpAtual.getText().toString()) < 3000) {
            nivel.setText("2");
            xpUp.setText("3000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 3000 && Integer.parseInt(xpAtual.getText().toString()) < 6000) {
            nivel.setText("3");
            xpUp.setText("6000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 6000 && Integer.parseInt(xpAtual.getText().toString()) < 10000) {
            nivel.setText("4");
            xpUp.setText("10000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 10000 && Integer.parseInt(xpAtual.getText().toString()) < 15000) {
            nivel.setText("5");
            xpUp.setText("15000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 15000 && Integer.parseInt(xpAtual.getText().toString()) < 21000) {
            nivel.setText("6");
            xpUp.setText("21000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 21000 && Integer.parseInt(xpAtual.getText().toString()) < 28000) {
            nivel.setText("7");
            xpUp.setText("28000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 28000 && Integer.parseInt(xpAtual.getText().toString()) < 36000) {
            nivel.setText("8");
            xpUp.setText("36000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 36000 && Integer.parseInt(xpAtual.getText().toString()) < 45000) {
            nivel.setText("9");
            xpUp.setText("45000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 45000 && Integer.parseInt(xpAtual.getText().toString()) < 55000) {
            nivel.setText("10");
            xpUp.setText("55000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 55000 && Integer.parseInt(xpAtual.getText().toString()) < 66000) {
            nivel.setText("11");
            xpUp.setText("66000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 66000 && Integer.parseInt(xpAtual.getText().toString()) < 78000) {
            nivel.setText("12");
            xpUp.setText("78000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 78000 && Integer.parseInt(xpAtual.getText().toString()) < 91000) {
            nivel.setText("13");
            xpUp.setText("91000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 91000 && Integer.parseInt(xpAtual.getText().toString()) < 105000) {
            nivel.setText("14");
            xpUp.setText("105000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 105000 && Integer.parseInt(xpAtual.getText().toString()) < 120000) {
            nivel.setText("15");
            xpUp.setText("120000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 120000 && Integer.parseInt(xpAtual.getText().toString()) < 136000) {
            nivel.setText("16");
            xpUp.setText("136000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 136000 && Integer.parseInt(xpAtual.getText().toString()) < 153000) {
            nivel.setText("17");
            xpUp.setText("153000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 153000 && Integer.parseInt(xpAtual.getText().toString()) < 171000) {
            nivel.setText("18");
            xpUp.setText("171000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 171000 && Integer.parseInt(xpAtual.getText().toString()) < 190000) {
            nivel.setText("19");
            xpUp.setText("190000");
        } else if (Integer.parseInt(xpAtual.getText().toString()) >= 190000) {
            nivel.setText("20");
            xpUp.setText("Máximo");
        }
    }

    /**
     * The deleted slot is wiped and marked unused, the view returns to slot 1, and slot 1 is
     * reloaded. If slot 1 is unused, recuperarDados shows the first slot in use instead, and if no
     * slot is left in use, it recreates slot 1.
     */
    private void excluirPersonagem(){
        // The slot's stored sections are removed first; the info row is then rewritten with empty
        // values and the in-use flag set to false, so the menu and the slot fallback treat the
        // slot as free.
        deleteTables.deletar(codPersonagem);
        infoPersonagemDAO.gravar(codPersonagem,
                "", "", "", "", "", "",
                "", "", "", "0", "", "", "", "", false);
        // limpar runs while codPersonagem still names the deleted slot; it changes only the views,
        // and nothing is stored until salvar runs.
        limpar();
        codPersonagem = 1;
        recuperarDados();
        criarMenuPersonagens();
        // Replaces the heading that recuperarDados set with the generic label for the slot that
        // codPersonagem now holds.
        nomePersonagemTelaInicial.setText("PERSONAGEM " + codPersonagem);
    }

    /**
     * Resets the form without touching storage: scores, XP and base attack become "0" and every
     * other input becomes empty. Because setText fires the watchers, all six modifiers become -5,
     * the level becomes 1, and the totals recompute from these values.
     */
    private void limpar() {
        xpAtual.setText("0");
        bba.setText("0");
        valorFor.setText("0");
        valorDes.setText("0");
        valorCon.setText("0");
        valorInt.setText("0");
        valorSab.setText("0");
        valorCar.setText("0");
        vidaAtual.setText("");
        vidaTotal.setText("");
        rd.setText("");
        caOutros.setText("");
        pa.setText("");
        fortOutros.setText("");
        refOutros.setText("");
        vonOutros.setText("");
        meleeOutros.setText("");
        rangeOutros.setText("");
        arma1.setText("");
        arma2.setText("");
        arma3.setText("");
        baArma1.setText("");
        baArma2.setText("");
        baArma3.setText("");
        danoArma1.setText("");
        danoArma2.setText("");
        danoArma3.setText("");
        critArma1.setText("");
        critArma2.setText("");
        critArma3.setText("");
        distArma1.setText("");
        distArma2.setText("");
        distArma3.setText("");
        tipoArma1.setText("");
        tipoArma2.setText("");
        tipoArma3.setText("");
        pesoArma1.setText("");
        pesoArma2.setText("");
        pesoArma3.setText("");
        armadura.setText("");
        bcaArmadura.setText("");
        bdArmadura.setText("");
        penArmadura.setText("");
        escudo.setText("");
        bcaEscudo.setText("");
        bdEscudo.setText("");
        penEscudo.setText("");
    }

    /**
     * Writes every input of the form to its section under the slot in codPersonagem; computed
     * displays such as modifiers, level and totals are not passed, because they are recomputed on
     * load.
     */
    private void salvar() {

        basicoDAO.gravar(codPersonagem, xpAtual.getText().toString(), bba.getText().toString());

        habilidadesDAO.gravar(codPersonagem, valorFor.getText().toString(), valorDes.getText().toString(),
                valorCon.getText().toString(), valorInt.getText().toString(), valorSab.getText().toString(),
                valorCar.getText().toString());

        combateDAO.gravar(codPersonagem, vidaTotal.getText().toString(), vidaAtual.getText().toString(),
                caOutros.getText().toString(), pa.getText().toString(), rd.getText().toString());

        resistenciasDAO.gravar(codPersonagem, fortOutros.getText().toString(), refOutros.getText().toString(),
                vonOutros.getText().toString());

        ataquesDAO.gravar(codPersonagem, meleeOutros.getText().toString(), rangeOutros.getText().toString());

        armasDAO.gravar(codPersonagem,
                arma1.getText().toString(), danoArma1.getText().toString(), baArma1.getText().toString(),
                critArma1.getText().toString(), distArma1.getText().toString(), pesoArma1.getText().toString(),
                tipoArma1.getText().toString(),
                arma2.getText().toString(), danoArma2.getText().toString(), baArma2.getText().toString(),
                critArma2.getText().toString(), distArma2.getText().toString(), pesoArma2.getText().toString(),
                tipoArma2.getText().toString(),
                arma3.getText().toString(), danoArma3.getText().toString(), baArma3.getText().toString(),
                critArma3.getText().toString(), distArma3.getText().toString(), pesoArma3.getText().toString(),
                tipoArma3.getText().toString());

        armaduraEscudoDAO.gravar(codPersonagem,
                armadura.getText().toString(), penArmadura.getText().toString(), bdArmadura.getText().toString(),
                bcaArmadura.getText().toString(),
                escudo.getText().toString(), penEscudo.getText().toString(), bdEscudo.getText().toString(),
                bcaEscudo.getText().toString());
    }

    @SuppressLint("ResourceType")
    private void recuperarDados() {

        // With no slot in use, slot 1 is created in use under a default name, so the fallback
        // chain below, which checks the current slot and then 2, 3 and 1, ends on a slot in use.
        if (infoPersonagemDAO.obterPersonagemUsado(1) == 0 &&
                infoPersonagemDAO.obterPersonagemUsado(2) == 0 &&
                infoPersonagemDAO.obterPersonagemUsado(3) == 0) {
            infoPersonagemDAO.gravar(1, "Personagem 1", "", "", "", "", "", "", "", "", "0", "", "", "", "", true);
        }

        infoPersonagem = infoPersonagemDAO.obterInfoPersonagem(codPersonagem);
        if (!infoPersonagem.getUso()) {
            codPersonagem = 2;
            infoPersonagem = infoPersonagemDAO.obterInfoPersonagem(2);
            if (!infoPersonagem.getUso()) {
                // An unused slot falls back to slot 2, 3 or 1, the first in use, and codPersonagem
                // moves with it, so the size and every section below come from that one slot.
                codPersonagem = 3;
                infoPersonagem = infoPersonagemDAO.obterInfoPersonagem(3);
                if (!infoPersonagem.getUso()) {
                    codPersonagem = 1;
                    infoPersonagem = infoPersonagemDAO.obterInfoPersonagem(1);
                }
            }
        }

        // The size modifier is set before any field is filled, because the watchers fired by the
        // setText calls below add modTamanho.
        calcularTamanho();
        criarMenuPersonagens();

        // Each setText below fires its watcher, so totals recompute as the sections arrive; totals
        // computed early from old modifiers are corrected once the scores load and calcularTudo
        // runs.
        basico = basicoDAO.obterBasico(codPersonagem);
        xpAtual.setText(basico.getXpTotal());
        bba.setText(basico.getBba());

        habilidades = habilidadesDAO.obterHabilidades(codPersonagem);
        valorFor.setText(habilidades.getForca());
        valorDes.setText(habilidades.getDestreza());
        valorCon.setText(habilidades.getConstituicao());
        valorInt.setText(habilidades.getInteligencia());
        valorSab.setText(habilidades.getSabedoria());
        valorCar.setText(habilidades.getCarisma());

        combate = combateDAO.obterCombate(codPersonagem);
        vidaTotal.setText(combate.getPvTotal());
        vidaAtual.setText(combate.getPvAtual());
        caOutros.setText(combate.getCaOutros());
        pa.setText(combate.getPaTotal());
        rd.setText(combate.getRdtotal());

        resistencias = resistenciasDAO.obterResistencias(codPersonagem);
        fortOutros.setText(resistencias.getFortitude());
        refOutros.setText(resistencias.getReflexo());
        vonOutros.setText(resistencias.getVontade());

        ataques = ataquesDAO.obterAtaques(codPersonagem);
        meleeOutros.setText(ataques.getMeleeOutros());
        rangeOutros.setText(ataques.getRangeOutros());

        armas = armasDAO.obterArmas(codPersonagem);
        arma1.setText(armas.getNomeArma1());
        danoArma1.setText(armas.getDanoArma1());
        baArma1.setText(armas.getBaArma1());
        critArma1.setText(armas.getCritArma1());
        distArma1.setText(armas.getDistArma1());
        pesoArma1.setText(armas.getPesoArma1());
        tipoArma1.setText(armas.getTipoArma1());
        arma2.setText(armas.getNomeArma2());
        danoArma2.setText(armas.getDanoArma2());
        baArma2.setText(armas.getBaArma2());
        critArma2.setText(armas.getCritArma2());
        distArma2.setText(armas.getDistArma2());
        pesoArma2.setText(armas.getPesoArma2());
        tipoArma2.setText(armas.getTipoArma2());
        arma3.setText(armas.getNomeArma3());
        danoArma3.setText(armas.getDanoArma3());
        baArma3.setText(armas.getBaArma3());
        critArma3.setText(armas.getCritArma3());
        distArma3.setText(armas.getDistArma3());
        pesoArma3.setText(armas.getPesoArma3());
        tipoArma3.setText(armas.getTipoArma3());


        armaduraEscudo = armaduraEscudoDAO.obterArmaduraEscudo(codPersonagem);
        armadura.setText(armaduraEscudo.getNomeArmadura());
        penArmadura.setText(armaduraEscudo.getPenArmadura());
        bdArmadura.setText(armaduraEscudo.getBdArmadura());
        bcaArmadura.setText(armaduraEscudo.getBcaArmadura());
        escudo.setText(armaduraEscudo.getNomeEscudo());
        penEscudo.setText(armaduraEscudo.getPenEscudo());
        bdEscudo.setText(armaduraEscudo.getBdEscudo());
        bcaEscudo.setText(armaduraEscudo.getBcaEscudo());

        // The heading shows the stored name in upper case when the slot is in use and its name is
        // not empty; otherwise it shows "PERSONAGEM" and the slot number.
        if (infoPersonagemDAO.obterPersonagemUsado(codPersonagem) == 1 &&
                    !infoPersonagemDAO.obterNomePersonagem(codPersonagem).isEmpty()) {
            nomePersonagemTelaInicial.setText(infoPersonagemDAO.obterNomePersonagem(codPersonagem)
                    .toUpperCase());
        } else {
            nomePersonagemTelaInicial.setText("PERSONAGEM " + codPersonagem);
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both toolbar actions only open a confirmation dialog; the clearing or deletion runs from
        // its "Sim" button.
        int id = item.getItemId();

        if (id == R.id.action_limpar) {

            confirmacao();

            return true;

        }
        if (id == R.id.action_excluir) {

            confirmacaoExcluir();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The three slot entries switch characters, every other entry opens a screen for the
        // current slot, and the drawer closes afterwards in every case.
        int id = item.getItemId();

        if (id == R.id.nav_personagem1) {
            // The current fields are saved under the old slot before codPersonagem changes,
            // because salvar writes to whatever slot codPersonagem names.
            salvar();
            codPersonagem = 1;
            limpar();
            // An unused slot is marked in use with empty data, so picking a "Criar Novo
            // Personagem" entry creates that character; recuperarDados then fills the form and
            // relabels the menu.
            if (infoPersonagemDAO.obterPersonagemUsado(1) == 1) {
                nomePersonagemTelaInicial.setText(
                        infoPersonagemDAO.obterNomePersonagem(1).toUpperCase());
            } else {
                infoPersonagemDAO.gravar(1, "", "", "", "", "", "", "", "", "", "0", "", "", "", "", true);
                nomePersonagemTelaInicial.setText("PERSONAGEM 1");
            }
            recuperarDados();
        } else if (id == R.id.nav_personagem2) {
            // Same save, switch, clear and load sequence as slot 1, for slot 2.
            salvar();
            codPersonagem = 2;
            limpar();
            if (infoPersonagemDAO.obterPersonagemUsado(2) == 1) {
                nomePersonagemTelaInicial.setText(
                        infoPersonagemDAO.obterNomePersonagem(2).toUpperCase());
            } else {
                infoPersonagemDAO.gravar(2, "", "", "", "", "", "", "", "", "", "0", "", "", "", "", true);
                nomePersonagemTelaInicial.setText("PERSONAGEM 2");
            }
            recuperarDados();
        } else if (id == R.id.nav_personagem3) {
            // Same sequence again, for slot 3.
            salvar();
            codPersonagem = 3;
            limpar();
            if (infoPersonagemDAO.obterPersonagemUsado(3) == 1) {
                nomePersonagemTelaInicial.setText(
                        infoPersonagemDAO.obterNomePersonagem(3).toUpperCase());
            } else {
               infoPersonagemDAO.gravar(3, "", "", "", "", "", "", "", "", "", "0", "", "", "", "", true);
               nomePersonagemTelaInicial.setText("PERSONAGEM 3");
            }
            recuperarDados();
        } else if (id == R.id.nav_personagem) {
            // The other screens receive only the slot number under the "codPersonagem" key.
            Intent intent = new Intent(this, InfoPessoaisActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("codPersonagem", codPersonagem);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_guia) {
            Intent intent = new Intent(this, GuiaUpActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("codPersonagem", codPersonagem);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_raca) {
            Intent intent = new Intent(this, HabRacaActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("codPersonagem", codPersonagem);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_classe) {
            Intent intent = new Intent(this, HabClasseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("codPersonagem", codPersonagem);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_pericias) {
            try {
                // penTotal is the shield's and the armor's penalties added up, either one alone
                // when only it is filled in. When both are empty it is 0.
                if (!penEscudo.getText().toString().isEmpty() || !penArmadura.getText().toString().isEmpty()) {
                    penTotal = 0;
                    if (!penEscudo.getText().toString().isEmpty()) {
                        penTotal = Integer.parseInt(penEscudo.getText().toString());
                    }
                    // Example: a shield penalty of "-2" and an armor penalty of "-3" give -5.
                    if (!penArmadura.getText().toString().isEmpty()) {
                        penTotal += Integer.parseInt(penArmadura.getText().toString());
                    }

                } else {
                    penTotal = 0;
                }

                Intent intent = new Intent(this, PericiasActivity.class);
                Bundle bundle = new Bundle();
                // All six scores must be non-empty; the modifiers and the level go as the strings
                // shown on screen, with penTotal and the slot as ints.
                if (!valorFor.getText().toString().isEmpty() && !valorDes.getText().toString().isEmpty() &&
                        !valorCon.getText().toString().isEmpty() && !valorInt.getText().toString().isEmpty() &&
                        !valorSab.getText().toString().isEmpty() && !valorCar.getText().toString().isEmpty()) {
                    bundle.putString("modFor", modFor.getText().toString());
                    bundle.putString("modDes", modDes.getText().toString());
                    bundle.putString("modCon", modCon.getText().toString());
                    bundle.putString("modInt", modInt.getText().toString());
                    bundle.putString("modSab", modSab.getText().toString());
                    bundle.putString("modCar", modCar.getText().toString());
                    bundle.putString("nivel", nivel.getText().toString());
                    bundle.putInt("penTotal", penTotal);
                    bundle.putInt("codPersonagem", codPersonagem);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Without every score filled in, a dialog states the requirement and the
                    // skills screen is not opened.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Aviso!");
                    builder.setMessage("É necessário preencher todos os valores presentes na tabela de habilidades antes de acessar esta tela.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    alerta = builder.create();
                    alerta.show();
                }

            } catch (Exception e) {
                // Reached when a penalty field holds text that Integer.parseInt rejects, such as a
                // lone minus sign; the skills screen is not opened.
                Toast.makeText(getApplicationContext(), "Preencha os campos corretamente",
                        Toast.LENGTH_SHORT).show();

            }

        } else if (id == R.id.nav_talentos) {
            Intent intent = new Intent(this, TalentosActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("codPersonagem", codPersonagem);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_magias) {
            Intent intent = new Intent(this, MagiasActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("codPersonagem", codPersonagem);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_inventario) {
            Intent intent = new Intent(this, InventarioActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("codPersonagem", codPersonagem);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Runs after every branch, including the ones that start another screen.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Asks before clearing; "Sim" only clears the form through limpar, and the cleared values
     * reach storage on the next salvar, such as when the activity pauses.
     */
    private void confirmacao() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmação!");
        builder.setMessage("Deseja excluir todos os registros?");
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                limpar();
            }
        });

        alerta = builder.create();
        alerta.show();
    }

    /**
     * Asks before deleting; "Sim" runs excluirPersonagem, and "Não" only dismisses the dialog.
     */
    private void confirmacaoExcluir() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmação!");
        builder.setMessage("Deseja realmente excluir o personagem?");
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                excluirPersonagem();
            }
        });

        alerta = builder.create();
        alerta.show();
    }

    /**
     * Builds and shows the notice dialog for onCreate; its OK button only dismisses it.
     */
    private void aviso() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Aviso!");
        builder.setMessage("Como avisado anteriormente o app recebeu uma atualização no modo que armazena os " +
                "dados. Considere esta uma versão de testes onde eu gostaria de receber o máximo de feedbacks " +
                "possíveis.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alerta = builder.create();
        alerta.show();
    }
}
