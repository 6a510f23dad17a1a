package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tortelix.KomunikaceErrorsTest.expectDialog;

import org.junit.Test;

/**
 * The Logarithm calculators' checked mistakes and the logarithm's empty-group branch.
 */
public class LogarithmErrorsTest
{
    @Test
    public void nonNumbersShowTheDialogAndChangeNoResult() throws Exception
    {
        Logarithm bean = new Logarithm();
        bean.getTxtZaklad1().setValue("5");
        bean.getTxtExponent1().setValue("x");
        bean.getTxtModul1().setValue("11");
        expectDialog(bean::btnMocneni_action);
        assertNull(bean.getLabMocnina1().getText());

        bean.getTxtZaklad2().setValue("3");
        bean.getTxtMocnina1().setValue("5");
        bean.getTxtModul2().setValue("??");
        expectDialog(bean::btnLogaritmus1_action);
        assertNull(bean.getLabExponent1().getText());

        bean.getTxtRad().setValue("29");
        bean.getTxtGenerator().setValue("");
        expectDialog(bean::button1_action);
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
        bean.btnLogaritmus1_action();
        assertEquals("neexistuje", bean.getLabExponent1().getText());
    }
}
