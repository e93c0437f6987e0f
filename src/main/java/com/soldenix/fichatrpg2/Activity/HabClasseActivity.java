/*
 * Edits two free-text fields, the class abilities and the class notes, for the character whose
 * code arrives in the launching Intent. onResume loads both through
 * ClasseDAO.obterHabilidadesClasse, and onPause and onDestroy write them back with
 * ClasseDAO.gravar, so storage matches the screen whenever it leaves the foreground. The clear
 * action, after confirmation, blanks only the views, and the blanks are persisted at the next
 * save.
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

import com.soldenix.fichatrpg2.Data.ClasseDAO;
import com.soldenix.fichatrpg2.Models.HabilidadesClasse;
import com.soldenix.fichatrpg2.R;

public class HabClasseActivity extends AppCompatActivity {

    /**
     * Replaced on every resume by the DAO's result; the initial instance is never read.
     */
    HabilidadesClasse habilidadesClasse = new HabilidadesClasse();
    public int codPersonagem;
    Bundle extra;
    Intent intent;
    public ClasseDAO classeDAO;
    EditText listaHabClasse, listaObsClasse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hab_classe);
        getSupportActionBar().setTitle("Habilidades de Classe");

        listaHabClasse = findViewById(R.id.listaHabClasse);
        listaObsClasse = findViewById(R.id.classe_listaObs);
        intent = getIntent();
        extra = intent.getExtras();
        // Requires extras on the Intent, since getExtras returns null without them; a missing
        // codPersonagem key yields 0 from getInt.
        codPersonagem = extra.getInt("codPersonagem");
        classeDAO = new ClasseDAO(this);
    }

    private void salvar() {
        // Argument order is code, abilities text, notes text. Swapping the two views would store
        // each text in the other's slot.
        classeDAO.gravar(codPersonagem, listaHabClasse.getText().toString(), listaObsClasse.getText().toString());
    }

    private void recuperarDados() {
        habilidadesClasse = classeDAO.obterHabilidadesClasse(codPersonagem);
        listaHabClasse.setText(habilidadesClasse.getHabilidadesClasse());
        listaObsClasse.setText(habilidadesClasse.getObsClasse());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        salvar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps edits when the user leaves the screen, and the write happens
        // before the next onResume reloads from storage.
        salvar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Overwrites both fields with the stored values, so anything not saved by a previous pause
        // is replaced.
        recuperarDados();
    }

    // Será inflado para a action bar, caso exista
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // Permite lidar com o evento de clique para o action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_limpar) {
            confirmacao();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Persisted only when salvar next runs, so clearing and then leaving the screen stores empty
     * text.
     */
    private void limpar() {
        listaHabClasse.setText("");
        listaObsClasse.setText("");
    }

    private void confirmacao() {
        AlertDialog.Builder alertaBuilder = new AlertDialog.Builder(this);
        alertaBuilder.setTitle("Confirmação!");
        alertaBuilder.setMessage("Deseja excluir todos os registros?");
        alertaBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Não faz nada
            }
        });
        alertaBuilder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                limpar();
            }
        });

        AlertDialog alerta = alertaBuilder.create();
        alerta.show();
    }
}
