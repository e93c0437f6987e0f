/*
 * Checks the Perícias screen reached from the main sheet's drawer, on a sheet that sheet()
 * prepares with fixed XP, scores and armour penalties so every total can be predicted. The drawer
 * refuses to open the screen while any score is empty. Otherwise a skill's total combines level,
 * training, its ability modifier, the armour penalty for some skills and a typed bonus. Ticks,
 * bonuses and the four texts must survive leaving and reopening the screen, and the clear action
 * wipes them.
 */
package com.soldenix.fichatrpg2;

import static com.soldenix.fichatrpg2.Sheet.back;
import static com.soldenix.fichatrpg2.Sheet.drawer;
import static com.soldenix.fichatrpg2.Sheet.menu;
import static com.soldenix.fichatrpg2.Sheet.open;
import static com.soldenix.fichatrpg2.Sheet.text;
import static com.soldenix.fichatrpg2.Sheet.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.soldenix.fichatrpg2.Activity.MainActivity;
import com.soldenix.fichatrpg2.Activity.PericiasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Perícias, opened from the sheet's drawer with the sheet's level, modifiers and armour penalty. */
@RunWith(RobolectricTestRunner.class)
public class PericiasTest {

    /** Level 5; modifiers For 1, Des 2, Con 0, Int 3, Sab 4, Car -1; armour 3 and shield 1 give 4. */
    private static final String[][] HABILIDADES = {{"forca", "12"}, {"destreza", "14"},
            {"constituicao", "10"}, {"inteligencia", "16"}, {"sabedoria", "18"}, {"carisma", "8"}};
    /**
     * Armour penalty 3 plus shield penalty 1, as typed in sheet(). A skill flagged for the penalty
     * loses the whole 4.
     */
    private static final int PENALIDADE = 4;

    /** Each skill: prefix, modifier, whether the armour penalty applies, whether only trained shows a total. */
    private static final Object[][] PERICIAS = {
            {"acr", 2, true, false}, {"ade", -1, false, true}, {"atl", 1, true, false}, {"atu", -1, false, false},
            {"cav", 2, false, false}, {"con", 3, false, true}, {"cur", 4, false, false}, {"dip", -1, false, false},
            {"eng", -1, false, false}, {"fur", 2, true, false}, {"ide", 3, false, true}, {"ini", 2, false, false},
            {"inti", -1, false, false}, {"intu", 4, false, false}, {"jog", -1, false, false},
            {"lad", 2, true, true}, {"obt", -1, false, false}, {"ofi", 3, false, false}, {"per", 4, false, false},
            {"sob", 4, false, false}};

    /**
     * Typing 12000 XP gives level 5. Score fields are found by building names such as
     * main_valor_forca from HABILIDADES, so that table's keys must match the layout ids.
     */
    private static ActivityController<MainActivity> sheet() {
        ActivityController<MainActivity> main = Sheet.launch();
        type(main.get(), R.id.main_xp_total, "12000");
        for (String[] habilidade : HABILIDADES) {
            type(main.get(), id(main.get(), "main_valor_" + habilidade[0]), habilidade[1]);
        }
        type(main.get(), R.id.main_pen_armadura, "3");
        type(main.get(), R.id.main_pen_escudo, "1");
        return main;
    }

    /**
     * Resolves a view id from its resource name at run time, which lets the loops build ids from a
     * skill prefix.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static CheckBox box(Activity activity, String name) {
        return activity.findViewById(id(activity, name));
    }

    @Test
    public void drawerWarnsInsteadWhileAScoreIsEmpty() {
        ActivityController<MainActivity> main = sheet();
        // Emptying Charisma alone is enough to block the screen: a warning dialog appears and no
        // activity is started.
        type(main.get(), R.id.main_valor_carisma, "");
        drawer(main.get(), R.id.nav_pericias);
        assertEquals("Aviso!", Sheet.dialogTitle());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void eachSkillTotalFollowsTrainingModifierPenaltyAndBonus() {
        PericiasActivity tela = open(sheet(), R.id.nav_pericias, PericiasActivity.class).get();
        for (Object[] pericia : PERICIAS) {
            String p = (String) pericia[0];
            // base is the ability modifier, minus 4 when the skill takes the penalty. For acr that
            // is 2 - 4 = -2.
            int base = (int) pericia[1] - ((boolean) pericia[2] ? PENALIDADE : 0);
            int total = id(tela, "pericias_" + p + "_total");

            // Ticking the skill box enables its bonus field. Untrained, the total is half of level
            // 5 (2) plus base, so acr shows 0. A training-only skill shows an empty total instead.
            box(tela, "pericias_" + p).setChecked(true);
            assertTrue(p, tela.findViewById(id(tela, "pericias_" + p + "_bonus")).isEnabled());
            assertEquals(p, (boolean) pericia[3] ? "" : Integer.toString(5 / 2 + base), text(tela, total));
            // Trained, the total becomes 5 + 3 + base, which is 6 for acr. Typing a bonus of 2
            // raises it to 8.
            box(tela, "pericias_" + p + "_tre").setChecked(true);
            assertEquals(p, Integer.toString(5 + 3 + base), text(tela, total));
            type(tela, id(tela, "pericias_" + p + "_bonus"), "2");
            assertEquals(p, Integer.toString(5 + 3 + base + 2), text(tela, total));
        }
    }

    @Test
    public void skillsAreSavedReloadedAndCleared() {
        ActivityController<MainActivity> main = sheet();
        ActivityController<PericiasActivity> tela = open(main, R.id.nav_pericias, PericiasActivity.class);
        // Only the trained box is ticked for fur, yet after the reload its skill box must be
        // checked as well.
        box(tela.get(), "pericias_fur_tre").setChecked(true);
        type(tela.get(), R.id.pericias_fur_bonus, "2");
        box(tela.get(), "pericias_per").setChecked(true);
        type(tela.get(), R.id.pericias_atuacoes, "Canto");
        type(tela.get(), R.id.pericias_conhecimentos, "Arcano");
        type(tela.get(), R.id.pericias_oficios, "Ferreiro");
        type(tela.get(), R.id.pericias_listaObs, "Notas");
        back(tela, main);

        tela = open(main, R.id.nav_pericias, PericiasActivity.class);
        PericiasActivity pericias = tela.get();
        assertTrue(box(pericias, "pericias_fur").isChecked());
        assertTrue(box(pericias, "pericias_fur_tre").isChecked());
        assertEquals("2", text(pericias, R.id.pericias_fur_bonus));
        // fur: 5 + 3 + (2 - 4) + 2 = 8. per is ticked but untrained and takes no penalty: 2 + 4 =
        // 6.
        assertEquals("8", text(pericias, R.id.pericias_fur_total));
        assertTrue(box(pericias, "pericias_per").isChecked());
        assertFalse(box(pericias, "pericias_per_tre").isChecked());
        assertEquals("6", text(pericias, R.id.pericias_per_total));
        assertFalse(box(pericias, "pericias_acr").isChecked());
        assertEquals("Canto", text(pericias, R.id.pericias_atuacoes));
        assertEquals("Arcano", text(pericias, R.id.pericias_conhecimentos));
        assertEquals("Ferreiro", text(pericias, R.id.pericias_oficios));
        assertEquals("Notas", text(pericias, R.id.pericias_listaObs));

        // The confirmed clear unticks both boxes of every skill and empties fur's total and bonus.
        menu(pericias, R.id.action_limpar, true);
        for (Object[] pericia : PERICIAS) {
            assertFalse((String) pericia[0], box(pericias, "pericias_" + pericia[0]).isChecked());
            assertFalse((String) pericia[0], box(pericias, "pericias_" + pericia[0] + "_tre").isChecked());
        }
        assertEquals("", text(pericias, R.id.pericias_fur_total));
        assertEquals("", text(pericias, R.id.pericias_fur_bonus));
    }
}
