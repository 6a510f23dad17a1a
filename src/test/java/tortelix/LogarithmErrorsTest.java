/*
 * Calls the Logarithm bean's three actions directly, with input that is not a whole number, and
 * through expectError checks the one error each queues and that no result label is set. A separate
 * test feeds the logarithm a modulus of 0 and expects the text "neexistuje".
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tortelix.KomunikaceErrorsTest.expectError;

import org.junit.Test;

/**
 * The Logarithm calculators' checked mistakes and the logarithm's empty-group branch.
 */
public class LogarithmErrorsTest
{
    @Test
    public void nonNumbersShowTheMessageAndChangeNoResult() throws Exception
    {
        Logarithm bean = new Logarithm();
        bean.getTxtZaklad1().setValue("5");
        bean.getTxtExponent1().setValue("x");
        bean.getTxtModul1().setValue("11");
        // Each calculator has its own message; a rejected input leaves its result label null.
        expectError("Zadané hodnoty musí být celá čísla.", bean::btnMocneni_action);
        assertNull(bean.getLabMocnina1().getText());

        bean.getTxtZaklad2().setValue("3");
        bean.getTxtMocnina1().setValue("5");
        bean.getTxtModul2().setValue("??");
        expectError("Chybně zadané hodnoty.", bean::btnLogaritmus1_action);
        assertNull(bean.getLabExponent1().getText());

        bean.getTxtRad().setValue("29");
        // An empty generator counts as bad input, and the timing label stays unset as well.
        bean.getTxtGenerator().setValue("");
        expectError("Chybně zadané hodnoty.", bean::button1_action);
        assertNull(bean.getLabGenRes().getText());
        assertNull(bean.getLabDoba().getText());
    }

    @Test
    public void logarithmInAnEmptyGroupDoesNotExist() throws Exception
    {
        Logarithm bean = new Logarithm();
        bean.getTxtZaklad2().setValue("3");
        bean.getTxtMocnina1().setValue("1");
        bean.getTxtModul2().setValue("0");
        // Runs with no FacesContext current, so this branch has to produce its text without
        // queueing a message.
        bean.btnLogaritmus1_action();
        assertEquals("neexistuje", bean.getLabExponent1().getText());
    }
}
