/*
 * Steps through ElGamal-style encryption and decryption of a message one character at a time.
 * button1_action shows the character codes and checks the public key, typed as three numbers n, b,
 * Y. btnNext1_action encrypts the character at the position held in labCharNo with the chosen x
 * and copies gama and delta into the transfer fields. btnNext2_action decrypts those fields and
 * appends the character to labMessage. The key is reparsed from txtKlic on every step, and the
 * enabled states of btnNext1 and btnNext2 make the two steps alternate.
 */
package tortelix;

import com.sun.rave.web.ui.appbase.AbstractFragmentBean;
import com.sun.webui.jsf.component.ImageComponent;
import com.sun.webui.jsf.component.StaticText;

import core.ExMath;
import core.SuperModulo;

import javax.faces.FacesException;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputText;

public class ElGalmanSifrovani extends AbstractFragmentBean
{
    private void _init() throws Exception
    {
    }

    private HtmlInputText txtMessage = new HtmlInputText();
    /**
     * Set by button1_action from txtMessage; the step handlers read txtMessage again instead of
     * this field.
     */
    public String Message;
    public HtmlInputText getTxtMessage()
    {
        return txtMessage;
    }

    public void setTxtMessage(HtmlInputText hit)
    {
        this.txtMessage = hit;
    }

    /**
     * Holds, as text, the 1-based position of the next character to encrypt; button1_action resets
     * it to 1 and btnNext1_action increments it.
     */
    private StaticText labCharNo = new StaticText();

    public StaticText getLabCharNo() {
        return labCharNo;
    }

    public void setLabCharNo(StaticText st) {
        this.labCharNo = st;
    }

    private HtmlCommandButton btnNext1 = new HtmlCommandButton();

    public HtmlCommandButton getBtnNext1() {
        return btnNext1;
    }

    public void setBtnNext1(HtmlCommandButton hcb) {
        this.btnNext1 = hcb;
    }

    private StaticText labA = new StaticText();

    public StaticText getLabA() {
        return labA;
    }

    public void setLabA(StaticText st) {
        this.labA = st;
    }

    private StaticText labCurrChar = new StaticText();

    public StaticText getLabCurrChar() {
        return labCurrChar;
    }

    public void setLabCurrChar(StaticText st) {
        this.labCurrChar = st;
    }

    private StaticText labMessage = new StaticText();

    public StaticText getLabMessage() {
        return labMessage;
    }

    public void setLabMessage(StaticText st) {
        this.labMessage = st;
    }

    private HtmlCommandButton btnNext2 = new HtmlCommandButton();

    public HtmlCommandButton getBtnNext2() {
        return btnNext2;
    }

    public void setBtnNext2(HtmlCommandButton hcb) {
        this.btnNext2 = hcb;
    }

    private StaticText labPrenos = new StaticText();

    public StaticText getLabPrenos() {
        return labPrenos;
    }

    public void setLabPrenos(StaticText st) {
        this.labPrenos = st;
    }

    private ImageComponent imgArrowBigRight1 = new ImageComponent();

    public ImageComponent getImgArrowBigRight1() {
        return imgArrowBigRight1;
    }

    public void setImgArrowBigRight1(ImageComponent ic) {
        this.imgArrowBigRight1 = ic;
    }

    private StaticText labASCII = new StaticText();

    public StaticText getLabASCII() {
        return labASCII;
    }

    public void setLabASCII(StaticText st) {
        this.labASCII = st;
    }

    private HtmlInputText txtX = new HtmlInputText();

    public HtmlInputText getTxtX() {
        return txtX;
    }

    public void setTxtX(HtmlInputText hit) {
        this.txtX = hit;
    }

    private HtmlInputText txtKlic = new HtmlInputText();

    public HtmlInputText getTxtKlic() {
        return txtKlic;
    }

    public void setTxtKlic(HtmlInputText hit) {
        this.txtKlic = hit;
    }

    private StaticText labGama = new StaticText();

    public StaticText getLabGama() {
        return labGama;
    }

    public void setLabGama(StaticText st) {
        this.labGama = st;
    }

    private StaticText labDelta = new StaticText();

    public StaticText getLabDelta() {
        return labDelta;
    }

    public void setLabDelta(StaticText st) {
        this.labDelta = st;
    }

    /**
     * txtGama and txtDelta carry the ciphertext pair between the steps: btnNext1_action writes
     * them and btnNext2_action parses them back, so values edited here are the ones that get
     * decrypted.
     */
    private HtmlInputText txtGama = new HtmlInputText();

    public HtmlInputText getTxtGama() {
        return txtGama;
    }

    public void setTxtGama(HtmlInputText hit) {
        this.txtGama = hit;
    }

    private HtmlInputText txtDelta = new HtmlInputText();

    public HtmlInputText getTxtDelta() {
        return txtDelta;
    }

    public void setTxtDelta(HtmlInputText hit) {
        this.txtDelta = hit;
    }

    public ElGalmanSifrovani()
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

    /**
     * <p>Return a reference to the scoped data bean.</p>
     */
    protected SessionBean1 getSessionBean1()
    {
        return (SessionBean1)getBean("SessionBean1");
    }

    protected ApplicationBean1 getApplicationBean1()
    {
        return (ApplicationBean1)getBean("ApplicationBean1");
    }

    public String button1_action()
    {
        Message = txtMessage.getValue().toString();
        String ASCII = "";
        // Each code is preceded by a space, so "Hi" becomes " 72 105"; the codes are UTF-16 char
        // values.
        for (int i=0; i<Message.length(); i++)
        {
            char c = Message.charAt(i);
            Integer charCode = (int) c;
            ASCII += " " + charCode.toString();
        }

        // Restarts at the first character and enables Next1 before the key check; an invalid key
        // disables it again below.
        labCharNo.setText("1");
        btnNext1.setDisabled(false);

        labASCII.setText(ASCII);

        // kontrola formátu klíče
        int[] arr = CheckPublicKey( txtKlic.getValue().toString() );

        // A prime n of at least 255 is at least 257, so every 8-bit character code stays below n.
        // A character code of n or more would not survive reduction mod n, so the key must exceed
        // every code of the message.
        if (arr != null && arr[0] >= 255 && ExMath.isPrime( arr[0] ) && Message.chars().allMatch(ch -> ch < arr[0]))
        {
            // Locking the key and the message keeps later steps parsing the same key and indexing
            // the same text.
            txtKlic.setDisabled( true );
            btnNext1.setDisabled(false);
            txtMessage.setDisabled( true );
        }
        else
        {
            btnNext1.setDisabled(true);
            error("Chybný formát klíče.");
        }

        return null;
    }


    /**
     * Splits the text at every non-digit and returns the three numbers found, or null for any
     * other count: "257, 3, 5" gives {257, 3, 5}, "257 3" gives null, and a minus sign counts as a
     * separator. A digit run too large for int makes parseInt throw NumberFormatException.
     */
    private int[] CheckPublicKey(String klic)
    {
        String cislo = "";
        int iCount = 0;
        int[] arr = new int[3];

        for (int i=0; i<klic.length(); i++)
        {
            char c = klic.charAt(i);

            if ( c>='0' && c<='9' )
            {
                cislo = cislo + c;

                // The last run has no separator after it, so it is stored here when the final
                // character is a digit.
                if (i==klic.length()-1 && cislo.length()>0)
                {
                    // more than three numbers is not a valid key
                    if (iCount == 3)
                        return null;
                    arr[ iCount++ ] = Integer.parseInt( cislo );
                }
            }
            else
            {
                if (cislo.length() > 0)
                {
                    if (iCount == 3)
                        return null;
                    arr[ iCount++ ] = Integer.parseInt( cislo );
                }
                cislo = "";
            }
        }

        if (iCount!=3)
        {
            return null;
        }

        return arr;
    }


    public String btnNext1_action()
    {

        try
        {
            String message = txtMessage.getValue().toString();
            Integer charNo = Integer.parseInt( labCharNo.getText().toString() );
            Integer x = Integer.parseInt( txtX.getValue().toString() );

            // If the key text no longer parses, arr is null and the resulting NullPointerException
            // ends in the catch below.
            int[] arr = CheckPublicKey( txtKlic.getValue().toString() );
            int n = arr[0];
            int b = arr[1];
            int Y = arr[2];

            // A position past the end throws StringIndexOutOfBoundsException, which the catch
            // reports as the end of the message.
            char c = message.charAt(charNo-1);

            if (x<1 || x>n-2)
            {
                error("Zadané x má chybný formát.");
                return null;
            }

            // Refuses any x that divides n-1 exactly: with n = 257, x = 16 fails because 256 % 16
            // == 0.
            if ( (n-1) % x == 0 )
            {
                error("X musí být nesoudělné s n-1");
                return null;
            }

            // gama = b^x mod n. b = 3, x = 2 gives 9.
            Integer gama = SuperModulo.Modulo (b, x, n);
            // Evaluated as (c * (Y^x mod n)) % n in long. With c = 'A' (65), Y = 5, x = 2 and
            // n = 257, this is 1625 % 257 = 83.
            Integer delta = (int) ((long) c * SuperModulo.Modulo (Y, x, n) % n);

            // Advanced only after the checks and computations above succeed, so a rejected x
            // leaves the same character pending.
            charNo++;

            labGama.setText( gama.toString() );
            labDelta.setText( delta.toString() );
            labCharNo.setText( charNo.toString() );
            // Reveals the arrow and the label once a pair has been produced.
            imgArrowBigRight1.setVisible( true );
            labPrenos.setVisible( true );
            txtGama.setValue(gama);
            txtDelta.setValue(delta);

            // Forces a decryption before the next encryption; btnNext2_action swaps the buttons
            // back.
            btnNext1.setDisabled(true);
            btnNext2.setDisabled(false);
        }
        catch (Exception e)
         {
            error("Zadané x musí být číslo nebo byl dosažen konec zprávy.");
        }

        return null;
    }

    public String btnNext2_action()
    {
        try
        {
            Integer gama = Integer.parseInt( txtGama.getValue().toString() );
            Integer delta = Integer.parseInt( txtDelta.getValue().toString() );
            String msg = "";

            // Any exception while reading the label leaves msg empty, so decryption starts a fresh
            // text.
            try
            {
                msg = labMessage.getText().toString();
            }
            catch(Exception e) {}
            
            int[] arr = CheckPublicKey( txtKlic.getValue().toString() );
            int n = arr[0];
            int b = arr[1];
            int Y = arr[2];

            // Raises gama to n-1-Y modulo n; with n = 257 and Y = 5 the exponent is 251.
            int A = SuperModulo.Modulo(gama, n-1-Y, n);
            // The product is taken in long, reduced mod n and cast to char; A = 3, delta = 100 and
            // n = 257 give 300 % 257 = 43, the character '+'.
            char c = (char) ((long) A * delta % n);
      
            labCurrChar.setText( c );

            msg += c;
            labMessage.setText( msg );
            labA.setText( A );

            btnNext1.setDisabled(false);
            btnNext2.setDisabled(true);
        }
        catch (Exception e)
         {
            error("Chybně zadané gama nebo delta.");
        }

        return null;
    }
}
