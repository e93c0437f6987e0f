/*
 * Drives the main sheet under Robolectric: it types into fields, picks drawer entries and answers
 * menu confirmations, then reads back both the views and the DAOs. The tests cover the derived
 * numbers, that every field survives a pause and relaunch, that slots keep separate sheets, and
 * that clear and delete touch only the current slot. A relaunch within one test reads what the
 * earlier instance saved, so the order of pause, destroy and relaunch matters.
 */
package com.soldenix.fichatrpg2;

import static com.soldenix.fichatrpg2.Sheet.drawer;
import static com.soldenix.fichatrpg2.Sheet.menu;
import static com.soldenix.fichatrpg2.Sheet.rows;
import static com.soldenix.fichatrpg2.Sheet.text;
import static com.soldenix.fichatrpg2.Sheet.type;
import static org.junit.Assert.assertEquals;

import com.soldenix.fichatrpg2.Activity.MainActivity;
import com.soldenix.fichatrpg2.Data.GuiaUpDAO;
import com.soldenix.fichatrpg2.Data.InfoPersonagemDAO;
import com.soldenix.fichatrpg2.Data.InventarioDAO;
import com.soldenix.fichatrpg2.Data.MagiasDAO;
import com.soldenix.fichatrpg2.Data.PericiasDAO;
import com.soldenix.fichatrpg2.Data.RacaDAO;
import com.soldenix.fichatrpg2.Data.ClasseDAO;
import com.soldenix.fichatrpg2.Data.TalentosDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main sheet as the launcher opens it: totals, save and reload, slots, clear and delete. */
@RunWith(RobolectricTestRunner.class)
public class MainSheetTest {

    /** Every input of the sheet that is saved; each gets its own number. */
    private static final int[] CAMPOS = {
            R.id.main_xp_total, R.id.main_bba, R.id.main_valor_forca, R.id.main_valor_destreza,
            R.id.main_valor_constituicao, R.id.main_valor_inteligencia, R.id.main_valor_sabedoria,
            R.id.main_valor_carisma, R.id.main_vida_total, R.id.main_vida_atual, R.id.main_ca_outros,
            R.id.main_pa, R.id.main_rd, R.id.main_fort_outros, R.id.main_ref_outros, R.id.main_von_outros,
            R.id.main_melee_outros, R.id.main_range_outros,
            R.id.main_nome_arma1, R.id.main_ba_arma1, R.id.main_dano_arma1, R.id.main_crit_arma1,
            R.id.main_dist_arma1, R.id.main_tipo_arma1, R.id.main_peso_arma1,
            R.id.main_nome_arma2, R.id.main_ba_arma2, R.id.main_dano_arma2, R.id.main_crit_arma2,
            R.id.main_dist_arma2, R.id.main_tipo_arma2, R.id.main_peso_arma2,
            R.id.main_nome_arma3, R.id.main_ba_arma3, R.id.main_dano_arma3, R.id.main_crit_arma3,
            R.id.main_dist_arma3, R.id.main_tipo_arma3, R.id.main_peso_arma3,
            R.id.main_nome_armadura, R.id.main_bca_armadura, R.id.main_bd_armadura, R.id.main_pen_armadura,
            R.id.main_nome_escudo, R.id.main_bca_escudo, R.id.main_bd_escudo, R.id.main_pen_escudo};

    /**
     * Gives field i the text of 10 + i, so the 47 entries of CAMPOS get the values 10 to 56. Every
     * value is distinct, so a field saved into or loaded from a neighbour's column fails the
     * check.
     */
    private static String valor(int i) {
        return Integer.toString(10 + i);
    }

    @Test
    public void xpSetsLevelAndNextXp() {
        MainActivity main = Sheet.launch().get();
        // Each row holds the XP typed, the expected level and the expected XP for the next level.
        // 999 stays at level 1 and needs 1000. 12000 is level 5 and needs 15000. 190000 is level
        // 20, where the next-XP field shows a word instead of a number.
        String[][] casos = {{"999", "1", "1000"}, {"12000", "5", "15000"}, {"190000", "20", "Máximo"}};
        for (String[] caso : casos) {
            type(main, R.id.main_xp_total, caso[0]);
            assertEquals(caso[1], text(main, R.id.main_nivel));
            assertEquals(caso[2], text(main, R.id.main_xp_up));
        }
    }

    @Test
    public void scoresGearAndOthersMakeTheTotals() {
        MainActivity main = Sheet.launch().get();
        type(main, R.id.main_xp_total, "12000");
        type(main, R.id.main_bba, "3");
        type(main, R.id.main_bca_escudo, "1");
        type(main, R.id.main_bca_armadura, "4");
        type(main, R.id.main_ca_outros, "2");
        type(main, R.id.main_fort_outros, "1");
        // A bare minus sign is typed as the other bonus for Will and ranged attack, and the
        // expected totals count it as 0.
        type(main, R.id.main_von_outros, "-");
        type(main, R.id.main_melee_outros, "1");
        type(main, R.id.main_range_outros, "-");
        type(main, R.id.main_valor_forca, "15");
        type(main, R.id.main_valor_destreza, "15");
        type(main, R.id.main_valor_constituicao, "8");
        type(main, R.id.main_valor_sabedoria, "15");

        // Traced at level 5 from 12000 XP, where 15 gives +2 and 8 gives -1. Armour class 21 = 10
        // + 2 Des + 4 armour + 1 shield + 2 others + 2, the same 2 the saves add. Fort 2 = -1 + 1
        // + 2, Ref 4 = 2 + 2, Will 4 = 2 + 0 + 2. Melee 6 = 3 BBA + 2 For + 1, and ranged 5 = 3 +
        // 2 Des + 0.
        assertEquals("2", text(main, R.id.main_mod_forca));
        assertEquals("-1", text(main, R.id.main_mod_constituicao));
        assertEquals("21", text(main, R.id.main_ca_total));
        assertEquals("2", text(main, R.id.main_total_fort));
        assertEquals("4", text(main, R.id.main_total_ref));
        assertEquals("4", text(main, R.id.main_total_vont));
        assertEquals("6", text(main, R.id.main_total_melee));
        assertEquals("5", text(main, R.id.main_total_range));

        // With BBA empty the attacks wait.
        type(main, R.id.main_bba, "");
        // Strength 18 would change melee, yet the earlier 6 must stay, so the total is neither
        // recomputed nor blanked.
        type(main, R.id.main_valor_forca, "18");
        assertEquals("6", text(main, R.id.main_total_melee));
    }

    @Test
    public void everyFieldIsSavedOnPauseAndShownAgain() {
        ActivityController<MainActivity> first = Sheet.launch();
        for (int i = 0; i < CAMPOS.length; i++) {
            type(first.get(), CAMPOS[i], valor(i));
        }
        // The first instance goes through pause, stop and destroy before a second one is launched,
        // and the second must show the same 47 values.
        first.pause().stop().destroy();

        MainActivity again = Sheet.launch().get();
        for (int i = 0; i < CAMPOS.length; i++) {
            assertEquals(valor(i), text(again, CAMPOS[i]));
        }
    }

    @Test
    public void slotsKeepTheirOwnSheets() {
        MainActivity main = Sheet.launch().get();
        type(main, R.id.main_valor_forca, "15");
        type(main, R.id.main_nome_arma1, "Espada");

        // Switching to slot 2 marks it in use, so obterPersonagemUsado returns 1. It shows an
        // empty sheet with the upper-case default name and level 1, since no XP was typed there.
        drawer(main, R.id.nav_personagem2);
        assertEquals("PERSONAGEM 2", text(main, R.id.main_nome_personagem));
        assertEquals(1, new InfoPersonagemDAO(main).obterPersonagemUsado(2));
        assertEquals("", text(main, R.id.main_valor_forca));
        assertEquals("", text(main, R.id.main_nome_arma1));
        assertEquals("1", text(main, R.id.main_nivel));
        type(main, R.id.main_valor_forca, "9");

        // Back on slot 1, its own values return untouched by the 9 typed in slot 2, and its drawer
        // entry keeps the mixed-case title. Slot 2 then still shows its 9.
        drawer(main, R.id.nav_personagem1);
        assertEquals("15", text(main, R.id.main_valor_forca));
        assertEquals("Espada", text(main, R.id.main_nome_arma1));
        assertEquals("Personagem 1", Sheet.drawerTitle(main, R.id.nav_personagem1));
        drawer(main, R.id.nav_personagem2);
        assertEquals("9", text(main, R.id.main_valor_forca));
    }

    @Test
    public void clearResetsTheSheetOnlyAfterSim() {
        ActivityController<MainActivity> controller = Sheet.launch();
        MainActivity main = controller.get();
        type(main, R.id.main_xp_total, "5000");
        type(main, R.id.main_valor_forca, "15");
        type(main, R.id.main_nome_arma1, "Espada");

        // Passing false declines the confirmation, so nothing changes. Only true resets numbers to
        // 0 and texts to empty, and the relaunch shows that the reset was also stored.
        menu(main, R.id.action_limpar, false);
        assertEquals("15", text(main, R.id.main_valor_forca));

        menu(main, R.id.action_limpar, true);
        assertEquals("0", text(main, R.id.main_xp_total));
        assertEquals("0", text(main, R.id.main_valor_forca));
        assertEquals("", text(main, R.id.main_nome_arma1));
        controller.pause().stop().destroy();

        MainActivity again = Sheet.launch().get();
        assertEquals("0", text(again, R.id.main_valor_forca));
        assertEquals("", text(again, R.id.main_nome_arma1));
    }

    @Test
    public void deleteWipesTheSlotAndShowsSlotOne() {
        MainActivity main = Sheet.launch().get();
        type(main, R.id.main_valor_forca, "15");
        drawer(main, R.id.nav_personagem2);
        type(main, R.id.main_valor_forca, "9");
        drawer(main, R.id.nav_personagem1);
        drawer(main, R.id.nav_personagem2);
        // Writes rows for slot 2 directly through each screen's DAO, so the delete has something
        // to remove everywhere. The Perícias call passes twenty groups of two flags and a text,
        // followed by four texts.
        new GuiaUpDAO(main).gravar(2, "a", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        new RacaDAO(main).gravar(2, "a", "");
        new ClasseDAO(main).gravar(2, "a", "");
        new TalentosDAO(main).gravar(2, "a", "");
        new InventarioDAO(main).gravar(2, "a", "");
        new MagiasDAO(main).gravar(2, "1", "1", "", "", "", "", "", "", "", "", "", "");
        new PericiasDAO(main).gravar(2, true, false, "", false, false, "", false, false, "", false, false, "",
                false, false, "", false, false, "", false, false, "", false, false, "", false, false, "",
                false, false, "", false, false, "", false, false, "", false, false, "", false, false, "",
                false, false, "", false, false, "", false, false, "", false, false, "", false, false, "",
                false, false, "", "", "", "", "");

        // The confirmed delete must leave no row for slot 2 in any of the fourteen tables, mark
        // the slot unused and retitle its drawer entry. It then falls back to slot 1, which still
        // has strength 15.
        menu(main, R.id.action_excluir, true);
        String[] tabelas = {"basico", "habilidades", "combate", "resistencias", "ataques", "armas",
                "armaduraEscudo", "guiaUp", "habRaca", "habClasse", "pericias", "talentos", "inventario", "magias"};
        for (String tabela : tabelas) {
            assertEquals(tabela, 0, rows(tabela, 2));
        }
        assertEquals(0, new InfoPersonagemDAO(main).obterPersonagemUsado(2));
        assertEquals("Criar Novo Personagem", Sheet.drawerTitle(main, R.id.nav_personagem2));
        assertEquals("PERSONAGEM 1", text(main, R.id.main_nome_personagem));
        assertEquals("15", text(main, R.id.main_valor_forca));

        // Deleting the last character in use creates slot 1 again.
        menu(main, R.id.action_excluir, true);
        // After the second delete, slot 1 is reported in use again with its first-slot title, and
        // its strength is empty, not the deleted 15.
        assertEquals(1, new InfoPersonagemDAO(main).obterPersonagemUsado(1));
        assertEquals("Personagem 1", Sheet.drawerTitle(main, R.id.nav_personagem1));
        assertEquals("", text(main, R.id.main_valor_forca));
    }

    @Test
    public void deletingSlotOneShowsTheNextCharacterWithItsOwnSize() {
        MainActivity main = Sheet.launch().get();
        drawer(main, R.id.nav_personagem2);
        // The tenth text is the size position "4" and uso is true, so slot 2 carries its own size
        // for the sheet to apply.
        new InfoPersonagemDAO(main).gravar(2, "", "", "", "", "", "", "", "", "", "4", "", "", "", "", true);
        type(main, R.id.main_valor_destreza, "10");
        drawer(main, R.id.nav_personagem1);

        // Deleting slot 1 moves the view to slot 2. Armour class 11 = 10 + 0 from Des 10 + 1, and
        // that 1 comes from slot 2's size position 4.
        menu(main, R.id.action_excluir, true);
        assertEquals("PERSONAGEM 2", text(main, R.id.main_nome_personagem));
        assertEquals("10", text(main, R.id.main_valor_destreza));
        assertEquals("11", text(main, R.id.main_ca_total));
    }
}
