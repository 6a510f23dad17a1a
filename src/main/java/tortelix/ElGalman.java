package tortelix;

import com.sun.rave.web.ui.appbase.AbstractFragmentBean;
import com.sun.webui.jsf.component.StaticText;

import core.ExtraException;
import core.SuperModulo;

import javax.faces.FacesException;
import javax.faces.component.html.HtmlInputText;

import logarithm.PrimeGen;

/**
 * Page fragment that computes the public key (n, b, Y) and the private key k from user input.
 */
public class ElGalman extends AbstractFragmentBean
{

    private void _init() throws Exception
    {
    }

    private HtmlInputText txtN = new HtmlInputText();

    public HtmlInputText getTxtN() {
        return txtN;
    }

    public void setTxtN(HtmlInputText hit) {
        this.txtN = hit;
    }

    private HtmlInputText txtB = new HtmlInputText();

    public HtmlInputText getTxtB() {
        return txtB;
    }

    public void setTxtB(HtmlInputText hit) {
        this.txtB = hit;
    }

    private HtmlInputText txtK = new HtmlInputText();

    public HtmlInputText getTxtK() {
        return txtK;
    }

    public void setTxtK(HtmlInputText hit) {
        this.txtK = hit;
    }

    private StaticText labY = new StaticText();

    public StaticText getLabY() {
        return labY;
    }

    public void setLabY(StaticText st) {
        this.labY = st;
    }

    private StaticText labPublicKey = new StaticText();

    public StaticText getLabPublicKey() {
        return labPublicKey;
    }

    public void setLabPublicKey(StaticText st) {
        this.labPublicKey = st;
    }

    private StaticText labPrivateKey = new StaticText();

    public StaticText getLabPrivateKey() {
        return labPrivateKey;
    }

    public void setLabPrivateKey(StaticText st) {
        this.labPrivateKey = st;
    }

    public ElGalman()
    {
    }

    /**
     * <p>Callback method that is called whenever a page is navigated to,
     * either directly via a URL, or indirectly via page navigation.
     * Customize this method to acquire resources that will be needed
     * for event handlers and lifecycle methods, whether or not this
     * page is performing post back processing.</p>
     *
     * <p>Note that, if the current request is a postback, the property
     * values of the components do <strong>not</strong> represent any
     * values submitted with this request.  Instead, they represent the
     * property values that were saved for this view when it was rendered.</p>
     */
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

    /**
     * <p>Callback method that is called after rendering is completed for
     * this request, if <code>init()</code> was called (regardless of whether
     * or not this was the page that was actually rendered).  Customize this
     * method to release resources acquired in the <code>init()</code>,
     * <code>preprocess()</code>, or <code>prerender()</code> methods (or
     * acquired during execution of an event handler).</p>
     */
    public void destroy()
    {
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     */
    protected SessionBean1 getSessionBean1()
    {
        // Looks up a managed bean by name; the cast throws ClassCastException if another type is
        // registered under it.
        return (SessionBean1)getBean("SessionBean1");
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     */
    protected ApplicationBean1 getApplicationBean1()
    {
        return (ApplicationBean1)getBean("ApplicationBean1");
    }

    /**
     * Requires a prime n and k in 1..n-2, then shows Y, the public key text and k.
     */
    public String button1_action()
    {
        try
        {
            // A null field value or non-numeric text throws here, and the generic handler below
            // reports it.
            Integer n = Integer.parseInt( txtN.getValue().toString());
            Integer b = Integer.parseInt( txtB.getValue().toString());
            Integer k = Integer.parseInt( txtK.getValue().toString());

            if (!PrimeGen.isPrime(n))
                throw new ExtraException ("Číslo n není prvočíslo.");

            // n-2 is the largest allowed k, so n = 2 or 3 leaves no valid k.
            if (k<1 || k>n-2)
                throw new ExtraException ("Číslo k musí být: 0 < k < n-1");

            // Y = b^k mod n by square-and-multiply. With b = 2, k = 5 and n = 11, 32 % 11 gives
            // Y = 10.
            Integer Y = SuperModulo.Modulo(b, k, n);

            // Written as "n, b, Y". CheckPublicKey on the encryption page reads back any three
            // digit runs in this order.
            String PublicKey = n.toString() + ", " + b.toString() + ", " + Y.toString();

            labY.setText( Y.toString() );
            labPublicKey.setText( PublicKey );
            labPrivateKey.setText( k.toString() );
        }
        catch (ExtraException e)
        {
            // toString prefixes the message with the exception class name.
            error(e.toString());
        }
        catch (Exception e)
        {
            error("Chybná vstupní data.");
        }
        return null;
    }


}
