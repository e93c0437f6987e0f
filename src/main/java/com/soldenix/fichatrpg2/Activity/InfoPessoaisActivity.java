/*
 * Edits a character's personal details, thirteen text fields plus a size spinner, for the
 * character code taken from the launching Intent. recuperarDados loads them from InfoPersonagemDAO
 * on each resume, and salvar writes them back on each pause. The spinner's selection is stored as
 * the decimal string of its position and parsed back into an index when loading. Saving happens
 * only in onPause, before the superclass call. Clearing, after confirmation, resets the views and
 * leaves persistence to the next pause.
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
import android.widget.Spinner;

import com.soldenix.fichatrpg2.Data.InfoPersonagemDAO;
import com.soldenix.fichatrpg2.Models.InfoPersonagem;
import com.soldenix.fichatrpg2.R;

public class InfoPessoaisActivity extends AppCompatActivity {

    EditText personagem, jogador, sexo, raca, classe, tendencia, deslocamento, idade, divindade, idiomas, historia, personalidade,
             aparencia;
    Spinner tamanho;
    /**
     * Placeholder until onResume replaces it with the object read from the DAO.
     */
    InfoPersonagem infoPersonagem = new InfoPersonagem();
    public int codPersonagem;
    public InfoPersonagemDAO infoPersonagemDAO;
    Bundle extra;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_pessoais);
        personagem = findViewById(R.id.main_nome_personagem);
        jogador = findViewById(R.id.main_jogador);
        sexo = findViewById(R.id.main_sexo);
        raca = findViewById(R.id.main_raça);
        classe = findViewById(R.id.main_classe);
        tendencia = findViewById(R.id.main_tendencia);
        deslocamento = findViewById(R.id.main_deslocamento);
        idade = findViewById(R.id.main_idade);
        divindade = findViewById(R.id.main_divindade);
        tamanho = findViewById(R.id.main_tamanho);
        idiomas = findViewById(R.id.main_lista_idiomas);
        historia = findViewById(R.id.main_lista_historia);
        personalidade = findViewById(R.id.main_lista_personalidade);
        aparencia = findViewById(R.id.main_lista_aparencia);
        intent = getIntent();
        extra = intent.getExtras();
        // The launching Intent must carry extras, because getExtras returns null without them;
        // getInt returns 0 if the codPersonagem key is absent.
        codPersonagem = extra.getInt("codPersonagem");
        infoPersonagemDAO = new InfoPersonagemDAO(this);
    }

    private void salvar() {
        // tamanho is stored as the string of the spinner position, so the third entry is saved as
        // "2". The last argument is always true here.
        infoPersonagemDAO.gravar(codPersonagem, personagem.getText().toString(), jogador.getText().toString(), sexo.getText().toString(), raca.getText().toString(),
                classe.getText().toString(), tendencia.getText().toString(), deslocamento.getText().toString(), idade.getText().toString(), divindade.getText().toString(),
                Integer.toString(tamanho.getSelectedItemPosition()), idiomas.getText().toString(), historia.getText().toString(), personalidade.getText().toString(),
                aparencia.getText().toString() , true);
    }

    private void recuperarDados() {
        infoPersonagem = infoPersonagemDAO.obterInfoPersonagem(codPersonagem);
        personagem.setText(infoPersonagem.getNomePersonagem());
        jogador.setText(infoPersonagem.getJogador());
        sexo.setText(infoPersonagem.getSexo());
        raca.setText(infoPersonagem.getRaca());
        classe.setText(infoPersonagem.getClasse());
        tendencia.setText(infoPersonagem.getTendencia());
        deslocamento.setText(infoPersonagem.getDeslocamento());
        idade.setText(infoPersonagem.getIdade());
        divindade.setText(infoPersonagem.getDivindade());
        // With no stored size, the first entry is selected. Otherwise the stored string must be a
        // decimal integer, because parseInt throws on non-numeric text: "2" selects the third
        // entry.
        if (infoPersonagem.getTamanho() == null) {
            tamanho.setSelection(0);
        } else {
            tamanho.setSelection(Integer.parseInt(infoPersonagem.getTamanho()));
        }
        idiomas.setText(infoPersonagem.getIdiomas());
        historia.setText(infoPersonagem.getHistoria());
        personalidade.setText(infoPersonagem.getPersonalidade());
        aparencia.setText(infoPersonagem.getAparencia());
    }

    @Override
    protected void onPause(){
        // This is the only call to salvar. Android pauses an activity before destroying it, so the
        // data is also written before the screen is destroyed.
        salvar();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // No save here; the write has already happened in onPause.
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after every return to the screen, so the fields show the last
        // saved state.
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

    private void limpar() {

        personagem.setText("");
        jogador.setText("");
        raca.setText("");
        classe.setText("");
        tendencia.setText("");
        sexo.setText("");
        idade.setText("");
        // Position 0 matches what recuperarDados picks when no size is stored.
        tamanho.setSelection(0);
        deslocamento.setText("");
        divindade.setText("");
        idiomas.setText("");
        historia.setText("");
        personalidade.setText("");
        aparencia.setText("");
    }

    /**
     * Clearing runs only on "Sim"; "Não" dismisses the dialog and keeps the fields.
     */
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
