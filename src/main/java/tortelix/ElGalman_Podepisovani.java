/*
 * Runs a JSF page that teaches ElGamal message signing in two modes: a guided walk-through of
 * twelve steps and free calculation. btnRestart_action puts the page into guided mode, with inputs
 * locked and only the forward button live. PerformStep then advances a counter kept in hiddenCislo
 * and fills fields with fixed sample values (n 257, b 31, k 16, p 11, q 17, x 57). btnSkip_action
 * and the final step switch to free mode, where the action methods compute from what the user
 * typed. Those computations chain through the displayed components: btnHash_action reads back the
 * modulus btnRad_action wrote, and signing copies its message, R and S into the verifier fields. A
 * separate quiz is graded by btnVyh_action and filled in by btnVysl_action.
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

import logarithm.PrimeGen;

/**
 * <p>
 * Page bean for the ElGamal Sign Module
 */
public class ElGalman_Podepisovani extends AbstractPageBean {
    // <editor-fold defaultstate="collapsed" desc="Managed Component Definition">

    /**
     * <p>Automatically managed component initialization. <strong>WARNING:</strong>
     * This method is automatically generated, so any user-specified code inserted
     * here is subject to being replaced.</p>
     */
    private void _init() throws Exception {
    }
    /**
     * txtN, txtB and txtK hold the group order n, the base b and the private key k; button_action
     * parses all three, and PerformStep fills them with 257, 31 and 16 at step 0.
     */
    private HtmlInputText txtN = new HtmlInputText();

    public HtmlInputText getTxtN() {
        return txtN;
    }

    public void setTxtN(HtmlInputText hit) {
        this.txtN = hit;
    }
    private HtmlInputText txtB = new HtmlInputText();

    public HtmlInputText getTxtB() {
        return txtB;
    }

    public void setTxtB(HtmlInputText hit) {
        this.txtB = hit;
    }
    private HtmlInputText txtK = new HtmlInputText();

    public HtmlInputText getTxtK() {
        return txtK;
    }

    public void setTxtK(HtmlInputText hit) {
        this.txtK = hit;
    }
    /**
     * Shows Y = b^k mod n as computed by button_action, or the sample 64 in the guided mode.
     */
    private StaticText labY = new StaticText();

    public StaticText getLabY() {
        return labY;
    }

    public void setLabY(StaticText st) {
        this.labY = st;
    }
    /**
     * Holds the public key as "n, b, Y", the same comma-separated form that CheckPublicKey parses
     * when the key is typed into the signing or verifying fields.
     */
    private StaticText labPublicKey = new StaticText();

    public StaticText getLabPublicKey() {
        return labPublicKey;
    }

    public void setLabPublicKey(StaticText st) {
        this.labPublicKey = st;
    }
    private StaticText labPrivateKey = new StaticText();

    public StaticText getLabPrivateKey() {
        return labPrivateKey;
    }

    public void setLabPrivateKey(StaticText st) {
        this.labPrivateKey = st;
    }
    /**
     * txtP1 and txtQ1 take the two primes whose product is the hash modulus; both btnRad_action
     * and btnHash_action parse and prime-check them.
     */
    private HtmlInputText txtP1 = new HtmlInputText();

    public HtmlInputText getTxtP1() {
        return txtP1;
    }

    public void setTxtP1(HtmlInputText hit) {
        this.txtP1 = hit;
    }
    private HtmlInputText txtQ1 = new HtmlInputText();

    public HtmlInputText getTxtQ1() {
        return txtQ1;
    }

    public void setTxtQ1(HtmlInputText hit) {
        this.txtQ1 = hit;
    }
    /**
     * Besides displaying n = p*q, this label's text is parsed again by btnHash_action as its
     * modulus, so it must hold a plain integer and not "??" or "OoR" when the hash is requested.
     */
    private StaticText labN1 = new StaticText();

    public StaticText getLabN1() {
        return labN1;
    }

    public void setLabN1(StaticText st) {
        this.labN1 = st;
    }
    /**
     * Shows the hash base from ExMath.LCM(p-1, q-1), or 0 when btnRad_action rejects a product
     * above 700.
     */
    private StaticText labB1 = new StaticText();

    public StaticText getLabB1() {
        return labB1;
    }

    public void setLabB1(StaticText st) {
        this.labB1 = st;
    }
    /**
     * Numeric message value; btnHash_action uses it as the exponent and rejects values above 800.
     */
    private HtmlInputText txtM1 = new HtmlInputText();

    public HtmlInputText getTxtM1() {
        return txtM1;
    }

    public void setTxtM1(HtmlInputText hit) {
        this.txtM1 = hit;
    }
    private StaticText labASCIIM1 = new StaticText();

    public StaticText getLabASCIIM1() {
        return labASCIIM1;
    }

    public void setLabASCIIM1(StaticText st) {
        this.labASCIIM1 = st;
    }
    private StaticText labHash1 = new StaticText();

    public StaticText getLabHash1() {
        return labHash1;
    }

    public void setLabHash1(StaticText st) {
        this.labHash1 = st;
    }
    /**
     * Step counter of the guided mode: 0 is the introduction and 12 is the state after the last
     * step. PerformStep reads it, moves it by one and writes it back, and ClearFields resets it to
     * 0.
     */
    private StaticText hiddenCislo = new StaticText();

    public StaticText getHiddenCislo() {
        return hiddenCislo;
    }

    public void setHiddenCislo(StaticText st) {
        this.hiddenCislo = st;
    }
    /**
     * Shows "Krok" followed by the counter minus one, so it matches the switch case being shown.
     */
    private StaticText labKrok = new StaticText();

    public StaticText getLabKrok() {
        return labKrok;
    }

    public void setLabKrok(StaticText st) {
        this.labKrok = st;
    }
    private StaticText labPopis = new StaticText();

    public StaticText getLabPopis() {
        return labPopis;
    }

    public void setLabPopis(StaticText st) {
        this.labPopis = st;
    }
    /**
     * Its caption switches between the skip text set by btnRestart_action and the restart text set
     * by btnSkip_action and by the last guided step.
     */
    private Button btnSkip = new Button();

    public Button getBtnSkip() {
        return btnSkip;
    }

    public void setBtnSkip(Button b) {
        this.btnSkip = b;
    }
    private Button btnBack = new Button();

    public Button getBtnBack() {
        return btnBack;
    }

    public void setBtnBack(Button b) {
        this.btnBack = b;
    }
    private Button btnFwd = new Button();

    public Button getBtnFwd() {
        return btnFwd;
    }

    public void setBtnFwd(Button b) {
        this.btnFwd = b;
    }
    /**
     * Public key text for signing, parsed by CheckPublicKey in button1_action; of its three
     * numbers only n and b are used there.
     */
    private HtmlInputText txtKlic1 = new HtmlInputText();

    public HtmlInputText getTxtKlic1() {
        return txtKlic1;
    }

    public void setTxtKlic1(HtmlInputText hit) {
        this.txtKlic1 = hit;
    }
    /**
     * Message field of the signer; button1_action copies its text unchanged into txtMessage1 for
     * the verifier.
     */
    private HtmlInputText txtM2 = new HtmlInputText();

    public HtmlInputText getTxtM2() {
        return txtM2;
    }

    public void setTxtM2(HtmlInputText hit) {
        this.txtM2 = hit;
    }
    /**
     * The hash value that is actually signed. In the sample it is 14, the first two digits of the
     * full hash 147.
     */
    private HtmlInputText txtHash1 = new HtmlInputText();

    public HtmlInputText getTxtHash1() {
        return txtHash1;
    }

    public void setTxtHash1(HtmlInputText hit) {
        this.txtHash1 = hit;
    }
    /**
     * The random value x of the signature: R = b^x mod n, and x also multiplies the hash in S.
     */
    private HtmlInputText txtCislo1 = new HtmlInputText();

    public HtmlInputText getTxtCislo1() {
        return txtCislo1;
    }

    public void setTxtCislo1(HtmlInputText hit) {
        this.txtCislo1 = hit;
    }
    private StaticText labR1 = new StaticText();

    public StaticText getLabR1() {
        return labR1;
    }

    public void setLabR1(StaticText st) {
        this.labR1 = st;
    }
    private StaticText labS1 = new StaticText();

    public StaticText getLabS1() {
        return labS1;
    }

    public void setLabS1(StaticText st) {
        this.labS1 = st;
    }
    private HtmlCommandButton button1 = new HtmlCommandButton();

    public HtmlCommandButton getButton1() {
        return button1;
    }

    public void setButton1(HtmlCommandButton hcb) {
        this.button1 = hcb;
    }
    /**
     * txtPublicKey1, txtMessage1, txtR1, txtS1 and txtHash2 are the verifier's inputs;
     * button1_action pre-fills message, R and S after signing.
     */
    private HtmlInputText txtPublicKey1 = new HtmlInputText();

    public HtmlInputText getTxtPublicKey1() {
        return txtPublicKey1;
    }

    public void setTxtPublicKey1(HtmlInputText hit) {
        this.txtPublicKey1 = hit;
    }
    private HtmlInputText txtMessage1 = new HtmlInputText();

    public HtmlInputText getTxtMessage1() {
        return txtMessage1;
    }

    public void setTxtMessage1(HtmlInputText hit) {
        this.txtMessage1 = hit;
    }
    private HtmlInputText txtR1 = new HtmlInputText();

    public HtmlInputText getTxtR1() {
        return txtR1;
    }

    public void setTxtR1(HtmlInputText hit) {
        this.txtR1 = hit;
    }
    private HtmlInputText txtS1 = new HtmlInputText();

    public HtmlInputText getTxtS1() {
        return txtS1;
    }

    public void setTxtS1(HtmlInputText hit) {
        this.txtS1 = hit;
    }
    private HtmlInputText txtHash2 = new HtmlInputText();

    public HtmlInputText getTxtHash2() {
        return txtHash2;
    }

    public void setTxtHash2(HtmlInputText hit) {
        this.txtHash2 = hit;
    }
    /**
     * labV1 and labV2 show the two values btnOver_action compares; the signature is accepted when
     * they are equal.
     */
    private StaticText labV1 = new StaticText();

    public StaticText getLabV1() {
        return labV1;
    }

    public void setLabV1(StaticText st) {
        this.labV1 = st;
    }
    private StaticText labV2 = new StaticText();

    public StaticText getLabV2() {
        return labV2;
    }

    public void setLabV2(StaticText st) {
        this.labV2 = st;
    }
    /**
     * Verification button; button1_action re-enables it after each successful signing.
     */
    private HtmlCommandButton btnOver1 = new HtmlCommandButton();

    public HtmlCommandButton getBtnOver1() {
        return btnOver1;
    }

    public void setBtnOver1(HtmlCommandButton hcb) {
        this.btnOver1 = hcb;
    }
    private StaticText labResult1 = new StaticText();

    public StaticText getLabResult1() {
        return labResult1;
    }

    public void setLabResult1(StaticText st) {
        this.labResult1 = st;
    }
    private HtmlCommandButton button2 = new HtmlCommandButton();

    public HtmlCommandButton getButton2() {
        return button2;
    }

    public void setButton2(HtmlCommandButton hcb) {
        this.button2 = hcb;
    }
    private HtmlCommandButton btnRad1 = new HtmlCommandButton();

    public HtmlCommandButton getBtnRad1() {
        return btnRad1;
    }

    public void setBtnRad1(HtmlCommandButton hcb) {
        this.btnRad1 = hcb;
    }
    private HtmlCommandButton btnHash1 = new HtmlCommandButton();

    public HtmlCommandButton getBtnHash1() {
        return btnHash1;
    }

    public void setBtnHash1(HtmlCommandButton hcb) {
        this.btnHash1 = hcb;
    }
    private Button btnRestart = new Button();

    public Button getBtnRestart() {
        return btnRestart;
    }

    public void setBtnRestart(Button b) {
        this.btnRestart = b;
    }
    /**
     * imgCA, imgCert and the three imgSipKr arrows appear together at guided step 3; imgCert2,
     * imgArrowBigRight1 and labPrenos1 appear at step 8 and disappear again at step 10.
     */
    private ImageComponent imgCert = new ImageComponent();

    public ImageComponent getImgCert() {
        return imgCert;
    }

    public void setImgCert(ImageComponent ic) {
        this.imgCert = ic;
    }
    private ImageComponent imgSipKrDol = new ImageComponent();

    public ImageComponent getImgSipKrDol() {
        return imgSipKrDol;
    }

    public void setImgSipKrDol(ImageComponent ic) {
        this.imgSipKrDol = ic;
    }
    private ImageComponent imgCA = new ImageComponent();

    public ImageComponent getImgCA() {
        return imgCA;
    }

    public void setImgCA(ImageComponent ic) {
        this.imgCA = ic;
    }
    private ImageComponent imgSipKrPr = new ImageComponent();

    public ImageComponent getImgSipKrPr() {
        return imgSipKrPr;
    }

    public void setImgSipKrPr(ImageComponent ic) {
        this.imgSipKrPr = ic;
    }
    private ImageComponent imgSipKrLv = new ImageComponent();

    public ImageComponent getImgSipKrLv() {
        return imgSipKrLv;
    }

    public void setImgSipKrLv(ImageComponent ic) {
        this.imgSipKrLv = ic;
    }
    private StaticText labPrenos1 = new StaticText();

    public StaticText getLabPrenos1() {
        return labPrenos1;
    }

    public void setLabPrenos1(StaticText st) {
        this.labPrenos1 = st;
    }
    private ImageComponent imgCert2 = new ImageComponent();

    public ImageComponent getImgCert2() {
        return imgCert2;
    }

    public void setImgCert2(ImageComponent ic) {
        this.imgCert2 = ic;
    }
    private ImageComponent imgArrowBigRight1 = new ImageComponent();

    public ImageComponent getImgArrowBigRight1() {
        return imgArrowBigRight1;
    }

    public void setImgArrowBigRight1(ImageComponent ic) {
        this.imgArrowBigRight1 = ic;
    }
    private HtmlInputText txtKlic2 = new HtmlInputText();

    public HtmlInputText getTxtKlic2() {
        return txtKlic2;
    }

    public void setTxtKlic2(HtmlInputText hit) {
        this.txtKlic2 = hit;
    }
    /**
     * txtOdp1 to txtOdp7 are the quiz answers; btnVyh_action marks them in labO1 to labO7, with
     * the first and third pairs crossed (txtOdp1 goes to labO3 and txtOdp3 to labO1).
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
    private HtmlInputText txtOdp6 = new HtmlInputText();

    public HtmlInputText getTxtOdp6() {
        return txtOdp6;
    }

    public void setTxtOdp6(HtmlInputText hit) {
        this.txtOdp6 = hit;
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
    private StaticText labO6 = new StaticText();

    public StaticText getLabO6() {
        return labO6;
    }

    public void setLabO6(StaticText st) {
        this.labO6 = st;
    }
    private HtmlInputText txtOdp7 = new HtmlInputText();

    public HtmlInputText getTxtOdp7() {
        return txtOdp7;
    }

    public void setTxtOdp7(HtmlInputText hit) {
        this.txtOdp7 = hit;
    }
    private StaticText labO7 = new StaticText();

    public StaticText getLabO7() {
        return labO7;
    }

    public void setLabO7(StaticText st) {
        this.labO7 = st;
    }
    // </editor-fold>

    /**
     * <p>Construct a new Page bean instance.
     */
    public ElGalman_Podepisovani() {
    }

    /**
     * <p>Callback method that is called whenever a page is navigated to,
     * either directly via a URL, or indirectly via page navigation.
     * Customize this method to acquire resources that will be needed
     * for event handlers and lifecycle methods, whether or not this
     * page is performing post back processing.</p>
     * 
     * <p>Note that, if the current request is a postback, the property
     * values of the components do <strong>not</strong> represent any
     * values submitted with this request.  Instead, they represent the
     * property values that were saved for this view when it was rendered.</p>
     */
    @Override
    public void init() {
        // Perform initializations inherited from our superclass
        super.init();
        // An exception from _init is logged first. It is then rethrown unchanged if it is already
        // a FacesException, and otherwise wrapped, so the JSF lifecycle only ever sees a
        // FacesException.
        try {
            _init();
        } catch (Exception e) {
            log("template Initialization Failure", e);
            throw e instanceof FacesException ? (FacesException) e : new FacesException(e);
        }
    }

    /**
     * <p>Callback method that is called after the component tree has been
     * restored, but before any event processing takes place.  This method
     * will <strong>only</strong> be called on a postback request that
     * is processing a form submit.  Customize this method to allocate
     * resources that will be required in your event handlers.</p>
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
     */
    protected SessionBean1 getSessionBean1() {
        // Looks the bean up by its managed-bean name; the cast throws ClassCastException if that
        // name is registered under another type.
        return (SessionBean1) getBean("SessionBean1");
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     */
    protected ApplicationBean1 getApplicationBean1() {
        return (ApplicationBean1) getBean("ApplicationBean1");
    }

    /**
     * Moves the guided walk one step back. Returning null, like every action here, keeps the same
     * page.
     */
    public String btnBack_action() {
        PerformStep(false);
        return null;
    }

    /**
     * Switches to free-calculation mode. It clears all values, unlocks every input and compute
     * button, and locks both guided-navigation buttons so that the step counter cannot move until
     * a restart.
     */
    public String btnSkip_action() {
        ClearFields();
        btnSkip.setText("Restart okna");
        txtN.setDisabled(false);
        txtB.setDisabled(false);
        txtK.setDisabled(false);
        txtP1.setDisabled(false);
        txtQ1.setDisabled(false);
        txtM1.setDisabled(false);
        txtKlic1.setDisabled(false);
        txtKlic2.setDisabled(false);
        txtM2.setDisabled(false);
        txtHash1.setDisabled(false);
        txtCislo1.setDisabled(false);

        txtPublicKey1.setDisabled(false);
        txtMessage1.setDisabled(false);
        txtR1.setDisabled(false);
        txtS1.setDisabled(false);
        txtHash2.setDisabled(false);

        btnBack.setDisabled(true);
        btnFwd.setDisabled(true);

        btnRad1.setDisabled(false);
        button2.setDisabled(false);
        btnHash1.setDisabled(false);
        button1.setDisabled(false);
        btnOver1.setDisabled(false);

        imgCA.setVisible(false);
        imgCert.setVisible(false);
        imgSipKrDol.setVisible(false);
        imgSipKrLv.setVisible(false);
        imgSipKrPr.setVisible(false);
        imgArrowBigRight1.setVisible(false);
        imgCert2.setVisible(false);
        labPrenos1.setVisible(false);

        return null;
    }
    /**
     * Resets every displayed value to "??", puts back the introduction text and zeroes the step
     * counter. It changes no disabled or visible flags, so each caller sets those itself.
     */
    private void ClearFields() {
        String zprava = "Jednou z variant ElGamalova kryptosystému je systém pro podepisování zpráv. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";
        labPopis.setText(zprava);

        txtN.setValue("??");
        txtB.setValue("??");
        txtK.setValue("??");
        labY.setText("??");
        labPublicKey.setText("??");
        labPrivateKey.setText("??");
        txtP1.setValue("??");
        txtQ1.setValue("??");
        labN1.setText("??");
        labB1.setText("??");
        txtM1.setValue("??");
        labASCIIM1.setText("??");
        labHash1.setText("??");
        txtKlic1.setValue("??");
        txtKlic2.setValue("??");
        txtM2.setValue("??");
        txtHash1.setValue("??");
        txtCislo1.setValue("??");
        labR1.setText("??");
        labS1.setText("??");

        txtPublicKey1.setValue("??");
        txtMessage1.setValue("??");
        txtR1.setValue("??");
        txtS1.setValue("??");
        txtHash2.setValue("??");
        labV1.setText("??");
        labV2.setText("??");

        // With 0 here, the next forward press gives krok 1, which PerformStep handles as case 0,
        // the first real step.
        hiddenCislo.setText(0);
    }

    /**
     * Puts the page into guided mode: values cleared, every input and compute button locked, only
     * forward and skip enabled, and the step label and result hidden until step 0 shows them.
     */
    public String btnRestart_action() {

        ClearFields();
        btnSkip.setText("Přeskočit průvodce");
        txtN.setDisabled(true);
        txtB.setDisabled(true);
        txtK.setDisabled(true);
        txtP1.setDisabled(true);
        txtQ1.setDisabled(true);
        txtM1.setDisabled(true);
        txtKlic1.setDisabled(true);
        txtKlic2.setDisabled(true);
        txtM2.setDisabled(true);
        txtHash1.setDisabled(true);
        txtCislo1.setDisabled(true);

        txtPublicKey1.setDisabled(true);
        txtMessage1.setDisabled(true);
        txtR1.setDisabled(true);
        txtS1.setDisabled(true);
        txtHash2.setDisabled(true);

        btnBack.setDisabled(true);
        btnFwd.setDisabled(false);
        btnFwd.setText("Další");
        btnSkip.setDisabled(false);

        btnRad1.setDisabled(true);
        button2.setDisabled(true);
        btnHash1.setDisabled(true);
        button1.setDisabled(true);
        btnOver1.setDisabled(true);

        labKrok.setVisible(false);
        labResult1.setVisible(false);

        imgCA.setVisible(false);
        imgCert.setVisible(false);
        imgSipKrDol.setVisible(false);
        imgSipKrLv.setVisible(false);
        imgSipKrPr.setVisible(false);
        imgArrowBigRight1.setVisible(false);
        imgCert2.setVisible(false);
        labPrenos1.setVisible(false);

        return null;
    }

    /**
     * Moves the guided walk one step forward or back and redraws that step. Each case sets the
     * values its step introduces. When moving backward it also resets to "??" the fields that the
     * following step had filled, so going back visibly undoes the later step.
     */
    private void PerformStep(boolean forward) {
        // The counter must hold an integer; parseInt throws otherwise, and nothing in this method
        // catches it.
        int krok = Integer.parseInt(hiddenCislo.getValue().toString());
        final int pocetKroku = 12;
        if (forward) {
            // Clamped to 0..12, so forward at 12 stays at 12 (min(12, 13)) and back at 0 stays at
            // 0 (max(0, -1)).
            krok = Math.min(pocetKroku, krok + 1);
        } else {
            krok = Math.max(0, krok - 1);
        }
        String zprava = "";
        // Switching on krok-1 maps counter 1 to case 0 and counter 12 to case 11; the label below
        // uses the same offset.
        switch (krok - 1) {
            // Reached only when going back to counter 0, because forward always yields at least 1;
            // it restores the introduction and hides the step label.
            case -1:
                if (forward == false) {
                    zprava = "Jednou z variant ElGamalova kryptosystému je systém pro podepisování zpráv. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";
                    btnBack.setDisabled(true);
                    labKrok.setVisible(false);
                    txtN.setValue("??");
                    txtB.setValue("??");
                    txtK.setValue("??");
                }
                break;
            case 0:
                btnBack.setDisabled(false);
                zprava = "Proto, aby mohl uživatel podepsat zprávu, potřebuje soukromý klíč z dvojice soukromý-veřejný klíč. K jejich vytvoření musí zvolit řád cyklické grupy, ve které bude podepisování probíhat, generátor a soukromý klíč ze zvolené grupy. Výpočet klíčů je stejný i pro šifrování ElGamalovým kryptosystémem.";
                labKrok.setVisible(true);
                txtN.setValue("257");
                txtB.setValue("31");
                txtK.setValue("16");
                if (forward == false) {
                    labY.setText("??");
                }
                break;
            case 1:
                zprava = "Volba vhodných parametrů je velmi důležitá s odledem na bezpečnost systému. Řád grupy musí být velké prvočíslo, což zajistí velký okruh čísel pro volbu soukromého klíče. Generátor by měl být také prvočíslo, i když to není nutné. Klíč může být libovolný. Výpočtem se získá poslední parametr veřejného klíče.";
                // Sample Y: 31^16 mod 257 = 64, by squaring: 31^2 ≡ 190, 31^4 ≡ 120, 31^8 ≡ 8,
                // 31^16 ≡ 64.
                labY.setText("64");
                if (forward == false) {
                    labPublicKey.setText("??");
                    labPrivateKey.setText("??");
                }
                break;
            case 2:
                zprava = "Uživatel tedy zná všechny parametry klíče a může publikovat svůj veřejný klíč.";
                // Public key as "n, b, Y" and private key k, from the step 0 and step 1 samples.
                labPublicKey.setText("257, 31, 64");
                labPrivateKey.setText("16");
                if (forward == false) {
                    imgCA.setVisible(false);
                    imgCert.setVisible(false);
                    imgSipKrDol.setVisible(false);
                    imgSipKrLv.setVisible(false);
                    imgSipKrPr.setVisible(false);
                }
                break;
            case 3:
                zprava = "Vzhledem k praktické bezpečnosti se klíče nedistribuují přímo, ale pomocí certifikátů vydaných skupinou certifikačních autorit pro konkrétní uživatele. Úkolem certifikátů je zabránit distribuci podvržených klíčů. Více v části \"Komunikace v asymetrické kryptografii\"";
                imgCA.setVisible(true);
                imgCert.setVisible(true);
                imgSipKrDol.setVisible(true);
                imgSipKrLv.setVisible(true);
                imgSipKrPr.setVisible(true);
                break;
            case 4:
                zprava = "Zprávy mohou mít libovoulnou délku a vzhledem k redukci přenášených dat je není třeba podepisovat celé. Podepisuje se pouze jejich tzv. jednosměrný otisk, hash. Existuje mnoho hashovacích funkcí, zde je uvedena Shamirova hashovací funkce, založená na problému diskrétního logaritmu. ";
                if (forward == false) {
                    txtP1.setValue("??");
                    txtQ1.setValue("??");
                    labN1.setText("??");
                    labB1.setValue("??");
                }
                break;
            case 5:
                zprava = "Pro výpočet hashe je potřeba mít cyklickou grupu jejíž řád je součinem dvou tajných prvočísel. Tato prvočísla není možné zpětně určit z řádu grupy kvůli problému faktorizace. Jako generátor pro výpočet hashe se vypočte nejmenší společný násobek tajných prvočísel zmenšených o jedna. ";
                txtP1.setValue("11");
                txtQ1.setValue("17");
                // Sample values: 187 = 11 × 17, and 80 is the least common multiple of 10 and 16.
                labN1.setText("187");
                labB1.setValue("80");
                if (forward == false) {
                    txtM1.setValue("??");
                    labHash1.setText("??");
                }
                break;
            case 6:
                zprava = "Hash se vypočte jako zbytek po dělení řádem grupy čísla vzniklého umocněním generátoru na číselnou hodnotu zprávy. Hash se pro podepsání nemusí použít celý, stačí pouze jeho část.";
                txtM1.setValue("19");
                // Sample hash of message 19 with base 80 modulo 187, as step 6 describes it.
                labHash1.setText("147");
                if (forward == false) {
                    txtKlic1.setValue("??");
                    txtKlic2.setValue("??");
                    txtM2.setValue("??");
                    txtHash1.setValue("??");
                    txtCislo1.setValue("??");
                }
                break;
            case 7:
                zprava = "Pro podepsání zprávy tedy uživatel potřebuje svůj soukromý klíč, zprávu, resp. její hash (stačí zvolená část) a náhodné číslo zvolené z cyklické grupy, ze které se generovala dvojice klíčů.";
                // The signer's key, message and hash part come from the earlier steps; 57 is the
                // sample random x.
                txtKlic1.setValue("257, 31, 64");
                txtKlic2.setValue("16");
                txtM2.setValue("19");
                txtHash1.setValue("14");
                txtCislo1.setValue("57");
                if (forward == false) {
                    labR1.setText("??");
                    labS1.setText("??");
                    imgArrowBigRight1.setVisible(false);
                    labPrenos1.setVisible(false);
                    imgCert2.setVisible(false);
                }
                break;
            case 8:
                zprava = "Z hashe, soukromého klíče a zvoleného náhodného čísla se vypočte podpis, který má dvě části. Jednu zcela nezávislou na hodnotě hashe zprávy - závislou na náhodně zvoleném parametru, který je třeba bezpečně utajit a změnit pro každý vytvářený podpis. Druhou část podpisu hash přímo ovlivňuje.";
                // Sample signature: R = 31^57 mod 257 = 221, and S = 16 × 221 + (57 × 14 mod 256)
                // = 3536 + 30 = 3566, the same form button1_action computes.
                labR1.setText("221");
                labS1.setText("3566");
                imgArrowBigRight1.setVisible(true);
                labPrenos1.setVisible(true);
                imgCert2.setVisible(true);
                if (forward == false) {
                    txtPublicKey1.setValue("??");
                    txtMessage1.setValue("??");
                    txtR1.setValue("??");
                    txtS1.setValue("??");
                }
                break;
            case 9:
                zprava = "Příjemce podepsané zprávy obdrží zprávu, její podpis, v případě použití Shamirova Hashovacího algoritmu také hashovací klíč a certifikát uživatele. Ověří si pravost certifikátu podle veřejně známého klíče certifikační autority a pokud je certifikát pravý, zkopíruje si z něho veřejný klíč uživatele.";
                txtPublicKey1.setValue("257, 31, 64");
                txtMessage1.setValue("19");
                txtR1.setValue("221");
                txtS1.setValue("3566");
                if (forward == false) {
                    txtHash2.setValue("??");
                    labV1.setText("??");
                    labV2.setText("??");
                    labResult1.setVisible(false);
                    btnFwd.setText("Další");
                    imgArrowBigRight1.setVisible(true);
                    labPrenos1.setVisible(true);
                    imgCert2.setVisible(true);
                }
                break;
            case 10:
                zprava = "Uživatel si z přijaté zprávy vypočte pomocí hashovacího klíče její hash a vypočte parametry V1 a V2. Pokud se jejich hodnota schoduje, podpis je přijat a zpráva je označena za autentickou.";
                txtHash2.setValue("14");
                labV1.setText("165");
                labV2.setText("165");
                // The forward caption changes here because the next forward press reaches case 11,
                // which leaves the guided mode.
                btnFwd.setText("Konec");
                labResult1.setVisible(true);
                labResult1.setText("OK: Podpis je pravý");
                imgArrowBigRight1.setVisible(false);
                labPrenos1.setVisible(false);
                imgCert2.setVisible(false);
                break;
            case 11:
                // The last step hands over to free mode. It clears the values and unlocks
                // everything, as btnSkip_action does, but it also hides the step label and the
                // result label.
                ClearFields();
                txtN.setDisabled(false);
                txtB.setDisabled(false);
                txtK.setDisabled(false);
                labResult1.setVisible(false);
                txtP1.setDisabled(false);
                txtQ1.setDisabled(false);

                txtM1.setDisabled(false);
                txtKlic1.setDisabled(false);
                txtKlic2.setDisabled(false);
                txtM2.setDisabled(false);
                txtHash1.setDisabled(false);
                txtCislo1.setDisabled(false);
                txtPublicKey1.setDisabled(false);
                txtMessage1.setDisabled(false);
                txtR1.setDisabled(false);
                txtS1.setDisabled(false);
                txtHash2.setDisabled(false);
                btnBack.setDisabled(true);
                btnFwd.setDisabled(true);
                btnSkip.setText("Restart okna");
                btnRad1.setDisabled(false);
                button2.setDisabled(false);
                btnHash1.setDisabled(false);
                button1.setDisabled(false);
                btnOver1.setDisabled(false);

                labKrok.setVisible(false);
                labPopis.setVisible(true);
                zprava = "Jednou z variant ElGamalova kryptosystému je systém pro podepisování zpráv. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";
                imgCA.setVisible(false);
                imgCert.setVisible(false);
                imgSipKrDol.setVisible(false);
                imgSipKrLv.setVisible(false);
                imgSipKrPr.setVisible(false);
                imgArrowBigRight1.setVisible(false);
                imgCert2.setVisible(false);
                labPrenos1.setVisible(false);
                break;
            default:
        }
        // In case 11 this overwrites the 0 that ClearFields just stored, so the counter stays at
        // 12. Both navigation buttons are disabled then, so it only returns to 0 through
        // btnRestart_action.
        hiddenCislo.setValue(krok);
        labKrok.setText("Krok " + (krok - 1) + ":");
        labPopis.setText(zprava);

    }

    public String btnFwd_action() {
        PerformStep(true);
        return null;
    }

    /**
     * Generates a key pair from n, b and k. Any failure leaves the previous labels unchanged and
     * shows an error message instead.
     */
    public String button_action() {
        try {
            Integer n = Integer.parseInt(txtN.getValue().toString());
            Integer b = Integer.parseInt(txtB.getValue().toString());
            Integer k = Integer.parseInt(txtK.getValue().toString());
            if (PrimeGen.isPrime(n) == false) {
                throw new ExtraException("Číslo n není prvočíslo.");
            }
            // For n = 257 this allows k from 1 to 255. Only n is checked to be prime; b is used as
            // given.
            if (k < 1 || k > n - 2) {
                throw new ExtraException("Číslo k musí být: 0 < k < n-1");
            }

            // Y = b^k mod n; with 257, 31 and 16 this gives 64, as traced at step 1.
            Integer Y = SuperModulo.Modulo(b, k, n);
            String PublicKey = n.toString() + ", " + b.toString() + ", " + Y.toString();

            labY.setText(Y.toString());
            labPublicKey.setText(PublicKey);
            labPrivateKey.setText(k.toString());

        } catch (ExtraException e) {
            // Validation failures carry their own message, reported through error().
            error(e.toString());
        } catch (Exception e) {
            // Any other failure shows the generic bad-input message: for example "??" or empty
            // text rejected by parseInt, or a null component value.
            error("Chybná vstupní data.");
        }
        return null;
    }

    /**
     * Computes the hash modulus n = p*q and the hash base from ExMath.LCM(p-1, q-1). For 11 and 17
     * this gives 187 and 80.
     */
    public String btnRad_action() {
        try {
            Integer p = Integer.parseInt(txtP1.getValue().toString());
            Integer q = Integer.parseInt(txtQ1.getValue().toString());
            if (PrimeGen.isPrime(p) == false || PrimeGen.isPrime(q) == false) {
                throw new ExtraException("Zadaná čísla nejsou prvočísla");
            }
            Integer n = p * q;
            Integer b;
            // Shown before the size check, so it is replaced by "OoR" when the product is too
            // large.
            labN1.setText(n.toString());
            // Products above 700 show "OoR" for n, skip the LCM and leave b at 0.
            if (n > 700)
            {
                labN1.setText("OoR");
                b = 0;
            }
            else b = ExMath.LCM(p - 1, q - 1);
            
            labB1.setText(b.toString());

        } catch (ExtraException e) {
            error(e.toString());
        } catch (Exception e) {
            error("Chybná vstupní data.");
        }
        return null;
    }

    /**
     * Computes the Shamir hash b^m mod n1. It depends on btnRad_action having already put a
     * numeric modulus into labN1.
     */
    public String btnHash_action() {
        int hash = 0;
        try {
            Integer p = Integer.parseInt(txtP1.getValue().toString());
            Integer q = Integer.parseInt(txtQ1.getValue().toString());
            if (PrimeGen.isPrime(p) == false || PrimeGen.isPrime(q) == false) {
                throw new ExtraException("Zadaná čísla nejsou prvočísla");
            }
            // n1 is whatever labN1 last showed, not p*q recomputed. After changing p or q,
            // btnRad_action must run first, or the hash uses the old modulus (or fails on "??" or
            // "OoR").
            Integer n1 = Integer.parseInt(labN1.getValue().toString());
            // Unlike n1, the base is recomputed from the current p and q rather than read from
            // labB1.
            Integer b = ExMath.LCM(p - 1, q - 1);
            Integer m = Integer.parseInt(txtM1.getValue().toString());
            // The early return leaves "OoR" in place; the final write of hash is skipped only on
            // this path.
            if (m > 800) {
                labHash1.setText("OoR");
                return null;
            } else {
                // With the samples, b 80, m 19 and n1 187, the guide's result is 147.
                hash = SuperModulo.Modulo(b, m, n1);
            }


        } catch (ExtraException e) {
            error(e.toString());
        } catch (Exception e) {
            error("Chybná vstupní data.");
        }
        // Written on every other path, so labHash1 shows 0 whenever the hash was not computed.
        labHash1.setText(hash);
        return null;
    }
   
    // Parses the three numbers of a public key; returns null unless exactly three are found
    private int[] CheckPublicKey(String klic)
    {
        // Scans the key text character by character. Each run of digits becomes one number, and
        // any other character ends the run, so "257, 31, 64" yields {257, 31, 64}. A minus sign is
        // also a separator, so "-5" reads as 5.
        String cislo = "";
        int arr[] = new int[3];
        int iCount = 0;
        for (int i = 0; i < klic.length(); i++)
        {
            char c = klic.charAt(i);
            if (c >= '0' && c <= '9') {
                cislo += c;
                // A digit run that reaches the end of the text has no separator after it, so it is
                // stored here.
                if (i == klic.length() - 1 && cislo.length() > 0) {
                    // A fourth number overflows arr and throws ArrayIndexOutOfBoundsException
                    // instead of returning null. The callers' catch blocks turn that into their
                    // error message.
                    arr[iCount++] = Integer.parseInt(cislo);
                }
            } else {
                // Consecutive separators such as ", " give an empty run and add nothing.
                if (cislo.length() > 0) {
                    arr[iCount++] = Integer.parseInt(cislo);
                }
                cislo = "";
            }
        }
        // With two numbers, as in "257, 31", the result is null. Callers then fail on arr[1] with
        // a NullPointerException, which their catch blocks report as bad input.
        if (iCount != 3) 
            return null;
        
        return arr;
    }

    /**
     * Signs the hash with the private key and the random x. It shows R and S and pre-fills the
     * verifier with the message, R and S, but not the public key or the hash.
     */
    public String button1_action() {
        try {
            String msg = txtM2.getValue().toString();
            Integer SK = Integer.parseInt(txtKlic2.getValue().toString());
            Integer hash = Integer.parseInt(txtHash1.getValue().toString());
            Integer x = Integer.parseInt(txtCislo1.getValue().toString());
            int arr[] = CheckPublicKey(txtKlic1.getValue().toString());
            // R = b^x mod n, using arr[0] as n and arr[1] as b from the parsed public key.
            Integer R = SuperModulo.Modulo(arr[1], x, arr[0]);
            // Because % binds tighter than +, only x*hash is reduced modulo n-1 and SK*R is added
            // unreduced. The sample gives 3536 + 798 mod 256 = 3536 + 30 = 3566.
            Integer S = SK * R + x * hash % (arr[0] - 1);

            labR1.setText(R);
            labS1.setText(S);

            txtMessage1.setValue(msg);
            txtR1.setValue(R.toString());
            txtS1.setValue(S.toString());
            
            // Any exception before this point, such as a missing key number or text that is not an
            // integer, jumps to the catch, so verification is only re-enabled by a completed
            // signing.
            btnOver1.setDisabled(false);
        } catch (Exception e) {
            error("Chybně zadané hodnoty.");
        }
        
        return null;
    }

    /**
     * Checks a signature by comparing V1 = Y^R · R^hash mod n with V2 = b^S mod n, where n, b and
     * Y come from the typed public key.
     */
    public String btnOver_action() {
        try {
            String PublicKey = txtPublicKey1.getValue().toString();
            txtMessage1.getValue().toString();
            Integer R = Integer.parseInt(txtR1.getValue().toString());
            Integer S = Integer.parseInt(txtS1.getValue().toString());
            Integer hash = Integer.parseInt(txtHash2.getValue().toString());
            
            int arr[] = CheckPublicKey(PublicKey);
            // Each power is reduced modulo n before the product, and the product is reduced again.
            // With n 257 the operands stay below 257, so the int multiplication stays far inside
            // range.
            Integer V1 = (SuperModulo.Modulo(arr[2], R, arr[0]) * SuperModulo.Modulo(R, hash, arr[0])) % arr[0];
            labV1.setText(V1);
            // With the samples, b 31, S 3566 and n 257, the guide shows 165 for both V1 and V2.
            Integer V2 = SuperModulo.Modulo(arr[1], S, arr[0]);
            labV2.setText(V2);
            labResult1.setVisible(true);
            // Comparing the decimal strings is the same as comparing the two int values.
            if (V1.toString().equals(V2.toString())) {
                labResult1.setText("OK: Podpis je pravý");
            } else {
                labResult1.setText("KO: Podpis není pravý");
            }
        } catch (Exception e) {
            error("Chybně zadané hodnoty.");
        }
        
        return null;
    }

    /**
     * Grades the seven quiz answers by exact string match, except the fifth, which is compared
     * modulo 14. A throw stops grading at that point, and the labels already set keep their new
     * marks.
     */
    public String btnVyh_action() {
        try{
            String odp = txtOdp1.getValue().toString();
            if (odp.equals("A") || odp.equals("a"))
                labO3.setText("OK");
            else labO3.setText("KO");

            odp = txtOdp2.getValue().toString();
            if (odp.equals("B") || odp.equals("b"))
                labO2.setText("OK");
            else labO2.setText("KO");

            odp = txtOdp3.getValue().toString();
            // Exact text match only, so " 28" with a space is marked wrong.
            if (odp.equals("28"))
                labO1.setText("OK");
            else labO1.setText("KO");

            odp = txtOdp4.getValue().toString();
            if (odp.equals("4"))
                labO4.setText("OK");
            else labO4.setText("KO");

            // A non-integer here throws and jumps to the catch, so txtOdp6 and txtOdp7 keep their
            // old marks.
            // Any x = 3 + k.14 is right.
            int pom = Integer.parseInt(txtOdp5.getValue().toString());
            // floorMod keeps negative answers in 0..13: -11 gives 3 and is accepted, while -11 %
            // 14 would be -11.
            pom = Math.floorMod(pom, 14);
            if (pom == 3)
                labO5.setText("OK");
            else labO5.setText("KO");

            odp = txtOdp6.getValue().toString();
            // The text must match exactly, including the single space after the comma.
            if (odp.equals("12, 2112"))
                labO6.setText("OK");
            else labO6.setText("KO");

            odp = txtOdp7.getValue().toString();
            // Only these three spellings are accepted; "nE" or " ne" is marked wrong.
            if (odp.equals("ne") || odp.equals("NE") || odp.equals("Ne"))
                labO7.setText("OK");
            else labO7.setText("KO");
        }
        catch (Exception e)
        {
            error("Chybná vstupní data, DL.");
        }
        return null;
    }

    /**
     * Fills in the model answers without grading them. The fifth is the text "3+k.14", so grading
     * right after this stops at the fifth answer with the error message and leaves the marks of
     * the sixth and seventh unchanged.
     */
    public String btnVysl_action() {
        txtOdp1.setValue("A");
        txtOdp2.setValue("B");
        txtOdp3.setValue("28");
        txtOdp4.setValue("4");
        txtOdp5.setValue("3+k.14");
        txtOdp6.setValue("12, 2112");
        txtOdp7.setValue("ne");
        return null;
    }

    /**
     * Returns null, so the current page stays displayed.
     */
    public String hyperlink1_action() {
        return null;
    }

}
