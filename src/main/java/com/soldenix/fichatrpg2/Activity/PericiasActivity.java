/*
 * Shows and edits the twenty-row Perícias sheet for one character, whose code, modifiers, nivel
 * and penTotal arrive as Intent extras. Each row pairs a base CheckBox, a "Tre" CheckBox, a bonus
 * EditText and a total TextView. Listeners on those widgets call the row's calcular method, which
 * writes nivel / 2 or nivel + 3 plus one modifier and the typed bonus into the total, in four rows
 * also minus penTotal. The widgets are the working state: onResume copies the stored Pericias
 * record from PericiasDAO into them, and onPause and onDestroy write them back through gravar. The
 * menu's clear action asks for confirmation, then unchecks every base box and lets the listeners
 * cascade the rest.
 */
package com.soldenix.fichatrpg2.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.soldenix.fichatrpg2.Data.PericiasDAO;
import com.soldenix.fichatrpg2.Models.Pericias;
import com.soldenix.fichatrpg2.R;

/**
 * Every field below is filled once in onCreate and then shared by all the anonymous listeners, the
 * calcular methods, salvar and recuperarDados.
 */
public class PericiasActivity extends AppCompatActivity {

    /**
     * Extras of the launching Intent, read once in onCreate for the character code, the six
     * modifiers, nivel and penTotal.
     */
    Bundle extra;
    /**
     * One bonus field per row, plus four free-text fields (atuacoes, conhecimentos, oficios,
     * periciasObs) that take part only in saving, loading and clearing. A row's bonus field is
     * enabled only while its base box is checked, and an empty bonus counts as 0 in every total.
     */
    EditText acrBonus, adeBonus, atlBonus, atuBonus, cavBonus, conBonus, curBonus, dipBonus, engBonus,
            furBonus, ideBonus, iniBonus, intiBonus, intuBonus, jogBonus, ladBonus, obtBonus, ofiBonus, perBonus,
            sobBonus, atuacoes, conhecimentos, oficios, periciasObs;
    /**
     * A base box and a Tre box for each row. The listeners keep Tre from standing alone: checking
     * a Tre box checks its base box, and unchecking a base box unchecks its Tre box.
     */
    CheckBox acr, acrTre, ade, adeTre, atl, atlTre, atu, atuTre, cav, cavTre, con, conTre, cur, curTre, dip,
            dipTre, eng, engTre, fur, furTre, ide, ideTre, ini, iniTre, inti, intiTre, intu, intuTre, jog, jogTre,
            lad, ladTre, obt, obtTre, ofi, ofiTre, per, perTre, sob, sobTre;
    /**
     * Key of the character whose record is loaded in recuperarDados and written in salvar; read
     * from the int extra codPersonagem, so an absent key gives 0.
     */
    public int codPersonagem;
    /**
     * Computed totals, one per row. They are written only by the calcular methods and emptied by
     * the listeners; no code reads them back and salvar does not store them, so they are always
     * rebuilt from the boxes and bonus fields.
     */
    TextView acrTotal, adeTotal, atlTotal, atuTotal, cavTotal, conTotal, curTotal, dipTotal, engTotal,
            furTotal, ideTotal, iniTotal, intiTotal, intuTotal, jogTotal, ladTotal, obtTotal, ofiTotal,
            perTotal, sobTotal;
    /**
     * Parsed from the extras in onCreate and then read by the calcular methods. penTotal is
     * subtracted only in the acr, atl, fur and lad formulas.
     */
    int modDes, modFor, modInt, modSab, modCar, nivel, penTotal, modCon;
    /**
     * Replaced by whatever obterPericias returns in recuperarDados; the instance created here is
     * only the starting value.
     */
    Pericias pericias = new Pericias();
    Intent intent;
    /**
     * Assigned in onCreate; salvar and recuperarDados both call it, so neither can run before
     * onCreate has set it.
     */
    public PericiasDAO periciasDAO;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; each view is then wired to a listener
        // further down.
        setContentView(R.layout.activity_pericias);

        getSupportActionBar().setTitle("Perícias");

        // Each row binds its base box, Tre box and total in that order. The jog row is bound
        // before ide here, unlike the field order, which changes nothing because each view is
        // found by its own id.
        acr = findViewById(R.id.pericias_acr);
        acrTre = findViewById(R.id.pericias_acr_tre);
        acrTotal = findViewById(R.id.pericias_acr_total);
        ade = findViewById(R.id.pericias_ade);
        adeTre = findViewById(R.id.pericias_ade_tre);
        adeTotal = findViewById(R.id.pericias_ade_total);
        atl = findViewById(R.id.pericias_atl);
        atlTre = findViewById(R.id.pericias_atl_tre);
        atlTotal = findViewById(R.id.pericias_atl_total);
        atu = findViewById(R.id.pericias_atu);
        atuTre = findViewById(R.id.pericias_atu_tre);
        atuTotal = findViewById(R.id.pericias_atu_total);
        cav = findViewById(R.id.pericias_cav);
        cavTre = findViewById(R.id.pericias_cav_tre);
        cavTotal = findViewById(R.id.pericias_cav_total);
        con = findViewById(R.id.pericias_con);
        conTre = findViewById(R.id.pericias_con_tre);
        conTotal = findViewById(R.id.pericias_con_total);
        cur = findViewById(R.id.pericias_cur);
        curTre = findViewById(R.id.pericias_cur_tre);
        curTotal = findViewById(R.id.pericias_cur_total);
        dip = findViewById(R.id.pericias_dip);
        dipTre = findViewById(R.id.pericias_dip_tre);
        dipTotal = findViewById(R.id.pericias_dip_total);
        eng = findViewById(R.id.pericias_eng);
        engTre = findViewById(R.id.pericias_eng_tre);
        engTotal = findViewById(R.id.pericias_eng_total);
        fur = findViewById(R.id.pericias_fur);
        furTre = findViewById(R.id.pericias_fur_tre);
        furTotal = findViewById(R.id.pericias_fur_total);
        jog = findViewById(R.id.pericias_jog);
        jogTre = findViewById(R.id.pericias_jog_tre);
        jogTotal = findViewById(R.id.pericias_jog_total);
        ide = findViewById(R.id.pericias_ide);
        ideTre = findViewById(R.id.pericias_ide_tre);
        ideTotal = findViewById(R.id.pericias_ide_total);
        ini = findViewById(R.id.pericias_ini);
        iniTre = findViewById(R.id.pericias_ini_tre);
        iniTotal = findViewById(R.id.pericias_ini_total);
        inti = findViewById(R.id.pericias_inti);
        intiTre = findViewById(R.id.pericias_inti_tre);
        intiTotal = findViewById(R.id.pericias_inti_total);
        intu = findViewById(R.id.pericias_intu);
        intuTre = findViewById(R.id.pericias_intu_tre);
        intuTotal = findViewById(R.id.pericias_intu_total);
        lad = findViewById(R.id.pericias_lad);
        ladTre = findViewById(R.id.pericias_lad_tre);
        ladTotal = findViewById(R.id.pericias_lad_total);
        obt = findViewById(R.id.pericias_obt);
        obtTre = findViewById(R.id.pericias_obt_tre);
        obtTotal = findViewById(R.id.pericias_obt_total);
        ofi = findViewById(R.id.pericias_ofi);
        ofiTre = findViewById(R.id.pericias_ofi_tre);
        ofiTotal = findViewById(R.id.pericias_ofi_total);
        per = findViewById(R.id.pericias_per);
        perTre = findViewById(R.id.pericias_per_tre);
        perTotal = findViewById(R.id.pericias_per_total);
        sob = findViewById(R.id.pericias_sob);
        sobTre = findViewById(R.id.pericias_sob_tre);
        sobTotal = findViewById(R.id.pericias_sob_total);

        // Bonus fields are bound apart from their rows; each later gets a TextWatcher whose
        // afterTextChanged recomputes that row.
        acrBonus = findViewById(R.id.pericias_acr_bonus);
        adeBonus = findViewById(R.id.pericias_ade_bonus);
        atlBonus = findViewById(R.id.pericias_atl_bonus);
        atuBonus = findViewById(R.id.pericias_atu_bonus);
        cavBonus = findViewById(R.id.pericias_cav_bonus);
        conBonus = findViewById(R.id.pericias_con_bonus);
        curBonus = findViewById(R.id.pericias_cur_bonus);
        dipBonus = findViewById(R.id.pericias_dip_bonus);
        engBonus = findViewById(R.id.pericias_eng_bonus);
        furBonus = findViewById(R.id.pericias_fur_bonus);
        ideBonus = findViewById(R.id.pericias_ide_bonus);
        iniBonus = findViewById(R.id.pericias_ini_bonus);
        intiBonus = findViewById(R.id.pericias_inti_bonus);
        intuBonus = findViewById(R.id.pericias_intu_bonus);
        jogBonus = findViewById(R.id.pericias_jog_bonus);
        ladBonus = findViewById(R.id.pericias_lad_bonus);
        obtBonus = findViewById(R.id.pericias_obt_bonus);
        ofiBonus = findViewById(R.id.pericias_ofi_bonus);
        perBonus = findViewById(R.id.pericias_per_bonus);
        sobBonus = findViewById(R.id.pericias_sob_bonus);

        // Free-text fields with no listeners; they change only by typing, recuperarDados or
        // limpar.
        atuacoes = findViewById(R.id.pericias_atuacoes);
        conhecimentos = findViewById(R.id.pericias_conhecimentos);
        oficios = findViewById(R.id.pericias_oficios);
        periciasObs = findViewById(R.id.pericias_listaObs);

        // The six modifiers and nivel arrive as strings that Integer.parseInt turns into ints,
        // while codPersonagem and penTotal arrive as ints through getInt, which yields 0 for an
        // absent key.
        intent = getIntent();
        extra = intent.getExtras();
        codPersonagem = extra.getInt("codPersonagem");
        modFor = Integer.parseInt(extra.getString("modFor"));
        modDes = Integer.parseInt(extra.getString("modDes"));
        modCon = Integer.parseInt(extra.getString("modCon"));
        modInt = Integer.parseInt(extra.getString("modInt"));
        modSab = Integer.parseInt(extra.getString("modSab"));
        modCar = Integer.parseInt(extra.getString("modCar"));
        nivel = Integer.parseInt(extra.getString("nivel"));
        penTotal = extra.getInt("penTotal");

        // No data is loaded here. recuperarDados runs from onResume, which always follows
        // onCreate, so the first totals come from the listeners that recuperarDados sets off.
        periciasDAO = new PericiasDAO(this);

        // Base box for acr. Checking it recomputes the row and enables the bonus; unchecking it
        // first unchecks acrTre, then empties the total and the bonus and disables the bonus. With
        // nivel 4, modDes 1, penTotal 0 and an empty bonus, checking it alone shows 4 / 2 + 1 = 3.
        acr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(acr.isChecked()){
                    calcularAcr();
                    acrBonus.setEnabled(true);
                }else{
                    // Unchecking acrTre here re-enters the acrTre listener, whose else branch
                    // calls calcularAcr. The base box is already unchecked at that moment, so
                    // calcularAcr writes nothing, and the clearing below is what empties the
                    // total.
                    if(acrTre.isChecked()){
                        acrTre.setChecked(false);
                    }
                    acrTotal.setText("");
                    // Clearing the bonus fires its TextWatcher, which calls calcularAcr again;
                    // with both boxes unchecked it writes nothing, so the total stays empty.
                    acrBonus.setText("");
                    acrBonus.setEnabled(false);
                }
            }
        });
        // Tre for acr. Checking it while acr is checked switches the total to the nivel + 3
        // formula. Checking it while acr is unchecked only checks acr, whose listener then
        // computes with Tre already set and enables the bonus, so calcularAcr runs once, not
        // twice. Unchecking it recomputes with the nivel / 2 formula, since acr stays checked.
        acrTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(acrTre.isChecked()){
                    if(acr.isChecked()){
                        calcularAcr();
                    }else{
                        acr.setChecked(true);
                    }
                }else{
                    calcularAcr();
                }
            }
        });
        // Recomputes after every edit of the bonus, including the setText calls from
        // recuperarDados and from the base listener when it clears the field.
        acrBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularAcr();
            }
        });

        // The ade row works differently: calcularAde computes only while adeTre is checked, so the
        // base box alone leaves the total as it is, and this listener does not empty adeTotal
        // itself. Unchecking ade with adeTre checked unchecks adeTre, and that listener empties
        // the total.
        ade.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ade.isChecked()){
                    calcularAde();
                    adeBonus.setEnabled(true);
                }else{
                    if(adeTre.isChecked()){
                        adeTre.setChecked(false);
                    }
                    adeBonus.setText("");
                    adeBonus.setEnabled(false);
                }
            }
        });
        adeTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // ade.setChecked(true) fires the base listener only if ade actually changes state;
                // calcularAde then runs either way, so the trained total is written even when ade
                // was already checked. Unchecking adeTre empties the total rather than recomputing
                // it.
                if(adeTre.isChecked()){
                    ade.setChecked(true);
                    calcularAde();
                }else{
                    adeTotal.setText("");
                }
            }
        });
        // Bonus edits change the total only while adeTre is checked, because calcularAde has no
        // other branch.
        adeBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularAde();
            }
        });

        // atl follows the acr pattern with modFor in place of modDes. With nivel 6, modFor 3,
        // penTotal 2 and bonus 1, the base box alone gives 3 + 3 - 2 + 1 = 5.
        atl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(atl.isChecked()){
                    calcularAtl();
                    atlBonus.setEnabled(true);
                }else{
                    if(atlTre.isChecked()){
                        atlTre.setChecked(false);
                    }
                    atlTotal.setText("");
                    atlBonus.setText("");
                    atlBonus.setEnabled(false);
                }
            }
        });
        // When atl is unchecked, checking atlTre only checks atl and lets atl's listener do the
        // computing; when atl is already checked, it recomputes directly.
        atlTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(atlTre.isChecked()){
                    if(atl.isChecked()){
                        calcularAtl();
                    }else{
                        atl.setChecked(true);
                    }
                }else {
                    calcularAtl();
                }
            }
        });
        // Also fires when recuperarDados restores atlBonus, which brings the total in line with
        // the stored bonus after loading.
        atlBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularAtl();
            }
        });

        // atu follows the acr pattern, using modCar and no penTotal term.
        atu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(atu.isChecked()){
                    calcularAtu();
                    atuBonus.setEnabled(true);
                }else{
                    if(atuTre.isChecked()){
                        atuTre.setChecked(false);
                    }
                    atuTotal.setText("");
                    atuBonus.setText("");
                    atuBonus.setEnabled(false);
                }
            }
        });
        // Unchecking atuTre recomputes with the nivel / 2 formula, because atu stays checked.
        atuTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(atuTre.isChecked()){
                    if(atu.isChecked()){
                        calcularAtu();
                    }else{
                        atu.setChecked(true);
                    }
                }else {
                    calcularAtu();
                }
            }
        });
        // Every character typed into atuBonus reaches Integer.parseInt in calcularAtu through this
        // watcher.
        atuBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularAtu();
            }
        });

        // cav follows the acr pattern and uses modDes like acr but subtracts nothing, so with
        // equal boxes and bonus cav's total is higher than acr's by exactly penTotal.
        cav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cav.isChecked()){
                    calcularCav();
                    cavBonus.setEnabled(true);
                }else{
                    if(cavTre.isChecked()){
                        cavTre.setChecked(false);
                    }
                    cavTotal.setText("");
                    cavBonus.setText("");
                    cavBonus.setEnabled(false);
                }
            }
        });
        // Same handoff as the other Tre boxes: checking cavTre alone checks cav, and the cav
        // listener computes the row.
        cavTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cavTre.isChecked()){
                    if(cav.isChecked()){
                        calcularCav();
                    }else{
                        cav.setChecked(true);
                    }
                }else {
                    calcularCav();
                }
            }
        });
        // Recomputes cav after each bonus edit while either box is checked.
        cavBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularCav();
            }
        });

        // con follows the ade pattern: only the Tre branch computes, using modInt, and the conTre
        // listener empties the total, not this one.
        con.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(con.isChecked()){
                    calcularCon();
                    conBonus.setEnabled(true);
                }else{
                    if(conTre.isChecked()){
                        conTre.setChecked(false);
                    }
                    conBonus.setText("");
                    conBonus.setEnabled(false);
                }
            }
        });
        // Checking conTre forces con on, then computes (nivel + 3) + modInt + bonus; with nivel 2,
        // modInt 4 and an empty bonus that is 5 + 4 + 0 = 9.
        conTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(conTre.isChecked()){
                    con.setChecked(true);
                    calcularCon();
                }else{
                    conTotal.setText("");
                }
            }
        });
        // Bonus edits affect the con total only while conTre is checked.
        conBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularCon();
            }
        });

        // cur follows the acr pattern using modSab, with no penTotal term.
        cur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cur.isChecked()){
                    calcularCur();
                    curBonus.setEnabled(true);
                }else{
                    if(curTre.isChecked()){
                        curTre.setChecked(false);
                    }
                    curTotal.setText("");
                    curBonus.setText("");
                    curBonus.setEnabled(false);
                }
            }
        });
        // Unchecking curTre recomputes with nivel / 2 while cur stays checked.
        curTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(curTre.isChecked()){
                    if(cur.isChecked()){
                        calcularCur();
                    }else{
                        cur.setChecked(true);
                    }
                }else {
                    calcularCur();
                }
            }
        });
        // Recomputes cur after each bonus edit.
        curBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularCur();
            }
        });

        // dip follows the acr pattern using modCar, with no penTotal term.
        dip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(dip.isChecked()){
                    calcularDip();
                    dipBonus.setEnabled(true);
                }else{
                    if(dipTre.isChecked()){
                        dipTre.setChecked(false);
                    }
                    dipTotal.setText("");
                    dipBonus.setText("");
                    dipBonus.setEnabled(false);
                }
            }
        });
        // Checking dipTre alone checks dip, and the dip listener enables the bonus and computes
        // the trained total.
        dipTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(dipTre.isChecked()){
                    if(dip.isChecked()){
                        calcularDip();
                    }else{
                        dip.setChecked(true);
                    }
                }else {
                    calcularDip();
                }
            }
        });
        // Recomputes dip after each bonus edit.
        dipBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularDip();
            }
        });

        // eng follows the acr pattern using modCar, with no penTotal term.
        eng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(eng.isChecked()){
                    calcularEng();
                    engBonus.setEnabled(true);
                }else{
                    if(engTre.isChecked()){
                        engTre.setChecked(false);
                    }
                    engTotal.setText("");
                    engBonus.setText("");
                    engBonus.setEnabled(false);
                }
            }
        });
        // Unchecking engTre recomputes with nivel / 2 while eng stays checked.
        engTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(engTre.isChecked()){
                    if(eng.isChecked()){
                        calcularEng();
                    }else{
                        eng.setChecked(true);
                    }
                }else {
                    calcularEng();
                }
            }
        });
        // Recomputes eng after each bonus edit.
        engBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularEng();
            }
        });

        // fur follows the acr pattern exactly: modDes minus penTotal in both branches.
        fur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(fur.isChecked()){
                    calcularFur();
                    furBonus.setEnabled(true);
                }else{
                    if(furTre.isChecked()){
                        furTre.setChecked(false);
                    }
                    furTotal.setText("");
                    furBonus.setText("");
                    furBonus.setEnabled(false);
                }
            }
        });
        // Checking furTre alone checks fur, whose listener computes the trained total.
        furTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(furTre.isChecked()){
                    if(fur.isChecked()){
                        calcularFur();
                    }else{
                        fur.setChecked(true);
                    }
                }else {
                    calcularFur();
                }
            }
        });
        // Recomputes fur after each bonus edit.
        furBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularFur();
            }
        });

        // ide follows the ade pattern: only the Tre branch computes, with modInt, and the ideTre
        // listener empties the total.
        ide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ide.isChecked()){
                    calcularIde();
                    ideBonus.setEnabled(true);
                }else{
                    if(ideTre.isChecked()){
                        ideTre.setChecked(false);
                    }
                    ideBonus.setText("");
                    ideBonus.setEnabled(false);
                }
            }
        });
        // Checking ideTre forces ide on and then computes; unchecking it empties ideTotal without
        // recomputing.
        ideTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ideTre.isChecked()){
                    ide.setChecked(true);
                    calcularIde();
                }else{
                    ideTotal.setText("");
                }
            }
        });
        // Bonus edits affect the ide total only while ideTre is checked.
        ideBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularIde();
            }
        });

        // ini follows the acr pattern using modDes, with no penTotal term.
        ini.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ini.isChecked()){
                    calcularIni();
                    iniBonus.setEnabled(true);
                }else{
                    if(iniTre.isChecked()){
                        iniTre.setChecked(false);
                    }
                    iniTotal.setText("");
                    iniBonus.setText("");
                    iniBonus.setEnabled(false);
                }
            }
        });
        // Unchecking iniTre recomputes with nivel / 2 while ini stays checked.
        iniTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(iniTre.isChecked()){
                    if(ini.isChecked()){
                        calcularIni();
                    }else{
                        ini.setChecked(true);
                    }
                }else{
                    calcularIni();
                }
            }
        });
        // Recomputes ini after each bonus edit.
        iniBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularIni();
            }
        });

        // inti follows the acr pattern using modCar, with no penTotal term.
        inti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(inti.isChecked()){
                    calcularInti();
                    intiBonus.setEnabled(true);
                }else{
                    if(intiTre.isChecked()){
                        intiTre.setChecked(false);
                    }
                    intiTotal.setText("");;
                    intiBonus.setText("");
                    intiBonus.setEnabled(false);
                }
            }
        });
        // Checking intiTre alone checks inti, whose listener computes the trained total.
        intiTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(intiTre.isChecked()){
                    if(inti.isChecked()){
                        calcularInti();
                    }else{
                        inti.setChecked(true);
                    }
                }else{
                    calcularInti();
                }
            }
        });
        // Recomputes inti after each bonus edit.
        intiBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularInti();
            }
        });

        // intu follows the acr pattern using modSab, with no penTotal term.
        intu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(intu.isChecked()){
                    calcularIntu();
                    intuBonus.setEnabled(true);
                }else{
                    if(intuTre.isChecked()){
                        intuTre.setChecked(false);
                    }
                    intuTotal.setText("");
                    intuBonus.setText("");
                    intuBonus.setEnabled(false);
                }
            }
        });
        // Unchecking intuTre recomputes with nivel / 2 while intu stays checked.
        intuTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(intuTre.isChecked()){
                    if(intu.isChecked()){
                        calcularIntu();
                    }else{
                        intu.setChecked(true);
                    }
                }else{
                    calcularIntu();
                }
            }
        });
        // Recomputes intu after each bonus edit.
        intuBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularIntu();
            }
        });

        // jog follows the acr pattern using modCar, with no penTotal term.
        jog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(jog.isChecked()){
                    calcularJog();
                    jogBonus.setEnabled(true);
                }else{
                    if(jogTre.isChecked()){
                        jogTre.setChecked(false);
                    }
                    jogTotal.setText("");;
                    jogBonus.setText("");
                    jogBonus.setEnabled(false);
                }
            }
        });
        // Checking jogTre alone checks jog, whose listener computes the trained total.
        jogTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(jogTre.isChecked()){
                    if(jog.isChecked()){
                        calcularJog();
                    }else{
                        jog.setChecked(true);
                    }
                }else{
                    calcularJog();
                }
            }
        });
        // Recomputes jog after each bonus edit.
        jogBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularJog();
            }
        });

        // lad follows the ade pattern: only the Tre branch computes, with modDes minus penTotal,
        // and the ladTre listener empties the total.
        lad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(lad.isChecked()){
                    calcularLad();
                    ladBonus.setEnabled(true);
                }else{
                    if(ladTre.isChecked()){
                        ladTre.setChecked(false);
                    }
                    ladBonus.setText("");
                    ladBonus.setEnabled(false);
                }
            }
        });
        // Checking ladTre forces lad on and then computes; unchecking it empties ladTotal without
        // recomputing.
        ladTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ladTre.isChecked()){
                    lad.setChecked(true);
                    calcularLad();
                }else {
                    ladTotal.setText("");
                }
            }
        });
        // Bonus edits affect the lad total only while ladTre is checked.
        ladBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularLad();
            }
        });

        // obt follows the acr pattern using modCar, with no penTotal term.
        obt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(obt.isChecked()){
                    calcularObt();
                    obtBonus.setEnabled(true);
                }else{
                    if(obtTre.isChecked()){
                        obtTre.setChecked(false);
                    }
                    obtTotal.setText("");
                    obtBonus.setText("");
                    obtBonus.setEnabled(false);
                }
            }
        });
        // Unchecking obtTre recomputes with nivel / 2 while obt stays checked.
        obtTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(obtTre.isChecked()){
                    if(obt.isChecked()){
                        calcularObt();
                    }else{
                        obt.setChecked(true);
                    }
                }else {
                    calcularObt();
                }
            }
        });
        // Recomputes obt after each bonus edit.
        obtBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularObt();
            }
        });

        // ofi follows the acr pattern using modInt; unlike con and ide, which also use modInt, it
        // has a base-only total.
        ofi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ofi.isChecked()){
                    calcularOfi();
                    ofiBonus.setEnabled(true);
                }else{
                    if(ofiTre.isChecked()){
                        ofiTre.setChecked(false);
                    }
                    ofiTotal.setText("");
                    ofiBonus.setText("");
                    ofiBonus.setEnabled(false);
                }
            }
        });
        // Checking ofiTre alone checks ofi, whose listener computes the trained total.
        ofiTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ofiTre.isChecked()){
                    if(ofi.isChecked()){
                        calcularOfi();
                    }else{
                        ofi.setChecked(true);
                    }
                }else {
                    calcularOfi();
                }
            }
        });
        // Recomputes ofi after each bonus edit.
        ofiBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularOfi();
            }
        });

        // per follows the acr pattern using modSab, with no penTotal term.
        per.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(per.isChecked()){
                    calcularPer();
                    perBonus.setEnabled(true);
                }else{
                    if(perTre.isChecked()){
                        perTre.setChecked(false);
                    }
                    perTotal.setText("");
                    perBonus.setText("");
                    perBonus.setEnabled(false);
                }
            }
        });
        // Unchecking perTre recomputes with nivel / 2 while per stays checked.
        perTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(perTre.isChecked()){
                    if(per.isChecked()){
                        calcularPer();
                    }else{
                        per.setChecked(true);
                    }
                }else {
                    calcularPer();
                }
            }
        });
        // Recomputes per after each bonus edit.
        perBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularPer();
            }
        });

        // sob, the last row, follows the acr pattern using modSab, with no penTotal term.
        sob.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(sob.isChecked()){
                    calcularSob();
                    sobBonus.setEnabled(true);
                }else{
                    if(sobTre.isChecked()){
                        sobTre.setChecked(false);
                    }
                    sobTotal.setText("");
                    sobBonus.setText("");
                    sobBonus.setEnabled(false);
                }
            }
        });
        // Checking sobTre alone checks sob, whose listener computes the trained total.
        sobTre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(sobTre.isChecked()){
                    if(sob.isChecked()){
                        calcularSob();
                    }else{
                        sob.setChecked(true);
                    }
                }else {
                    calcularSob();
                }
            }
        });
        // Recomputes sob after each bonus edit.
        sobBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcularSob();
            }
        });
    }

    /**
     * In the lifecycle onDestroy comes after onPause, so this writes the widget state a second
     * time.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        salvar();
    }

    /**
     * Writes the widgets back each time the screen leaves the foreground, so the next onResume
     * reloads what was on screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        salvar();
    }

    /**
     * Reloads from the DAO on every resume, the first one included; because onPause saved just
     * before, the reload reproduces the state that was showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        recuperarDados();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_limpar is handled here, and it opens the confirmation dialog instead of
        // clearing at once; other items go to the superclass.
        int id = item.getItemId();

        if (id == R.id.action_limpar) {
            confirmacao();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unchecks only the twenty base boxes and relies on their listeners to uncheck each Tre box,
     * clear and disable the bonus fields and empty the totals, through the base or Tre listener
     * depending on the row. A box that is already unchecked fires nothing, since setChecked
     * notifies only on a change. Nothing is stored here; the cleared state reaches the DAO through
     * salvar in onPause.
     */
    private void limpar(){
        acr.setChecked(false);
        ade.setChecked(false);
        atl.setChecked(false);
        atu.setChecked(false);
        cav.setChecked(false);
        con.setChecked(false);
        cur.setChecked(false);
        dip.setChecked(false);
        eng.setChecked(false);
        fur.setChecked(false);
        ide.setChecked(false);
        ini.setChecked(false);
        inti.setChecked(false);
        intu.setChecked(false);
        jog.setChecked(false);
        lad.setChecked(false);
        obt.setChecked(false);
        ofi.setChecked(false);
        per.setChecked(false);
        sob.setChecked(false);

        // The four free-text fields have no listeners, so they are cleared directly.
        atuacoes.setText("");
        conhecimentos.setText("");
        oficios.setText("");
        periciasObs.setText("");
    }

    /**
     * Two-button dialog in which limpar runs only from the positive button. The negative listener
     * is empty, and the dialog closes on either button.
     */
    private void confirmacao(){
        // Alerta de segurança
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmação!");
        builder.setMessage("Deseja excluir todos os registros?");
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //não faz nada
            }
        });
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                limpar();
            }
        });
        // The builder displays nothing by itself; create and then show put the dialog on screen.
        AlertDialog alerta = builder.create();
        alerta.show();
    }

    /**
     * The Tre branch is tested first, so a row with both boxes checked uses nivel + 3; with
     * neither checked nothing is written and the old text stays. nivel / 2 is integer division, so
     * nivel 5 gives 2. With nivel 5, modDes 2, penTotal 1 and an empty bonus, the trained total is
     * 8 + 2 - 1 + 0 = 9 and the base total 2 + 2 - 1 + 0 = 3. An empty bonus is swapped for "0"
     * before Integer.parseInt, and a bonus of "-2" parses to -2.
     */
    private void calcularAcr(){
        if(acrTre.isChecked()){
            acrTotal.setText(Integer.toString((nivel + 3) + modDes - penTotal + Integer.parseInt((acrBonus.getText().toString().isEmpty() ? "0" : acrBonus.getText().toString()))));
        }else if(acr.isChecked()){
            acrTotal.setText(Integer.toString((nivel / 2) + modDes - penTotal + Integer.parseInt((acrBonus.getText().toString().isEmpty() ? "0" : acrBonus.getText().toString()))));
        }
    }

    /**
     * Only the trained branch exists, so ade checked alone writes nothing. With nivel 3, modCar 2
     * and bonus 1 the total is 6 + 2 + 1 = 9.
     */
    private void calcularAde(){
        if(adeTre.isChecked()){
            adeTotal.setText(Integer.toString((nivel + 3) + modCar + Integer.parseInt((adeBonus.getText().toString().isEmpty() ? "0" : adeBonus.getText().toString()))));
        }
    }

    /**
     * Same shape as calcularAcr with modFor. With nivel 1, modFor 0 and penTotal 2 the base total
     * is 0 + 0 - 2 = -2 and the trained total 4 + 0 - 2 = 2, so a total can be negative.
     */
    private void calcularAtl(){
        if(atlTre.isChecked()){
            atlTotal.setText(Integer.toString((nivel + 3) + modFor - penTotal + Integer.parseInt((atlBonus.getText().toString().isEmpty() ? "0" : atlBonus.getText().toString()))));
        }else if(atl.isChecked()){
            atlTotal.setText(Integer.toString((nivel / 2) + modFor - penTotal + Integer.parseInt((atlBonus.getText().toString().isEmpty() ? "0" : atlBonus.getText().toString()))));
        }
    }

    /**
     * No penTotal term. With nivel 7, modCar -1 and bonus 2 the trained total is 10 - 1 + 2 = 11
     * and the base total 3 - 1 + 2 = 4.
     */
    private void calcularAtu(){
        if(atuTre.isChecked()){
            atuTotal.setText(Integer.toString((nivel + 3) + modCar + Integer.parseInt((atuBonus.getText().toString().isEmpty() ? "0" : atuBonus.getText().toString()))));
        }else if(atu.isChecked()){
            atuTotal.setText(Integer.toString((nivel / 2) + modCar + Integer.parseInt((atuBonus.getText().toString().isEmpty() ? "0" : atuBonus.getText().toString()))));
        }
    }

    /**
     * modDes without penTotal. With nivel 4, modDes 3, penTotal 2 and an empty bonus, cav shows 10
     * when trained while acr under the same inputs shows 8.
     */
    private void calcularCav(){
        if(cavTre.isChecked()){
            cavTotal.setText(Integer.toString((nivel + 3) + modDes + Integer.parseInt((cavBonus.getText().toString().isEmpty() ? "0" : cavBonus.getText().toString()))));
        }else if(cav.isChecked()){
            cavTotal.setText(Integer.toString((nivel / 2) + modDes + Integer.parseInt((cavBonus.getText().toString().isEmpty() ? "0" : cavBonus.getText().toString()))));
        }
    }

    /**
     * Only the trained branch exists. With nivel 0, modInt 3 and an empty bonus the total is 3 + 3
     * = 6.
     */
    private void calcularCon(){
        if(conTre.isChecked()){
            conTotal.setText(Integer.toString((nivel + 3) + modInt + Integer.parseInt((conBonus.getText().toString().isEmpty() ? "0" : conBonus.getText().toString()))));
        }
    }

    /**
     * modSab with no penTotal term. With nivel 9 and modSab 1 the base total is 4 + 1 = 5 and the
     * trained total 12 + 1 = 13.
     */
    private void calcularCur(){
        if(curTre.isChecked()){
            curTotal.setText(Integer.toString((nivel + 3) + modSab + Integer.parseInt((curBonus.getText().toString().isEmpty() ? "0" : curBonus.getText().toString()))));
        }else if(cur.isChecked()){
            curTotal.setText(Integer.toString((nivel / 2) + modSab + Integer.parseInt((curBonus.getText().toString().isEmpty() ? "0" : curBonus.getText().toString()))));
        }
    }

    /**
     * modCar with no penTotal term; the same formula as atu, so equal boxes and bonus give equal
     * totals.
     */
    private void calcularDip(){
        if(dipTre.isChecked()){
            dipTotal.setText(Integer.toString((nivel + 3) + modCar + Integer.parseInt((dipBonus.getText().toString().isEmpty() ? "0" : dipBonus.getText().toString()))));
        }else if(dip.isChecked()){
            dipTotal.setText(Integer.toString((nivel / 2) + modCar + Integer.parseInt((dipBonus.getText().toString().isEmpty() ? "0" : dipBonus.getText().toString()))));
        }
    }

    /**
     * atu, dip, eng, inti, jog and obt all use this same modCar formula; only their bonus values
     * separate their totals.
     */
    private void calcularEng(){
        if(engTre.isChecked()){
            engTotal.setText(Integer.toString((nivel + 3) + modCar + Integer.parseInt((engBonus.getText().toString().isEmpty() ? "0" : engBonus.getText().toString()))));
        }else if(eng.isChecked()){
            engTotal.setText(Integer.toString((nivel / 2) + modCar + Integer.parseInt((engBonus.getText().toString().isEmpty() ? "0" : engBonus.getText().toString()))));
        }
    }

    /**
     * The same formula as calcularAcr. With nivel 2, modDes 0, penTotal 3 and bonus 5 the base
     * total is 1 - 3 + 5 = 3.
     */
    private void calcularFur(){
        if(furTre.isChecked()){
            furTotal.setText(Integer.toString((nivel + 3) + modDes - penTotal + Integer.parseInt((furBonus.getText().toString().isEmpty() ? "0" : furBonus.getText().toString()))));
        }else if(fur.isChecked()){
            furTotal.setText(Integer.toString((nivel / 2) + modDes - penTotal + Integer.parseInt((furBonus.getText().toString().isEmpty() ? "0" : furBonus.getText().toString()))));
        }
    }

    /**
     * Only the trained branch exists, with modInt; the same formula as calcularCon.
     */
    private void calcularIde(){
        if(ideTre.isChecked()){
            ideTotal.setText(Integer.toString((nivel + 3) + modInt + Integer.parseInt((ideBonus.getText().toString().isEmpty() ? "0" : ideBonus.getText().toString()))));
        }
    }

    /**
     * modDes without penTotal, the same formula as calcularCav. With nivel 8 and modDes 2 the base
     * total is 4 + 2 = 6.
     */
    private void calcularIni(){
        if(iniTre.isChecked()){
            iniTotal.setText(Integer.toString((nivel + 3) + modDes + Integer.parseInt((iniBonus.getText().toString().isEmpty() ? "0" : iniBonus.getText().toString()))));
        }else if(ini.isChecked()){
            iniTotal.setText(Integer.toString((nivel / 2) + modDes + Integer.parseInt((iniBonus.getText().toString().isEmpty() ? "0" : iniBonus.getText().toString()))));
        }
    }

    /**
     * modCar with no penTotal term, as in calcularDip.
     */
    private void calcularInti(){
        if(intiTre.isChecked()){
            intiTotal.setText(Integer.toString((nivel + 3) + modCar + Integer.parseInt((intiBonus.getText().toString().isEmpty() ? "0" : intiBonus.getText().toString()))));
        }else if(inti.isChecked()){
            intiTotal.setText(Integer.toString((nivel / 2) + modCar + Integer.parseInt((intiBonus.getText().toString().isEmpty() ? "0" : intiBonus.getText().toString()))));
        }
    }

    /**
     * modSab with no penTotal term; cur, intu, per and sob share this formula.
     */
    private void calcularIntu(){
        if(intuTre.isChecked()){
            intuTotal.setText(Integer.toString((nivel + 3) + modSab + Integer.parseInt((intuBonus.getText().toString().isEmpty() ? "0" : intuBonus.getText().toString()))));
        }else if(intu.isChecked()){
            intuTotal.setText(Integer.toString((nivel / 2) + modSab + Integer.parseInt((intuBonus.getText().toString().isEmpty() ? "0" : intuBonus.getText().toString()))));
        }
    }

    /**
     * modCar with no penTotal term, as in calcularDip.
     */
    private void calcularJog(){
        if(jogTre.isChecked()){
            jogTotal.setText(Integer.toString((nivel + 3) + modCar + Integer.parseInt((jogBonus.getText().toString().isEmpty() ? "0" : jogBonus.getText().toString()))));
        }else if(jog.isChecked()){
            jogTotal.setText(Integer.toString((nivel / 2) + modCar + Integer.parseInt((jogBonus.getText().toString().isEmpty() ? "0" : jogBonus.getText().toString()))));
        }
    }

    /**
     * Only the trained branch exists, with modDes minus penTotal, so lad checked alone leaves its
     * total empty. With nivel 2, modDes 3, penTotal 4 and an empty bonus the total is 5 + 3 - 4 =
     * 4.
     */
    private void calcularLad(){
        if(ladTre.isChecked()){
            ladTotal.setText(Integer.toString((nivel + 3) + modDes - penTotal + Integer.parseInt((ladBonus.getText().toString().isEmpty() ? "0" : ladBonus.getText().toString()))));
        }
    }

    /**
     * modCar with no penTotal term, as in calcularDip.
     */
    private void calcularObt(){
        if(obtTre.isChecked()){
            obtTotal.setText(Integer.toString((nivel + 3) + modCar + Integer.parseInt((obtBonus.getText().toString().isEmpty() ? "0" : obtBonus.getText().toString()))));
        }else if(obt.isChecked()){
            obtTotal.setText(Integer.toString((nivel / 2) + modCar + Integer.parseInt((obtBonus.getText().toString().isEmpty() ? "0" : obtBonus.getText().toString()))));
        }
    }

    /**
     * modInt in both branches. With nivel 3 and modInt 2 the base total is 1 + 2 = 3 and the
     * trained total 6 + 2 = 8.
     */
    private void calcularOfi(){
        if(ofiTre.isChecked()){
            ofiTotal.setText(Integer.toString((nivel + 3) + modInt + Integer.parseInt((ofiBonus.getText().toString().isEmpty() ? "0" : ofiBonus.getText().toString()))));
        }else if(ofi.isChecked()){
            ofiTotal.setText(Integer.toString((nivel / 2) + modInt + Integer.parseInt((ofiBonus.getText().toString().isEmpty() ? "0" : ofiBonus.getText().toString()))));
        }
    }

    /**
     * modSab with no penTotal term, as in calcularCur.
     */
    private void calcularPer(){
        if(perTre.isChecked()){
            perTotal.setText(Integer.toString((nivel + 3) + modSab + Integer.parseInt((perBonus.getText().toString().isEmpty() ? "0" : perBonus.getText().toString()))));
        }else if(per.isChecked()){
            perTotal.setText(Integer.toString((nivel / 2) + modSab + Integer.parseInt((perBonus.getText().toString().isEmpty() ? "0" : perBonus.getText().toString()))));
        }
    }

    /**
     * modSab with no penTotal term, as in calcularCur.
     */
    private void calcularSob(){
        if(sobTre.isChecked()){
            sobTotal.setText(Integer.toString((nivel + 3) + modSab + Integer.parseInt((sobBonus.getText().toString().isEmpty() ? "0" : sobBonus.getText().toString()))));
        }else if(sob.isChecked()){
            sobTotal.setText(Integer.toString((nivel / 2) + modSab + Integer.parseInt((sobBonus.getText().toString().isEmpty() ? "0" : sobBonus.getText().toString()))));
        }
    }

    /**
     * Passes codPersonagem, then each row's base flag, Tre flag and raw bonus text in the fixed
     * row order from acr to sob, then the four free-text fields. The arguments are positional, so
     * adding, removing or reordering a row here must be matched in gravar's parameter list. Totals
     * are not passed, because recuperarDados rebuilds them through the listeners. Bonus text goes
     * as typed, an empty string included.
     */
    private void salvar(){
        periciasDAO.gravar(codPersonagem,
                acr.isChecked(), acrTre.isChecked(), acrBonus.getText().toString(),
                ade.isChecked(), adeTre.isChecked(), adeBonus.getText().toString(),
                atl.isChecked(), atlTre.isChecked(), atlBonus.getText().toString(),
                atu.isChecked(), atuTre.isChecked(), atuBonus.getText().toString(),
                cav.isChecked(), cavTre.isChecked(), cavBonus.getText().toString(),
                con.isChecked(), conTre.isChecked(), conBonus.getText().toString(),
                cur.isChecked(), curTre.isChecked(), curBonus.getText().toString(),
                dip.isChecked(), dipTre.isChecked(), dipBonus.getText().toString(),
                eng.isChecked(), engTre.isChecked(), engBonus.getText().toString(),
                fur.isChecked(), furTre.isChecked(), furBonus.getText().toString(),
                ide.isChecked(), ideTre.isChecked(), ideBonus.getText().toString(),
                ini.isChecked(), iniTre.isChecked(), iniBonus.getText().toString(),
                inti.isChecked(), intiTre.isChecked(), intiBonus.getText().toString(),
                intu.isChecked(), intuTre.isChecked(), intuBonus.getText().toString(),
                jog.isChecked(), jogTre.isChecked(), jogBonus.getText().toString(),
                lad.isChecked(), ladTre.isChecked(), ladBonus.getText().toString(),
                obt.isChecked(), obtTre.isChecked(), obtBonus.getText().toString(),
                ofi.isChecked(), ofiTre.isChecked(), ofiBonus.getText().toString(),
                per.isChecked(), perTre.isChecked(), perBonus.getText().toString(),
                sob.isChecked(), sobTre.isChecked(), sobBonus.getText().toString(),
                atuacoes.getText().toString(), conhecimentos.getText().toString(),
                oficios.getText().toString(), periciasObs.getText().toString()
        );
    }

    /**
     * Loads the record for codPersonagem and pushes it into the widgets. Each setChecked that
     * changes state fires that box's listener, and each bonus setText fires its TextWatcher, so
     * the totals are recomputed as a side effect of loading.
     */
    private void recuperarDados(){
        pericias = periciasDAO.obterPericias(codPersonagem);

        // Order within each row matters: base box, then Tre box, then bonus. If the stored base
        // flag is false, the base listener empties and disables the bonus, and the later setText
        // then restores the stored text; setting the bonus last also means the final calcular call
        // sees both boxes in their loaded states.
        acr.setChecked(pericias.getAcr());
        // If the stored Tre flag is true while the base flag is false, the Tre listener checks the
        // base box again, so a loaded row never shows Tre without its base box.
        acrTre.setChecked(pericias.getAcrTre());
        acrBonus.setText(pericias.getAcrBonus());

        ade.setChecked(pericias.getAde());
        adeTre.setChecked(pericias.getAdeTre());
        adeBonus.setText(pericias.getAdeBonus());

        atl.setChecked(pericias.getAtl());
        atlTre.setChecked(pericias.getAtlTre());
        atlBonus.setText(pericias.getAtlBonus());

        atu.setChecked(pericias.getAtu());
        atuTre.setChecked(pericias.getAtuTre());
        atuBonus.setText(pericias.getAtuBonus());

        cav.setChecked(pericias.getCav());
        cavTre.setChecked(pericias.getCavTre());
        cavBonus.setText(pericias.getCavBonus());

        con.setChecked(pericias.getCon());
        conTre.setChecked(pericias.getConTre());
        conBonus.setText(pericias.getConBonus());

        cur.setChecked(pericias.getCur());
        curTre.setChecked(pericias.getCurTre());
        curBonus.setText(pericias.getCurBonus());

        dip.setChecked(pericias.getDip());
        dipTre.setChecked(pericias.getDipTre());
        dipBonus.setText(pericias.getDipBonus());

        eng.setChecked(pericias.getEng());
        engTre.setChecked(pericias.getEngTre());
        engBonus.setText(pericias.getEngBonus());

        fur.setChecked(pericias.getFur());
        furTre.setChecked(pericias.getFurTre());
        furBonus.setText(pericias.getFurBonus());

        ide.setChecked(pericias.getIde());
        ideTre.setChecked(pericias.getIdeTre());
        ideBonus.setText(pericias.getIdeBonus());

        ini.setChecked(pericias.getIni());
        iniTre.setChecked(pericias.getIniTre());
        iniBonus.setText(pericias.getIniBonus());

        inti.setChecked(pericias.getInti());
        intiTre.setChecked(pericias.getIntiTre());
        intiBonus.setText(pericias.getIntiBonus());

        intu.setChecked(pericias.getIntu());
        intuTre.setChecked(pericias.getIntuTre());
        intuBonus.setText(pericias.getIntuBonus());

        jog.setChecked(pericias.getJog());
        jogTre.setChecked(pericias.getJogTre());
        jogBonus.setText(pericias.getJogBonus());

        lad.setChecked(pericias.getLad());
        ladTre.setChecked(pericias.getLadTre());
        ladBonus.setText(pericias.getLadBonus());

        obt.setChecked(pericias.getObt());
        obtTre.setChecked(pericias.getObtTre());
        obtBonus.setText(pericias.getObtBonus());

        ofi.setChecked(pericias.getOfi());
        ofiTre.setChecked(pericias.getOfiTre());
        ofiBonus.setText(pericias.getOfiBonus());

        per.setChecked(pericias.getPer());
        perTre.setChecked(pericias.getPerTre());
        perBonus.setText(pericias.getPerBonus());

        sob.setChecked(pericias.getSob());
        sobTre.setChecked(pericias.getSobTre());
        sobBonus.setText(pericias.getSobBonus());

        // Free-text fields are restored last; they have no listeners and affect no total.
        atuacoes.setText(pericias.getAtuacoes());
        conhecimentos.setText(pericias.getConhecimentos());
        oficios.setText(pericias.getOficios());
        periciasObs.setText(pericias.getPericiasObs());
    }
}
