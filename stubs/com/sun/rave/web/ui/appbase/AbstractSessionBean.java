/*
 * Stand-in for the NetBeans Visual Web bean base classes (com.sun.rave.web.ui.appbase), which no
 * registry serves. Written from what this project's beans call; not the original library.
 */
package com.sun.rave.web.ui.appbase;

/**
 * Base of the session-scoped bean.
 */
public abstract class AbstractSessionBean extends FacesBean
{
}
