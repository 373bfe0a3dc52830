/*
 * Robolectric tests that drive the Solve screen of MainActivity as a user would: type into the
 * equation box, press a button, then read the text of the view that follows a labelled field.
 * Views are found through Screen by their label text rather than by id. Saved entries are checked
 * directly in SharedPreferences, and dialogs and toasts through Robolectric shadows. startOnSolve
 * runs before each test and fetches root and eqn, and any test that rebuilds the screen must fetch
 * them again.
 */
package app.netlify.benlazinnovatives.anyformulasolver.ui.solve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.netlify.benlazinnovatives.anyformulasolver.AppRun;
import app.netlify.benlazinnovatives.anyformulasolver.MainActivity;
import app.netlify.benlazinnovatives.anyformulasolver.R;
import app.netlify.benlazinnovatives.anyformulasolver.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolveTest {
    private MainActivity main;
    private View root;
    private EditText eqn;

    @Before
    public void startOnSolve() throws Exception {
        main = AppRun.main();
        root = main.findViewById(R.id.fs_ll);
        eqn = main.findViewById(R.id.fs_et_eqn);
    }

    /**
     * Presses the top solve button, not the parameters' SOLVE, then calls AppRun.idle(100) before
     * the caller reads the screen.
     */
    private void evaluate(String text) {
        eqn.setText(text);
        main.findViewById(R.id.fs_btn_solve).performClick();
        AppRun.idle(100);
    }

    /**
     * The result line is the view right after the 'Round Off Digits' field; it shows a number, an
     * 'x = ...' answer, an LHS/RHS check or an error message.
     */
    private String solution() {
        return ((TextView) Screen.next(Screen.field(root, "Round Off Digits"))).getText().toString();
    }

    private String warning() {
        return ((TextView) Screen.next(Screen.last(root, "WARNING!"))).getText().toString();
    }

    private EditText box(String name) {
        return (EditText) Screen.next(Screen.last(root, name));
    }

    /** The status row under a parameter box, or "" when it has none. */
    private String status(String name) {
        // A parameter box shares its parent with its label; a third child, when present, is the
        // status row, so a parent with fewer than three children gives "".
        ViewGroup box = (ViewGroup) box(name).getParent();
        return box.getChildCount() < 3 ? "" : Screen.texts(box.getChildAt(2)).get(0).getText().toString();
    }

    /**
     * A blank box marks the unknown; the SOLVE pressed here belongs to the parameters section, and
     * no idle follows.
     */
    private void solveWith(String x, String y) {
        box("x").setText(x);
        box("y").setText(y);
        Screen.click(root, "SOLVE");
    }

    /**
     * Joins title, message and the custom view's first text with '|', so callers can test the
     * title with startsWith and the message with contains.
     */
    private static String latestDialogText() {
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        return dialog.getTitle() + "|" + dialog.getMessage() + "|"
                + (dialog.getView() == null ? "" : Screen.texts(dialog.getView()).get(0).getText());
    }

    private SharedPreferences prefs(String name) {
        return main.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void plainExpressionIsEvaluatedRoundedSavedAndReset() {
        evaluate("2+3*4");
        assertEquals("14", solution());
        Screen.click(root, "SAVE VALUES");
        // The saved form spaces each operator and adds ' = ' and the result; key "0" is the first
        // slot.
        assertEquals("2 + 3 * 4 = 14", prefs("SavedNum").getString("0", ""));
        // The time record is a two-digit day, a three-letter month, a four-digit year and a
        // weekday word, then hh : mm : ss with spaces and AM or PM.
        assertTrue(prefs("SavedNumTimDet").getString("0", "").matches("\\d\\d \\w{3} \\d{4},\\w+,\\d\\d : \\d\\d : \\d\\d [AP]M"));
        Screen.click(root, "SAVE VALUES");
        assertTrue(latestDialogText().startsWith("Numerical Already Exists"));
        assertEquals(1, prefs("SavedNum").getAll().size());

        evaluate("10/3");
        // 10/3 shows full double precision until a round-off count is set; changing it to 2
        // rewrites the shown value to 3.33 without another solve.
        assertEquals("3.3333333333333335", solution());
        Screen.field(root, "Round Off Digits").setText("2");
        assertEquals("3.33", solution());
        Screen.click(root, "SAVE VALUES");
        evaluate("7-2");
        Screen.click(root, "SAVE VALUES");
        evaluate("1+1");
        Screen.click(root, "SAVE VALUES");
        // The slots hold 2+3*4, 10/3 and 7-2, so saving 1+1 is refused with the free limit of
        // three.
        assertEquals(3, prefs("SavedNum").getAll().size());
        assertTrue(latestDialogText().contains("You can save only up to 3 equations in this free version."));

        Screen.click(root, "RESET VALUES");
        assertEquals("", eqn.getText().toString());
        assertNull(Screen.last(root, "SOLUTION"));
    }

    @Test
    public void invalidInputsGiveTheirWarnings() {
        String[][] cases = {
                {"  ", "Hey Equation Input is blank.. Try again by entering the Valid Equation..."},
                {"2 @ 3", "Your Input contains Invalid Characters..! Please go through 'Help' Section and enter valid characters only..!!!"},
                {"x = y = 2", "Equations with more than 1 '=' are unsolvable in this.. Sorry for Inconvenience.. This feature will be developed soon..."},
                {"x + 2", "Please enter this equation as per the format specified in the 'Help Section'..."},
                {"2 = 2", "'=' is not allowed in equations without variables..."}};
        for (String[] c : cases) {
            evaluate(c[0]);
            // The input doubles as the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], warning());
            assertNull(Screen.last(root, "PARAMETERS"));
        }
        evaluate("2+2");
        assertNull(Screen.last(root, "WARNING!"));
        evaluate("1/0");
        assertEquals("Cannot divide by zero... Please check the equation.", solution());
        assertEquals(0xFFFF0000, ((TextView) Screen.next(Screen.field(root, "Round Off Digits"))).getCurrentTextColor());
    }

    @Test
    public void equationIsSolvedForTheBlankParameterAndSaved() {
        evaluate("x = 2*y + 1");
        assertNotNull(Screen.last(root, "PARAMETERS"));
        // x = 2 * 3 + 1 = 7; the answer is also written into the blank x box, whose status row
        // then shows the success text.
        solveWith("", "3");
        assertEquals("x = 7", solution());
        assertEquals("7", box("x").getText().toString());
        assertEquals("THE SOLUTION..! THERE YOU GO..!!", status("x"));

        Screen.click(root, "SAVE EQN");
        assertEquals("x = 2 * y + 1", prefs("SavedVar").getString("0", ""));
        assertFalse(prefs("SavedVarTimDet").getString("0", "").isEmpty());
        Screen.click(root, "SAVE EQN");
        assertTrue(latestDialogText().startsWith("Equation Already Exists"));
        Screen.click(root, "SAVE ALL");
        assertTrue(latestDialogText().startsWith("Premium Version Feature"));

        // RESET VALUES empties the parameter boxes and their status rows but keeps the equation;
        // CLEAR ALL empties the equation and removes the parameters section.
        Screen.click(root, "RESET VALUES");
        assertEquals("", box("x").getText().toString());
        assertEquals("", status("x"));
        Screen.click(root, "CLEAR ALL");
        assertEquals("", eqn.getText().toString());
        assertNull(Screen.last(root, "PARAMETERS"));
    }

    @Test
    public void parameterValuesAreCheckedBeforeSolving() {
        evaluate("x = 2*y + 1");
        solveWith("", "");
        assertEquals("Cannot Solve if there are more than one Unknown...", status("x"));
        assertEquals("Cannot Solve if there are more than one Unknown...", status("y"));
        assertNull(Screen.last(root, "SOLUTION"));

        solveWith("", "abc");
        assertEquals("Invalid Input...", status("y"));
        assertNull(Screen.last(root, "SOLUTION"));

        // A parameter may be an expression: 2^3 is evaluated and written back as the double 8.0,
        // giving x = 2 * 8 + 1 = 17; likewise 1+2 gives x = 7.
        solveWith("", "2^3");
        assertEquals("8.0", box("y").getText().toString());
        assertEquals("x = 17", solution());
        solveWith("", "1+2");
        assertEquals("x = 7", solution());

        // With no blank box the equation is checked rather than solved: y = 3 makes the right side
        // 7, equal to x = 7 but not to 8, which shows the sign U+2260.
        solveWith("7", "3");
        assertEquals("LHS = 7 and RHS = 7, so LHS = RHS", solution());
        solveWith("8", "3");
        assertEquals("LHS = 8 and RHS = 7, so LHS \u2260 RHS", solution());
    }

    @Test
    public void equationWithTwoRootsGivesBoth() {
        evaluate("x^2 = 4");
        box("x").setText("");
        Screen.click(root, "SOLVE");
        assertEquals("x = [-2, 2]", solution());
        evaluate("x^2 = -4");
        assertTrue(warning().startsWith("No real solution"));
        Screen.click(root, "SOLVE");
        assertTrue(solution().startsWith("No real solution"));
    }

    @Test
    public void functionsTakeTheDegreeAndBaseOptions() {
        evaluate("sin(30)");
        // The first child of fs_ll_dalo is the angle-unit spinner; in degrees sin(30) = 0.5, and
        // position 1 (radians) makes the result Math.sin(30).
        Spinner spinner = (Spinner) ((ViewGroup) main.findViewById(R.id.fs_ll_dalo)).getChildAt(0);
        assertEquals("0.5", solution());
        spinner.setSelection(1);
        main.findViewById(R.id.fs_btn_solve).performClick();
        assertEquals(String.valueOf(Math.sin(30)), solution());

        evaluate("log(100)");
        assertEquals("2", solution());
        EditText base = Screen.field(root, "Enter base");
        base.setText("2");
        evaluate("log(8)");
        assertEquals("3", solution());
        base.setText("-2");
        assertEquals("Negative value is Invalid!", ShadowToast.getTextOfLatestToast());
        assertEquals("2", base.getText().toString());
    }

    @Test
    public void variableInsideFunctionBringsAlertAndConverters() {
        // A variable inside a function shows ALERT! and locks the spinner on Radians, so sin(x) =
        // 0.5 yields pi/6 and 5*pi/6.
        evaluate("sin(x) = 0.5");
        assertNotNull(Screen.last(root, "ALERT!"));
        Spinner spinner = (Spinner) ((ViewGroup) main.findViewById(R.id.fs_ll_dalo)).getChildAt(0);
        assertEquals("Radians", spinner.getSelectedItem().toString());
        assertFalse(spinner.isEnabled());
        Screen.click(root, "SOLVE");
        assertEquals("x = [0.5235987755982989, 2.6179938779914944]", solution());

        LinearLayout converter = (LinearLayout) ((ViewGroup) main.findViewById(R.id.fs_ll_con)).getChildAt(0);
        EditText degrees = Screen.field(converter, "Degrees");
        EditText radians = Screen.field(converter, "Radians");
        degrees.setText("180");
        assertEquals(String.valueOf(Math.PI), radians.getText().toString());
        Screen.next(radians).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(Math.PI), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The converter's own round-off field rewrites the current value, 3.14 for two digits; a
        // non-numeric entry empties radians and shows the error line.
        Screen.field(converter, "Round off digits").setText("2");
        assertEquals("3.14", radians.getText().toString());
        degrees.setText("abc");
        assertEquals("", radians.getText().toString());
        assertNotNull(Screen.last(converter, "Couldn't Convert due to Invalid Entry..."));

        evaluate("log(x) = 2");
        assertNotNull(Screen.last(main.findViewById(R.id.fs_ll_con), "Log Converter"));
        assertNull(Screen.field(main.findViewById(R.id.fs_ll_con), "Degrees"));
        evaluate("x = 2");
        assertTrue(spinner.isEnabled());
    }

    @Test
    public void keyPadInsertsAtTheCursorAndConvertsSelections() {
        View fab = main.findViewById(R.id.floatingActionButton);
        View pad = main.findViewById(R.id.fs_ll_keyboard);
        assertFalse(fab.isShown());
        main.findViewById(R.id.fs_btn_kb).performClick();
        assertTrue(fab.isShown());
        fab.performClick();
        assertTrue(pad.isShown());

        eqn.requestFocus();
        eqn.setText("2x");
        eqn.setSelection(1);
        main.findViewById(R.id.fs_btn_k_plus).performClick();
        assertEquals("2+x", eqn.getText().toString());
        // A function key inserts its name with both parentheses and leaves the cursor between
        // them: "2+sin(" is six characters long, so the cursor is at 6.
        main.findViewById(R.id.fs_btn_k_sin).performClick();
        assertEquals("2+sin()x", eqn.getText().toString());
        assertEquals(6, eqn.getSelectionStart());
        eqn.setSelection(0, 1);
        main.findViewById(R.id.fs_btn_k_opening_parenthesis).performClick();
        assertEquals("(+sin()x", eqn.getText().toString());
        eqn.setText("12345");
        // A backwards selection from 4 to 1 covers characters 1 to 3, so "234" becomes '+',
        // leaving "1+5" with the cursor after the plus, at 2.
        eqn.setSelection(4, 1);
        main.findViewById(R.id.fs_btn_k_plus).performClick();
        assertEquals("1+5", eqn.getText().toString());
        assertEquals(2, eqn.getSelectionStart());

        // actionModeClick is driven directly with ids 1 to 4 while the number after "y = " is
        // selected; each swaps in a converted value, e.g. 180 under id 1 becomes 3.1416 (radians)
        // and 1 under id 3 becomes 57.2958 (degrees).
        SolveFragment solve = (SolveFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        String[][] conversions = {{"180", "3.1416"}, {"100", "7.3891"}, {"1", "57.2958"}, {"1", "1.0"}};
        for (int i = 0; i < conversions.length; i++) {
            eqn.setText("y = " + conversions[i][0]);
            eqn.setSelection(4, eqn.length());
            solve.actionModeClick(i + 1, eqn);
            assertEquals("y = " + conversions[i][1], eqn.getText().toString());
        }

        fab.performClick();
        assertFalse(pad.isShown());
        main.findViewById(R.id.fs_btn_kb).performClick();
        assertFalse(fab.isShown());
    }

    @Test
    public void equationIsKeptWhileAnotherScreenIsOpen() {
        eqn.setText("x = 3*y");
        Screen.open(main, R.id.nav_saved);
        Screen.open(main, R.id.nav_solve);
        assertEquals("x = 3*y", ((EditText) main.findViewById(R.id.fs_et_eqn)).getText().toString());

        ((EditText) main.findViewById(R.id.fs_et_eqn)).setText("sin(30)");
        Screen.open(main, R.id.nav_saved);
        Screen.open(main, R.id.nav_solve);
        // Coming back rebuilds the Solve views, so root must be fetched again, or solution() would
        // read the old ones.
        root = main.findViewById(R.id.fs_ll);
        main.findViewById(R.id.fs_btn_solve).performClick();
        AppRun.idle(100);
        assertEquals("0.5", solution());
    }

    @Test
    public void backAsksBeforeExiting() {
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("Do you want to Exit?", dialog.getMessage().toString());
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("YES", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button dismisses the exit question and leaves the activity running.
        assertFalse(main.isFinishing());
    }
}
