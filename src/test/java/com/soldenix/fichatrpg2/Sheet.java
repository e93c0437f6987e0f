package com.soldenix.fichatrpg2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.soldenix.fichatrpg2.Activity.MainActivity;
import com.soldenix.fichatrpg2.Helper.Functions;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test helpers: start the app as Android does, and use its views, menus and dialogs as a user does. */
public final class Sheet {

    private Sheet() {
    }

    /** Resolves the manifest's MAIN/LAUNCHER entry and opens that activity through its whole start. */
    public static ActivityController<MainActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    /** Chooses an entry of MainActivity's drawer. */
    public static void drawer(Activity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * Opens one of the drawer's screens as Android does: the sheet starts it and pauses, and the
     * screen is built from the intent that the sheet sent.
     */
    public static <T extends Activity> ActivityController<T> open(ActivityController<MainActivity> main, int id,
                                                                 Class<T> screen) {
        drawer(main.get(), id);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        main.pause();
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Back from a screen to the sheet: the screen pauses, the sheet resumes, the screen goes away. */
    public static void back(ActivityController<?> screen, ActivityController<MainActivity> main) {
        screen.pause();
        main.resume();
        screen.stop().destroy();
    }

    /** Chooses an entry of a screen's options menu, then answers its dialog ("Sim" or "Não"). */
    public static void menu(Activity activity, int id, boolean sim) {
        shadowOf(activity).clickMenuItem(id);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(sim ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
    }

    public static String drawerTitle(Activity main, int id) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id).getTitle().toString();
    }

    public static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** How many rows the app's database holds for a character in a table. */
    public static int rows(String table, int codPersonagem) {
        try (Cursor cursor = Functions.obterBancoDados(RuntimeEnvironment.getApplication()).rawQuery(
                "SELECT * FROM " + table + " WHERE codPersonagem = ?", new String[]{String.valueOf(codPersonagem)})) {
            return cursor.getCount();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
