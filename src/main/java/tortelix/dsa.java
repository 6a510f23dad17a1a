/*
 * A JSF page bean drives a stepwise walkthrough of DSA message signing and certificate issuance,
 * plus a four-question quiz. The current position is a counter from 0 to 12 held in the hidden
 * component hiddenCislo1. The back and forward actions call PerformStep, which moves the counter
 * by one, writes the Czech explanation for that step into labPopis1, and shows or hides the
 * diagram components belonging to it. init hides every one of those diagram components, so a fresh
 * page starts with only the controls it leaves alone. The quiz is independent: btnVyh_action
 * grades four text fields into OK/KO labels, and btnVysl_action fills the fields with the accepted
 * letters.
 */
package tortelix;

import com.sun.rave.web.ui.appbase.AbstractPageBean;
import com.sun.webui.jsf.component.Button;
import com.sun.webui.jsf.component.ImageComponent;
import com.sun.webui.jsf.component.Label;
import com.sun.webui.jsf.component.StaticText;

import javax.faces.FacesException;
import javax.faces.component.html.HtmlInputText;

/**
 * Extends the page-bean base class, which supplies the lifecycle callbacks overridden below and
 * the getBean, log and error helpers this class calls.
 */
public class dsa extends AbstractPageBean {
    // <editor-fold defaultstate="collapsed" desc="Managed Component Definition">

    private void _init() throws Exception {
    }
    /**
     * Heading showing "Krok n:" for the current step. init hides it, going back to the intro hides
     * it again, and step 0 shows it.
     */
    private StaticText labKrok1 = new StaticText();

    /**
     * Each getter/setter pair exposes one component for binding. Once a setter swaps in another
     * instance, every later visibility or text change in this class applies to that new instance
     * rather than the one created by the field initializer.
     */
    public StaticText getLabKrok1() {
        return labKrok1;
    }

    public void setLabKrok1(StaticText st) {
        this.labKrok1 = st;
    }
    /**
     * Receives the step text on every PerformStep call. It gets an empty string whenever no switch
     * case assigns one.
     */
    private StaticText labPopis1 = new StaticText();

    public StaticText getLabPopis1() {
        return labPopis1;
    }

    public void setLabPopis1(StaticText st) {
        this.labPopis1 = st;
    }
    private Button btnSkip1 = new Button();

    public Button getBtnSkip1() {
        return btnSkip1;
    }

    public void setBtnSkip1(Button b) {
        this.btnSkip1 = b;
    }
    private Button button1 = new Button();

    public Button getButton1() {
        return button1;
    }

    public void setButton1(Button b) {
        this.button1 = b;
    }
    /**
     * Disabled when stepping back onto the intro (counter 0) and enabled again by step 0 (counter
     * 1).
     */
    private Button btnBack1 = new Button();

    public Button getBtnBack1() {
        return btnBack1;
    }

    public void setBtnBack1(Button b) {
        this.btnBack1 = b;
    }
    /**
     * Disabled once step 11 (counter 12) is shown, and re-enabled only by stepping back from there
     * to step 10.
     */
    private Button btnFwd1 = new Button();

    public Button getBtnFwd1() {
        return btnFwd1;
    }

    public void setBtnFwd1(Button b) {
        this.btnFwd1 = b;
    }
    /**
     * Shown by step 4 of PerformStep and hidden when going back from step 4 to step 3.
     */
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
    /**
     * Step 4 component, toggled together with labR1 and labS1.
     */
    private StaticText labCheck = new StaticText();

    public StaticText getLabCheck() {
        return labCheck;
    }

    public void setLabCheck(StaticText st) {
        this.labCheck = st;
    }
    /**
     * Shown from step 5 onward and hidden when going back to step 4.
     */
    private StaticText labHash = new StaticText();

    public StaticText getLabHash() {
        return labHash;
    }

    public void setLabHash(StaticText st) {
        this.labHash = st;
    }
    private StaticText labW = new StaticText();

    public StaticText getLabW() {
        return labW;
    }

    public void setLabW(StaticText st) {
        this.labW = st;
    }
    /**
     * Step 6 component, shown with labU2 and labV3.
     */
    private StaticText labU1 = new StaticText();

    public StaticText getLabU1() {
        return labU1;
    }

    public void setLabU1(StaticText st) {
        this.labU1 = st;
    }
    private StaticText labU2 = new StaticText();

    public StaticText getLabU2() {
        return labU2;
    }

    public void setLabU2(StaticText st) {
        this.labU2 = st;
    }
    private StaticText labV = new StaticText();

    public StaticText getLabV() {
        return labV;
    }

    public void setLabV(StaticText st) {
        this.labV = st;
    }
    /**
     * Step 9 component, shown with labR, labS and labV.
     */
    private StaticText labB4 = new StaticText();

    public StaticText getLabB4() {
        return labB4;
    }

    public void setLabB4(StaticText st) {
        this.labB4 = st;
    }
    /**
     * Step 7 component, shown with imgArrowSmallLeft4 and label4.
     */
    private StaticText labX = new StaticText();

    public StaticText getLabX() {
        return labX;
    }

    public void setLabX(StaticText st) {
        this.labX = st;
    }
    /**
     * Shown only from step 8 onward, together with staticText16.
     */
    private StaticText labHM = new StaticText();

    public StaticText getLabHM() {
        return labHM;
    }

    public void setLabHM(StaticText st) {
        this.labHM = st;
    }
    private StaticText labR = new StaticText();

    public StaticText getLabR() {
        return labR;
    }

    public void setLabR(StaticText st) {
        this.labR = st;
    }
    private StaticText labS = new StaticText();

    public StaticText getLabS() {
        return labS;
    }

    public void setLabS(StaticText st) {
        this.labS = st;
    }
    /**
     * First of the step 0 components (labQ, labN, labB, labK). The intro hides them again when
     * reached backwards.
     */
    private StaticText labQ = new StaticText();

    public StaticText getLabQ() {
        return labQ;
    }

    public void setLabQ(StaticText st) {
        this.labQ = st;
    }
    private StaticText labN = new StaticText();

    public StaticText getLabN() {
        return labN;
    }

    public void setLabN(StaticText st) {
        this.labN = st;
    }
    private StaticText labB = new StaticText();

    public StaticText getLabB() {
        return labB;
    }

    public void setLabB(StaticText st) {
        this.labB = st;
    }
    private StaticText labK = new StaticText();

    public StaticText getLabK() {
        return labK;
    }

    public void setLabK(StaticText st) {
        this.labK = st;
    }
    /**
     * Carries the step counter between requests. PerformStep reads it as text, parses it, and
     * writes back an Integer kept within 0..12.
     */
    private StaticText hiddenCislo1 = new StaticText();

    public StaticText getHiddenCislo1() {
        return hiddenCislo1;
    }

    public void setHiddenCislo1(StaticText st) {
        this.hiddenCislo1 = st;
    }
    /**
     * Step 1 arrow, shown with labQ1 to labQ3, label1 and staticText1.
     */
    private ImageComponent imgArrowSmallLeft1 = new ImageComponent();

    public ImageComponent getImgArrowSmallLeft1() {
        return imgArrowSmallLeft1;
    }

    public void setImgArrowSmallLeft1(ImageComponent ic) {
        this.imgArrowSmallLeft1 = ic;
    }
    private StaticText staticText1 = new StaticText();

    public StaticText getStaticText1() {
        return staticText1;
    }

    public void setStaticText1(StaticText st) {
        this.staticText1 = st;
    }
    /**
     * Step 1 component. labQ4, declared further on, belongs to step 2 instead.
     */
    private StaticText labQ1 = new StaticText();

    public StaticText getLabQ1() {
        return labQ1;
    }

    public void setLabQ1(StaticText st) {
        this.labQ1 = st;
    }
    private StaticText labQ2 = new StaticText();

    public StaticText getLabQ2() {
        return labQ2;
    }

    public void setLabQ2(StaticText st) {
        this.labQ2 = st;
    }
    private StaticText labQ3 = new StaticText();

    public StaticText getLabQ3() {
        return labQ3;
    }

    public void setLabQ3(StaticText st) {
        this.labQ3 = st;
    }
    /**
     * Shown at step 2 with staticText2, and hidden when going back to step 1.
     */
    private StaticText labQ4 = new StaticText();

    public StaticText getLabQ4() {
        return labQ4;
    }

    public void setLabQ4(StaticText st) {
        this.labQ4 = st;
    }
    private StaticText staticText2 = new StaticText();

    public StaticText getStaticText2() {
        return staticText2;
    }

    public void setStaticText2(StaticText st) {
        this.staticText2 = st;
    }
    private Label label1 = new Label();

    public Label getLabel1() {
        return label1;
    }

    public void setLabel1(Label l) {
        this.label1 = l;
    }
    /**
     * Step 3 arrow, shown with labK1 to labK3, label3, staticText4 and staticText5.
     */
    private ImageComponent imgArrowSmallLeft5 = new ImageComponent();

    public ImageComponent getImgArrowSmallLeft5() {
        return imgArrowSmallLeft5;
    }

    public void setImgArrowSmallLeft5(ImageComponent ic) {
        this.imgArrowSmallLeft5 = ic;
    }
    private Label label3 = new Label();

    public Label getLabel3() {
        return label3;
    }

    public void setLabel3(Label l) {
        this.label3 = l;
    }
    private StaticText labK1 = new StaticText();

    public StaticText getLabK1() {
        return labK1;
    }

    public void setLabK1(StaticText st) {
        this.labK1 = st;
    }
    private StaticText staticText4 = new StaticText();

    public StaticText getStaticText4() {
        return staticText4;
    }

    public void setStaticText4(StaticText st) {
        this.staticText4 = st;
    }
    private StaticText labK2 = new StaticText();

    public StaticText getLabK2() {
        return labK2;
    }

    public void setLabK2(StaticText st) {
        this.labK2 = st;
    }
    private StaticText staticText5 = new StaticText();

    public StaticText getStaticText5() {
        return staticText5;
    }

    public void setStaticText5(StaticText st) {
        this.staticText5 = st;
    }
    private StaticText labK3 = new StaticText();

    public StaticText getLabK3() {
        return labK3;
    }

    public void setLabK3(StaticText st) {
        this.labK3 = st;
    }
    /**
     * Step 4 arrow, shown with labS1, labR1, labCheck, label5, staticText21 and staticText24.
     */
    private ImageComponent imgArrowSmallLeft2 = new ImageComponent();

    public ImageComponent getImgArrowSmallLeft2() {
        return imgArrowSmallLeft2;
    }

    public void setImgArrowSmallLeft2(ImageComponent ic) {
        this.imgArrowSmallLeft2 = ic;
    }
    private Label label5 = new Label();

    public Label getLabel5() {
        return label5;
    }

    public void setLabel5(Label l) {
        this.label5 = l;
    }
    private StaticText staticText21 = new StaticText();

    public StaticText getStaticText21() {
        return staticText21;
    }

    public void setStaticText21(StaticText st) {
        this.staticText21 = st;
    }
    private StaticText staticText24 = new StaticText();

    public StaticText getStaticText24() {
        return staticText24;
    }

    public void setStaticText24(StaticText st) {
        this.staticText24 = st;
    }
    private StaticText staticText23 = new StaticText();

    public StaticText getStaticText23() {
        return staticText23;
    }

    public void setStaticText23(StaticText st) {
        this.staticText23 = st;
    }
    private StaticText staticText15 = new StaticText();

    public StaticText getStaticText15() {
        return staticText15;
    }

    public void setStaticText15(StaticText st) {
        this.staticText15 = st;
    }
    private StaticText staticText22 = new StaticText();

    public StaticText getStaticText22() {
        return staticText22;
    }

    public void setStaticText22(StaticText st) {
        this.staticText22 = st;
    }
    private StaticText staticText17 = new StaticText();

    public StaticText getStaticText17() {
        return staticText17;
    }

    public void setStaticText17(StaticText st) {
        this.staticText17 = st;
    }
    private StaticText labV3 = new StaticText();

    public StaticText getLabV3() {
        return labV3;
    }

    public void setLabV3(StaticText st) {
        this.labV3 = st;
    }
    /**
     * Step 7 arrow.
     */
    private ImageComponent imgArrowSmallLeft4 = new ImageComponent();

    public ImageComponent getImgArrowSmallLeft4() {
        return imgArrowSmallLeft4;
    }

    public void setImgArrowSmallLeft4(ImageComponent ic) {
        this.imgArrowSmallLeft4 = ic;
    }
    private Label label4 = new Label();

    public Label getLabel4() {
        return label4;
    }

    public void setLabel4(Label l) {
        this.label4 = l;
    }
    private StaticText staticText16 = new StaticText();

    public StaticText getStaticText16() {
        return staticText16;
    }

    public void setStaticText16(StaticText st) {
        this.staticText16 = st;
    }
    private StaticText staticText25 = new StaticText();

    public StaticText getStaticText25() {
        return staticText25;
    }

    public void setStaticText25(StaticText st) {
        this.staticText25 = st;
    }
    private StaticText staticText26 = new StaticText();

    public StaticText getStaticText26() {
        return staticText26;
    }

    public void setStaticText26(StaticText st) {
        this.staticText26 = st;
    }
    private StaticText staticText27 = new StaticText();

    public StaticText getStaticText27() {
        return staticText27;
    }

    public void setStaticText27(StaticText st) {
        this.staticText27 = st;
    }
    /**
     * Step 10 component. Step 10 reveals eleven components, the largest set of any step.
     */
    private StaticText labPrenos1 = new StaticText();

    public StaticText getLabPrenos1() {
        return labPrenos1;
    }

    public void setLabPrenos1(StaticText st) {
        this.labPrenos1 = st;
    }
    /**
     * Step 10 arrow, shown together with labPrenos1 and label7.
     */
    private ImageComponent imgArrowSmallLeft3 = new ImageComponent();

    public ImageComponent getImgArrowSmallLeft3() {
        return imgArrowSmallLeft3;
    }

    public void setImgArrowSmallLeft3(ImageComponent ic) {
        this.imgArrowSmallLeft3 = ic;
    }
    private Label label7 = new Label();

    public Label getLabel7() {
        return label7;
    }

    public void setLabel7(Label l) {
        this.label7 = l;
    }
    private StaticText labX1 = new StaticText();

    public StaticText getLabX1() {
        return labX1;
    }

    public void setLabX1(StaticText st) {
        this.labX1 = st;
    }
    private StaticText staticText18 = new StaticText();

    public StaticText getStaticText18() {
        return staticText18;
    }

    public void setStaticText18(StaticText st) {
        this.staticText18 = st;
    }
    private StaticText labHM1 = new StaticText();

    public StaticText getLabHM1() {
        return labHM1;
    }

    public void setLabHM1(StaticText st) {
        this.labHM1 = st;
    }
    private StaticText labR2 = new StaticText();

    public StaticText getLabR2() {
        return labR2;
    }

    public void setLabR2(StaticText st) {
        this.labR2 = st;
    }
    private StaticText staticText6 = new StaticText();

    public StaticText getStaticText6() {
        return staticText6;
    }

    public void setStaticText6(StaticText st) {
        this.staticText6 = st;
    }
    private StaticText labS2 = new StaticText();

    public StaticText getLabS2() {
        return labS2;
    }

    public void setLabS2(StaticText st) {
        this.labS2 = st;
    }
    private StaticText staticText7 = new StaticText();

    public StaticText getStaticText7() {
        return staticText7;
    }

    public void setStaticText7(StaticText st) {
        this.staticText7 = st;
    }
    private StaticText labV1 = new StaticText();

    public StaticText getLabV1() {
        return labV1;
    }

    public void setLabV1(StaticText st) {
        this.labV1 = st;
    }
    /**
     * Step 11 component, shown with labS3, labV2, staticText8 and staticText9.
     */
    private StaticText labR3 = new StaticText();

    public StaticText getLabR3() {
        return labR3;
    }

    public void setLabR3(StaticText st) {
        this.labR3 = st;
    }
    private StaticText staticText8 = new StaticText();

    public StaticText getStaticText8() {
        return staticText8;
    }

    public void setStaticText8(StaticText st) {
        this.staticText8 = st;
    }
    private StaticText labS3 = new StaticText();

    public StaticText getLabS3() {
        return labS3;
    }

    public void setLabS3(StaticText st) {
        this.labS3 = st;
    }
    private StaticText staticText9 = new StaticText();

    public StaticText getStaticText9() {
        return staticText9;
    }

    public void setStaticText9(StaticText st) {
        this.staticText9 = st;
    }
    private StaticText labV2 = new StaticText();

    public StaticText getLabV2() {
        return labV2;
    }

    public void setLabV2(StaticText st) {
        this.labV2 = st;
    }
    /**
     * First of four answer fields. btnVyh_action reads them and btnVysl_action overwrites them
     * with the accepted letters.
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
     * Shows OK or KO for txtOdp3, not for txtOdp1.
     */
    private StaticText labO1 = new StaticText();

    public StaticText getLabO1() {
        return labO1;
    }

    public void setLabO1(StaticText st) {
        this.labO1 = st;
    }
    /**
     * Shows OK or KO for txtOdp2.
     */
    private StaticText labO2 = new StaticText();

    public StaticText getLabO2() {
        return labO2;
    }

    public void setLabO2(StaticText st) {
        this.labO2 = st;
    }
    /**
     * Shows OK or KO for txtOdp1.
     */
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
    /**
     * Shows OK or KO for txtOdp4.
     */
    private StaticText labO4 = new StaticText();

    public StaticText getLabO4() {
        return labO4;
    }

    public void setLabO4(StaticText st) {
        this.labO4 = st;
    }
    private StaticText staticText14 = new StaticText();

    public StaticText getStaticText14() {
        return staticText14;
    }

    public void setStaticText14(StaticText st) {
        this.staticText14 = st;
    }
    private StaticText staticText13 = new StaticText();

    public StaticText getStaticText13() {
        return staticText13;
    }

    public void setStaticText13(StaticText st) {
        this.staticText13 = st;
    }
    private StaticText staticText3 = new StaticText();

    public StaticText getStaticText3() {
        return staticText3;
    }

    public void setStaticText3(StaticText st) {
        this.staticText3 = st;
    }

    // </editor-fold>
    /**
     * <p>Construct a new Page bean instance.</p>
     */
    public dsa() {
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
        staticText1.setVisible(false);
        // The step heading is hidden too, so it appears only when PerformStep reaches step 0.
        labKrok1.setVisible(false);
        staticText2.setVisible(false);
        staticText3.setVisible(false);
        staticText4.setVisible(false);
        staticText5.setVisible(false);
        staticText6.setVisible(false);
        staticText7.setVisible(false);
        staticText8.setVisible(false);
        staticText9.setVisible(false);
        staticText13.setVisible(false);
        staticText14.setVisible(false);
        staticText15.setVisible(false);
        staticText16.setVisible(false);
        staticText17.setVisible(false);
        staticText18.setVisible(false);
        staticText21.setVisible(false);
        staticText22.setVisible(false);
        staticText23.setVisible(false);
        staticText24.setVisible(false);
        staticText25.setVisible(false);
        staticText26.setVisible(false);
        staticText27.setVisible(false);
        labQ.setVisible(false);
        labN.setVisible(false);
        labB.setVisible(false);
        labK.setVisible(false);
        imgArrowSmallLeft1.setVisible(false);
        labQ1.setVisible(false);
        labQ2.setVisible(false);
        labQ3.setVisible(false);
        labQ4.setVisible(false);
        imgArrowSmallLeft5.setVisible(false);
        labK1.setVisible(false);
        labK2.setVisible(false);
        labK3.setVisible(false);
        imgArrowSmallLeft2.setVisible(false);
        labS1.setVisible(false);
        labR1.setVisible(false);
        labCheck.setVisible(false);
        labHash.setVisible(false);
        labW.setVisible(false);
        labU1.setVisible(false);
        labU2.setVisible(false);
        labV3.setVisible(false);
        imgArrowSmallLeft4.setVisible(false);
        labX.setVisible(false);
        labHM.setVisible(false);
        labB4.setVisible(false);
        labR.setVisible(false);
        labS.setVisible(false);
        labV.setVisible(false);
        imgArrowSmallLeft3.setVisible(false);
        labPrenos1.setVisible(false);
        labHM1.setVisible(false);
        labX1.setVisible(false);
        labR2.setVisible(false);
        labS2.setVisible(false);
        labV1.setVisible(false);
        labR3.setVisible(false);
        labS3.setVisible(false);
        labV2.setVisible(false);
        label7.setVisible(false);
        label5.setVisible(false);
        label4.setVisible(false);
        label3.setVisible(false);
        // Together with the lines above, this hides every component that any PerformStep case
        // shows. Buttons, labPopis1, hiddenCislo1 and the quiz components keep their declared
        // state.
        label1.setVisible(false);
        // _init runs only after the hiding, so anything it throws leaves the components already
        // hidden.
        try {
            _init();
        } catch (Exception e) {
            log("template Initialization Failure", e);
            // An exception that already is a FacesException is rethrown unchanged; any other is
            // wrapped, so callers only ever see FacesException.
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
     * <p>Callback method that is called just before rendering takes place.</p>
     */
    @Override
    public void prerender() {
    }

    /**
     * <p>Callback method that is called after rendering is completed for
     * this request, if <code>init()</code> was called (regardless of whether
     * or not this was the page that was actually rendered).</p>
     */
    @Override
    public void destroy() {
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     */
    protected SessionBean1 getSessionBean1() {
        // Looks the bean up by its managed name and casts it. A bean of another type registered
        // under that name would raise ClassCastException here.
        return (SessionBean1) getBean("SessionBean1");
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     */
    protected ApplicationBean1 getApplicationBean1() {
        // Same lookup-and-cast as getSessionBean1, for the application-scoped bean.
        return (ApplicationBean1) getBean("ApplicationBean1");
    }

    /**
     * Moves one step back. The null outcome keeps the same page, so the components changed by
     * PerformStep render on it.
     */
    public String btnBack_action() {
        PerformStep(false);
        return null;
    }

    /**
     * Performs no work beyond returning the null outcome, which simply re-renders the page.
     */
    public String btnSkip_action() {
        return null;
    }

    /**
     * Moves one step forward through the same PerformStep path as the back action.
     */
    public String btnFwd_action() {
        PerformStep(true);
        return null;
    }

    /**
     * Performs no work and returns the null outcome.
     */
    public String button_action() {
        return null;
    }

    /**
     * Advances or rewinds the walkthrough by one step. It reads the counter, clamps the new value,
     * runs the switch case for the displayed step number, then stores the counter and updates the
     * heading and text. Going forward, a case only reveals its own components and relies on those
     * shown by earlier steps still being visible. Going backward, each case also hides exactly the
     * components the following case shows, so the page matches the forward state of that step.
     */
    private void PerformStep(boolean forward) {
        // The hidden value must be the decimal text of an integer. The Integer written back at the
        // end of the method satisfies this. Any other text makes parseInt throw
        // NumberFormatException, which this method does not catch.
        int krok = Integer.parseInt(hiddenCislo1.getValue().toString());
        // Upper bound of the counter. Because the switch uses krok - 1, the highest displayed step
        // is 11.
        int pocet_kroku = 12;
        // Overwritten unconditionally after the switch, so this text never reaches the page.
        labKrok1.setText("Krok -1:");
        if (forward) {
            // Clamped at the top: forward from 12 stays at 12 and re-runs step 11, which keeps
            // Forward disabled.
            krok = Math.min(pocet_kroku, krok + 1);
        } else {
            // Clamped at the bottom: back from 0 stays at 0 and re-runs the intro branch.
            krok = Math.max(0, krok - 1);
        }
        // Stays empty if the counter lands outside every case, or on the intro in the forward
        // direction.
        String zprava = "";
        // Counter 1 selects case 0, counter 12 selects case 11, and counter 0 selects the intro
        // case -1. For example, counter 4 going forward becomes 5 and runs case 4.
        switch (krok - 1) {
            case -1:
                // A forward call reaches case -1 only if the stored counter was -1. That call
                // changes nothing and leaves the text empty.
                if (!forward) {
                    // The intro is the lowest position, so Back is disabled here and re-enabled by
                    // case 0.
                    btnBack1.setDisabled(true);
                    labKrok1.setVisible(false);
                    zprava = "Podepisování zpráv slouží k jednoznačné autorizaci přenášených zpráv. Využívá se pro ověření majitele veřejných klíčů, ověření původce zpráv a pod. Ke svojí činnosti vyžaduje síť tzv. Cetrifikačních středisek. Postup, jak probíhá podepisování zprávy a klíčů popisuje tento průvodce. Jde o podepisování algoritmem DSA, který není vzhledem k obtížné volbě parametrů vhodný pro ruční výpočty, nejsou proto ani umožněny.";
                    // Hides the seven components that case 0 shows, undoing that step.
                    labQ.setVisible(false);
                    labN.setVisible(false);
                    labB.setVisible(false);
                    labK.setVisible(false);
                    staticText14.setVisible(false);
                    staticText13.setVisible(false);
                    staticText3.setVisible(false);
                }
                break;
            case 0:
                // Needed because reaching the intro disabled Back.
                btnBack1.setDisabled(false);
                zprava = "Před začátkem komunikace si musí uživatel vytvořit dvojici soukromý-veřejný klíč. Při metodě DSA k tomu potřebuje zobrazené parametry splňující podmínky vypsané v přidružené dokumentaci pod tlačítkem nápověda.";
                labKrok1.setVisible(true);
                labQ.setVisible(true);
                labN.setVisible(true);
                labB.setVisible(true);
                labK.setVisible(true);
                staticText14.setVisible(true);
                staticText13.setVisible(true);
                staticText3.setVisible(true);
                // Back from step 1 hides exactly what case 1 shows.
                if (!forward) {
                    imgArrowSmallLeft1.setVisible(false);
                    labQ1.setVisible(false);
                    labQ2.setVisible(false);
                    labQ3.setVisible(false);
                    staticText1.setVisible(false);
                    label1.setVisible(false);
                }
                break;
            case 1:
                zprava = "Ve chvíli, kdy má uživatel vytvořenu dvojici klíče, vydá se, zpravidla osobně, na některou z certifikačních autorit. Zde musí předložit údaje o svojí osobě, např. platný doklad totožnosti. Dále předloží svůj vytvořený veřejný klíč.";
                imgArrowSmallLeft1.setVisible(true);
                labQ1.setVisible(true);
                labQ2.setVisible(true);
                labQ3.setVisible(true);
                label1.setVisible(true);
                staticText1.setVisible(true);
                // Back from step 2 hides labQ4 and staticText2, the two components case 2 adds.
                if (!forward) {
                    labQ4.setVisible(false);
                    staticText2.setVisible(false);
                }
                break;
            case 2:
                zprava = "Certifikační autorita vytvoří zkušební text, který dá uživateli k podepsání.";
                staticText2.setVisible(true);
                labQ4.setVisible(true);
                // Back from step 3 hides all seven step 3 components.
                if (!forward) {
                    imgArrowSmallLeft5.setVisible(false);
                    labK1.setVisible(false);
                    labK2.setVisible(false);
                    labK3.setVisible(false);
                    label3.setVisible(false);
                    staticText5.setVisible(false);
                    staticText4.setVisible(false);
                }

                break;
            case 3:
                zprava = "Uživatel svým soukromým klíčem podepíše (zašifruje) předložený zkušební text a vrátí jej certifikační autoritě.";
                imgArrowSmallLeft5.setVisible(true);
                labK1.setVisible(true);
                labK2.setVisible(true);
                labK3.setVisible(true);
                label3.setVisible(true);
                staticText5.setVisible(true);
                staticText4.setVisible(true);
                // Back from step 4 hides the seven components case 4 shows.
                if (!forward) {
                    imgArrowSmallLeft2.setVisible(false);
                    labS1.setVisible(false);
                    labR1.setVisible(false);
                    labCheck.setVisible(false);
                    label5.setVisible(false);
                    staticText21.setVisible(false);
                    staticText24.setVisible(false);
                }

                break;
            case 4:
                zprava = "Certifikační středisko použije dříve poskytnutý veřejný klíč uživatele a dešifruje doručenou podepsanou zprávu. Pokud se získaná zpráva shoduje s původně vygenerovanou zprávou, pak to značí, že uživatel zná soukromý klíč odpovídající k veřejnému klíči, který poskytl.";
                imgArrowSmallLeft2.setVisible(true);
                labS1.setVisible(true);
                labR1.setVisible(true);
                labCheck.setVisible(true);
                label5.setVisible(true);
                staticText21.setVisible(true);
                staticText24.setVisible(true);
                if (!forward) {
                    labHash.setVisible(false);
                    labW.setVisible(false);
                    staticText23.setVisible(false);
                    staticText15.setVisible(false);
                }

                break;
            case 5:
                zprava = "Certifikační autorita tedy vezme osobní údaje uživatele a jeho veřejný klíč a vypočte jejich jednosměrný otisk, hash. K tomu v současnosti použije hashovací algoritmus SHA-2, který je považován za vysoce bezpečný z hlediska odolnosti vůči kolizím.";
                labHash.setVisible(true);
                labW.setVisible(true);
                staticText23.setVisible(true);
                staticText15.setVisible(true);
                // Back from step 6 hides the five components of case 6.
                if (!forward) {
                    labU1.setVisible(false);
                    labU2.setVisible(false);
                    labV3.setVisible(false);
                    staticText22.setVisible(false);
                    staticText17.setVisible(false);
                }

                break;
            case 6:
                zprava = "Nakonec svým soukromým klíčem podepíše (zašifruje) hash údajů o uživateli a sestaví certifikát. V něm jsou obsaženy údaje o uživateli, jeho veřejný klíč a Certifikačním střediskem podepsaný hash těchto údajů. Certifikační středisko používá klíče výrazně větších délek, než jsou délky klíčů uživatelských, protože na jejím klíči je závislá bezpoečnost všech vydaných certifikátů.";
                labU1.setVisible(true);
                labU2.setVisible(true);
                labV3.setVisible(true);
                staticText22.setVisible(true);
                staticText17.setVisible(true);
                if (!forward) {
                    imgArrowSmallLeft4.setVisible(false);
                    label4.setVisible(false);
                    labX.setVisible(false);
                }

                break;
            case 7:
                zprava = "Uživatel nyní vlastní platný certifikát se svými osobními údaji a svým veřejným klíčem, může jej tedy využívat při podepisování svých zpráv.";
                imgArrowSmallLeft4.setVisible(true);
                label4.setVisible(true);
                labX.setVisible(true);
                // Back from step 8 hides labHM and staticText16.
                if (!forward) {
                    labHM.setVisible(false);
                    staticText16.setVisible(false);
                }

                break;
            case 8:
                zprava = "Přenášené zprávy mohou mít libovolnou délku, pro účely vytvoření podpisu však stačí pouze jejich malá část. Používá se hashe, který zprávu libovolné dékly upraví na konstantní délku 160 bitů pro SHA-1. Podepisuje se pak pouze tato malá část zprávy, čímž se ušetří i velké množství přenášených dat";
                labHM.setVisible(true);
                staticText16.setVisible(true);
                if (!forward) {
                    labB4.setVisible(false);
                    labR.setVisible(false);
                    labS.setVisible(false);
                    labV.setVisible(false);
                    staticText25.setVisible(false);
                    staticText26.setVisible(false);
                    staticText27.setVisible(false);
                }

                break;
            case 9:
                zprava = "Pro účely podepisování systémem DSA je třeb apro každou podepisovanou zprávu zvolit náhodný, jedinečný parametr x. Tento parametr je třeba po vytvoření podpisu bezpečně zničit. Podpis se pak vypočte z hashe a uživatelova soukromého klíče.";
                labB4.setVisible(true);
                labR.setVisible(true);
                labS.setVisible(true);
                labV.setVisible(true);
                staticText25.setVisible(true);
                staticText26.setVisible(true);
                staticText27.setVisible(true);
                // Back from step 10 hides the eleven components of case 10.
                if (!forward) {
                    imgArrowSmallLeft3.setVisible(false);
                    labPrenos1.setVisible(false);
                    label7.setVisible(false);
                    labHM1.setVisible(false);
                    labX1.setVisible(false);
                    labR2.setVisible(false);
                    labS2.setVisible(false);
                    labV1.setVisible(false);
                    staticText18.setVisible(false);
                    staticText6.setVisible(false);
                    staticText7.setVisible(false);
                }

                break;
            case 10:
                zprava = "Vzdálenému uživateli se spolu se zprávou přenese její podpis a uživatelův certifikát, který obsahuje veřejný klíč pro ověření podpisu. Vzálený uživatel si nejdříve z přijaté zprávy vypočte její hash. Poté ověří platnost certifikátu tak, že z uvedených údajů určí jejich hash a pomocí známého klíče certifikační autority dešifruje hash podepsaný ve zprávě. pokud se shodují, certifikát je pravý a uživatel přijme v něm obsažený klíč.";
                imgArrowSmallLeft3.setVisible(true);
                labPrenos1.setVisible(true);
                label7.setVisible(true);
                labHM1.setVisible(true);
                labX1.setVisible(true);
                labR2.setVisible(true);
                labS2.setVisible(true);
                labV1.setVisible(true);
                staticText18.setVisible(true);
                staticText6.setVisible(true);
                staticText7.setVisible(true);
                // Besides hiding step 11's components, going back from step 11 re-enables Forward,
                // because case 11 disabled it and no other case turns it back on.
                if (!forward) {
                    labR3.setVisible(false);
                    labS3.setVisible(false);
                    labV2.setVisible(false);
                    staticText8.setVisible(false);
                    staticText9.setVisible(false);
                    btnFwd1.setDisabled(false);
                }

                break;
            case 11:
                zprava = "Posledním krokem k ověření podpisu je ověření (dešifrování) obdrženého podpisu. Přijatý hash se dešifruje přijatým veřejným klíčem z certifikátu a výsledek se porovná s hashem, který si uživatel vypočetl sám z přijaté zprávy. Pokud se shodují, zpráva je utorizována.";
                labR3.setVisible(true);
                labS3.setVisible(true);
                labV2.setVisible(true);
                staticText8.setVisible(true);
                staticText9.setVisible(true);
                // Forward stays disabled while the counter sits at 12. A clamped forward call
                // would only repeat this case.
                btnFwd1.setDisabled(true);
                break;
        }
        // Stored as an Integer. Its toString yields the digits the next call parses.
        hiddenCislo1.setValue(krok);
        // Counter 3 gives "Krok 2:". At the intro this reads "Krok -1:", but the heading is hidden
        // there.
        labKrok1.setText("Krok " + (krok - 1) + ":");
        // Written after the switch so even an empty text replaces the previous step's explanation.
        labPopis1.setText(zprava);

    }

    /**
     * Grades the four answers independently, setting one OK/KO label per field in a fixed order.
     * If a later field fails, labels already written keep their new value and the rest keep their
     * old one.
     */
    public String btnVyh_action() {
        try {
            // Each check is an exact match against one letter in either case. Surrounding spaces
            // or extra characters give KO.
            String odp = txtOdp1.getValue().toString();
            // The first field's result goes to labO3, while the third field's result goes to labO1
            // at the check further down.
            if (odp.equals("C") || odp.equals("c")) {
                labO3.setText("OK");
            } else {
                labO3.setText("KO");
            }
            // The second field reports to its own label, labO2.
            odp = txtOdp2.getValue().toString();
            if (odp.equals("A") || odp.equals("a")) {
                labO2.setText("OK");
            } else {
                labO2.setText("KO");
            }
            odp = txtOdp3.getValue().toString();
            if (odp.equals("B") || odp.equals("b")) {
                labO1.setText("OK");
            } else {
                labO1.setText("KO");
            }
            // Fields three and four accept the same letter, B or b.
            odp = txtOdp4.getValue().toString();
            if (odp.equals("B") || odp.equals("b")) {
                labO4.setText("OK");
            } else {
                labO4.setText("KO");
            }
        } catch (Exception e) {
            // Reached when any field value is null. The message is shown on the page.
            error("Chybná vstupní data, DL.");
        }
        // Null outcome re-renders this page with the new OK/KO labels and any queued error
        // message.
        return null;
    }

    /**
     * Fills the answer fields with the letters btnVyh_action accepts. It does not touch the OK/KO
     * labels, so they change only after a separate grading action.
     */
    public String btnVysl_action() {
        txtOdp1.setValue("C");
        txtOdp2.setValue("A");
        txtOdp3.setValue("B");
        txtOdp4.setValue("B");
        return null;
    }

    /**
     * Performs no work.
     */
    public String hyperlink1_action() {
        // Return value is a navigation case name; null returns to the same page.
        return null;
    }
}
