package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * The checked mistakes of the Komunikace fragments. Each ends in its dialog, which a headless JVM
 * refuses with HeadlessException, and leaves the results as they were.
 */
public class KomunikaceErrorsTest
{
    static void expectDialog(Callable<String> handler) throws Exception
    {
        try
        {
            handler.call();
            fail("no dialog");
        }
        catch (HeadlessException expected)
        {
        }
    }

    private static ElGalman keys(String n, String b, String k)
    {
        ElGalman bean = new ElGalman();
        bean.getTxtN().setValue(n);
        bean.getTxtB().setValue(b);
        bean.getTxtK().setValue(k);
        return bean;
    }

    @Test
    public void keysRejectCompositeNAndKOutOfRange() throws Exception
    {
        for (ElGalman bean : new ElGalman[] { keys("12", "2", "5"), keys("11", "2", "10"),
                keys("11", "2", "0"), keys("11", "x", "5") })
        {
            expectDialog(bean::button1_action);
            assertNull(bean.getLabY().getText());
            assertNull(bean.getLabPublicKey().getText());
        }
    }

    @Test
    public void shamirRejectsNonPrimes() throws Exception
    {
        Shamir bean = new Shamir();
        bean.getTxtP().setValue("12");
        bean.getTxtQ().setValue("17");
        bean.getTxtM().setValue("3");
        expectDialog(bean::btnRad_action);
        assertNull(bean.getLabN1().getText());
        expectDialog(bean::btnHash_action);
        assertNull(bean.getLabHash().getText());
    }

    private static ElGalmanSifrovani encryption(String key)
    {
        ElGalmanSifrovani bean = new ElGalmanSifrovani();
        bean.getTxtKlic().setValue(key);
        bean.getTxtMessage().setValue("ab");
        return bean;
    }

    @Test
    public void badKeyTextIsNotAccepted() throws Exception
    {
        // two numbers, four numbers, and a composite or too small n
        for (String key : new String[] { "257, 128", "257, 128, 255, 1", "256, 128, 255", "251, 128, 255" })
        {
            ElGalmanSifrovani bean = encryption(key);
            expectDialog(bean::button1_action);
            assertFalse(bean.getTxtKlic().isDisabled());
            assertFalse(bean.getTxtMessage().isDisabled());
        }
    }

    @Test
    public void encryptionRejectsBadX() throws Exception
    {
        // x out of 1..n-2, x dividing n-1, and text
        for (String x : new String[] { "0", "256", "4", "x" })
        {
            ElGalmanSifrovani bean = encryption("257, 128, 255");
            bean.button1_action();
            bean.getTxtX().setValue(x);
            expectDialog(bean::btnNext1_action);
            assertNull(bean.getLabGama().getText());
            assertEquals("1", bean.getLabCharNo().getText());
        }
    }

    @Test
    public void decryptionRejectsBadGama() throws Exception
    {
        ElGalmanSifrovani bean = encryption("257, 128, 255");
        bean.getTxtGama().setValue("??");
        bean.getTxtDelta().setValue("252");
        expectDialog(bean::btnNext2_action);
        assertNull(bean.getLabCurrChar().getText());
        assertNull(bean.getLabMessage().getText());
    }
}
