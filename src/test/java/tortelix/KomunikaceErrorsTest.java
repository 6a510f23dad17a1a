/*
 * Unit-tests the input checks of the three Komunikace beans, ElGalman, Shamir and
 * ElGalmanSifrovani, by calling their action methods directly, with no server involved.
 * expectError installs a minimal FacesContext, Messages, as the current instance; the beans' error
 * messages reach its addMessage, which records each summary. After each rejected call the tests
 * assert that the result labels keep their earlier text: null, or "0.0" for the Shamir hash. The
 * "core.ExtraException:" prefix in some expected summaries is part of the exact text the beans
 * queue.
 */
package tortelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.application.FacesMessage.Severity;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;

import org.junit.Test;

/**
 * The checked mistakes of the Komunikace fragments. Each queues its error message for the page and
 * leaves the results as they were.
 */
public class KomunikaceErrorsTest
{
    /**
     * Runs the handler inside a FacesContext that keeps only the messages queued on it, and checks
     * that the handler queued exactly this error.
     */
    static void expectError(String message, Callable<String> handler) throws Exception
    {
        // The constructor makes this context current, so FacesContext.getCurrentInstance() inside
        // the handler returns it.
        Messages context = new Messages();
        try
        {
            // The action's String result is ignored; only the messages it queues count.
            handler.call();
        }
        finally
        {
            // Clearing the current instance in finally keeps a throwing handler from leaving this
            // context current for later tests.
            context.release();
        }
        // Comparing against a one-element list fails on no message, on a second message and on any
        // other text.
        assertEquals(Collections.singletonList(message), context.summaries);
    }

    /**
     * Implements only what queuing a message needs. Every other FacesContext method throws
     * UnsupportedOperationException, so a bean path that reaches for the application, view or
     * response fails the test instead of passing silently.
     */
    private static class Messages extends FacesContext
    {
        final List<String> summaries = new ArrayList<>();

        Messages()
        {
            setCurrentInstance(this);
        }

        @Override
        public void addMessage(String clientId, FacesMessage message)
        {
            // Any severity other than error fails the test at the point of queuing.
            assertEquals(FacesMessage.SEVERITY_ERROR, message.getSeverity());
            summaries.add(message.getSummary());
        }

        @Override
        public void release()
        {
            setCurrentInstance(null);
        }

        @Override public Application getApplication() { throw new UnsupportedOperationException(); }
        @Override public Iterator<String> getClientIdsWithMessages() { throw new UnsupportedOperationException(); }
        @Override public ExternalContext getExternalContext() { throw new UnsupportedOperationException(); }
        @Override public Severity getMaximumSeverity() { throw new UnsupportedOperationException(); }
        @Override public Iterator<FacesMessage> getMessages() { throw new UnsupportedOperationException(); }
        @Override public Iterator<FacesMessage> getMessages(String clientId) { throw new UnsupportedOperationException(); }
        @Override public RenderKit getRenderKit() { throw new UnsupportedOperationException(); }
        @Override public boolean getRenderResponse() { throw new UnsupportedOperationException(); }
        @Override public boolean getResponseComplete() { throw new UnsupportedOperationException(); }
        @Override public ResponseStream getResponseStream() { throw new UnsupportedOperationException(); }
        @Override public void setResponseStream(ResponseStream stream) { throw new UnsupportedOperationException(); }
        @Override public ResponseWriter getResponseWriter() { throw new UnsupportedOperationException(); }
        @Override public void setResponseWriter(ResponseWriter writer) { throw new UnsupportedOperationException(); }
        @Override public UIViewRoot getViewRoot() { throw new UnsupportedOperationException(); }
        @Override public void setViewRoot(UIViewRoot root) { throw new UnsupportedOperationException(); }
        @Override public void renderResponse() { throw new UnsupportedOperationException(); }
        @Override public void responseComplete() { throw new UnsupportedOperationException(); }
    }

    /**
     * Builds an ElGalman bean with n, b and k set as raw strings, just as the page would submit
     * them.
     */
    private static ElGalman keys(String n, String b, String k)
    {
        ElGalman bean = new ElGalman();
        bean.getTxtN().setValue(n);
        bean.getTxtB().setValue(b);
        bean.getTxtK().setValue(k);
        return bean;
    }

    @Test
    public void keysRejectCompositeNAndKOutOfRange() throws Exception
    {
        String k = "core.ExtraException: Číslo k musí být: 0 < k < n-1";
        // The cases are a composite n of 12, k equal to n-1 = 10, k equal to 0, and a non-numeric
        // b. The two k cases share one message.
        for (String[] nbkMessage : new String[][] { { "12", "2", "5", "core.ExtraException: Číslo n není prvočíslo." },
                { "11", "2", "10", k }, { "11", "2", "0", k }, { "11", "x", "5", "Chybná vstupní data." } })
        {
            ElGalman bean = keys(nbkMessage[0], nbkMessage[1], nbkMessage[2]);
            expectError(nbkMessage[3], bean::button1_action);
            // A rejected key computes nothing, so y and the public key stay unset.
            assertNull(bean.getLabY().getText());
            assertNull(bean.getLabPublicKey().getText());
        }
    }

    @Test
    public void shamirRejectsNonPrimes() throws Exception
    {
        Shamir bean = new Shamir();
        bean.getTxtP().setValue("12");
        bean.getTxtQ().setValue("17");
        bean.getTxtM().setValue("3");
        // Both Shamir actions check primality; labN1 stays null, while the hash label keeps "0.0".
        expectError("core.ExtraException: Zadaná čísla nejsou prvočísla", bean::btnRad_action);
        assertNull(bean.getLabN1().getText());
        expectError("core.ExtraException: Zadaná čísla nejsou prvočísla", bean::btnHash_action);
        assertEquals("0.0", bean.getLabHash().getText());
    }

    private static ElGalmanSifrovani encryption(String key)
    {
        // Sets the key and the two-character message "ab" without pressing anything; each test
        // decides which action runs first.
        ElGalmanSifrovani bean = new ElGalmanSifrovani();
        bean.getTxtKlic().setValue(key);
        bean.getTxtMessage().setValue("ab");
        return bean;
    }

    @Test
    public void badKeyTextIsNotAccepted() throws Exception
    {
        // two numbers, four numbers, and a composite or too small n
        for (String key : new String[] { "257, 128", "257, 128, 255, 1", "256, 128, 255", "251, 128, 255" })
        {
            ElGalmanSifrovani bean = encryption(key);
            expectError("Chybný formát klíče.", bean::button1_action);
            // A refused key leaves both fields editable.
            assertFalse(bean.getTxtKlic().isDisabled());
            assertFalse(bean.getTxtMessage().isDisabled());
        }

        // the code of č, 269, would not survive reduction mod 257
        ElGalmanSifrovani bean = encryption("257, 128, 255");
        bean.getTxtMessage().setValue("č");
        expectError("Chybný formát klíče.", bean::button1_action);
        assertFalse(bean.getTxtKlic().isDisabled());
    }

    @Test
    public void encryptionRejectsBadX() throws Exception
    {
        // x out of 1..n-2, x dividing n-1, and text
        String range = "Zadané x má chybný formát.";
        // x = 0 and x = 256 fall outside 1..255. x = 4 divides n-1 = 256. "x" is not a number.
        for (String[] xMessage : new String[][] { { "0", range }, { "256", range }, { "4", "X musí být nesoudělné s n-1" },
                { "x", "Zadané x musí být číslo nebo byl dosažen konec zprávy." } })
        {
            ElGalmanSifrovani bean = encryption("257, 128, 255");
            // The key has to be accepted first, so that the check on x is what the test reaches.
            bean.button1_action();
            bean.getTxtX().setValue(xMessage[0]);
            expectError(xMessage[1], bean::btnNext1_action);
            assertNull(bean.getLabGama().getText());
            // The counter stays at the first character because no encryption took place.
            assertEquals("1", bean.getLabCharNo().getText());
        }
    }

    @Test
    public void decryptionRejectsBadGama() throws Exception
    {
        ElGalmanSifrovani bean = encryption("257, 128, 255");
        // "??" is not a number, so decryption is refused before any character is produced.
        bean.getTxtGama().setValue("??");
        bean.getTxtDelta().setValue("252");
        expectError("Chybně zadané gama nebo delta.", bean::btnNext2_action);
        assertNull(bean.getLabCurrChar().getText());
        assertNull(bean.getLabMessage().getText());
    }
}
