package tortelix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static tortelix.KomunikaceErrorsTest.expectDialog;

import org.junit.Test;

/**
 * The checked mistakes of the ElGalman_Sifrovani page: each shows its dialog and changes no
 * result.
 */
public class ElGalman_SifrovaniErrorsTest
{
    @Test
    public void keysNeedAPrimeNAndKInRange() throws Exception
    {
        for (String[] nk : new String[][] { { "256", "16" }, { "257", "0" }, { "257", "256" }, { "x", "16" } })
        {
            ElGalman_Sifrovani bean = new ElGalman_Sifrovani();
            bean.getTxtN1().setValue(nk[0]);
            bean.getTxtB1().setValue("31");
            bean.getTxtK1().setValue(nk[1]);
            expectDialog(bean::btnVypY_Action);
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
        for (String key : new String[] { "257, 31", "251, 31, 64", "259, 31, 64" })
        {
            ElGalman_Sifrovani bean = withKey(key);
            expectDialog(bean::button3_action);
            assertFalse(bean.getTxtKlic1().isDisabled());
            assertFalse(bean.getTxtMessage1().isDisabled());
        }
    }

    @Test
    public void encryptionRejectsXOutOfRangeOrDividingNMinus1() throws Exception
    {
        for (String x : new String[] { "64", "1", "0", "256", "??" })
        {
            ElGalman_Sifrovani bean = withKey("257, 31, 64");
            bean.button3_action();
            bean.getTxtX1().setValue(x);
            expectDialog(bean::btnNext1_action);
            assertNull(bean.getLabGama1().getText());
            assertNull(bean.getLabDelta1().getText());
        }
    }

    @Test
    public void decryptionNeedsAPrivateKey() throws Exception
    {
        ElGalman_Sifrovani bean = withKey("257, 31, 64");
        bean.getTxtGama1().setValue("169");
        bean.getTxtDelta1().setValue("247");
        bean.getTxtPrivateKey().setValue("??");
        expectDialog(bean::btnNext2_action);
        assertNull(bean.getLabCurrChar1().getText());
        assertNull(bean.getLabMessage1().getText());
    }
}
