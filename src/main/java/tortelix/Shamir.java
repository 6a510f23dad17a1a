/*
 * Works on two primes p and q typed into the page. btnRad_action shows n = p*q and b = LCM(p-1,
 * q-1). btnHash_action recomputes b from the same inputs and shows b raised to the integer m as a
 * Double. Both handlers reject non-prime input through ExtraException and report any other parse
 * or input failure with one generic message.
 */
package tortelix;

import com.sun.rave.web.ui.appbase.AbstractFragmentBean;
import com.sun.webui.jsf.component.StaticText;

import core.ExMath;
import core.ExtraException;

import javax.faces.FacesException;
import javax.faces.component.html.HtmlInputText;

import logarithm.PrimeGen;

public class Shamir extends AbstractFragmentBean
{
    private void _init() throws Exception
    {
    }


    private HtmlInputText txtP = new HtmlInputText();

    public HtmlInputText getTxtP() {
        return txtP;
    }

    public void setTxtP(HtmlInputText hit) {
        this.txtP = hit;
    }

    private HtmlInputText txtQ = new HtmlInputText();

    public HtmlInputText getTxtQ() {
        return txtQ;
    }

    public void setTxtQ(HtmlInputText hit) {
        this.txtQ = hit;
    }

    private StaticText labN1 = new StaticText();

    public StaticText getLabN1() {
        return labN1;
    }

    public void setLabN1(StaticText st) {
        this.labN1 = st;
    }

    private StaticText labB1 = new StaticText();

    public StaticText getLabB1() {
        return labB1;
    }

    public void setLabB1(StaticText st) {
        this.labB1 = st;
    }

    private HtmlInputText txtM = new HtmlInputText();

    public HtmlInputText getTxtM() {
        return txtM;
    }

    public void setTxtM(HtmlInputText hit) {
        this.txtM = hit;
    }

    private StaticText labHash = new StaticText();

    public StaticText getLabHash() {
        return labHash;
    }

    public void setLabHash(StaticText st) {
        this.labHash = st;
    }

    public Shamir()
    {
    }

    @Override
    public void init()
    {
        // Perform initializations inherited from our superclass
        super.init();

        try
        {
            _init();
        }
        catch (Exception e)
        {
            log("Page1 Initialization Failure", e);
            throw e instanceof FacesException ? (FacesException) e: new FacesException(e);
        }
    }

    public void destroy()
    {
    }

    protected SessionBean1 getSessionBean1()
    {
        return (SessionBean1)getBean("SessionBean1");
    }

    protected ApplicationBean1 getApplicationBean1()
    {
        return (ApplicationBean1)getBean("ApplicationBean1");
    }

    public String btnRad_action()
    {
        try
        {
            Integer p = Integer.parseInt(txtP.getValue().toString());
            Integer q = Integer.parseInt(txtQ.getValue().toString());

            // Both primes are checked before any arithmetic, so no label changes on rejected
            // input.
            if (!PrimeGen.isPrime(p) || !PrimeGen.isPrime(q))
                throw new ExtraException("Zadaná čísla nejsou prvočísla");

            // Computed in long, so large p and q do not wrap around.
            Long n = (long)p*q;
            // With p = 3 and q = 11, n = 33 and b = LCM(2, 10) = 10.
            Integer b = ExMath.LCM(p-1, q-1);
            labN1.setText(n.toString());
            labB1.setText(b.toString());
        }
        catch (ExtraException e)
        {
             // Throwable.toString puts the class name before the message, so the user sees it
             // prefixed by core.ExtraException.
             error(e.toString());
        }
        catch (Exception e)
         {
            error("Chybná vstupní data.");
        }

        return null;
    }

    public String btnHash_action()
    {
        // Starts at 0.0 so the label below still has a value when any step fails.
        Double hash = 0.0;
        try
        {
            Integer p = Integer.parseInt(txtP.getValue().toString());
            Integer q = Integer.parseInt(txtQ.getValue().toString());

            if (!PrimeGen.isPrime(p) || !PrimeGen.isPrime(q))
                throw new ExtraException("Zadaná čísla nejsou prvočísla");

            // b is recomputed from the inputs rather than read from labB1, so btnRad_action need
            // not run first.
            Integer b = ExMath.LCM(p-1, q-1);
            Integer m = Integer.parseInt(txtM.getValue().toString());
            // Repeated multiplication in Double: b = 10 and m = 3 give 1000.0, and an m of zero or
            // less gives 1.0.
            hash = ExMath.myExp(b, m);
        }
        catch (ExtraException e)
        {
             error(e.toString());
        }
        catch (Exception e)
         {
            error("Chybná vstupní data.");
        }
        // Runs after both catches, so a failure shows 0.0 next to the error message.
        labHash.setText(hash.toString());

        return null;
    }
}
