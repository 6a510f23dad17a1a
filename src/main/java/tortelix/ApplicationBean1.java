/*
 * Shared bean that the page beans fetch by the name ApplicationBean1; its init runs the superclass
 * setup, then _init, and reports any failure as a FacesException.
 */
package tortelix;

import com.sun.rave.web.ui.appbase.AbstractApplicationBean;

import javax.faces.FacesException;

public class ApplicationBean1 extends AbstractApplicationBean
{
    private void _init() throws Exception
    {
    }

    public ApplicationBean1()
    {
    }

    @Override
    public void init()
    {
        super.init();
        try
        {
            _init();
        }
        catch (Exception e)
        {
            log("ApplicationBean1 Initialization Failure", e);
            // A FacesException passes through unchanged; any other exception is wrapped so callers
            // see one type.
            throw e instanceof FacesException ? (FacesException) e: new FacesException(e);
        }
    }

    /**
     * <p>Return the character encoding for the current locale, if possible;
     * otherwise, return <code>null</code>.</p>
     */
    @Override
    public String getLocaleCharacterEncoding()
    {
       return super.getLocaleCharacterEncoding();
    }

    /**
     * <p>Component leave the pool</p>
     */
    public void destroy()
    {
    }
}
