/*
 * Exercises the screens the main sheet opens from its drawer: the personal info screen and the six
 * text screens in TELAS. Each screen is filled, left with back, reopened and checked, so saving on
 * leave and loading on open are tested together. The TELAS loop also visits slot 2 between passes
 * to show that each screen's data belongs to one character. Every pass ends on slot 1, so the next
 * screen starts from the same state.
 */
package com.soldenix.fichatrpg2;

import static com.soldenix.fichatrpg2.Sheet.back;
import static com.soldenix.fichatrpg2.Sheet.drawer;
import static com.soldenix.fichatrpg2.Sheet.menu;
import static com.soldenix.fichatrpg2.Sheet.open;
import static com.soldenix.fichatrpg2.Sheet.text;
import static com.soldenix.fichatrpg2.Sheet.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import com.soldenix.fichatrpg2.Activity.GuiaUpActivity;
import com.soldenix.fichatrpg2.Activity.HabClasseActivity;
import com.soldenix.fichatrpg2.Activity.HabRacaActivity;
import com.soldenix.fichatrpg2.Activity.InfoPessoaisActivity;
import com.soldenix.fichatrpg2.Activity.InventarioActivity;
import com.soldenix.fichatrpg2.Activity.MagiasActivity;
import com.soldenix.fichatrpg2.Activity.MainActivity;
import com.soldenix.fichatrpg2.Activity.TalentosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The drawer's screens, each opened from the sheet for the current character. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * These are the thirteen text fields of the info screen. The size spinner is handled apart,
     * and the name is retyped after the loop so it can be checked by value.
     */
    private static final int[] INFO = {R.id.main_nome_personagem, R.id.main_jogador, R.id.main_sexo,
            R.id.main_raça, R.id.main_classe, R.id.main_tendencia, R.id.main_deslocamento, R.id.main_idade,
            R.id.main_divindade, R.id.main_lista_idiomas, R.id.main_lista_historia,
            R.id.main_lista_personalidade, R.id.main_lista_aparencia};

    @Test
    public void personalInfoIsKeptAndItsNameAndSizeReachTheSheet() {
        ActivityController<MainActivity> main = Sheet.launch();
        type(main.get(), R.id.main_bba, "2");
        type(main.get(), R.id.main_valor_forca, "12");
        type(main.get(), R.id.main_valor_destreza, "14");

        ActivityController<InfoPessoaisActivity> info = open(main, R.id.nav_personagem, InfoPessoaisActivity.class);
        for (int i = 0; i < INFO.length; i++) {
            type(info.get(), INFO[i], "Texto " + i);
        }
        type(info.get(), R.id.main_nome_personagem, "Aragorn");
        ((Spinner) info.get().findViewById(R.id.main_tamanho)).setSelection(4);
        back(info, main);

        // The sheet shows the name upper-cased, while the info screen keeps it as typed.
        assertEquals("ARAGORN", text(main.get(), R.id.main_nome_personagem));
        assertEquals("13", text(main.get(), R.id.main_ca_total));
        assertEquals("4", text(main.get(), R.id.main_total_melee));
        assertEquals("5", text(main.get(), R.id.main_total_range));

        info = open(main, R.id.nav_personagem, InfoPessoaisActivity.class);
        Spinner tamanho = info.get().findViewById(R.id.main_tamanho);
        // Index 12, the last entry of INFO, is the appearance list, so this checks that the final
        // field makes the round trip.
        assertEquals("Texto 12", text(info.get(), R.id.main_lista_aparencia));
        assertEquals("Aragorn", text(info.get(), R.id.main_nome_personagem));
        assertEquals(4, tamanho.getSelectedItemPosition());
        assertEquals("Pequeno", tamanho.getSelectedItem());

        menu(info.get(), R.id.action_limpar, true);
        for (int id : INFO) {
            assertEquals("", text(info.get(), id));
        }
        // The clear also returns the spinner to position 0, not only the text fields.
        assertEquals(0, tamanho.getSelectedItemPosition());
    }

    /** A text screen: how the drawer opens it, its fields, and what "Limpar" leaves in each. */
    private static final class Tela {
        final int nav;
        final Class<? extends Activity> classe;
        final int[] campos;
        final String[] limpos;

        /**
         * limpos gives cleared values only for the leading fields. limpo(i) answers "" past its
         * end, so screens that clear every field to empty pass none.
         */
        Tela(int nav, Class<? extends Activity> classe, int[] campos, String... limpos) {
            this.nav = nav;
            this.classe = classe;
            this.campos = campos;
            this.limpos = limpos;
        }

        String limpo(int i) {
            return i < limpos.length ? limpos[i] : "";
        }
    }

    /**
     * Magias is the one screen whose first two fields, the spell points, clear to "0" instead of
     * empty.
     */
    private static final Tela[] TELAS = {
            new Tela(R.id.nav_guia, GuiaUpActivity.class, new int[]{R.id.guia_lista_nivel1, R.id.guia_lista_nivel2,
                    R.id.guia_lista_nivel3, R.id.guia_lista_nivel4, R.id.guia_lista_nivel5, R.id.guia_lista_nivel6,
                    R.id.guia_lista_nivel7, R.id.guia_lista_nivel8, R.id.guia_lista_nivel9, R.id.guia_lista_nivel10,
                    R.id.guia_lista_nivel11, R.id.guia_lista_nivel12, R.id.guia_lista_nivel13,
                    R.id.guia_lista_nivel14, R.id.guia_lista_nivel15, R.id.guia_lista_nivel16,
                    R.id.guia_lista_nivel17, R.id.guia_lista_nivel18, R.id.guia_lista_nivel19,
                    R.id.guia_lista_nivel20}),
            new Tela(R.id.nav_raca, HabRacaActivity.class, new int[]{R.id.listaHabRaca, R.id.raca_listaObs}),
            new Tela(R.id.nav_classe, HabClasseActivity.class, new int[]{R.id.listaHabClasse, R.id.classe_listaObs}),
            new Tela(R.id.nav_talentos, TalentosActivity.class, new int[]{R.id.listaTalentos, R.id.talentos_listaObs}),
            new Tela(R.id.nav_magias, MagiasActivity.class, new int[]{R.id.magias_pm_total, R.id.magias_pm_atual,
                    R.id.magias_lista_nivel0, R.id.magias_lista_nivel1, R.id.magias_lista_nivel2,
                    R.id.magias_lista_nivel3, R.id.magias_lista_nivel4, R.id.magias_lista_nivel5,
                    R.id.magias_lista_nivel6, R.id.magias_lista_nivel7, R.id.magias_lista_nivel8,
                    R.id.magias_lista_nivel9}, "0", "0"),
            new Tela(R.id.nav_inventario, InventarioActivity.class,
                    new int[]{R.id.inventario_dinheiro, R.id.inventario_lista_itens})};

    @Test
    public void eachTextScreenSavesReloadsKeepsCharactersApartAndClears() {
        ActivityController<MainActivity> main = Sheet.launch();
        for (Tela tela : TELAS) {
            String nome = tela.classe.getSimpleName();
            ActivityController<? extends Activity> screen = open(main, tela.nav, tela.classe);
            for (int i = 0; i < tela.campos.length; i++) {
                // Field i gets "1" + i, distinct for each field, so a value stored under the wrong
                // column shows up on reload.
                type(screen.get(), tela.campos[i], "1" + i);
            }
            back(screen, main);

            // Slot 2 must open with an empty first field. Its "2" is then written so that slot 1's
            // reload proves it was not overwritten.
            drawer(main.get(), R.id.nav_personagem2);
            screen = open(main, tela.nav, tela.classe);
            assertEquals(nome, "", text(screen.get(), tela.campos[0]));
            type(screen.get(), tela.campos[0], "2");
            back(screen, main);

            drawer(main.get(), R.id.nav_personagem1);
            screen = open(main, tela.nav, tela.classe);
            for (int i = 0; i < tela.campos.length; i++) {
                assertEquals(nome, "1" + i, text(screen.get(), tela.campos[i]));
            }
            // The clear is confirmed and the screen left, so the reset must be stored, not just
            // shown, before the reopen compares each field with limpo.
            menu(screen.get(), R.id.action_limpar, true);
            back(screen, main);

            screen = open(main, tela.nav, tela.classe);
            for (int i = 0; i < tela.campos.length; i++) {
                assertEquals(nome, tela.limpo(i), text(screen.get(), tela.campos[i]));
            }
            back(screen, main);
        }
    }
}
