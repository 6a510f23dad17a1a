/*
 * Drives the Diffie bean directly, without HTTP, calling init() on each new bean before setting
 * its fields and running an action through expectError from KomunikaceErrorsTest. Every input gets
 * a fresh bean, so no state carries from one case to the next.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tortelix.KomunikaceErrorsTest.expectError;

import org.junit.Test;

/**
 * The checked mistakes of the Diffie exchange: each shows its message and changes no result.
 */
public class DiffieErrorsTest
{
    @Test
    public void groupNeedsPrimesPAnd2PPlus1() throws Exception
    {
        for (String p : new String[] { "7", "8", "x", "" })
        {
            Diffie bean = new Diffie();
            bean.init();
            bean.getTxtRadGrupy().setValue(p);
            // 7 is prime but 2·7+1 = 15 is not, so only 7 gets the 2p+1 message; 8, x and the
            // empty text get the not-prime message.
            expectError(p.equals("7") ? "Zkuste jiné prvočíslo, je třeba splnit podmínku 2.p+1 je rovno prvočíslu"
                    : "Zadaná hodnota není prvočíslo", bean::btnVypN_action);
            // the rejected 2p + 1 leaves n marked unset
            assertEquals(p.equals("7") ? "??" : null, bean.getLabN().getText());
            // The b field stays locked, since no n was accepted.
            assertTrue(bean.getTxtCisloB().isDisabled());
        }
    }

    @Test
    public void keysAndBaseMustLieIn1ToNMinus2() throws Exception
    {
        // n = 23 allows 1 to 21: pairs with b = 7 fail on x, which is 22 or 0, and pairs with x =
        // 12 fail on b, which is 22 or 0.
        for (String[] bx : new String[][] { { "7", "22" }, { "7", "0" }, { "22", "12" }, { "0", "12" } })
        {
            Diffie bean = new Diffie();
            bean.init();
            bean.getLabN().setText("23");
            bean.getTxtCisloB().setValue(bx[0]);
            bean.getTxtKlicX().setValue(bx[1]);
            expectError(bx[0].equals("7") ? "Chybná hodnota klíče X" : "Chybná hodnota čísla b", bean::btnVypA_action);
            assertNull(bean.getLabA().getText());
            assertTrue(bean.getBtnSpojB().isDisabled());
        }

        // Y is checked on its own step: 22 is above n-2 = 21.
        Diffie bean = new Diffie();
        bean.init();
        bean.getLabN().setText("23");
        bean.getTxtCisloB().setValue("7");
        bean.getTxtKlicY().setValue("22");
        expectError("Chybný formát klíče Y.", bean::btnVypA1_action);
        assertNull(bean.getLabB().getText());
        assertTrue(bean.getBtnOdpA().isDisabled());
    }
}
