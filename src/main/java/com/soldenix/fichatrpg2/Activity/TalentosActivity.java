/*
 * Edits a character's talent list and notes in two text fields, keyed by the integer codPersonagem
 * from the launching Intent. The fields are loaded from TalentosDAO on every onResume and written
 * back on onPause and onDestroy, so the stored record follows what was on screen when the activity
 * last left the foreground. The Limpar menu action blanks both fields after a yes/no confirmation;
 * storage changes only at the next save.
 */
package com.soldenix.fichatrpg2.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.soldenix.fichatrpg2.Data.TalentosDAO;
import com.soldenix.fichatrpg2.Models.Talentos;
import com.soldenix.fichatrpg2.R;

public class TalentosActivity extends AppCompatActivity {

    Bundle extra;
    Intent intent;

    /**
     * Replaced on each onResume with the object read for codPersonagem.
     */
    Talentos infoTalentos = new Talentos();
    public int codPersonagem;
    public TalentosDAO talentosDAO;

    EditText listaTalentos;
    EditText listaObs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talentos);
        getSupportActionBar().setTitle("Talentos");

        listaTalentos = findViewById(R.id.listaTalentos);
        listaObs = findViewById(R.id.talentos_listaObs);

        intent = getIntent();
        extra = intent.getExtras();
        // Needs extras on the Intent; a Bundle without "codPersonagem" makes getInt return 0.
        codPersonagem = extra.getInt("codPersonagem");

        talentosDAO = new TalentosDAO(TalentosActivity.this);
    }

    private void salvar(){
        // Talents text first, then notes, which is the order TalentosDAO.gravar takes.
        talentosDAO.gravar(codPersonagem,listaTalentos.getText().toString(),listaObs.getText().toString());
    }

    private void recuperarDados(){

        // Runs on every onResume and overwrites both fields with what TalentosDAO returns.
        infoTalentos = talentosDAO.obterTalentos(codPersonagem);
        listaTalentos.setText(infoTalentos.getNomeTalentos());
        listaObs.setText(infoTalentos.getObsTalentos());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves again on destruction, after the onPause save.
        salvar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Persists on every pause, before any reload happens in onResume.
        salvar();
    }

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

        if(item.getItemId() == R.id.action_limpar){
            confirmacao();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only clears the screen; the empty strings reach storage at the next onPause.
     */
    private void limpar() {

        listaTalentos.setText("");
        listaObs.setText("");
    }

    /**
     * The No handler is empty, so it only closes the dialog; only Yes calls limpar.
     */
    private void confirmacao() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Confirmação!");
        alertDialog.setMessage("Deseja excluir todos os registros?");
        alertDialog.setNegativeButton("Não", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.setPositiveButton("Sim", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                limpar();
            }
        });
        alertDialog.create().show();

    }

}
