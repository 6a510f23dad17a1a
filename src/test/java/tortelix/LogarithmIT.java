/*
 * Drives the Logarithm page over HTTP: the discrete power and logarithm calculators, the listing
 * of a group's powers with its bar graph and timing, the guide and the quiz. Guide tests count
 * forward and back presses to reach a given step and then check which fields hold values, which
 * hold "??" and which controls are locked. CALCULATOR names every input and button that the guide
 * locks while it runs.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The Logarithm page over HTTP: calculators, group graph, guide and quiz.
 */
public class LogarithmIT
{
    private static final String[] CALCULATOR = { "txtZaklad1", "txtExponent1", "txtModul1",
        "txtZaklad2", "txtMocnina1", "txtModul2", "txtRad", "txtGenerator", "btnMocneni1",
        "btnLogaritmus1", "button1" };

    @Test
    public void discretePower() throws Exception
    {
        try (Browser b = new Browser("Logarithm.jsp"))
        {
            // 5^2 ≡ 3, 5^4 ≡ 9 and 5^8 ≡ 81 ≡ 4 mod 11; with valid input, no message appears.
            b.type("txtZaklad1", "5").type("txtExponent1", "8").type("txtModul1", "11").press("btnMocneni1");
            assertEquals("4", b.text("labMocnina1"));
            assertEquals("", b.messages());

            b.type("txtExponent1", "x").press("btnMocneni1");
            assertTrue(b.messages(), b.messages().contains("Zadané hodnoty musí být celá čísla."));
            assertEquals("4", b.text("labMocnina1"));
        }
    }

    @Test
    public void discreteLogarithmKeepsLastMatchOrSaysNone() throws Exception
    {
        try (Browser b = new Browser("Logarithm.jsp"))
        {
            // 3^5 ≡ 1 mod 11, so 3^3 and 3^8 both give 5; the label shows the later exponent, 8.
            b.type("txtZaklad2", "3").type("txtMocnina1", "5").type("txtModul2", "11").press("btnLogaritmus1");
            assertEquals("8", b.text("labExponent1"));
            // The powers of 3 mod 11 are only 1, 3, 9, 5 and 4, so 2 has no logarithm.
            b.type("txtMocnina1", "2").press("btnLogaritmus1");
            assertEquals("neexistuje", b.text("labExponent1"));
        }
    }

    @Test
    public void groupListingWithGraphAndTime() throws Exception
    {
        try (Browser b = new Browser("Logarithm.jsp"))
        {
            assertFalse(b.shown("graphColumn1"));
            b.type("txtRad", "29").type("txtGenerator", "3").press("button1");
            // Lists 3^0 through 3^29 mod 29. Since 3 has order 28, the last two values repeat the
            // first two, 1 and 3.
            assertEquals(" 1 3 9 27 23 11 4 12 7 21 5 15 16 19 28 26 20 2 6 18 25 17 22 8 24 14 13 10 1 3",
                    b.text("labGenRes"));
            // 28, the largest value, is 166px high on the base line at 574px; 1 is 5px high
            assertTrue(b.style("graphColumn15").endsWith("; height: 166px; top: 408px"));
            assertTrue(b.style("graphColumn1").endsWith("; height: 5px; top: 569px"));
            // There is one bar per listed value, 30 in all.
            for (int i = 1; i <= 30; i++)
                assertTrue(b.shown("graphColumn" + i));
            // Fails with NumberFormatException unless the elapsed-time label holds a number.
            Double.parseDouble(b.text("labDoba"));
        }
    }

    @Test
    public void guideForwardThroughAllStepsThenRestart() throws Exception
    {
        try (Browser b = new Browser("Logarithm.jsp"))
        {
            // Starting the guide locks every calculator control and the back button.
            b.press("button3");
            for (String id : CALCULATOR)
                assertTrue(id, b.disabled(id));
            assertTrue(b.disabled("btnBack1"));

            b.press("btnFwd1");
            assertEquals("Krok 0:", b.text("labKrok1"));
            assertTrue(b.text("labPopis1").startsWith("Diskrétní mocnění je operace"));
            assertEquals("5", b.value("txtZaklad1"));
            assertEquals("11", b.value("txtModul1"));
            assertEquals("4", b.text("labMocnina1"));
            assertFalse(b.disabled("btnBack1"));

            // Step 3 shows the logarithm result 8.
            b.press("btnFwd1").press("btnFwd1").press("btnFwd1");
            assertEquals("Krok 3:", b.text("labKrok1"));
            assertEquals("8", b.text("labExponent1"));
            b.press("btnFwd1").press("btnFwd1");
            assertEquals("29", b.value("txtRad"));
            assertEquals("3", b.value("txtGenerator"));
            b.press("btnFwd1").press("btnFwd1");
            assertEquals("Krok 7:", b.text("labKrok1"));
            // Step 7 switches the generator to 7 and shows imgRun2.
            assertEquals("7", b.value("txtGenerator"));
            assertTrue(b.shown("imgRun2"));

            b.press("btnFwd1");
            // Step 8 is the last: txtRad is reset to "??", forward is disabled, and skip is
            // relabelled as a restart.
            assertEquals("Krok 8:", b.text("labKrok1"));
            assertEquals("??", b.value("txtRad"));
            assertTrue(b.disabled("btnFwd1"));
            assertEquals("Restart okna", b.value("btnSkip1").trim());

            // Restarting unlocks every calculator control and hides the step label.
            b.press("btnSkip1");
            for (String id : CALCULATOR)
                assertFalse(id, b.disabled(id));
            assertFalse(b.shown("labKrok1"));
        }
    }

    @Test
    public void guideBackUndoesAStepAndSkipLeavesTheGuide() throws Exception
    {
        try (Browser b = new Browser("Logarithm.jsp"))
        {
            // Four forward presses reach step 3, which fills the logarithm base.
            b.press("button3").press("btnFwd1").press("btnFwd1").press("btnFwd1").press("btnFwd1");
            assertEquals("3", b.value("txtZaklad2"));
            // Back to step 2 clears the base and shows that step's exponent, 27.
            b.press("btnBack1");
            assertEquals("Krok 2:", b.text("labKrok1"));
            assertEquals("??", b.value("txtZaklad2"));
            assertEquals("27", b.value("txtExponent1"));
            b.press("btnBack1").press("btnBack1");
            assertEquals("Krok 0:", b.text("labKrok1"));
            // Going back from step 0 leaves the guide and clears txtZaklad1 to "??".
            b.press("btnBack1");
            assertFalse(b.shown("labKrok1"));
            assertTrue(b.disabled("btnBack1"));
            assertEquals("??", b.value("txtZaklad1"));

            // Skipping from step 0 keeps txtZaklad1 at "??", but the calculator works again.
            b.press("btnFwd1").press("btnSkip1");
            assertEquals("??", b.value("txtZaklad1"));
            assertTrue(b.disabled("btnFwd1"));
            b.type("txtZaklad1", "5").type("txtExponent1", "8").type("txtModul1", "11").press("btnMocneni1");
            assertEquals("4", b.text("labMocnina1"));
        }
    }

    @Test
    public void quizShowAnswersThenCheck() throws Exception
    {
        try (Browser b = new Browser("Logarithm.jsp"))
        {
            b.press("btnVysl");
            assertEquals("A", b.value("txtOdp1"));
            assertEquals("3, 6", b.value("txtOdp3"));
            b.press("btnVyh");
            String[] marks = { "OK", "OK", "OK", "OK", "OK", "OK" };
            for (int i = 1; i <= 6; i++)
                assertEquals("labO" + i, marks[i - 1], b.text("labO" + i));

            // A lowercase "a" is marked KO, while "6" alone for the third answer is still marked
            // OK.
            b.type("txtOdp2", "a").type("txtOdp3", "6").press("btnVyh");
            assertEquals("KO", b.text("labO2"));
            assertEquals("OK", b.text("labO3"));
        }
    }
}
