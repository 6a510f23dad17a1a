/*
 * Opens each page and follows each top-menu link from it, checking by page title that the right
 * page loads, and that following a link drops results entered before.
 */
package tortelix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Each link of the top menu opens its page, whichever page it is pressed on.
 */
public class TopMenuIT
{
    private static final String[][] LINKS = { { "hypLogarithm", "Logarithm" }, { "hypDiffie", "Diffie" },
        { "elgalman_sifrovani", "ElGalman_Sifrovani" }, { "elgalman_podepisovani", "ElGalman_Podepisovani" },
        { "komunikace", "Komunikace" }, { "dsa", "dsa" } };

    @Test
    public void eachLinkOpensItsPage() throws Exception
    {
        // Six pages by six links give 36 fresh Browsers; the link id doubles as the assertion
        // message.
        for (String[] from : LINKS)
            for (String[] link : LINKS)
                try (Browser b = new Browser(from[1] + ".jsp"))
                {
                    b.press("TopMenu:" + link[0]);
                    assertEquals(link[0], link[1], b.title());
                }
    }

    @Test
    public void linkOpensAFreshPage() throws Exception
    {
        try (Browser b = new Browser("Komunikace.jsp"))
        {
            b.type("Shamir:txtP", "11").type("Shamir:txtQ", "17").press("Shamir:btnRad");
            b.press("TopMenu:komunikace");
            // The page reached through the link shows "??" again, not the 187 computed before.
            assertEquals("??", b.text("Shamir:labN1"));
        }
    }
}
