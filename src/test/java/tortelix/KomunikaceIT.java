/*
 * Exercises the Komunikace page over HTTP. Its three fragments are reached through the ids
 * prefixed "ElGalman:", "Shamir:" and "ElGalmanSifrovani:". Each test opens its own Browser and
 * checks computed labels, page messages, and field states across a sequence of presses on the same
 * page. The sequence includes a rejected input after a good one, to show the earlier result
 * survives.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The Komunikace page and its three fragments, used over HTTP.
 */
public class KomunikaceIT
{
    @Test
    public void keysFromNBK() throws Exception
    {
        try (Browser b = new Browser("Komunikace.jsp"))
        {
            // y = 2^5 mod 11 = 32 mod 11 = 10, so the public key reads n, b, y.
            b.type("ElGalman:txtN", "11").type("ElGalman:txtB", "2").type("ElGalman:txtK", "5")
                    .press("ElGalman:button1");
            assertEquals("10", b.text("ElGalman:labY"));
            assertEquals("11, 2, 10", b.text("ElGalman:labPublicKey"));
            assertEquals("5", b.text("ElGalman:labPrivateKey"));

            // 31^16 passes what a double holds exactly
            b.type("ElGalman:txtN", "257").type("ElGalman:txtB", "31").type("ElGalman:txtK", "16")
                    .press("ElGalman:button1");
            // 31^2 ≡ 190, 31^4 ≡ 120, 31^8 ≡ 8 and 31^16 ≡ 64 mod 257.
            assertEquals("64", b.text("ElGalman:labY"));

            // Only n changes to the composite 12; the refusal leaves the previous y of 64 on the
            // page.
            b.type("ElGalman:txtN", "12").press("ElGalman:button1");
            assertTrue(b.messages(), b.messages().contains("Číslo n není prvočíslo."));
            assertEquals("64", b.text("ElGalman:labY"));
        }
    }

    @Test
    public void shamirNBAndHash() throws Exception
    {
        try (Browser b = new Browser("Komunikace.jsp"))
        {
            b.type("Shamir:txtP", "11").type("Shamir:txtQ", "17").press("Shamir:btnRad");
            // n = 11 · 17 = 187.
            assertEquals("187", b.text("Shamir:labN1"));
            assertEquals("80", b.text("Shamir:labB1"));
            b.type("Shamir:txtM", "3").press("Shamir:btnHash");
            // 512000 is 80^3, the B above raised to m = 3.
            assertEquals("512000.0", b.text("Shamir:labHash"));

            // A composite p is refused, and n keeps its earlier value of 187.
            b.type("Shamir:txtP", "12").press("Shamir:btnRad");
            assertTrue(b.messages(), b.messages().contains("Zadaná čísla nejsou prvočísla"));
            assertEquals("187", b.text("Shamir:labN1"));
        }
    }

    @Test
    public void encryptAndDecryptEachCharacter() throws Exception
    {
        try (Browser b = new Browser("Komunikace.jsp"))
        {
            String f = "ElGalmanSifrovani:";
            // Accepting the key and message shows the codes 97 and 98 and locks the key; labPrenos
            // stays hidden until something is encrypted.
            b.type(f + "txtKlic", "257, 128, 255").type(f + "txtMessage", "ab").press(f + "button1");
            assertEquals(" 97 98", b.text(f + "labASCII"));
            assertTrue(b.disabled(f + "txtKlic"));
            assertFalse(b.shown(f + "labPrenos"));

            // gamma = 128^3 = 2^21 ≡ 2^5 = 32 mod 257, since 2^16 ≡ 1. Because 255 ≡ -2, delta =
            // 97 · (-8) = -776 ≡ 252 mod 257.
            b.type(f + "txtX", "3").press(f + "btnNext1");
            assertEquals("32", b.text(f + "labGama"));
            assertEquals("252", b.text(f + "labDelta"));
            assertEquals("252", b.value(f + "txtDelta"));
            assertTrue(b.shown(f + "labPrenos"));
            assertTrue(b.disabled(f + "btnNext1"));
            // Decryption reads the gamma and delta that encryption copied into txtGama and
            // txtDelta.
            b.press(f + "btnNext2");
            assertEquals("a", b.text(f + "labCurrChar"));
            assertEquals("a", b.text(f + "labMessage"));

            // The same x serves the second character, and the rebuilt message grows to "ab".
            b.type(f + "txtX", "3").press(f + "btnNext1").press(f + "btnNext2");
            assertEquals("b", b.text(f + "labCurrChar"));
            assertEquals("ab", b.text(f + "labMessage"));
        }
    }

    @Test
    public void characterCodeAbove127SurvivesTheRound() throws Exception
    {
        try (Browser b = new Browser("Komunikace.jsp"))
        {
            // 233 * 255^3 passes the int range
            String f = "ElGalmanSifrovani:";
            b.type(f + "txtKlic", "257, 128, 255").type(f + "txtMessage", "é").press(f + "button1");
            b.type(f + "txtX", "3").press(f + "btnNext1");
            assertEquals("32", b.text(f + "labGama"));
            // 233 · (-8) = -1864 ≡ 192 mod 257.
            assertEquals("192", b.text(f + "labDelta"));
            b.press(f + "btnNext2");
            assertEquals("é", b.text(f + "labCurrChar"));
        }
    }
}
