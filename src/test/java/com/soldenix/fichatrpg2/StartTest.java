package com.soldenix.fichatrpg2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import com.soldenix.fichatrpg2.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's start: the launcher entry of the manifest opens MainActivity on an empty database. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSheetWithFirstCharacter() {
        MainActivity main = Sheet.launch().get();

        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aviso!", shadowOf(aviso).getTitle().toString());
        assertEquals("PERSONAGEM 1", Sheet.text(main, R.id.main_nome_personagem));
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Personagem 1", drawer.findItem(R.id.nav_personagem1).getTitle().toString());
        assertEquals("Criar Novo Personagem", drawer.findItem(R.id.nav_personagem2).getTitle().toString());
        assertEquals("Criar Novo Personagem", drawer.findItem(R.id.nav_personagem3).getTitle().toString());
        assertEquals("1", Sheet.text(main, R.id.main_nivel));
        assertEquals("1000", Sheet.text(main, R.id.main_xp_up));
    }
}
