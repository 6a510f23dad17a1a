/*
 * Calls the ElGalman_Sifrovani bean's actions directly, without HTTP, each case on a fresh bean
 * made with new or withKey. A case sets the fields the action reads, runs it through expectError
 * from KomunikaceErrorsTest and checks that outputs stay unset or inputs stay editable. The
 * encryption cases first have button3_action accept the key 257, 31, 64.
 */
package tortelix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static tortelix.KomunikaceErrorsTest.expectError;

import org.junit.Test;

/**
 * The checked mistakes of the ElGalman_Sifrovani page: each shows its message and changes no
 * result.
 */
public class ElGalman_SifrovaniErrorsTest
{
    @Test
    public void keysNeedAPrimeNAndKInRange() throws Exception
    {
        String k = "core.ExtraException: Číslo k musí být: 0 < k < n-1";
        // With n = 257, k must lie in 1 to 255, so 0 and 256 both fail; with n = 256 the prime
        // check fails instead.
        for (String[] nk : new String[][] { { "256", "16", "core.ExtraException: Číslo n není prvočíslo." },
                { "257", "0", k }, { "257", "256", k }, { "x", "16", "Chybná vstupní data." } })
        {
            ElGalman_Sifrovani bean = new ElGalman_Sifrovani();
            bean.getTxtN1().setValue(nk[0]);
            bean.getTxtB1().setValue("31");
            bean.getTxtK1().setValue(nk[1]);
            expectError(nk[2], bean::btnVypY_Action);
            assertNull(bean.getLabY1().getText());
            assertNull(bean.getLabPublicKey1().getText());
        }
    }

    private static ElGalman_Sifrovani withKey(String key)
    {
        ElGalman_Sifrovani bean = new ElGalman_Sifrovani();
        bean.getTxtKlic1().setValue(key);
        bean.getTxtMessage1().setValue("ahoj");
        return bean;
    }

    @Test
    public void keyTextNeedsThreeNumbersAndAPrimeNAbove255() throws Exception
    {
        String message = "Chybný formát klíče, řád grupy mysí být větší než 255";
        // Two and four numbers fail the count, 251 is prime but not above 255, and 259 = 7·37 is
        // not prime; all four share one message.
        for (String key : new String[] { "257, 31", "257, 31, 64, 1", "251, 31, 64", "259, 31, 64" })
        {
            ElGalman_Sifrovani bean = withKey(key);
            expectError(message, bean::button3_action);
            // A refused key leaves the key and message fields editable for another try.
            assertFalse(bean.getTxtKlic1().isDisabled());
            assertFalse(bean.getTxtMessage1().isDisabled());
        }

        // the code of š, 353, would not survive reduction mod 257
        ElGalman_Sifrovani bean = withKey("257, 31, 64");
        bean.getTxtMessage1().setValue("šaty");
        expectError(message, bean::button3_action);
        assertFalse(bean.getTxtKlic1().isDisabled());
    }

    @Test
    public void encryptionRejectsXOutOfRangeOrDividingNMinus1() throws Exception
    {
        String divides = "X musí být nesoudělné s n-1";
        String range = "Zadané x má chybný formát.";
        // 64 shares the factor 64 with n-1 = 256; 0 and 256 lie outside the range; ?? is no
        // number.
        for (String[] x : new String[][] { { "64", divides }, { "1", divides }, { "0", range }, { "256", range },
                { "??", "Zadané x musí být číslo nebo byl dosažen konec zprávy." } })
        {
            ElGalman_Sifrovani bean = withKey("257, 31, 64");
            bean.button3_action();
            bean.getTxtX1().setValue(x[0]);
            expectError(x[1], bean::btnNext1_action);
            assertNull(bean.getLabGama1().getText());
            assertNull(bean.getLabDelta1().getText());
        }
    }

    @Test
    public void decryptionNeedsAPrivateKey() throws Exception
    {
        // Gamma and delta are numbers, so only the ?? private key is wrong.
        ElGalman_Sifrovani bean = withKey("257, 31, 64");
        bean.getTxtGama1().setValue("169");
        bean.getTxtDelta1().setValue("247");
        bean.getTxtPrivateKey().setValue("??");
        expectError("Chybně zadané gama, delta nebo soukromý klíč.", bean::btnNext2_action);
        assertNull(bean.getLabCurrChar1().getText());
        assertNull(bean.getLabMessage1().getText());
    }
}
