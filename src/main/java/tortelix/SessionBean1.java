package tortelix;

import com.sun.rave.web.ui.appbase.AbstractSessionBean;

import javax.faces.FacesException;

/**
 * Session-scoped data bean that every page and fragment reaches through getSessionBean1(). It
 * holds no data: the pages keep their state in their components.
 */
public class SessionBean1 extends AbstractSessionBean
{
    private void _init() throws Exception
    {
    }

    public SessionBean1()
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
            log("SessionBean1 Initialization Failure", e);
            throw e instanceof FacesException ? (FacesException) e: new FacesException(e);
        }
    }

    public void destroy()
    {
    }
}
