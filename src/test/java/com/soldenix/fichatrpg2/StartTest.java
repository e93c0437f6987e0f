/*
 * Launches the app through its manifest launcher entry on an empty database and checks the default
 * sheet: a warning dialog, the first character in the header and drawer, two drawer slots offering
 * creation, level 1 and 1000.
 */
package com.soldenix.fichatrpg2;

import static org.junit.Assert.assertEquals;

import com.soldenix.fichatrpg2.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher entry of the manifest opens MainActivity on an empty database. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSheetWithFirstCharacter() {
        MainActivity main = Sheet.launch().get();

        // The latest alert dialog is read, so this one must appear during launch's full setup.
        assertEquals("Aviso!", Sheet.dialogTitle());
        assertEquals("PERSONAGEM 1", Sheet.text(main, R.id.main_nome_personagem));
        assertEquals("Personagem 1", Sheet.drawerTitle(main, R.id.nav_personagem1));
        assertEquals("Criar Novo Personagem", Sheet.drawerTitle(main, R.id.nav_personagem2));
        assertEquals("Criar Novo Personagem", Sheet.drawerTitle(main, R.id.nav_personagem3));
        assertEquals("1", Sheet.text(main, R.id.main_nivel));
        assertEquals("1000", Sheet.text(main, R.id.main_xp_up));
    }
}
