package tortelix;

import java.io.IOException;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.DomNode;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;

/**
 * Drives the running application as a user's browser does: types into fields of form1, presses
 * buttons and links, and reads what the page shows.
 */
class Browser implements AutoCloseable
{
    private static final String URL = System.getProperty("app.url", "http://localhost:8080/");

    private final WebClient client = new WebClient();
    HtmlPage page;

    Browser(String jsp) throws IOException
    {
        client.getOptions().setThrowExceptionOnScriptError(false);
        // the theme asks for one DynaFaces script that no served jar holds at its path
        client.getOptions().setThrowExceptionOnFailingStatusCode(false);
        page = client.getPage(URL + "faces/" + jsp);
    }

    private DomElement element(String id)
    {
        DomElement element = page.getElementById("form1:" + id);
        if (element == null)
            throw new AssertionError("no element form1:" + id + " on " + page.getTitleText());
        return element;
    }

    Browser type(String id, String value)
    {
        ((HtmlInput) element(id)).setValue(value);
        return this;
    }

    Browser tick(String id)
    {
        ((HtmlCheckBoxInput) element(id)).setChecked(true);
        return this;
    }

    Browser press(String id) throws IOException
    {
        page = ((HtmlElement) element(id)).click();
        return this;
    }

    String text(String id)
    {
        return element(id).getTextContent();
    }

    /** The mark that the quiz table shows in the row of the given question, such as "Otázka 1". */
    String mark(String question)
    {
        DomNode cell = page.getFirstByXPath("//tr[td[1]='" + question + "']/td[3]");
        if (cell == null)
            throw new AssertionError("no row " + question + " on " + page.getTitleText());
        return cell.getTextContent().trim();
    }

    /** What the top menu's message group shows; a page without messages has no group. */
    String messages()
    {
        DomElement group = page.getElementById("form1:TopMenu:messageGroup1");
        return group == null ? "" : group.getTextContent();
    }

    String value(String id)
    {
        return ((HtmlInput) element(id)).getValue();
    }

    boolean disabled(String id)
    {
        return element(id).hasAttribute("disabled");
    }

    /** Woodstock renders a component whose visible property is false with a hiding class. */
    boolean shown(String id)
    {
        return !element(id).getAttribute("class").contains("hidden");
    }

    String style(String id)
    {
        return element(id).getAttribute("style");
    }

    String title()
    {
        return page.getTitleText();
    }

    @Override
    public void close()
    {
        client.close();
    }
}
