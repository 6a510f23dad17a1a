/*
 * Stand-in for the NetBeans Visual Web bean base classes (com.sun.rave.web.ui.appbase), which no
 * registry serves. Written from what this project's beans call; not the original library.
 */
package com.sun.rave.web.ui.appbase;

import javax.faces.context.FacesContext;

/**
 * Base of the application-scoped bean.
 */
public abstract class AbstractApplicationBean extends FacesBean
{
    /**
     * The character encoding of the current response, or null outside a request.
     */
    public String getLocaleCharacterEncoding()
    {
        FacesContext context = FacesContext.getCurrentInstance();
        return context == null ? null : context.getExternalContext().getResponseCharacterEncoding();
    }
}
