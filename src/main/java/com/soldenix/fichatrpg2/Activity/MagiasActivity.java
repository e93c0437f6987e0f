/*
 * Shows and edits a character's spell sheet: ten text fields for spell levels 0 to 9, plus current
 * and total PM, all keyed by the integer codPersonagem passed in the launching Intent. onCreate
 * binds the views and creates the MagiasDAO. onResume fills the fields from the DAO, and onPause
 * and onDestroy write them all back, so whatever is on screen is stored each time the activity
 * leaves the foreground. The Limpar menu item opens a yes/no dialog and, on yes, only blanks the
 * fields; storage changes at the next save.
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

import com.soldenix.fichatrpg2.Data.MagiasDAO;
import com.soldenix.fichatrpg2.Models.Magias;
import com.soldenix.fichatrpg2.R;

public class MagiasActivity extends AppCompatActivity {

    Bundle extra;
    Intent intent;

    /**
     * Starts as a fresh object and is replaced on each onResume by the object MagiasDAO returns
     * for codPersonagem.
     */
    Magias magias = new Magias();
    /**
     * Character key read from the "codPersonagem" extra; every read and write on this screen uses
     * it.
     */
    public int codPersonagem;
    public MagiasDAO magiasDAO;

    EditText nivel0;
    EditText nivel1;
    EditText nivel2;
    EditText nivel3;
    EditText nivel4;
    EditText nivel5;
    EditText nivel6;
    EditText nivel7;
    EditText nivel8;
    EditText nivel9;
    EditText pmAtual;
    EditText pmTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magias);
        getSupportActionBar().setTitle("Magias");

        nivel0 = findViewById(R.id.magias_lista_nivel0);
        nivel1 = findViewById(R.id.magias_lista_nivel1);
        nivel2 = findViewById(R.id.magias_lista_nivel2);
        nivel3 = findViewById(R.id.magias_lista_nivel3);
        nivel4 = findViewById(R.id.magias_lista_nivel4);
        nivel5 = findViewById(R.id.magias_lista_nivel5);
        nivel6 = findViewById(R.id.magias_lista_nivel6);
        nivel7 = findViewById(R.id.magias_lista_nivel7);
        nivel8 = findViewById(R.id.magias_lista_nivel8);
        nivel9 = findViewById(R.id.magias_lista_nivel9);
        pmAtual = findViewById(R.id.magias_pm_atual);
        pmTotal = findViewById(R.id.magias_pm_total);

        intent = getIntent();
        extra = intent.getExtras();
        // The Intent must carry extras, because getExtras returns null when there are none and
        // getInt would then throw; a Bundle without the "codPersonagem" key gives 0.
        codPersonagem = extra.getInt("codPersonagem");

        // Created after codPersonagem is set; onResume, which runs after onCreate, relies on this
        // DAO already existing.
        magiasDAO = new MagiasDAO(MagiasActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the field contents once more on the way out, after onPause has already saved them.
        salvar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Persists on every pause, so leaving the screen or switching apps stores the current text
        // before onResume reloads it.
        salvar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from storage each time the screen becomes visible, overwriting the fields with
        // the stored values.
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

        // Only the clear action is handled here; any other item goes to the superclass.
        if(item.getItemId() == R.id.action_limpar){
            confirmacao();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Blanks the ten level lists and resets both PM fields to "0". Nothing is deleted from storage
     * here; the cleared values are written by the next salvar.
     */
    private void limpar() {

        nivel0.setText("");
        nivel1.setText("");
        nivel2.setText("");
        nivel3.setText("");
        nivel4.setText("");
        nivel5.setText("");
        nivel6.setText("");
        nivel7.setText("");
        nivel8.setText("");
        nivel9.setText("");
        pmAtual.setText("0");
        pmTotal.setText("0");
    }

    /**
     * Asks before clearing. The No button has an empty handler, so the dialog just closes; only
     * Yes runs limpar.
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

    private void salvar(){
        // Argument order matters: total PM comes before current PM, then levels 0 to 9. All are
        // Strings, so a swapped argument would still compile and be stored under the wrong name.
        magiasDAO.gravar(codPersonagem,pmTotal.getText().toString(),pmAtual.getText().toString(),
                nivel0.getText().toString(),nivel1.getText().toString(),nivel2.getText().toString(),
                nivel3.getText().toString(),nivel4.getText().toString(),nivel5.getText().toString(),
                nivel6.getText().toString(),nivel7.getText().toString(),nivel8.getText().toString(),
                nivel9.getText().toString());
    }

    private void recuperarDados(){

        // The fields receive whatever MagiasDAO.obterMagias returns for codPersonagem; what they
        // show when nothing is stored depends on that method and the Magias defaults.
        magias = magiasDAO.obterMagias(codPersonagem);
        pmTotal.setText(magias.getPmTotal());
        pmAtual.setText(magias.getPmAtual());
        nivel0.setText(magias.getNivel0());
        nivel1.setText(magias.getNivel1());
        nivel2.setText(magias.getNivel2());
        nivel3.setText(magias.getNivel3());
        nivel4.setText(magias.getNivel4());
        nivel5.setText(magias.getNivel5());
        nivel6.setText(magias.getNivel6());
        nivel7.setText(magias.getNivel7());
        nivel8.setText(magias.getNivel8());
        nivel9.setText(magias.getNivel9());
    }
}
