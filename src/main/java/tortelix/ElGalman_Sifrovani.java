/*
 * Backs a JSF page that teaches ElGamal message encryption in Czech, either as a twelve-step
 * scripted walkthrough or as free calculation on values the user types. button_action starts the
 * walkthrough, and btnFwd_action and btnBack_action move a step counter kept in hiddenCislo1
 * through PerformStep, which fills the page with a fixed example (n=257, b=31, k=16, message
 * "ahoj"). btnSkip_action unlocks the inputs for manual use, where the handlers must run in order:
 * btnVypY_Action derives the public key, button3_action checks a typed key and the message, and
 * then btnNext1_action and btnNext2_action alternate, encrypting and decrypting one character at a
 * time. All shared state lives in the page's components, which each handler re-reads and
 * re-parses. btnVyh_action and btnVysl_action grade and fill a five-question quiz.
 */
package tortelix;

import com.sun.rave.web.ui.appbase.AbstractPageBean;
import com.sun.webui.jsf.component.Button;
import com.sun.webui.jsf.component.ImageComponent;
import com.sun.webui.jsf.component.StaticText;

import core.ExMath;
import core.ExtraException;
import core.SuperModulo;

import javax.faces.FacesException;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputText;
import javax.faces.event.ValueChangeEvent;

import logarithm.PrimeGen;

/**
 * Keeps no working data of its own besides UI components: the step counter, the current character
 * index and the keys all sit in component values, so each handler parses what an earlier handler
 * wrote.
 */
public class ElGalman_Sifrovani extends AbstractPageBean {
    // <editor-fold defaultstate="collapsed" desc="UI definition">
    private void _init() throws Exception {
    }

    
    /**
     * Modulus n for key generation; btnVypY_Action rejects it unless PrimeGen.isPrime accepts it.
     */
    private HtmlInputText txtN1 = new HtmlInputText();

    public HtmlInputText getTxtN1() {
        return txtN1;
    }

    public void setTxtN1(HtmlInputText hit) {
        this.txtN1 = hit;
    }

    private HtmlInputText txtB1 = new HtmlInputText();

    public HtmlInputText getTxtB1() {
        return txtB1;
    }

    public void setTxtB1(HtmlInputText hit) {
        this.txtB1 = hit;
    }

    /**
     * Private exponent k for key generation, accepted by btnVypY_Action only in the range 1 to
     * n-2.
     */
    private HtmlInputText txtK1 = new HtmlInputText();

    public HtmlInputText getTxtK1() {
        return txtK1;
    }

    public void setTxtK1(HtmlInputText hit) {
        this.txtK1 = hit;
    }

    private StaticText labY1 = new StaticText();

    public StaticText getLabY1() {
        return labY1;
    }

    public void setLabY1(StaticText st) {
        this.labY1 = st;
    }

    private StaticText labPublicKey1 = new StaticText();

    public StaticText getLabPublicKey1() {
        return labPublicKey1;
    }

    public void setLabPublicKey1(StaticText st) {
        this.labPublicKey1 = st;
    }

    private StaticText labPrivateKey1 = new StaticText();

    public StaticText getLabPrivateKey1() {
        return labPrivateKey1;
    }

    public void setLabPrivateKey1(StaticText st) {
        this.labPrivateKey1 = st;
    }

    /**
     * Public key text in the form "n, b, Y", which CheckPublicKey parses again in button3_action,
     * btnNext1_action and btnNext2_action.
     */
    private HtmlInputText txtKlic1 = new HtmlInputText();

    public HtmlInputText getTxtKlic1() {
        return txtKlic1;
    }

    public void setTxtKlic1(HtmlInputText hit) {
        this.txtKlic1 = hit;
    }

    private HtmlInputText txtMessage1 = new HtmlInputText();

    public HtmlInputText getTxtMessage1() {
        return txtMessage1;
    }

    public void setTxtMessage1(HtmlInputText hit) {
        this.txtMessage1 = hit;
    }

    private StaticText labASCII1 = new StaticText();

    public StaticText getLabASCII1() {
        return labASCII1;
    }

    public void setLabASCII1(StaticText st) {
        this.labASCII1 = st;
    }

    /**
     * 1-based index of the message character that btnNext1_action encrypts next, kept as text and
     * parsed on each click.
     */
    private StaticText labCharNo1 = new StaticText();

    public StaticText getLabCharNo1() {
        return labCharNo1;
    }

    public void setLabCharNo1(StaticText st) {
        this.labCharNo1 = st;
    }

    /**
     * Ephemeral exponent x for one character; btnNext2_action resets it to "??", so a new x has to
     * be typed for every character.
     */
    private HtmlInputText txtX1 = new HtmlInputText();

    public HtmlInputText getTxtX1() {
        return txtX1;
    }

    public void setTxtX1(HtmlInputText hit) {
        this.txtX1 = hit;
    }

    private StaticText labGama1 = new StaticText();

    public StaticText getLabGama1() {
        return labGama1;
    }

    public void setLabGama1(StaticText st) {
        this.labGama1 = st;
    }

    private StaticText labDelta1 = new StaticText();

    public StaticText getLabDelta1() {
        return labDelta1;
    }

    public void setLabDelta1(StaticText st) {
        this.labDelta1 = st;
    }

    private HtmlCommandButton btnNext1 = new HtmlCommandButton();

    public HtmlCommandButton getBtnNext1() {
        return btnNext1;
    }

    public void setBtnNext1(HtmlCommandButton hcb) {
        this.btnNext1 = hcb;
    }

    private HtmlCommandButton button3 = new HtmlCommandButton();

    public HtmlCommandButton getButton3() {
        return button3;
    }

    public void setButton3(HtmlCommandButton hcb) {
        this.button3 = hcb;
    }

    /**
     * Receiver-side gamma. btnNext2_action parses this field rather than labGama1, so editing it
     * changes what gets decrypted.
     */
    private HtmlInputText txtGama1 = new HtmlInputText();

    public HtmlInputText getTxtGama1() {
        return txtGama1;
    }

    public void setTxtGama1(HtmlInputText hit) {
        this.txtGama1 = hit;
    }

    private HtmlInputText txtDelta1 = new HtmlInputText();

    public HtmlInputText getTxtDelta1() {
        return txtDelta1;
    }

    public void setTxtDelta1(HtmlInputText hit) {
        this.txtDelta1 = hit;
    }

    private StaticText labA1 = new StaticText();

    public StaticText getLabA1() {
        return labA1;
    }

    public void setLabA1(StaticText st) {
        this.labA1 = st;
    }

    private StaticText labCurrChar1 = new StaticText();

    public StaticText getLabCurrChar1() {
        return labCurrChar1;
    }

    public void setLabCurrChar1(StaticText st) {
        this.labCurrChar1 = st;
    }

    private StaticText labMessage1 = new StaticText();

    public StaticText getLabMessage1() {
        return labMessage1;
    }

    public void setLabMessage1(StaticText st) {
        this.labMessage1 = st;
    }

    private HtmlCommandButton btnNext2 = new HtmlCommandButton();

    public HtmlCommandButton getBtnNext2() {
        return btnNext2;
    }

    public void setBtnNext2(HtmlCommandButton hcb) {
        this.btnNext2 = hcb;
    }

    /**
     * Shown together with labPrenos1 while an encrypted character waits to be decrypted, and
     * hidden again by btnNext2_action.
     */
    private ImageComponent imgArrowBigRight1 = new ImageComponent();

    public ImageComponent getImgArrowBigRight1() {
        return imgArrowBigRight1;
    }

    public void setImgArrowBigRight1(ImageComponent ic) {
        this.imgArrowBigRight1 = ic;
    }

    private StaticText labPrenos1 = new StaticText();

    public StaticText getLabPrenos1() {
        return labPrenos1;
    }

    public void setLabPrenos1(StaticText st) {
        this.labPrenos1 = st;
    }

    private Button btnFwd1 = new Button();

    public Button getBtnFwd1() {
        return btnFwd1;
    }

    public void setBtnFwd1(Button b) {
        this.btnFwd1 = b;
    }

    private HtmlCommandButton btnVypY = new HtmlCommandButton();

    public HtmlCommandButton getBtnVypY() {
        return btnVypY;
    }

    public void setBtnVypY(HtmlCommandButton hcb) {
        this.btnVypY = hcb;
    }

    private Button btnBack1 = new Button();

    public Button getBtnBack1() {
        return btnBack1;
    }

    public void setBtnBack1(Button b) {
        this.btnBack1 = b;
    }

    private Button button1 = new Button();

    public Button getButton1() {
        return button1;
    }

    public void setButton1(Button b) {
        this.button1 = b;
    }

    private Button btnSkip1 = new Button();

    public Button getBtnSkip1() {
        return btnSkip1;
    }

    public void setBtnSkip1(Button b) {
        this.btnSkip1 = b;
    }

    private StaticText labPopis1 = new StaticText();

    public StaticText getLabPopis1() {
        return labPopis1;
    }

    public void setLabPopis1(StaticText st) {
        this.labPopis1 = st;
    }

    private StaticText labKrok1 = new StaticText();

    public StaticText getLabKrok1() {
        return labKrok1;
    }

    public void setLabKrok1(StaticText st) {
        this.labKrok1 = st;
    }

    /**
     * Walkthrough step counter from 0 to 12. PerformStep reads it, clamps it and writes it back on
     * every Back or Forward click.
     */
    private StaticText hiddenCislo1 = new StaticText();

    public StaticText getHiddenCislo1() {
        return hiddenCislo1;
    }

    public void setHiddenCislo1(StaticText st) {
        this.hiddenCislo1 = st;
    }

    /**
     * Receiver's private key for decryption. It is read separately from txtK1, so the two can
     * differ.
     */
    private HtmlInputText txtPrivateKey = new HtmlInputText();

    public HtmlInputText getTxtPrivateKey() {
        return txtPrivateKey;
    }

    public void setTxtPrivateKey(HtmlInputText hit) {
        this.txtPrivateKey = hit;
    }
    
    /**
     * Quiz answer fields, graded by btnVyh_action and filled by btnVysl_action.
     */
    private HtmlInputText txtOdp1 = new HtmlInputText();

    public HtmlInputText getTxtOdp1() {
        return txtOdp1;
    }

    public void setTxtOdp1(HtmlInputText hit) {
        this.txtOdp1 = hit;
    }

    private HtmlInputText txtOdp2 = new HtmlInputText();

    public HtmlInputText getTxtOdp2() {
        return txtOdp2;
    }

    public void setTxtOdp2(HtmlInputText hit) {
        this.txtOdp2 = hit;
    }

    private HtmlInputText txtOdp3 = new HtmlInputText();

    public HtmlInputText getTxtOdp3() {
        return txtOdp3;
    }

    public void setTxtOdp3(HtmlInputText hit) {
        this.txtOdp3 = hit;
    }

    /**
     * Quiz marks, each set to "OK" or "KO" by btnVyh_action.
     */
    private StaticText labO1 = new StaticText();

    public StaticText getLabO1() {
        return labO1;
    }

    public void setLabO1(StaticText st) {
        this.labO1 = st;
    }

    private StaticText labO2 = new StaticText();

    public StaticText getLabO2() {
        return labO2;
    }

    public void setLabO2(StaticText st) {
        this.labO2 = st;
    }

    private StaticText labO3 = new StaticText();

    public StaticText getLabO3() {
        return labO3;
    }

    public void setLabO3(StaticText st) {
        this.labO3 = st;
    }

    private HtmlInputText txtOdp4 = new HtmlInputText();

    public HtmlInputText getTxtOdp4() {
        return txtOdp4;
    }

    public void setTxtOdp4(HtmlInputText hit) {
        this.txtOdp4 = hit;
    }

    private HtmlInputText txtOdp5 = new HtmlInputText();

    public HtmlInputText getTxtOdp5() {
        return txtOdp5;
    }

    public void setTxtOdp5(HtmlInputText hit) {
        this.txtOdp5 = hit;
    }

    private StaticText labO4 = new StaticText();

    public StaticText getLabO4() {
        return labO4;
    }

    public void setLabO4(StaticText st) {
        this.labO4 = st;
    }

    private StaticText labO5 = new StaticText();

    public StaticText getLabO5() {
        return labO5;
    }

    public void setLabO5(StaticText st) {
        this.labO5 = st;
    }
    // </editor-fold>

    /**
     * <p>Construct a new Page bean instance.</p>
     */
    public ElGalman_Sifrovani() {
    }

    /**
     * <p>Callback method that is called whenever a page is initialized.</p>
     */
    @Override
    public void init() {
        // Perform initializations inherited from our superclass
        super.init();
        // Perform application initialization that must complete
        // *before* managed components are initialized
        try {
            _init();
        } catch (Exception e) {
            log("template Initialization Failure", e);
            // A FacesException is rethrown unchanged and anything else is wrapped, so the
            // framework sees only FacesException from init.
            throw e instanceof FacesException ? (FacesException) e : new FacesException(e);
        }
    }

    /**
     * <p>Callback method that is called after the component tree has been
     * restored, but before any event processing takes place.</p>
     */
    @Override
    public void preprocess() {
    }

    /**
     * <p>Callback method that is called just before rendering takes place.
     * This method will <strong>only</strong> be called for the page that
     * will actually be rendered (and not, for example, on a page that
     * handled a postback and then navigated to a different page).  Customize
     * this method to allocate resources that will be required for rendering
     * this page.</p>
     */
    @Override
    public void prerender() {
    }

    /**
     * <p>Callback method that is called after rendering is completed for
     * this request, if <code>init()</code> was called (regardless of whether
     * or not this was the page that was actually rendered).  Customize this
     * method to release resources acquired in the <code>init()</code>,
     * <code>preprocess()</code>, or <code>prerender()</code> methods (or
     * acquired during execution of an event handler).</p>
     */
    @Override
    public void destroy() {
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     *
     * @return reference to the scoped data bean
     */
    protected SessionBean1 getSessionBean1() {
        // Looks the managed bean up by its registered name; the cast throws ClassCastException if
        // that name is bound to another type.
        return (SessionBean1) getBean("SessionBean1");
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     *
     * @return reference to the scoped data bean
     */
    protected ApplicationBean1 getApplicationBean1() {
        return (ApplicationBean1) getBean("ApplicationBean1");
    }
    
    /**
     * PerformStep writes only the fixed text "Krok -1:" here; the visible step number goes to
     * labKrok1.
     */
    private StaticText labKrok = new StaticText();

    public StaticText getLabKrok() {
        return labKrok;
    }

    public void setLabKrok(StaticText st) {
        this.labKrok = st;
    }

    private StaticText hiddenCislo = new StaticText();

    public StaticText getHiddenCislo() {
        return hiddenCislo;
    }

    public void setHiddenCislo(StaticText st) {
        this.hiddenCislo = st;
    }

    /**
     * Moves the walkthrough one step back; PerformStep keeps the counter from going below 0.
     */
    public String btnBack_action() {
        PerformStep(false);
        return null;
    }

    /**
     * Leaves the walkthrough for manual calculation. The inputs are unlocked and the Back and
     * Forward buttons disabled, but btnNext1 stays disabled until button3_action accepts a key, so
     * encryption cannot run before a key has been checked. Case 11 of PerformStep does the same
     * unlocking, so changes here belong there as well.
     */
    public String btnSkip_action() {
        ClearFields();
        txtN1.setDisabled(false);
        txtB1.setDisabled(false);
        txtK1.setDisabled(false);
        txtKlic1.setDisabled(false);
        txtMessage1.setDisabled(false);
        txtX1.setDisabled(false);
        txtGama1.setDisabled(false);
        txtPrivateKey.setDisabled(false);
        txtDelta1.setDisabled(false);
        labKrok1.setVisible(false);
        btnBack1.setDisabled(true);
        btnFwd1.setDisabled(true);
        btnSkip1.setText("Restart okna");
        btnVypY.setDisabled(false);
        button3.setDisabled(false);
        btnNext1.setDisabled(true);
        imgArrowBigRight1.setVisible(false);
        labPrenos1.setVisible(false);
        return null;
    }
    
    /**
     * The intro text also appears in PerformStep cases -1 and 11, so keep the three in sync.
     * Handlers parse these fields with Integer.parseInt, so a "??" left behind makes them show
     * their input-error message.
     */
    private void ClearFields() {
        String zprava = "Jednou z variant ElGamalova kryptosystému je systém pro šifrování zpráv. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";
        labPopis1.setText(zprava);
        txtN1.setValue("??");
        txtB1.setValue("??");
        txtK1.setValue("??");
        labY1.setText("??");
        labPublicKey1.setText("??");
        labPrivateKey1.setText("??");
        txtKlic1.setValue("??");
        txtMessage1.setValue("??");
        labASCII1.setText("??");
        labCharNo1.setText("??");
        txtX1.setValue("??");
        labGama1.setText("??");
        labDelta1.setText("??");
        txtGama1.setValue("??");
        txtDelta1.setValue("??");
        labA1.setText("??");
        labCurrChar1.setText("??");
        labMessage1.setText("??");
        // Resets the step counter so that the next Forward click lands on step 0.
        hiddenCislo1.setText(0);
    }

    /**
     * Moves the walkthrough one step forward; PerformStep caps the counter at 12.
     */
    public String btnFwd_action() {
        PerformStep(true);
        return null;
    }

    public String button_action() {
        ClearFields();
        txtN1.setDisabled(true);
        txtB1.setDisabled(true);
        txtK1.setDisabled(true);
        txtKlic1.setDisabled(true);
        txtMessage1.setDisabled(true);
        txtX1.setDisabled(true);
        txtGama1.setDisabled(true);
        txtDelta1.setDisabled(true);
        txtPrivateKey.setDisabled(false);
        labKrok1.setVisible(false);
        btnFwd1.setDisabled(true);
        btnBack1.setDisabled(true);
        btnFwd1.setDisabled(false);
        btnSkip1.setDisabled(false);
        btnSkip1.setText("Přeskočit průvodce");
        btnVypY.setDisabled(true);
        button3.setDisabled(true);
        btnNext1.setDisabled(true);
        imgArrowBigRight1.setVisible(false);
        labPrenos1.setVisible(false);
        btnFwd1.setText("Další");
        return null;
    }

    /**
     * Derives Y from n, b and k and shows the public key (n, b, Y) and the private key k. A field
     * still holding "??" fails to parse and shows the generic input error. Example: n=257, b=31,
     * k=16 gives Y=64, since modulo 257 we have 31^2≡190, 31^4≡120, 31^8≡8 and 31^16≡64.
     */
    public String btnVypY_Action() throws ExtraException {
        try {
            Integer n=Integer.parseInt(txtN1.getValue().toString());
            Integer b=Integer.parseInt(txtB1.getValue().toString());
            Integer k=Integer.parseInt(txtK1.getValue().toString());
            if (!PrimeGen.isPrime(n)) 
                throw new ExtraException("Číslo n není prvočíslo.");
            // For n=257 this allows k from 1 to 255. At k=0 or k=n-1, Y would come out as 1
            // because n is prime.
            if (k<1 || k>n-2) 
                throw new ExtraException("Číslo k musí být: 0 < k < n-1");
            Integer Y=SuperModulo.Modulo(b, k, n);
            // The "n, b, Y" layout is one that CheckPublicKey splits, so the shown key can be
            // pasted straight into txtKlic1.
            String PublicKey= n.toString()+", "+b.toString()+", "+Y.toString();
            labY1.setText(Y.toString());
            labPublicKey1.setText(PublicKey);
            labPrivateKey1.setText(k.toString());
        } catch (ExtraException e) {
            error(e.toString());
        } catch (Exception e) {
            error("Chybná vstupní data.");
        }
        return null;
    }

    /**
     * Turns the message into a list of UTF-16 codes, each preceded by a space: "ahoj" gives " 97
     * 104 111 106". It then checks the public key against the message. A null message value throws
     * out of the method, because nothing here catches it.
     */
    public String button3_action() {
        String Message = txtMessage1.getValue().toString();
        String ASCII = "";
        for (int i = 0; i < Message.length(); i++) {
            char c = Message.charAt(i);
            Integer charCode = (int) c;
            ASCII = ASCII + " " + charCode.toString(); 
        }
        // These two run whatever the key check below decides; a rejected key disables btnNext1 again.
        labCharNo1.setText("1");
        btnNext1.setDisabled(false);
        
        labASCII1.setText(ASCII);
        
        
        // arr is null unless the key text holds exactly three digit runs.
        int arr[] = CheckPublicKey(txtKlic1.getValue().toString());
        // The && order keeps arr[0] from being read when parsing failed. 255 and 256 are not
        // prime, so the smallest n that passes is 257, which is above every code from 0 to 255.
        // n must also exceed every code of the message, which is reduced mod n.
        if (arr != null && arr[0] >= 255 && ExMath.isPrime(arr[0]) && Message.chars().allMatch(ch -> ch < arr[0])) {
            // Locking the key and the message makes the later re-reads in btnNext1_action and
            // btnNext2_action see the values checked here.
            txtKlic1.setDisabled(true);
            btnNext1.setDisabled(false);
            txtMessage1.setDisabled(true);
        } else {
            btnNext1.setDisabled(true);
            error("Chybný formát klíče, řád grupy mysí být větší než 255");
        }
        
        return null;
        
    }

    /**
     * Splits the key text into runs of digits and returns them only when there are exactly three.
     * Every non-digit is a separator, so "257, 31, 64", "257 31 64" and "257;31;64" all give {257,
     * 31, 64}, and a minus sign is dropped. Two numbers, or four, give null.
     */
    private int[] CheckPublicKey(String klic) {
        // Collects the digits of the current run and is emptied at each separator.
        String cislo = "";
        int iCount = 0;
        int arr[] = new int[3];
        for (int i = 0; i < klic.length(); i++) {
            char c = klic.charAt(i);
            if (c >= '0' && c <= '9') {
                cislo = cislo + c;
                // A run that ends the string has no separator after it to flush it, so it is
                // stored here. For "257, 31, 64" the 64 is stored when the final '4' is read.
                if (i==klic.length()-1 && cislo.length()>0) {
                    // Checking for three stored numbers before storing keeps a fourth run from
                    // indexing past the three slots of arr, and turns that case into null.
                    if (iCount == 3) return null;
                    arr[iCount++] = Integer.parseInt(cislo);
                }
            } else {
                if (cislo.length() > 0) {
                    // Same guard for runs that end at a separator. A run too long for int makes
                    // Integer.parseInt throw NumberFormatException, and this method does not catch
                    // it.
                    if (iCount == 3) return null;
                    arr[iCount++] = Integer.parseInt(cislo);
                }
                cislo = "";
            }
        }
        // Empty text gives 0 numbers and "257, 31" gives 2; both return null.
        if (iCount!=3) return null;
        return arr;
    }

    /**
     * Encrypts one character as gamma = b^x mod n and delta = Y^x·c mod n, advances the index and
     * copies the pair to the receiver fields. Example for the tutorial key with x=58 and c='a'=97:
     * 31^58≡169 and 64^58≡241 (mod 257), and 241·97=23377≡247, so gamma=169 and delta=247.
     */
    public String btnNext1_action() {
        try {
            String message = txtMessage1.getValue().toString();
            // This holds "??" until button3_action sets it to "1". Until then the parse fails and
            // the click only shows the error message.
            Integer charNo = Integer.parseInt(labCharNo1.getText().toString());
            Integer x=Integer.parseInt(txtX1.getValue().toString());


            // If the key no longer parses, arr is null and arr[0] throws NullPointerException,
            // which the catch at 750 reports.
            int arr[] = CheckPublicKey(txtKlic1.getValue().toString());
            int n = arr[0];
            int b = arr[1];
            int Y = arr[2];

            // Once the index passes the end of the message, charAt throws
            // StringIndexOutOfBoundsException, which leads to the "konec zprávy" part of the
            // message at 750.
            char c = message.charAt(charNo.intValue() - 1);
            if (x < 1 || x > n - 2) {
                error("Zadané x má chybný formát.");
                return null;
            }
            // Rejects only divisors of n-1. For n=257 this rules out 1, 2, 4, …, 128, while 58
            // passes because 256 % 58 = 24.
            if ((n - 1) % x == 0) {
                error("X musí být nesoudělné s n-1");
                return null;            
            }

            Integer gama = SuperModulo.Modulo(b, x, n);
            Integer delta = SuperModulo.Modulo(Y, x, n);
            // Y^x mod n is below n, and c can be up to 65535, so an int product could overflow for
            // a large n. The long product reduced mod n is below n, so the cast back to int is
            // exact.
            delta = (int) ((long) delta * c % n);
            // The index moves forward before decryption, so afterwards labCharNo1 already names
            // the next character.
            charNo++;

            labGama1.setText(gama.toString());
            labDelta1.setText(delta.toString());
            labCharNo1.setText(charNo.toString());
            imgArrowBigRight1.setVisible(true);
            labPrenos1.setVisible(true);
            txtGama1.setValue(gama);
            txtDelta1.setValue(delta);
            // Disabling btnNext1 and enabling btnNext2 forces strict alternation: one encryption,
            // then one decryption.
            btnNext1.setDisabled(true);
            btnNext2.setDisabled(false);
        } catch (Exception e) {
            error("Zadané x musí být číslo nebo byl dosažen konec zprávy.");
        }
        return null;
    }

    /**
     * Decrypts the pair in txtGama1 and txtDelta1 with the receiver's private key, appends the
     * character to labMessage1 and re-enables encryption of the next character.
     */
    public String btnNext2_action() {
        try {
            Integer gama=Integer.parseInt(txtGama1.getValue().toString());
            Integer delta=Integer.parseInt(txtDelta1.getValue().toString());
            Integer PrKey=Integer.parseInt(txtPrivateKey.getValue().toString());
            String msg="";
            try {
                // A null label text makes toString throw, and the message restarts from an empty
                // string.
                msg=labMessage1.getText().toString();
            } catch (Exception e) {
                msg="";
            }



            // Only n is used from the key. An unparseable key gives a null arr and a
            // NullPointerException, reported by the catch at 792.
            int arr[] = CheckPublicKey(txtKlic1.getValue().toString());
            int n = arr[0];
            int b = arr[1];
            int Y = arr[2];



            // Since n is prime, gamma^(n-1-k)·gamma^k = gamma^(n-1) ≡ 1, so A is the inverse of
            // gamma^k = b^(xk) = Y^x, and A·delta leaves c. Example: gamma=169 and k=16 give
            // exponent 240, and A·247 mod 257 = 97, which is 'a'.
            int A = SuperModulo.Modulo(gama, n - 1 - PrKey, n);
            // Long product as in btnNext1_action; the reduced value is the recovered character
            // code.
            char c = (char) ((long) A * delta % n);
            labCurrChar1.setText(c);

            msg = msg + c;
            labMessage1.setText(msg);

            labA1.setText((long) A * delta % n);
            // Clearing x and swapping the two buttons sets up the next encryption round.
            txtX1.setValue("??");
            btnNext1.setDisabled(false);
            btnNext2.setDisabled(true);
            imgArrowBigRight1.setVisible(false);
            labPrenos1.setVisible(false);


        } catch (Exception e) {
            error("Chybně zadané gama, delta nebo soukromý klíč.");
        }
        return null;
    }
    
    /**
     * Advances or rewinds the walkthrough by one step and writes the example values for the new
     * step. Each forward case sets its own step's values. The !forward branches clear what the
     * following step had filled, or restore values a later step had changed, so going back undoes
     * the view.
     */
    private void PerformStep(boolean forward) {
        int krok = Integer.parseInt(hiddenCislo1.getValue().toString());
        // krok runs from 0 to 12. Steps 1 to 12 map to cases 0 to 11, and 0 is the intro state.
        int PocetKroku = 12;
        labKrok.setText("Krok -1:");
        if (forward) 
            krok = Math.min(PocetKroku, krok + 1);
        else 
            krok = Math.max(0, krok - 1);
        String zprava = "";
        // Switching on krok-1 makes the case number equal the "Krok N:" label written at 973:
        // krok=1 runs case 0 and shows "Krok 0:".
        switch (krok-1) {
            // Reached only when Back takes krok from 1 to 0, because a forward move always leaves
            // krok at 1 or more. It restores the intro text and blanks the step-0 inputs.
            case -1: if (!forward) {
                    btnBack1.setDisabled(true);
                    txtN1.setValue("??");
                    txtB1.setValue("??");
                    txtK1.setValue("??");
                    labKrok1.setVisible(false);
                    zprava = "Jednou z variant ElGamalova kryptosystému je systém pro šifrování zpráv. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";

                }
                   break;
            case 0: btnBack1.setDisabled(false);
                    zprava = "Proto, aby mohl uživatel zašifrovat zprávu, musí znát veřejný klíč příjemce. Příjemce zprávy tedy musí vygenerovat dvojici soukromého a veřejného klíče. K tomu musí zvolit řád cyklické grupy, ve které bude šifrování probíhat, generátor a soukromý klíč.";
                    labKrok1.setVisible(true);
                    txtN1.setValue("257");
                    txtB1.setValue("31");
                    txtK1.setValue("16");
                    if (!forward) labY1.setText("??");
                    break;
            case 1: zprava = "Volba vhodných parametrů je velmi důležitá s odledem na bezpečnost systému. Řád grupy musí být velké prvočíslo, větší než je největší číselná hodnota přenášené zprávy. Generátor by měl být také prvočíslo, i když to není nutné. Klíč může být libovolný. Výpočtem získá poslední parametr veřejného klíče.";
                    // 64 is 31^16 mod 257, the same Y that btnVypY_Action derives from these
                    // inputs.
                    labY1.setText("64");
                    if (!forward) {
                        labPublicKey1.setText("??");
                        labPrivateKey1.setText("??");
                    }
                    break;
            case 2: zprava = "Uživatel který chce využít k šifrování veřejný klíč uživatele, musí si jej obstarat z bezpečného zdroje, tedy buď přímo od tvůrce klíče a nebo musí být klíč podepsán certifikační autoritou. Více o podepisování v kapitole \"Komunikace v asymetrické kryptografii\"";
                    labPublicKey1.setText("257, 31, 64");
                    labPrivateKey1.setText("16");
                    if (!forward) {
                        txtKlic1.setValue("??");
                        txtMessage1.setValue("??");
                        labASCII1.setText("??");
                        labCharNo1.setText("??");                
                    }
                    break;
            case 3: zprava = "Uživatel konečně má veřejný klíč a může si zvolit zprávu, kterou bude šifrovat. Pokud je zpráva dlouhá, musí se rozdělit do více částí tak, aby žádná část neměla vyšší číselnou hodnotu než je řád grupy ve které se šifruje.";
                    // Uses the "n, b, Y" layout that CheckPublicKey accepts, so continuing
                    // manually with this key would pass button3_action.
                    txtKlic1.setValue("257, 31, 64");
                    txtMessage1.setValue("ahoj");
                    labASCII1.setText("97 104 111 106");
                    labCharNo1.setText("1");
                    if (!forward) txtX1.setValue("??");
                    break;
            case 4: zprava = "Pro potřeby šifrovacího výpočtu nyní musí uživatel zvolit náhodné číslo z grupy, ve které se výpočty provádí. Toto číslo je často označováno jako dočasný soukromý klíč, jeho hodnota musí být tajná, náhodná a měla by se lišit pro každý šifrovaný úsek zprávy.";
                    txtX1.setValue("58");
                    if (!forward) {
                        labGama1.setText("??");
                        labDelta1.setText("??");                    
                    }
                    break;
            case 5: zprava = "Nyní vypočte části kryptogramu Gama a Delta. Parametr Gama nezávisí na hodnotě šifrované zprávy, ale pouze na náhodně zvoleném čísle x. Pokud se x nebude měnit, nebude se měnit ani parametr Gama a při šifrování stejných hodnot zpráv by se neměnil ani parametr Delta. Systém by tak byl velmi snadno napadnutelný i pouhým statistickým útokem. ";
                    // These match the btnNext1_action trace for x=58 and 'a': gamma 169, delta
                    // 247.
                    labGama1.setText("169");
                    labDelta1.setText("247");
                    if (!forward) {
                        imgArrowBigRight1.setVisible(false);
                        labPrenos1.setVisible(false);
                        txtGama1.setValue("??");
                        txtDelta1.setValue("??");
                        txtPrivateKey.setValue("??");
                    }
                    break;
            case 6: zprava = "Šifrovaná zpráva se odešle příjemci buď celá a nebo po částech jak je naznačeno zde. Nevýhodou tohoto algoritmu je, že přenášená zpráva má dvojnásobnou délku proti zprávě původní (části Gama a Delta).";
                    imgArrowBigRight1.setVisible(true);
                    labPrenos1.setVisible(true);
                    txtGama1.setValue("169");
                    txtDelta1.setValue("247");
                    txtPrivateKey.setValue("16");
                    if (!forward) {
                        labA1.setText("??");
                        labCurrChar1.setText("??");
                        labMessage1.setText("??");
                    }
                    break;
            case 7: zprava = "Příjemce za použití svého soukromého klíče zprávu dešifruje a pokud zpráva není celá, čeká na její další části.";
                    // 97 is the code of 'a' recovered from (169, 247) with k=16.
                    labA1.setText("97");
                    labCurrChar1.setText("a");
                    labMessage1.setText("a");
                    if (!forward) {
                        labCharNo1.setText("1");
                        txtX1.setValue("58");
                        labGama1.setText("169");
                        labDelta1.setText("247");
                        txtGama1.setValue("169");
                        txtDelta1.setValue("247");
                        labA1.setText("97");
                        labCurrChar1.setText("a");
                        labMessage1.setText("a");                    
                    }
                    break;
            // Steps 8 to 10 repeat the round for 'h', 'o' and 'j' with x values 13, 126 and 57,
            // and each step also sets the full state it shows, so stepping back into it restores
            // that state.
            case 8: zprava = "Šifrování druhého znaku... ";
                    labCharNo1.setText("2");
                    txtX1.setValue("13");
                    labGama1.setText("205");
                    labDelta1.setText("26");
                    txtGama1.setValue("205");
                    txtDelta1.setValue("26");
                    labA1.setText("104");
                    labCurrChar1.setText("h");
                    labMessage1.setText("ah");
                    if (!forward) {
                        labCharNo1.setText("2");
                        txtX1.setValue("13");
                        labGama1.setText("205");
                        labDelta1.setText("26");
                        txtGama1.setValue("205");
                        txtDelta1.setValue("26");
                        labA1.setText("104");
                        labCurrChar1.setText("h");
                        labMessage1.setText("ah");                    
                    }
                    break;
            case 9: zprava = "Šifrování třetího znaku... ";
                    labCharNo1.setText("3");
                    txtX1.setValue("126");
                    labGama1.setText("23");
                    labDelta1.setText("234");
                    txtGama1.setValue("23");
                    txtDelta1.setValue("234");
                    labA1.setText("111");
                    labCurrChar1.setText("o");
                    labMessage1.setText("aho");
                    if (!forward) {
                        labCharNo1.setText("3");
                        txtX1.setValue("126");
                        labGama1.setText("23");
                        labDelta1.setText("234");
                        txtGama1.setValue("23");
                        txtDelta1.setValue("234");
                        labA1.setText("111");
                        labCurrChar1.setText("o");
                        labMessage1.setText("aho");
                        btnFwd1.setText("Další");                    
                    }
                    break;
            case 10:zprava = "Šifrování posledního znaku... ";
                    labCharNo1.setText("4");
                    txtX1.setValue("57");
                    labGama1.setText("221");
                    labDelta1.setText("102");
                    txtGama1.setValue("221");
                    txtDelta1.setValue("102");
                    labA1.setText("106");
                    labCurrChar1.setText("j");
                    labMessage1.setText("ahoj");
                    // The next Forward reaches case 11. Stepping back from step 10 into case 9
                    // restores the "Další" label.
                    btnFwd1.setText("Konec");
                    break;
            case 11:ClearFields();
                    zprava = "Jednou z variant ElGamalova kryptosystému je systém pro šifrování zpráv. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";
                    txtN1.setDisabled(false);
                    txtB1.setDisabled(false);
                    txtK1.setDisabled(false);
                    txtKlic1.setDisabled(false);
                    txtMessage1.setDisabled(false);
                    txtX1.setDisabled(false);
                    txtGama1.setDisabled(false);
                    txtPrivateKey.setDisabled(false);
                    txtDelta1.setDisabled(false);
                    labKrok1.setVisible(false);
                    btnBack1.setDisabled(true);
                    btnFwd1.setDisabled(true);
                    btnSkip1.setText("Restart okna");
                    btnVypY.setDisabled(false);
                    button3.setDisabled(false);
                    btnNext1.setDisabled(true);

        }
        // Stores the clamped step so that the next click continues from here.
        hiddenCislo1.setValue(krok);
        labKrok1.setText("Krok "+(krok-1)+":");
        labPopis1.setText(zprava);
    }

    /**
     * Grades the quiz by exact string comparison with no trimming: only "B" and "b" are accepted
     * as letters, and only "3" and "28" as the numeric answers. txtOdp1's result goes to labO3 and
     * txtOdp3's to labO1; the others go to the labels with the same number. A null value throws
     * NullPointerException, which the catch reports.
     */
    public String btnVyh_action() {
        try {
            String odp=txtOdp1.getValue().toString();
            if (odp.equals("3"))
                labO3.setText("OK");
            else
                labO3.setText("KO");

            odp=txtOdp2.getValue().toString();
            if (odp.equals("B") || odp.equals("b"))
                labO2.setText("OK");
            else
                labO2.setText("KO");

            odp=txtOdp3.getValue().toString();
            if (odp.equals("B") || odp.equals("b"))
                labO1.setText("OK");
            else
                labO1.setText("KO");

            odp=txtOdp4.getValue().toString();
            if (odp.equals("28"))
                labO4.setText("OK");
            else
                labO4.setText("KO");

            odp=txtOdp5.getValue().toString();
            // The fifth answer is accepted as either "c" or "115".
            if (odp.equals("c") || odp.equals("115"))
                labO5.setText("OK");
            else
                labO5.setText("KO");

        } catch (Exception e) {
            error("Chybná vstupní data, DL.");
        }
        return null;
    }

    /**
     * Fills in answers that btnVyh_action marks "OK", using "c" for the fifth question.
     */
    public String btnVysl_action() {
        txtOdp1.setValue("3");
        txtOdp2.setValue("B");
        txtOdp3.setValue("B");
        txtOdp4.setValue("28");
        txtOdp5.setValue("c");
        return null;
    }

    /**
     * Returning null, as each action here does, keeps navigation on this page, so the updated
     * component values are rendered again.
     */
    public String hyperlink1_action() {
        return null;
    }

    public void txtN1_processValueChange(ValueChangeEvent vce) {
    }
}
