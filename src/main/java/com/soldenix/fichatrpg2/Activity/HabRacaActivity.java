/*
 * Edits two free-text fields, the race abilities and the race notes, for the character code passed
 * in the launching Intent. Every resume reads both through RacaDAO.obterHabilidadesRaca into the
 * views. Every pause or destroy sends the current view text to RacaDAO.gravar. Clearing asks for
 * confirmation, empties only the views, and leaves the stored values unchanged until the next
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

import com.soldenix.fichatrpg2.Data.RacaDAO;
import com.soldenix.fichatrpg2.Models.HabilidadesRaca;
import com.soldenix.fichatrpg2.R;

public class HabRacaActivity extends AppCompatActivity {

    /**
     * Only a starting value; recuperarDados swaps in the DAO's object before any getter is called.
     */
    HabilidadesRaca habilidadesRaca = new HabilidadesRaca();
    public int codPersonagem;
    Bundle extra;
    Intent intent;
    public RacaDAO racaDAO;
    EditText listaHabRaca, listaObsRaca;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hab_raca);
        getSupportActionBar().setTitle("Habilidades de Raça");

        listaHabRaca = findViewById(R.id.listaHabRaca);
        listaObsRaca = findViewById(R.id.raca_listaObs);
        intent = getIntent();
        extra = intent.getExtras();
        // The Intent must have extras or getExtras returns null; Bundle.getInt gives 0 if the
        // codPersonagem key is absent.
        codPersonagem = extra.getInt("codPersonagem");
        racaDAO = new RacaDAO(this);
    }

    private void salvar() {
        // Parameters after the code are abilities first, then notes, matching the getters used in
        // recuperarDados.
        racaDAO.gravar(codPersonagem, listaHabRaca.getText().toString(), listaObsRaca.getText().toString());
    }

    private void recuperarDados() {
        habilidadesRaca = racaDAO.obterHabilidadesRaca(codPersonagem);
        listaHabRaca.setText(habilidadesRaca.getHabilidadesRaca());
        listaObsRaca.setText(habilidadesRaca.getObsRaca());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        salvar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes on pause so that the reload in onResume, which runs when the user comes back,
        // finds the latest text.
        salvar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return, so the views always start from the stored
        // state.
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
     * Only the views change here; the empty strings are written by salvar when the screen next
     * pauses.
     */
    private void limpar() {
        listaHabRaca.setText("");
        listaObsRaca.setText("");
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
