/*
 * Opens ElGalman_Podepisovani.jsp through Browser; the key, hash and signing tests each fill one
 * part of the page, while the guide tests press btnRestart and then step with btnFwd and btnBack.
 * The guide reaches the same public key 257, 31, 64 and signature part 3566 as the manual tests.
 * The quiz test marks typed answers, not only the page's shown ones.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The ElGalman_Podepisovani page over HTTP: keys, Shamir hash, signing and verifying, guide and
 * quiz.
 */
public class ElGalman_PodepisovaniIT
{
    /**
     * Pictures the guide shows from step 3 on and hides before it.
     */
    private static final String[] PICTURES = { "imgCA", "imgCert", "imgSipKrDol", "imgSipKrLv", "imgSipKrPr" };

    @Test
    public void keys() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Podepisovani.jsp"))
        {
            // 31^2 = 190, 31^4 = 120 and 31^8 = 8 mod 257, so y = 31^16 = 64; the public key lists
            // n, b and y, and the private key is k.
            b.type("txtN", "257").type("txtB", "31").type("txtK", "16").press("button2");
            assertEquals("64", b.text("labY"));
            assertEquals("257, 31, 64", b.text("labPublicKey"));
            assertEquals("16", b.text("labPrivateKey"));
        }
    }

    @Test
    public void hashParametersThenHash() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Podepisovani.jsp"))
        {
            // n = 11·17 = 187, and b = 80 is the LCM of 10 and 16.
            b.type("txtP1", "11").type("txtQ1", "17").press("btnRad1");
            assertEquals("187", b.text("labN1"));
            assertEquals("80", b.text("labB1"));
            // The message 900 is above n = 187 and shows OoR; 19 hashes to 147.
            b.type("txtM1", "900").press("btnHash1");
            assertEquals("OoR", b.text("labHash1"));
            b.type("txtM1", "19").press("btnHash1");
            assertEquals("147", b.text("labHash1"));

            // n = 29·31 = 899; for these primes the page shows OoR for n and 0 for b.
            b.type("txtP1", "29").type("txtQ1", "31").press("btnRad1");
            assertEquals("OoR", b.text("labN1"));
            assertEquals("0", b.text("labB1"));

            b.type("txtP1", "12").press("btnRad1");
            assertTrue(b.messages(), b.messages().contains("Zadaná čísla nejsou prvočísla"));
        }
    }

    @Test
    public void signThenVerify() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Podepisovani.jsp"))
        {
            assertTrue(b.disabled("btnOver1"));
            b.type("txtKlic1", "257, 31, 64").type("txtKlic2", "16").type("txtM2", "19")
                    .type("txtHash1", "14").type("txtCislo1", "57").press("button1");
            // Signing copies the message, r and s into the verify fields, so verifying needs only
            // the public key and hash typed in.
            assertEquals("221", b.text("labR1"));
            assertEquals("3566", b.text("labS1"));
            assertEquals("19", b.value("txtMessage1"));
            assertEquals("221", b.value("txtR1"));
            assertEquals("3566", b.value("txtS1"));

            b.type("txtPublicKey1", "257, 31, 64").type("txtHash2", "14").press("btnOver1");
            assertEquals("165", b.text("labV1"));
            assertEquals("165", b.text("labV2"));
            assertTrue(b.shown("labResult1"));
            assertEquals("OK: Podpis je pravý", b.text("labResult1"));

            // Raising s by one, to 3567, makes verification fail.
            b.type("txtS1", "3567").press("btnOver1");
            assertEquals("KO: Podpis není pravý", b.text("labResult1"));
        }
    }

    @Test
    public void guideFromRestartThroughTwelveSteps() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Podepisovani.jsp"))
        {
            // Restart locks the manual fields and buttons until the guide ends.
            b.press("btnRestart");
            assertTrue(b.disabled("txtN"));
            assertTrue(b.disabled("button1"));
            b.press("btnFwd");
            assertEquals("Krok 0:", b.text("labKrok"));
            assertEquals("257", b.value("txtN"));
            b.press("btnFwd").press("btnFwd");
            assertEquals("257, 31, 64", b.text("labPublicKey"));
            // The pictures stay hidden through step 2 and appear at step 3.
            for (String picture : PICTURES)
                assertFalse(b.shown(picture));
            b.press("btnFwd");
            assertEquals("Krok 3:", b.text("labKrok"));
            for (String picture : PICTURES)
                assertTrue(b.shown(picture));

            b.press("btnBack");
            assertEquals("Krok 2:", b.text("labKrok"));
            for (String picture : PICTURES)
                assertFalse(b.shown(picture));

            // Six steps forward from step 2 reach step 8.
            for (int i = 0; i < 6; i++)
                b.press("btnFwd");
            assertEquals("Krok 8:", b.text("labKrok"));
            assertEquals("3566", b.text("labS1"));
            assertTrue(b.shown("imgCert2"));
            b.press("btnFwd").press("btnFwd");
            assertEquals("Krok 10:", b.text("labKrok"));
            assertEquals("OK: Podpis je pravý", b.text("labResult1"));
            // Step 11 ends the guide: forward locks, the result hides and the manual fields and
            // verify open again.
            b.press("btnFwd");
            assertEquals("Krok 11:", b.text("labKrok"));
            assertTrue(b.disabled("btnFwd"));
            assertFalse(b.shown("labResult1"));
            assertFalse(b.disabled("txtN"));
            assertFalse(b.disabled("btnOver1"));
        }
    }

    @Test
    public void guideSkip() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Podepisovani.jsp"))
        {
            // Skipping at step 3 ends the guide at once, puts txtN back to ?? and hides the
            // pictures.
            b.press("btnRestart").press("btnFwd").press("btnFwd").press("btnFwd").press("btnFwd").press("btnSkip");
            assertEquals("??", b.value("txtN"));
            assertFalse(b.disabled("txtN"));
            assertFalse(b.disabled("btnOver1"));
            assertTrue(b.disabled("btnFwd"));
            assertFalse(b.shown("imgCA"));
            assertEquals("Restart okna", b.value("btnSkip").trim());
        }
    }

    @Test
    public void quizMarksTypedAnswers() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Podepisovani.jsp"))
        {
            b.press("btnVysl");
            assertEquals("3+k.14", b.value("txtOdp5"));
            assertEquals("12, 2112", b.value("txtOdp6"));

            // 17 is 3 + 1·14, a value of the shown 3+k.14 form, and it passes for question five.
            b.type("txtOdp1", "A").type("txtOdp2", "b").type("txtOdp3", "28").type("txtOdp4", "4")
                    .type("txtOdp5", "17").type("txtOdp6", "12, 2112").type("txtOdp7", "ne").press("btnVyh");
            String[] marks = { "OK", "OK", "OK", "OK", "OK", "OK", "OK" };
            for (int i = 1; i <= 7; i++)
                assertEquals("Otázka " + i, marks[i - 1], b.mark("Otázka " + i));

            // 5 for question three, 4 for five (not 3 plus a multiple of 14) and c for seven each
            // turn KO, while the untouched question one stays OK.
            b.type("txtOdp3", "5").type("txtOdp5", "4").type("txtOdp7", "c").press("btnVyh");
            assertEquals("OK", b.mark("Otázka 1"));
            assertEquals("KO", b.mark("Otázka 3"));
            assertEquals("KO", b.mark("Otázka 5"));
            assertEquals("KO", b.mark("Otázka 7"));
        }
    }
}
