/*
 * Backs the top menu fragment: an image and six hyperlinks bound through getters and setters. Each
 * link's action method returns a fixed outcome string, case1 to case6, which JSF navigation
 * matches against its rules to choose the next page; nothing else is computed.
 */
package tortelix;

import com.sun.rave.web.ui.appbase.AbstractFragmentBean;
import com.sun.webui.jsf.component.Hyperlink;
import com.sun.webui.jsf.component.ImageComponent;

import javax.faces.FacesException;

public class TopMenu extends AbstractFragmentBean
{
    private void _init() throws Exception
    {
    }

    private ImageComponent image1 = new ImageComponent();

    public ImageComponent getImage1() {
        return image1;
    }

    public void setImage1(ImageComponent ic) {
        this.image1 = ic;
    }

    private Hyperlink hypLogarithm = new Hyperlink();

    public Hyperlink getHypLogarithm() {
        return hypLogarithm;
    }

    public void setHypLogarithm(Hyperlink h) {
        this.hypLogarithm = h;
    }

    private Hyperlink hypDiffie = new Hyperlink();

    public Hyperlink getHypDiffie() {
        return hypDiffie;
    }

    public void setHypDiffie(Hyperlink h) {
        this.hypDiffie = h;
    }

    private Hyperlink elgalman_sifrovani = new Hyperlink();

    public Hyperlink getElgalman_sifrovani() {
        return elgalman_sifrovani;
    }

    public void setElgalman_sifrovani(Hyperlink h) {
        this.elgalman_sifrovani = h;
    }

    private Hyperlink elgalman_podepisovani = new Hyperlink();

    public Hyperlink getElgalman_podepisovani() {
        return elgalman_podepisovani;
    }

    public void setElgalman_podepisovani(Hyperlink h) {
        this.elgalman_podepisovani = h;
    }

    private Hyperlink komunikace = new Hyperlink();

    public Hyperlink getKomunikace() {
        return komunikace;
    }

    public void setKomunikace(Hyperlink h) {
        this.komunikace = h;
    }

    private Hyperlink dsa = new Hyperlink();

    public Hyperlink getDsa() {
        return dsa;
    }

    public void setDsa(Hyperlink h) {
        this.dsa = h;
    }

    public TopMenu()
    {
    }

    /**
     * Runs the superclass setup first, then _init; a failure is logged and rethrown as a
     * FacesException, with an existing one left unwrapped.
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

    public void destroy()
    {
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     */
    protected SessionBean1 getSessionBean1()
    {
        // Looks the bean up by its managed-bean name; the cast fails if that name is bound to
        // another type.
        return (SessionBean1)getBean("SessionBean1");
    }

    protected ApplicationBean1 getApplicationBean1()
    {
        return (ApplicationBean1)getBean("ApplicationBean1");
    }

    /**
     * Returning a non-null outcome makes JSF navigate, whereas the page beans' actions return null
     * to stay on the current view.
     */
    public String hypLogarithm_action()
    {
        return("case1");
    }

    public String hypDiffie_action()
    {
        return("case2");
    }

    /**
     * An outcome that matches no navigation rule leaves the user on the current page, so these
     * strings must stay in step with the rules.
     */
    public String elgalman_sifrovani_action()
    {
        return("case3");
    }

    public String elgalman_podepisovani_action()
    {
        return("case4");
    }

    public String komunikace_action()
    {
        return("case5");
    }

    public String dsa_action()
    {
        return("case6");
    }
}
