/*
 * Calls the Python function main in the module main directly through Chaquopy and checks the
 * returned text. Each call passes a left side, a right side, a mode letter and optional string
 * options. Python starts once per class, behind a guard because it may already be running from
 * another test class.
 */
package app.netlify.benlazinnovatives.anyformulasolver.ui.solve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chaquo.python.PyObject;
import com.chaquo.python.Python;
import com.chaquo.python.android.AndroidPlatform;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Python module "main" through the calls SolveFragment makes: its rules and error answers. */
public class MainModuleTest {
    private static PyObject module;

    @BeforeClass
    public static void startPython() {
        if (!Python.isStarted()) {
            Python.start(new AndroidPlatform(null));
        }
        module = Python.getInstance().getModule("main");
    }

    private static String call(String lhs, String rhs, String mode, String... options) {
        // With four arguments after the name, options is passed to Python as one array argument,
        // empty when no options are given.
        return module.callAttr("main", lhs, rhs, mode, options).toString();
    }

    @Test
    public void optionsSetDegreesAndLogBase() {
        // The first option picks the angle unit: tan(45) is 1 in degrees, while cos(60) in radians
        // matches Math.cos(60).
        assertEquals("1", call("tan(45)", "", "t", "Degrees", ""));
        assertEquals(String.valueOf(Math.cos(60)), call("cos(60)", "", "t", "Radians", ""));
        // With a second option of one space, log(100) gives 2. With no options it gives the
        // natural log, about 4.605.
        assertEquals("2", call("log(100)", "", "t", "Radians", " "));
        assertEquals(String.valueOf(Math.log(100)), call("log ( 100 )", "", "t"));
        // The multiplication and division signs act as * and /, so 2×6÷2 gives 6.
        assertEquals("6", call("2\u00d76\u00f72", "", "t"));
    }

    @Test
    public void equationsAnswerListsSingleValuesOrLhsText() {
        assertEquals("[3]", call("x ", "2 * 1 + 1 ", "t"));
        // Mode r unwraps a single solution from its list, while mode t keeps [3]. Two solutions
        // stay a list even in mode r.
        assertEquals("3", call("x ", "2 * 1 + 1 ", "r"));
        assertEquals("[-3, 3]", call("x ** 2 ", "9 ", "r"));
        // Two sides without unknowns that differ come back as a sentence rather than a value.
        assertEquals("LHS = 1 and RHS = 2, so LHS \u2260 RHS", call("1 ", "2 ", "r"));
    }

    @Test
    public void faultsAnswerWithMessages() {
        // Errors come back as message text rather than exceptions.
        assertTrue(call("x ", "y ", "r").startsWith("Cannot solve for more than one unknown"));
        assertTrue(call("x ** 2 ", "-1 ", "t").startsWith("No real solution exists for x"));
        assertTrue(call("5 / ( 2 - 2 ) ", "", "t").startsWith("Cannot divide by zero"));
        assertTrue(call("x ", "1 / 0 ", "r").startsWith("Cannot divide by zero"));
        assertTrue(call("( 2 + ", "", "t").startsWith("Invalid equation or expression"));
        assertTrue(call("( - 8 ) ** 0.5 ", "", "t").startsWith("Invalid equation or expression"));
    }
}
