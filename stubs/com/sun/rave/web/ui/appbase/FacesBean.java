/*
 * Stand-in for the NetBeans Visual Web bean base classes (com.sun.rave.web.ui.appbase), which no
 * registry serves. Written from what this project's beans call; not the original library.
 */
package com.sun.rave.web.ui.appbase;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * Common part of the stand-in bean base classes: the lifecycle hooks that the managed-bean
 * facility calls, and the lookups the beans use.
 */
abstract class FacesBean
{
    /**
     * Runs once, when JSF creates the managed bean and before any component binding is applied.
     */
    @PostConstruct
    public void init()
    {
    }

    /**
     * Runs when the bean's scope ends.
     */
    @PreDestroy
    public void destroy()
    {
    }

    /**
     * Resolves the managed bean (or other scoped attribute) of that name through the Faces EL.
     */
    protected Object getBean(String name)
    {
        FacesContext context = FacesContext.getCurrentInstance();
        return context.getApplication().getELResolver().getValue(context.getELContext(), null, name);
    }

    /**
     * Queues an error message for the page being answered; its message group shows it.
     */
    protected void error(String summary)
    {
        FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, summary, null));
    }

    /**
     * Writes the message and the exception to the servlet context log.
     */
    protected void log(String message, Throwable throwable)
    {
        FacesContext.getCurrentInstance().getExternalContext().log(message, throwable);
    }
}
