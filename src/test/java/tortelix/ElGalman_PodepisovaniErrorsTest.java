/*
 * Calls the ElGalman_Podepisovani bean's actions directly, without HTTP and without init(), on
 * beans made with new or with signed. Each case sets the fields an action reads, runs it through
 * expectError from KomunikaceErrorsTest and checks that outputs stay as a new bean has them.
 * Messages from checks that raise core.ExtraException carry that class name in front.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tortelix.KomunikaceErrorsTest.expectError;

import org.junit.Test;

/**
 * The checked mistakes of the ElGalman_Podepisovani page: each shows its message and changes no
 * result.
 */
public class ElGalman_PodepisovaniErrorsTest
{
    @Test
    public void keysNeedAPrimeNAndKInRange() throws Exception
    {
        // 255 is 3·5·17, so not prime; k = 0 breaks 0 < k < n-1; ?? is no number, so it gets the
        // general message.
        for (String[] nk : new String[][] { { "255", "16", "core.ExtraException: Číslo n není prvočíslo." },
                { "257", "0", "core.ExtraException: Číslo k musí být: 0 < k < n-1" }, { "??", "16", "Chybná vstupní data." } })
        {
            ElGalman_Podepisovani bean = new ElGalman_Podepisovani();
            bean.getTxtN().setValue(nk[0]);
            bean.getTxtB().setValue("31");
            bean.getTxtK().setValue(nk[1]);
            expectError(nk[2], bean::button_action);
            assertNull(bean.getLabY().getText());
        }
    }

    @Test
    public void hashNeedsPrimesAndComputedN() throws Exception
    {
        ElGalman_Podepisovani bean = new ElGalman_Podepisovani();
        bean.getTxtP1().setValue("12");
        bean.getTxtQ1().setValue("17");
        bean.getTxtM1().setValue("19");
        expectError("core.ExtraException: Zadaná čísla nejsou prvočísla", bean::btnRad_action);
        assertNull(bean.getLabN1().getText());
        expectError("core.ExtraException: Zadaná čísla nejsou prvočísla", bean::btnHash_action);

        // With p = 11 both numbers are prime, but the hash reads n from labN1, and ?? there is no
        // number.
        bean.getTxtP1().setValue("11");
        bean.getLabN1().setText("??");
        expectError("Chybná vstupní data.", bean::btnHash_action);
        // a failed hash shows 0
        assertEquals(0, bean.getLabHash1().getText());
    }

    /**
     * Fills the signing step around the given key text: private key 16, message 19, hash 14 and
     * random number 57.
     */
    private static ElGalman_Podepisovani signed(String key)
    {
        ElGalman_Podepisovani bean = new ElGalman_Podepisovani();
        bean.getTxtKlic1().setValue(key);
        bean.getTxtKlic2().setValue("16");
        bean.getTxtM2().setValue("19");
        bean.getTxtHash1().setValue("14");
        bean.getTxtCislo1().setValue("57");
        return bean;
    }

    @Test
    public void signingNeedsAKeyOfThreeNumbers() throws Exception
    {
        // Two numbers and four numbers are both refused; the key must hold three.
        for (String key : new String[] { "257, 31", "257, 31, 64, 5" })
        {
            ElGalman_Podepisovani bean = signed(key);
            expectError("Chybně zadané hodnoty.", bean::button1_action);
            assertNull(bean.getLabR1().getText());
            assertNull(bean.getTxtR1().getValue());
        }
    }

    @Test
    public void verifyingNeedsNumbers() throws Exception
    {
        ElGalman_Podepisovani bean = signed("257, 31, 64");
        // Signing with a valid key succeeds first, so only the ?? hash makes verifying fail.
        bean.button1_action();
        bean.getTxtPublicKey1().setValue("257, 31, 64");
        bean.getTxtHash2().setValue("??");
        expectError("Chybně zadané hodnoty.", bean::btnOver_action);
        assertNull(bean.getLabV1().getText());
        assertNull(bean.getLabResult1().getText());
    }

    @Test
    public void checkingShownAnswersStopsAtQuestionFive() throws Exception
    {
        ElGalman_Podepisovani bean = new ElGalman_Podepisovani();
        bean.btnVysl_action();
        // Checking the page's own answers stops with the DL message at question five: four is
        // already marked OK, while five and seven stay unmarked.
        expectError("Chybná vstupní data, DL.", bean::btnVyh_action);
        assertEquals("OK", bean.getLabO4().getText());
        assertNull(bean.getLabO5().getText());
        assertNull(bean.getLabO7().getText());
    }
}
