/*
 * Edits a character's inventory as two text fields, money and item list, for the character code
 * passed in the launching Intent. Each resume loads them with InventarioDAO.obterInventario, and
 * each pause or destroy saves them with InventarioDAO.gravar. The confirmed clear action empties
 * only the views, and the empty values are stored when the screen next saves.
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

import com.soldenix.fichatrpg2.Data.InventarioDAO;
import com.soldenix.fichatrpg2.Models.Inventario;
import com.soldenix.fichatrpg2.R;

public class InventarioActivity extends AppCompatActivity {

    Inventario inventario = new Inventario();
    public int codPersonagem;
    Bundle extra;
    Intent intent;
    public InventarioDAO inventarioDAO;
    /**
     * dinheiro is handled as plain text on both save and load, so whatever is typed is stored with
     * no numeric parsing.
     */
    EditText dinheiro, itens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventario);
        getSupportActionBar().setTitle("Inventário");

        dinheiro = findViewById(R.id.inventario_dinheiro);
        itens =  findViewById(R.id.inventario_lista_itens);
        intent = getIntent();
        extra = intent.getExtras();
        // Needs extras on the Intent, since getExtras returns null without them; a missing
        // codPersonagem key makes getInt return 0.
        codPersonagem = extra.getInt("codPersonagem");
        inventarioDAO = new InventarioDAO(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        salvar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here, before the user can come back and trigger onResume, keeps the reload from
        // discarding typed text.
        salvar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        recuperarDados();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_limpar) {
            confirmacao();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Storage still holds the old values until the next pause or destroy calls salvar.
     */
    private void limpar(){
        dinheiro.setText("");
        itens.setText("");
    }

    private void confirmacao(){
        AlertDialog.Builder alertaBuilder = new AlertDialog.Builder(this);
        alertaBuilder.setTitle("Confirmação!");
        alertaBuilder.setMessage("Deseja excluir todos os registros?");
        alertaBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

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

    private void salvar(){
        // Order is code, money text, item text, matching the getters read in recuperarDados.
        inventarioDAO.gravar(codPersonagem, dinheiro.getText().toString(), itens.getText().toString());
    }

    private void recuperarDados(){
        // Overwrites both fields from storage on each resume, which is why onPause must save
        // first.
        inventario = inventarioDAO.obterInventario(codPersonagem);
        dinheiro.setText(inventario.getDinheiro());
        itens.setText(inventario.getItens());
    }
}
