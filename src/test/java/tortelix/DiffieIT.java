/*
 * Runs the Diffie page through Browser against the running application, each test opening
 * Diffie.jsp afresh and acting only by typing, ticking and pressing. Later steps' buttons stay
 * locked until earlier ones run, so the tests press in page order: group order, A's value,
 * sending, B's value, receiving, then both shared keys. The fixed numbers follow from group order
 * 11, which gives n = 23, with base 7 and keys x = 12 and y = 6. The attacker's keys change from
 * run to run, so those checks read them from the page and recompute with power.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

/**
 * The Diffie page over HTTP: the manual exchange, with and without the man in the middle, the
 * guide and the quiz.
 */
public class DiffieIT
{
    /**
     * Ids of the parts that appear only when the attacker box is ticked before sending.
     */
    private static final String[] ATTACKER = { "labMITM", "label10", "label11", "label12", "label14",
        "label15", "label16", "labAX", "lab_B", "labSA", "labBY", "lab_A", "labSB" };

    private static int power(int base, String exponent)
    {
        // The exponent is an attacker key read as page text; the modulus is fixed at n = 23.
        return BigInteger.valueOf(base).modPow(new BigInteger(exponent), BigInteger.valueOf(23)).intValue();
    }

    /** Group 11 (n = 23), b = 7 and x = 12, with the attacker box ticked or not. */
    private static Browser sent(boolean attacker) throws Exception
    {
        Browser b = new Browser("Diffie.jsp");
        b.type("txtRadGrupy", "11").press("btnVypN");
        b.type("txtCisloB", "7").type("txtKlicX", "12").press("btnVypA");
        if (attacker)
            b.tick("cboMITM");
        // The box must be ticked before btnSpojB; after a send with it ticked the page locks it.
        return b.press("btnSpojB");
    }

    @Test
    public void manualExchangeEachStepUnlockingTheNext() throws Exception
    {
        try (Browser b = new Browser("Diffie.jsp"))
        {
            assertTrue(b.disabled("txtCisloB"));
            assertTrue(b.disabled("btnVypA"));
            assertFalse(b.shown("labMITM"));
            assertFalse(b.shown("labPrenos1"));
            assertFalse(b.shown("imgArrowBigRight"));

            // 11 is prime and 2·11+1 = 23 is prime, so labN shows 23 and the group button locks.
            b.type("txtRadGrupy", "11").press("btnVypN");
            assertEquals("23", b.text("labN"));
            assertTrue(b.disabled("btnVypN"));
            assertFalse(b.disabled("btnVypA"));
            assertTrue(b.disabled("btnSpojB"));

            b.type("txtCisloB", "7").type("txtKlicX", "12").press("btnVypA");
            // 7^4 = 9 and 7^8 = 12 mod 23, so 7^12 = 12·9 = 108, which is 16 mod 23.
            assertEquals("16", b.text("labA"));
            assertFalse(b.disabled("btnSpojB"));
            assertFalse(b.disabled("cboMITM"));
            assertTrue(b.disabled("btnVypA1"));

            b.press("btnSpojB");
            assertEquals("23", b.text("labPN"));
            assertEquals("7", b.text("labPB"));
            assertTrue(b.shown("labPrenos1"));
            assertTrue(b.shown("imgArrowBigRight"));
            assertFalse(b.shown("labMITM"));
            assertTrue(b.disabled("btnOdpA"));

            b.type("txtKlicY", "6").press("btnVypA1");
            // 7^6 = 7^4·7^2 = 9·3 = 27, which is 4 mod 23.
            assertEquals("4", b.text("labB"));
            assertTrue(b.disabled("btnVypSdilKlicK"));

            b.press("btnOdpA");
            assertEquals("4", b.text("labZakB"));
            assertTrue(b.shown("labPrenos2"));

            b.press("btnVypSdilKlicK").press("btnVypSdilKlicK1");
            // Both sides reach 4: 16^6 and 4^12 mod 23 each come to 27 mod 23.
            assertEquals("4", b.text("labSdilKlicK"));
            assertEquals("4", b.text("labSdilKlicK1"));
        }
    }

    @Test
    public void keysThatAreNotDigitsAreRefusedOnThePage() throws Exception
    {
        try (Browser b = new Browser("Diffie.jsp"))
        {
            b.type("txtRadGrupy", "11").press("btnVypN");
            // The text ab is refused as a wrong X and labA shows ?? instead of a value; pressing
            // again with 12 carries the exchange on to B's step.
            b.type("txtCisloB", "7").type("txtKlicX", "ab").press("btnVypA");
            assertTrue(b.messages(), b.messages().contains("Chybná hodnota klíče X"));
            assertEquals("??", b.text("labA"));
            b.type("txtKlicX", "12").press("btnVypA").press("btnSpojB");
            b.type("txtKlicY", "ab").press("btnVypA1");
            assertTrue(b.messages(), b.messages().contains("Chybný formát klíče Y."));
            assertEquals("??", b.text("labB"));
        }
    }

    @Test
    public void restartLocksEveryStepAfterTheGroupOrder() throws Exception
    {
        try (Browser b = sent(false))
        {
            // btnSkip in the middle of a manual exchange leaves only the group order open.
            b.press("btnSkip");
            assertFalse(b.disabled("btnVypN"));
            for (String id : new String[] { "txtCisloB", "txtKlicX", "btnVypA", "btnSpojB", "txtKlicY", "btnVypA1" })
                assertTrue(id, b.disabled(id));
        }
    }

    @Test
    public void manInTheMiddleSharesAKeyWithEachUser() throws Exception
    {
        try (Browser b = sent(true))
        {
            for (String id : ATTACKER)
                assertTrue(id, b.shown(id));
            assertFalse(b.shown("labPrenos1"));
            assertTrue(b.disabled("cboMITM"));
            String ax = b.text("labAX");
            String by = b.text("labBY");
            // lab_B is 7 to the attacker key ax and lab_A is 7 to by, while labSA is A's value 16
            // to ax.
            assertEquals(power(7, ax), Integer.parseInt(b.text("lab_B")));
            assertEquals(power(7, by), Integer.parseInt(b.text("lab_A")));
            assertEquals(power(16, ax), Integer.parseInt(b.text("labSA")));

            b.type("txtKlicY", "6").press("btnVypA1").press("btnOdpA");
            // B receives the attacker's lab_B instead of A's 16, so the two users end with
            // different keys, labSA and labSB, the second being B's value 4 to the power by.
            assertEquals(b.text("lab_B"), b.text("labZakB"));
            assertTrue(b.shown("label22"));
            b.press("btnVypSdilKlicK").press("btnVypSdilKlicK1");
            assertEquals(b.text("labSA"), b.text("labSdilKlicK"));
            assertEquals(b.text("labSB"), b.text("labSdilKlicK1"));
            assertEquals(power(4, by), Integer.parseInt(b.text("labSB")));
        }
    }

    @Test
    public void guideThroughPlainExchangeAndAttack() throws Exception
    {
        try (Browser b = new Browser("Diffie.jsp"))
        {
            // button1 starts the guide and locks the manual group button; each btnFwd runs one
            // step, and step 0 fills in n = 23.
            b.press("button1");
            assertTrue(b.disabled("btnVypN"));
            b.press("btnFwd");
            assertEquals("Krok 0:", b.text("labKrok"));
            assertEquals("23", b.text("labN"));
            for (int i = 0; i < 5; i++)
                b.press("btnFwd");
            // Steps 0 to 5 run the plain exchange with the manual test's numbers and end with both
            // keys 4.
            assertEquals("Krok 5:", b.text("labKrok"));
            assertEquals("4", b.text("labSdilKlicK"));
            assertEquals("4", b.text("labSdilKlicK1"));
            assertFalse(b.shown("labMITM"));

            b.press("btnFwd");
            // Step 6 starts the attacked exchange: the attacker parts appear and n goes back to ??
            // for the steps that follow.
            assertEquals("Krok 6:", b.text("labKrok"));
            assertTrue(b.shown("labMITM"));
            assertFalse(b.shown("label19"));
            assertEquals("??", b.text("labN"));
            b.press("btnFwd");
            assertTrue(b.shown("label19"));

            // Back from step 7 hides label19 again, and back from step 6 restores step 5's plain
            // results, n = 23 and key 4.
            b.press("btnBack");
            assertFalse(b.shown("label19"));
            b.press("btnBack");
            assertEquals("Krok 5:", b.text("labKrok"));
            assertFalse(b.shown("labMITM"));
            assertEquals("4", b.text("labSdilKlicK"));
            assertEquals("23", b.text("labN"));

            for (int i = 0; i < 6; i++)
                b.press("btnFwd");
            // Six steps from step 5 reach step 11, whose attacker values the guide fixes: A's key
            // 1 differs from B's key 18, and the forward button reads Konec.
            assertEquals("Krok 11:", b.text("labKrok"));
            assertEquals("22", b.text("lab_B"));
            assertEquals("1", b.text("labSdilKlicK"));
            assertEquals("18", b.text("labSB"));
            assertEquals("18", b.text("labSdilKlicK1"));
            assertEquals("Konec", b.value("btnFwd").trim());

            b.press("btnFwd");
            // Step 12 ends the guide: forward locks, manual entry opens again and the attacker
            // parts hide.
            assertEquals("Krok 12:", b.text("labKrok"));
            assertTrue(b.disabled("btnFwd"));
            assertFalse(b.disabled("btnVypN"));
            assertFalse(b.shown("labMITM"));

            // Skipping right after step 0 also ends the guide, and btnSkip's label becomes Restart
            // okna.
            b.press("button1").press("btnFwd").press("btnSkip");
            assertFalse(b.disabled("btnVypN"));
            assertTrue(b.disabled("btnFwd"));
            assertEquals("Restart okna", b.value("btnSkip").trim());
        }
    }

    @Test
    public void quizShowAnswersThenCheck() throws Exception
    {
        try (Browser b = new Browser("Diffie.jsp"))
        {
            // btnVysl fills in the answers, question 4 as 0, 12; checking them marks question 4 KO
            // and the rest OK.
            b.press("btnVysl");
            assertEquals("0, 12", b.value("txtOdp4"));
            b.press("btnVyh");
            String[] marks = { "OK", "OK", "OK", "KO", "OK", "OK" };
            for (int i = 1; i <= 6; i++)
                assertEquals("labO" + i, marks[i - 1], b.text("labO" + i));

            // 12 alone turns question 4 OK, and 2 turns question 6 KO.
            b.type("txtOdp4", "12").type("txtOdp6", "2").press("btnVyh");
            assertEquals("OK", b.text("labO4"));
            assertEquals("KO", b.text("labO6"));
        }
    }
}
