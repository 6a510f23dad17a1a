/*
 * Opens dsa.jsp through Browser and walks its guide from the start to step 11 and back, checking
 * after each press which parts the page shows. STEPS lists the ids each step reveals, so
 * assertShownUpTo derives the whole expected visibility from one step index. The quiz test has the
 * page fill in its answers, then overwrites some of them to check the marking.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The dsa page over HTTP: the guide that reveals each step's parts, and the quiz.
 */
public class DsaIT
{
    /** The parts each step of the guide reveals, steps 0 to 11. */
    private static final String[][] STEPS = {
        { "labQ", "labN", "labB", "labK", "staticText14", "staticText13", "staticText3" },
        { "imgArrowSmallLeft1", "labQ1", "labQ2", "labQ3", "label1", "staticText1" },
        { "staticText2", "labQ4" },
        { "imgArrowSmallLeft5", "labK1", "labK2", "labK3", "label3", "staticText5", "staticText4" },
        { "imgArrowSmallLeft2", "labS1", "labR1", "labCheck", "label5", "staticText21", "staticText24" },
        { "labHash", "labW", "staticText23", "staticText15" },
        { "labU1", "labU2", "labV3", "staticText22", "staticText17" },
        { "imgArrowSmallLeft4", "label4", "labX" },
        { "labHM", "staticText16" },
        { "labB4", "labR", "labS", "labV", "staticText25", "staticText26", "staticText27" },
        { "imgArrowSmallLeft3", "labPrenos1", "label7", "labHM1", "labX1", "labR2", "labS2", "labV1",
            "staticText18", "staticText6", "staticText7" },
        { "labR3", "labS3", "labV2", "staticText8", "staticText9" } };

    /** Every part of the steps up to and including the given one shows, and no other. */
    private static void assertShownUpTo(Browser b, int step)
    {
        // For step 2, the ids in STEPS[0] to STEPS[2] must show and those in STEPS[3] to STEPS[11]
        // must not; step -1 expects every id hidden.
        for (int s = 0; s < STEPS.length; s++)
            for (String id : STEPS[s])
                assertEquals("step " + step + ": " + id, s <= step, b.shown(id));
    }

    @Test
    public void guideRevealsEachStepAndBackHidesIt() throws Exception
    {
        try (Browser b = new Browser("dsa.jsp"))
        {
            assertShownUpTo(b, -1);
            assertFalse(b.shown("labKrok1"));
            assertTrue(b.disabled("btnBack1"));

            // Each btnFwd1 press advances one step, labels it Krok n: and sets a description.
            for (int step = 0; step < STEPS.length; step++)
            {
                b.press("btnFwd1");
                assertEquals("Krok " + step + ":", b.text("labKrok1"));
                assertTrue(b.shown("labKrok1"));
                assertFalse(b.text("labPopis1").isEmpty());
                assertShownUpTo(b, step);
            }
            assertTrue(b.text("labPopis1").startsWith("Posledním krokem"));
            assertTrue(b.disabled("btnFwd1"));

            // After the forward loop the page is at step 11, so the first back press lands on step
            // 10 and the loop runs down to 0; one more press returns to the starting state.
            for (int step = STEPS.length - 2; step >= 0; step--)
            {
                b.press("btnBack1");
                assertEquals("Krok " + step + ":", b.text("labKrok1"));
                assertShownUpTo(b, step);
                assertFalse(b.disabled("btnFwd1"));
            }
            b.press("btnBack1");
            assertShownUpTo(b, -1);
            assertFalse(b.shown("labKrok1"));
            assertTrue(b.disabled("btnBack1"));
            assertTrue(b.text("labPopis1").startsWith("Podepisování zpráv"));
        }
    }

    @Test
    public void quizShowAnswersThenCheck() throws Exception
    {
        try (Browser b = new Browser("dsa.jsp"))
        {
            b.press("btnVysl");
            String[] answers = { "C", "A", "B", "B" };
            for (int i = 1; i <= 4; i++)
                assertEquals(answers[i - 1], b.value("txtOdp" + i));
            b.press("btnVyh");
            for (int i = 1; i <= 4; i++)
                assertEquals("labO" + i, "OK", b.text("labO" + i));

            // Lowercase c still counts as C for question 1; question 2 keeps its shown A, while a
            // in place of B and A in place of B mark questions 3 and 4 KO.
            b.type("txtOdp1", "c").type("txtOdp3", "a").type("txtOdp4", "A").press("btnVyh");
            assertEquals("OK", b.mark("Otázka 1"));
            assertEquals("OK", b.mark("Otázka 2"));
            assertEquals("KO", b.mark("Otázka 3"));
            assertEquals("KO", b.mark("Otázka 4"));
        }
    }
}
