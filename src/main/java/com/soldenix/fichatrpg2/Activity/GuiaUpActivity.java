/*
 * Shows twenty editable text fields, one for each level from 1 to 20, holding a character's
 * level-up guide for the character code read from the launching Intent. Each time the screen
 * resumes, recuperarDados fetches the stored GuiaUp through GuiaUpDAO and copies its twenty values
 * into the fields. Each time it pauses or is destroyed, salvar writes the current text of all
 * twenty fields back through the same DAO. The clear menu action asks for confirmation and then
 * only blanks the fields, so the empty values reach storage at the next pause.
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

import com.soldenix.fichatrpg2.Data.GuiaUpDAO;
import com.soldenix.fichatrpg2.Models.GuiaUp;
import com.soldenix.fichatrpg2.R;

public class GuiaUpActivity extends AppCompatActivity {

    /**
     * Placeholder until the first onResume, when recuperarDados replaces it with the object
     * returned by the DAO.
     */
    GuiaUp guiaUp = new GuiaUp();
    /**
     * Field listaN shows level N. The same pairing must be kept in salvar, recuperarDados and
     * limpar, or a level's text is saved to or read from another level's slot.
     */
    EditText lista1, lista2, lista3, lista4, lista5, lista6, lista7, lista8, lista9, lista10,
             lista11, lista12, lista13, lista14, lista15, lista16, lista17, lista18, lista19, lista20;
    public GuiaUpDAO guiaUpDAO;
    public int codPersonagem;
    Bundle extra;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guia_up);
        getSupportActionBar().setTitle("Guia de UP");

        lista1 =  findViewById(R.id.guia_lista_nivel1);
        lista2 =  findViewById(R.id.guia_lista_nivel2);
        lista3 =  findViewById(R.id.guia_lista_nivel3);
        lista4 =  findViewById(R.id.guia_lista_nivel4);
        lista5 =  findViewById(R.id.guia_lista_nivel5);
        lista6 =  findViewById(R.id.guia_lista_nivel6);
        lista7 =  findViewById(R.id.guia_lista_nivel7);
        lista8 =  findViewById(R.id.guia_lista_nivel8);
        lista9 =  findViewById(R.id.guia_lista_nivel9);
        lista10 =  findViewById(R.id.guia_lista_nivel10);
        lista11 =  findViewById(R.id.guia_lista_nivel11);
        lista12 =  findViewById(R.id.guia_lista_nivel12);
        lista13 =  findViewById(R.id.guia_lista_nivel13);
        lista14 =  findViewById(R.id.guia_lista_nivel14);
        lista15 =  findViewById(R.id.guia_lista_nivel15);
        lista16 =  findViewById(R.id.guia_lista_nivel16);
        lista17 =  findViewById(R.id.guia_lista_nivel17);
        lista18 =  findViewById(R.id.guia_lista_nivel18);
        lista19 =  findViewById(R.id.guia_lista_nivel19);
        lista20 =  findViewById(R.id.guia_lista_nivel20);

        // The launching Intent must carry extras, because getExtras returns null without them.
        // Bundle.getInt returns 0 when the codPersonagem key is missing, and that 0 would then be
        // used for every read and write.
        intent = getIntent();
        extra = intent.getExtras();
        codPersonagem = extra.getInt("codPersonagem");
        // Created here, after codPersonagem is set, because onResume runs right after onCreate and
        // already reads through this DAO.
        guiaUpDAO = new GuiaUpDAO(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Android calls onPause before onDestroy, so by this point the same text has normally been
        // written once already.
        salvar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on each pause keeps edits when the user leaves the screen. The write lands before
        // onResume reloads, so returning shows what was typed.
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
            // Returning true marks the click as consumed; any other item goes to the superclass.
            confirmacao();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Arguments go to gravar in order: the character code, then level 1 through level 20.
     */
    private void salvar(){
        guiaUpDAO.gravar(codPersonagem, lista1.getText().toString(), lista2.getText().toString(), lista3.getText().toString(), lista4.getText().toString(),
                lista5.getText().toString(), lista6.getText().toString(), lista7.getText().toString(), lista8.getText().toString(), lista9.getText().toString(),
                lista10.getText().toString(), lista11.getText().toString(), lista12.getText().toString(), lista13.getText().toString(), lista14.getText().toString(),
                lista15.getText().toString(), lista16.getText().toString(), lista17.getText().toString(), lista18.getText().toString(), lista19.getText().toString(),
                lista20.getText().toString());
    }

    private void recuperarDados(){
        // Reloads from storage on every resume and replaces whatever the fields held. Text typed
        // before a pause comes back only because onPause saved it first.
        guiaUp = guiaUpDAO.obterGuiaUp(codPersonagem);

        lista1.setText(guiaUp.getNivel1());
        lista2.setText(guiaUp.getNivel2());
        lista3.setText(guiaUp.getNivel3());
        lista4.setText(guiaUp.getNivel4());
        lista5.setText(guiaUp.getNivel5());
        lista6.setText(guiaUp.getNivel6());
        lista7.setText(guiaUp.getNivel7());
        lista8.setText(guiaUp.getNivel8());
        lista9.setText(guiaUp.getNivel9());
        lista10.setText(guiaUp.getNivel10());
        lista11.setText(guiaUp.getNivel11());
        lista12.setText(guiaUp.getNivel12());
        lista13.setText(guiaUp.getNivel13());
        lista14.setText(guiaUp.getNivel14());
        lista15.setText(guiaUp.getNivel15());
        lista16.setText(guiaUp.getNivel16());
        lista17.setText(guiaUp.getNivel17());
        lista18.setText(guiaUp.getNivel18());
        lista19.setText(guiaUp.getNivel19());
        lista20.setText(guiaUp.getNivel20());
    }

    /**
     * Touches only the views. Storage keeps the old values until salvar runs at the next pause or
     * destroy.
     */
    private void limpar(){
        lista1.setText("");
        lista2.setText("");
        lista3.setText("");
        lista4.setText("");
        lista5.setText("");
        lista6.setText("");
        lista7.setText("");
        lista8.setText("");
        lista9.setText("");
        lista10.setText("");
        lista11.setText("");
        lista12.setText("");
        lista13.setText("");
        lista14.setText("");
        lista15.setText("");
        lista16.setText("");
        lista17.setText("");
        lista18.setText("");
        lista19.setText("");
        lista20.setText("");
    }

    /**
     * Nothing is cleared unless the user picks "Sim"; "Não" only closes the dialog.
     */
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

}
