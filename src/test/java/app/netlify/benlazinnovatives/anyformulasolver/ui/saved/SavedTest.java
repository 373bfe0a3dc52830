/*
 * Robolectric tests of the saved screen against its storage. Each list has a preference file,
 * SavedVar or SavedNum, paired with a TimDet file that uses the same keys. Tests seed the files
 * directly with save, open the screen through the drawer, then find rows by their shown text and
 * the icons placed after them. They check the empty state and its toasts, shortened row texts with
 * their dates, and the detail dialog. They also cover handing an equation to Solve, single deletes
 * that renumber the remaining keys, and the delete-all icons.
 */
package app.netlify.benlazinnovatives.anyformulasolver.ui.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.netlify.benlazinnovatives.anyformulasolver.AppRun;
import app.netlify.benlazinnovatives.anyformulasolver.MainActivity;
import app.netlify.benlazinnovatives.anyformulasolver.R;
import app.netlify.benlazinnovatives.anyformulasolver.Screen;
import app.netlify.benlazinnovatives.anyformulasolver.ui.solve.SolveFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {
    /**
     * Each element is a date, a weekday and a time separated by commas. save can seed at most
     * three entries, one per element.
     */
    private static final String[] DATES = {"01 Dec 2026,Tuesday,09 : 15 : 00 AM", "02 Dec 2026,Wednesday,10 : 30 : 00 PM",
            "03 Dec 2026,Thursday,11 : 45 : 00 AM"};
    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = AppRun.main();
    }

    /** Saves entries the way SolveFragment does: keys "0", "1", ... with a date/time under the same key. */
    private void save(String file, String... entries) {
        // Every key is written with commit, so the values are stored before the screen reads them.
        SharedPreferences.Editor saved = main.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor dates = main.getSharedPreferences(file + "TimDet", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < entries.length; i++) {
            saved.putString(String.valueOf(i), entries[i]).commit();
            dates.putString(String.valueOf(i), DATES[i]).commit();
        }
    }

    private Map<String, ?> all(String file) {
        return main.getSharedPreferences(file, Context.MODE_PRIVATE).getAll();
    }

    private ViewGroup list(int id) {
        return main.findViewById(id);
    }

    /** The icon after the row's text: 0 for calculate, 1 for delete. */
    private ImageView icon(int list, String text, int which) {
        // Screen.last takes the last match, so row texts should be unique within a list.
        View row = Screen.last(list(list), text);
        ViewGroup parent = (ViewGroup) row.getParent();
        // The icons are siblings directly after the row's text view, at offset 1 + which from it.
        return (ImageView) parent.getChildAt(parent.indexOfChild(row) + 1 + which);
    }

    private static AlertDialog dialog() {
        // The most recent dialog; each click that asks a question replaces it.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void answer(int button) {
        dialog().getButton(button).performClick();
        // Idles so the dialog's handler and the screen rebuild can finish.
        AppRun.idle(500);
    }

    private void toastOf(int icon, String toast) {
        main.findViewById(icon).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingSavedShowsEmptyStateAndRefusesDeletes() {
        Screen.open(main, R.id.nav_saved);
        assertTrue(main.findViewById(R.id.fsav_ic_empty).isShown());
        assertTrue(main.findViewById(R.id.fsav_ic_empty_desc1).isShown());
        // With nothing stored, each delete icon only shows a toast and opens no dialog.
        toastOf(R.id.fsav_del, "Nothing to Delete!");
        toastOf(R.id.fsav_var_del, "No Variable Equations to Delete!");
        toastOf(R.id.fsav_num_del, "No Numerical Equations to Delete!");
    }

    @Test
    public void rowsShowNumberShortTextAndDateAndOpenTheWholeText() {
        save("SavedVar", "x = 2 * y + 1", "a = b");
        save("SavedNum", "2 + 3 * 4 = 14");
        Screen.open(main, R.id.nav_saved);
        // Once anything is stored, the empty-state icon is not in the view tree at all.
        assertNull(main.findViewById(R.id.fsav_ic_empty));
        ViewGroup equations = list(R.id.fsav_savvll);
        // Two entries give four children, because each entry takes a text row followed by a date
        // row.
        assertEquals(4, equations.getChildCount());
        // Longer text is shortened: the 13-character x = 2 * y + 1 shows its first 9 characters
        // plus " ...", while a = b stays whole.
        assertEquals("x = 2 * y ...", Screen.texts(equations.getChildAt(0)).get(1).getText().toString());
        // Numbering starts at 1 and ends with a dot, so the second entry reads 2.
        assertEquals("2.", Screen.texts(equations.getChildAt(2)).get(0).getText().toString());
        assertEquals("a = b", Screen.texts(equations.getChildAt(2)).get(1).getText().toString());
        String[] date = {"02 Dec 2026", "Wednesday", "10 : 30 : 00 PM"};
        // The stored date string is split at its commas into three texts.
        for (int i = 0; i < 3; i++) {
            assertEquals(date[i], Screen.texts(equations.getChildAt(3)).get(i).getText().toString());
        }
        assertEquals("2 + 3 * 4 ...", Screen.texts(list(R.id.fsav_savnll).getChildAt(0)).get(1).getText().toString());

        Screen.click(equations, "x = 2 * y ...");
        // The dialog shows the full text as its second text view.
        assertEquals("x = 2 * y + 1", Screen.texts(shadowOf(dialog()).getView()).get(1).getText().toString());
        // On a numerical row, the first icon opens the same full-text dialog.
        icon(R.id.fsav_savnll, "2 + 3 * 4 ...", 0).performClick();
        assertEquals("2 + 3 * 4 = 14", Screen.texts(shadowOf(dialog()).getView()).get(1).getText().toString());
    }

    @Test
    public void calculateIconOpensSolveWithTheEquation() {
        save("SavedVar", "x = 2 * y + 1", "a = b ^ 2");
        Screen.open(main, R.id.nav_saved);
        // On a variable row, the first icon switches to Solve with the equation filled in.
        icon(R.id.fsav_savvll, "a = b ^ 2", 0).performClick();
        AppRun.idle(500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main) instanceof SolveFragment);
        assertEquals("a = b ^ 2", ((EditText) main.findViewById(R.id.fs_et_eqn)).getText().toString());
    }

    @Test
    public void deletingOneRowAsksAndRenumbersTheRest() {
        save("SavedVar", "first = 1", "second = 2", "third = 3");
        Screen.open(main, R.id.nav_saved);
        icon(R.id.fsav_savvll, "second = 2", 1).performClick();
        assertTrue(((TextView) shadowOf(dialog()).getView()).getText().toString().contains("The Equation second = 2 will be deleted"));
        // A negative answer keeps all three entries.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(3, all("SavedVar").size());

        icon(R.id.fsav_savvll, "second = 2", 1).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The keys close the gap: third moves from key 2 to key 1, and its date moves with it.
        assertEquals("first = 1", all("SavedVar").get("0"));
        assertEquals("third = 3", all("SavedVar").get("1"));
        assertEquals(2, all("SavedVar").size());
        assertEquals(DATES[2], all("SavedVarTimDet").get("1"));
        assertEquals(2, all("SavedVarTimDet").size());
        assertNotNull(Screen.last(list(R.id.fsav_savvll), "third = 3"));
        // The list is rebuilt after the delete without reopening the screen.
        assertNull(Screen.last(list(R.id.fsav_savvll), "second = 2"));

        // Entries seeded while the screen is open need Screen.open again to rebuild the lists.
        save("SavedNum", "1 + 1 = 2", "2 + 2 = 4");
        Screen.open(main, R.id.nav_saved);
        icon(R.id.fsav_savnll, "1 + 1 = 2", 1).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("2 + 2 = 4", all("SavedNum").get("0"));
        // The remaining entry's date moves from key 1 to key 0 along with it.
        assertEquals(DATES[1], all("SavedNumTimDet").get("0"));
        assertEquals(1, all("SavedNum").size());
    }

    @Test
    public void deleteAllIconsEmptyTheFilesTheyName() {
        save("SavedVar", "x = 1");
        save("SavedNum", "1 + 1 = 2");
        Screen.open(main, R.id.nav_saved);
        // The variable delete-all clears only SavedVar and its date file.
        main.findViewById(R.id.fsav_var_del).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(all("SavedVar").isEmpty());
        assertTrue(all("SavedVarTimDet").isEmpty());
        assertEquals(1, all("SavedNum").size());
        // With the variable list empty, its empty-state icon returns.
        assertTrue(main.findViewById(R.id.fsav_ic_empty).isShown());

        save("SavedVar", "x = 1");
        Screen.open(main, R.id.nav_saved);
        main.findViewById(R.id.fsav_num_del).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(all("SavedNum").isEmpty());
        assertEquals(1, all("SavedVar").size());

        save("SavedNum", "1 + 1 = 2");
        Screen.open(main, R.id.nav_saved);
        main.findViewById(R.id.fsav_del).performClick();
        // Declining the overall delete leaves every file untouched.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, all("SavedVar").size());
        main.findViewById(R.id.fsav_del).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The overall delete empties all four files, date files included.
        for (String file : new String[]{"SavedVar", "SavedVarTimDet", "SavedNum", "SavedNumTimDet"}) {
            assertTrue(file, all(file).isEmpty());
        }
        // With both lists empty, fsav_ic_empty1 is shown.
        assertTrue(main.findViewById(R.id.fsav_ic_empty1).isShown());
    }
}
