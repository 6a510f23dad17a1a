/*
 * Drives the ElGalman_Sifrovani page through a Browser opened on its JSP, typing into fields,
 * pressing buttons and reading back label texts, field values and disabled or shown states. The
 * tests cover deriving a key from n, b and k, and encrypting and then decrypting a message one
 * character at a time. They also cover refusing a malformed key, the step-by-step guide with its
 * forward, back and skip buttons, and the quiz. Each test opens its own Browser in
 * try-with-resources, so no state carries from one test to the next.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The ElGalman_Sifrovani page over HTTP: keys, encryption and decryption, guide and quiz.
 */
public class ElGalman_SifrovaniIT
{
    /**
     * Returns an open Browser with the public key 257, 31, 64 (the key derived in keys()) and the
     * message "ahoj" already accepted through button3, so the caller owns it and must close it.
     */
    private static Browser withMessage() throws Exception
    {
        Browser b = new Browser("ElGalman_Sifrovani.jsp");
        return b.type("txtKlic1", "257, 31, 64").type("txtMessage1", "ahoj").press("button3");
    }

    @Test
    public void keys() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Sifrovani.jsp"))
        {
            // y is b^k mod n: 31^2 ≡ 190, 31^4 ≡ 120, 31^8 ≡ 8 and 31^16 ≡ 64 mod 257, which gives
            // the label below.
            b.type("txtN1", "257").type("txtB1", "31").type("txtK1", "16").press("btnVypY");
            assertEquals("64", b.text("labY1"));
            assertEquals("257, 31, 64", b.text("labPublicKey1"));
            assertEquals("16", b.text("labPrivateKey1"));
        }
    }

    @Test
    public void messageCodesLockKeyAndMessage() throws Exception
    {
        try (Browser b = withMessage())
        {
            // The codes of a, h, o and j, each preceded by one space; the character counter starts
            // at 1.
            assertEquals(" 97 104 111 106", b.text("labASCII1"));
            assertEquals("1", b.text("labCharNo1"));
            // Accepting the message locks both key and message, so they cannot change between
            // encrypting characters.
            assertTrue(b.disabled("txtKlic1"));
            assertTrue(b.disabled("txtMessage1"));
            assertFalse(b.disabled("btnNext1"));
        }
    }

    @Test
    public void encryptAndDecryptRebuildTheMessage() throws Exception
    {
        try (Browser b = withMessage())
        {
            // gamma = 31^58 mod 257 = 169. delta = 97 · 64^58 mod 257, and since 2^16 ≡ 1 mod 257,
            // 64^58 = 2^348 ≡ 2^12 ≡ 241, and 97 · 241 = 23377 ≡ 247. Both results are also copied
            // into the decryption fields.
            b.type("txtX1", "58").press("btnNext1");
            assertEquals("169", b.text("labGama1"));
            assertEquals("247", b.text("labDelta1"));
            assertEquals("169", b.value("txtGama1"));
            assertEquals("247", b.value("txtDelta1"));
            assertTrue(b.shown("labPrenos1"));
            // After one character is encrypted, btnNext1 stays disabled until it has been
            // decrypted.
            assertTrue(b.disabled("btnNext1"));

            // Decrypting with private key 16 rebuilds 'a' and resets txtX1 to "??" for the next
            // character.
            b.type("txtPrivateKey", "16").press("btnNext2");
            assertEquals("a", b.text("labCurrChar1"));
            assertEquals("a", b.text("labMessage1"));
            assertEquals("??", b.value("txtX1"));

            // Each remaining character, h, o and j, gets its own x and needs btnNext1 followed by
            // btnNext2 before the next round.
            for (String x : new String[] { "13", "126", "57" })
                b.type("txtX1", x).press("btnNext1").press("btnNext2");
            assertEquals("j", b.text("labCurrChar1"));
            assertEquals("ahoj", b.text("labMessage1"));
        }
    }

    @Test
    public void largeGroupStillDecrypts() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Sifrovani.jsp"))
        {
            // 3^777 mod 65537 = 16256; A * delta passes the int range
            b.type("txtKlic1", "65537, 3, 16256").type("txtMessage1", "a").press("button3");
            b.type("txtX1", "11").press("btnNext1");
            assertEquals("46073", b.text("labGama1"));
            assertEquals("60949", b.text("labDelta1"));
            b.type("txtPrivateKey", "777").press("btnNext2");
            // The decrypted code 97 shows in labA1 before it is turned back into 'a'.
            assertEquals("97", b.text("labA1"));
            assertEquals("a", b.text("labCurrChar1"));
        }
    }

    @Test
    public void keyOfFourNumbersIsRefusedOnThePage() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Sifrovani.jsp"))
        {
            b.type("txtKlic1", "257, 31, 64, 1").type("txtMessage1", "ahoj").press("button3");
            // The refusal appears among the page's messages, and the key field stays editable so
            // the key can be corrected.
            assertTrue(b.messages(), b.messages().contains("Chybný formát klíče, řád grupy mysí být větší než 255"));
            assertFalse(b.disabled("txtKlic1"));
        }
    }

    @Test
    public void guideForwardBackAndSkip() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Sifrovani.jsp"))
        {
            // Starting the guide locks the manual inputs and the button that computes y.
            b.press("button1");
            assertTrue(b.disabled("txtN1"));
            assertTrue(b.disabled("btnVypY"));
            // Step 0 fills n; step 1 computes y = 64 as in keys().
            b.press("btnFwd1");
            assertEquals("Krok 0:", b.text("labKrok1"));
            assertEquals("257", b.value("txtN1"));
            b.press("btnFwd1");
            assertEquals("64", b.text("labY1"));
            // Five more steps reach step 6, where the private key 16 is filled in and the big
            // arrow is shown.
            for (int i = 0; i < 5; i++)
                b.press("btnFwd1");
            assertEquals("Krok 6:", b.text("labKrok1"));
            assertTrue(b.shown("imgArrowBigRight1"));
            assertEquals("16", b.value("txtPrivateKey"));

            // Going back to step 5 hides the arrow and resets txtGama1 to "??", while labGama1
            // keeps 169.
            b.press("btnBack1");
            assertEquals("Krok 5:", b.text("labKrok1"));
            assertFalse(b.shown("imgArrowBigRight1"));
            assertEquals("??", b.value("txtGama1"));
            assertEquals("169", b.text("labGama1"));

            // Step 10 shows the whole message, and the forward button now reads "Konec".
            for (int i = 0; i < 5; i++)
                b.press("btnFwd1");
            assertEquals("Krok 10:", b.text("labKrok1"));
            assertEquals("ahoj", b.text("labMessage1"));
            assertEquals("Konec", b.value("btnFwd1").trim());
            // Pressing "Konec" reaches step 11, which ends the guide: forward is disabled and the
            // inputs are unlocked.
            b.press("btnFwd1");
            assertEquals("Krok 11:", b.text("labKrok1"));
            assertTrue(b.disabled("btnFwd1"));
            assertFalse(b.disabled("txtN1"));

            // Skipping from step 0 leaves the guide at once: the inputs are enabled, forward is
            // disabled and the step label is hidden.
            b.press("button1").press("btnFwd1").press("btnSkip1");
            assertFalse(b.disabled("txtN1"));
            assertFalse(b.disabled("btnVypY"));
            assertTrue(b.disabled("btnFwd1"));
            assertFalse(b.shown("labKrok1"));
        }
    }

    @Test
    public void quizShowAnswersThenCheck() throws Exception
    {
        try (Browser b = new Browser("ElGalman_Sifrovani.jsp"))
        {
            // btnVysl fills in the correct answers, so checking them with btnVyh marks all five
            // OK.
            b.press("btnVysl").press("btnVyh");
            for (int i = 1; i <= 5; i++)
                assertEquals("labO" + i, "OK", b.text("labO" + i));

            // the first answer is marked in labO3, the third in labO1
            b.type("txtOdp1", "2").type("txtOdp5", "C").press("btnVyh");
            // A wrong first answer shows up as KO in labO3, while labO1 stays OK.
            assertEquals("KO", b.text("labO3"));
            assertEquals("OK", b.text("labO1"));
            assertEquals("KO", b.text("labO5"));
        }
    }
}
