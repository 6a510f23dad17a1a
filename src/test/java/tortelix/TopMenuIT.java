package tortelix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Each link of the top menu opens its page.
 */
public class TopMenuIT
{
    @Test
    public void komunikaceLinkOpensKomunikace() throws Exception
    {
        try (Browser b = new Browser("Komunikace.jsp"))
        {
            b.type("Shamir:txtP", "11").type("Shamir:txtQ", "17").press("Shamir:btnRad");
            b.press("TopMenu:komunikace");
            assertEquals("Komunikace", b.title());
            assertEquals("??", b.text("Shamir:labN1"));
        }
    }
}
