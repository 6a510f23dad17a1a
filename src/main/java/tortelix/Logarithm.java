/*
 * Backs a JSF page about discrete logarithms. It computes a modular power from three fields
 * through SuperModulo.Modulo, searches for an exponent by trying every value below a modulus, and
 * lists up to 30 results of SuperModulo.Modulo, drawing them as bars made from 30 labels whose
 * pixel height and top are rewritten. It also checks six typed answers. A nine-step guide drives
 * the same components: button_action locks the inputs and enables the forward button,
 * btnFwd_action and btnBack_action both go through PerformStep, and btnSkip_action unlocks the
 * inputs again. The current guide step is held as the value of the hiddenCislo1 component rather
 * than in a plain field, and every action returns null so the same page is shown again.
 */
package tortelix;

import com.sun.rave.web.ui.appbase.AbstractPageBean;
import com.sun.webui.jsf.component.Button;
import com.sun.webui.jsf.component.ImageComponent;
import com.sun.webui.jsf.component.Label;
import com.sun.webui.jsf.component.StaticText;

import core.SuperModulo;

import javax.faces.FacesException;
import javax.faces.component.html.HtmlInputText;
import javax.faces.event.ValueChangeEvent;

/**
 * <p>Page bean that corresponds to a similarly named JSP page.  This
 * class contains component definitions (and initialization code) for
 * all components that you have defined on this page, as well as
 * lifecycle methods and event handlers where you may add behavior
 * to respond to incoming events.</p>
 */
public class Logarithm extends AbstractPageBean {
    // <editor-fold desc="Managed Component Definition">

    /**
     * <p>Automatically managed component initialization.  <strong>WARNING:</strong>
     * This method is automatically generated, so any user-specified code inserted
     * here is subject to being replaced.</p>
     */
    private void _init() throws Exception {
    }

    /**
     * Receives the space-separated list of values that button1_action builds, and the fixed sample
     * lists that the guide writes in its fifth and seventh steps.
     */
    private StaticText labGenRes = new StaticText();

    public StaticText getLabGenRes() {
        return labGenRes;
    }

    public void setLabGenRes(StaticText st) {
        this.labGenRes = st;
    }
    private Button btnSkip1 = new Button();

    public Button getBtnSkip1() {
        return btnSkip1;
    }

    public void setBtnSkip1(Button b) {
        this.btnSkip1 = b;
    }
    private Button button3 = new Button();

    public Button getButton3() {
        return button3;
    }

    public void setButton3(Button b) {
        this.button3 = b;
    }
    private Button btnBack1 = new Button();

    public Button getBtnBack1() {
        return btnBack1;
    }

    public void setBtnBack1(Button b) {
        this.btnBack1 = b;
    }
    /**
     * Forward button of the guide. Its text is switched to "Konec" on the next-to-last step and
     * back to "Další" when the guide ends or restarts, and it is disabled whenever the guide is
     * not running.
     */
    private Button btnFwd1 = new Button();

    public Button getBtnFwd1() {
        return btnFwd1;
    }

    public void setBtnFwd1(Button b) {
        this.btnFwd1 = b;
    }
    private HtmlInputText txtGenerator = new HtmlInputText();

    public HtmlInputText getTxtGenerator() {
        return txtGenerator;
    }

    public void setTxtGenerator(HtmlInputText hit) {
        this.txtGenerator = hit;
    }
    private HtmlInputText txtRad = new HtmlInputText();

    public HtmlInputText getTxtRad() {
        return txtRad;
    }

    public void setTxtRad(HtmlInputText hit) {
        this.txtRad = hit;
    }
    /**
     * Shows the current step caption, which PerformStep rewrites as "Krok " followed by the stored
     * step minus one. ClearFields and btnSkip_action hide it.
     */
    private StaticText labKrok1 = new StaticText();

    public StaticText getLabKrok1() {
        return labKrok1;
    }

    public void setLabKrok1(StaticText st) {
        this.labKrok1 = st;
    }
    private StaticText labPopis1 = new StaticText();

    public StaticText getLabPopis1() {
        return labPopis1;
    }

    public void setLabPopis1(StaticText st) {
        this.labPopis1 = st;
    }

    /**
     * Stores the guide's step number between requests. PerformStep parses its value as an int,
     * clamps it to 0..9 and writes the new number back, so the value must always be an integer
     * string or a number.
     */
    private StaticText hiddenCislo1 = new StaticText();

    public StaticText getHiddenCislo1() {
        return hiddenCislo1;
    }

    public void setHiddenCislo1(StaticText st) {
        this.hiddenCislo1 = st;
    }



    private HtmlInputText txtZaklad1 = new HtmlInputText();

    public HtmlInputText getTxtZaklad1() {
        return txtZaklad1;
    }

    public void setTxtZaklad1(HtmlInputText hit) {
        this.txtZaklad1 = hit;
    }
    private HtmlInputText txtExponent1 = new HtmlInputText();

    public HtmlInputText getTxtExponent1() {
        return txtExponent1;
    }

    public void setTxtExponent1(HtmlInputText hit) {
        this.txtExponent1 = hit;
    }
    private HtmlInputText txtModul1 = new HtmlInputText();

    public HtmlInputText getTxtModul1() {
        return txtModul1;
    }

    public void setTxtModul1(HtmlInputText hit) {
        this.txtModul1 = hit;
    }
    private HtmlInputText txtZaklad2 = new HtmlInputText();

    public HtmlInputText getTxtZaklad2() {
        return txtZaklad2;
    }

    public void setTxtZaklad2(HtmlInputText hit) {
        this.txtZaklad2 = hit;
    }
    /**
     * Holds the power whose exponent btnLogaritmus1_action searches for. It is compared as text
     * against the decimal form of each candidate, so the input must be written exactly as
     * Integer.toString writes it, without padding or spaces.
     */
    private HtmlInputText txtMocnina1 = new HtmlInputText();

    public HtmlInputText getTxtMocnina1() {
        return txtMocnina1;
    }

    public void setTxtMocnina1(HtmlInputText hit) {
        this.txtMocnina1 = hit;
    }
    private HtmlInputText txtModul2 = new HtmlInputText();

    public HtmlInputText getTxtModul2() {
        return txtModul2;
    }

    public void setTxtModul2(HtmlInputText hit) {
        this.txtModul2 = hit;
    }
    private Button btnMocneni1 = new Button();

    public Button getBtnMocneni1() {
        return btnMocneni1;
    }

    public void setBtnMocneni1(Button b) {
        this.btnMocneni1 = b;
    }
    private Button btnLogaritmus1 = new Button();

    public Button getBtnLogaritmus1() {
        return btnLogaritmus1;
    }

    public void setBtnLogaritmus1(Button b) {
        this.btnLogaritmus1 = b;
    }
    private Button button1 = new Button();

    public Button getButton1() {
        return button1;
    }

    public void setButton1(Button b) {
        this.button1 = b;
    }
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

    /**
     * Set to the "??" placeholder by ClearFields, together with labDoba2.
     */
    private StaticText labDoba1 = new StaticText();

    public StaticText getLabDoba1() {
        return labDoba1;
    }

    public void setLabDoba1(StaticText st) {
        this.labDoba1 = st;
    }
    /**
     * Shows the integer returned by SuperModulo.Modulo in btnMocneni_action. The guide's first
     * step writes the fixed text "4" here.
     */
    private StaticText labMocnina1 = new StaticText();

    public StaticText getLabMocnina1() {
        return labMocnina1;
    }

    public void setLabMocnina1(StaticText st) {
        this.labMocnina1 = st;
    }
    private StaticText labDoba2 = new StaticText();

    public StaticText getLabDoba2() {
        return labDoba2;
    }

    public void setLabDoba2(StaticText st) {
        this.labDoba2 = st;
    }
    /**
     * Shows the exponent found by btnLogaritmus1_action, or "neexistuje" when no exponent below
     * the modulus matched.
     */
    private StaticText labExponent1 = new StaticText();

    public StaticText getLabExponent1() {
        return labExponent1;
    }

    public void setLabExponent1(StaticText st) {
        this.labExponent1 = st;
    }

    /**
     * First of 30 labels that serve as graph bars. The arrays built in init, button1_action,
     * btnSkip_action and button_action always list them in the order graphColumn1 to
     * graphColumn30, so index i of vals maps to graphColumn(i+1).
     */
    private Label graphColumn1 = new Label();

    public Label getGraphColumn1() {
        return graphColumn1;
    }

    public void setGraphColumn1(Label l) {
        this.graphColumn1 = l;
    }
    private Label graphColumn2 = new Label();

    public Label getGraphColumn2() {
        return graphColumn2;
    }

    public void setGraphColumn2(Label l) {
        this.graphColumn2 = l;
    }
    private Label graphColumn3 = new Label();

    public Label getGraphColumn3() {
        return graphColumn3;
    }

    public void setGraphColumn3(Label l) {
        this.graphColumn3 = l;
    }
    private Label graphColumn4 = new Label();

    public Label getGraphColumn4() {
        return graphColumn4;
    }

    public void setGraphColumn4(Label l) {
        this.graphColumn4 = l;
    }
    private Label graphColumn5 = new Label();

    public Label getGraphColumn5() {
        return graphColumn5;
    }

    public void setGraphColumn5(Label l) {
        this.graphColumn5 = l;
    }
    private Label graphColumn6 = new Label();

    public Label getGraphColumn6() {
        return graphColumn6;
    }

    public void setGraphColumn6(Label l) {
        this.graphColumn6 = l;
    }
    private Label graphColumn7 = new Label();

    public Label getGraphColumn7() {
        return graphColumn7;
    }

    public void setGraphColumn7(Label l) {
        this.graphColumn7 = l;
    }
    private Label graphColumn8 = new Label();

    public Label getGraphColumn8() {
        return graphColumn8;
    }

    public void setGraphColumn8(Label l) {
        this.graphColumn8 = l;
    }
    private Label graphColumn9 = new Label();

    public Label getGraphColumn9() {
        return graphColumn9;
    }

    public void setGraphColumn9(Label l) {
        this.graphColumn9 = l;
    }
    private Label graphColumn10 = new Label();

    public Label getGraphColumn10() {
        return graphColumn10;
    }

    public void setGraphColumn10(Label l) {
        this.graphColumn10 = l;
    }
    private Label graphColumn11 = new Label();

    public Label getGraphColumn11() {
        return graphColumn11;
    }

    public void setGraphColumn11(Label l) {
        this.graphColumn11 = l;
    }
    private Label graphColumn12 = new Label();

    public Label getGraphColumn12() {
        return graphColumn12;
    }

    public void setGraphColumn12(Label l) {
        this.graphColumn12 = l;
    }
    private Label graphColumn13 = new Label();

    public Label getGraphColumn13() {
        return graphColumn13;
    }

    public void setGraphColumn13(Label l) {
        this.graphColumn13 = l;
    }
    private Label graphColumn14 = new Label();

    public Label getGraphColumn14() {
        return graphColumn14;
    }

    public void setGraphColumn14(Label l) {
        this.graphColumn14 = l;
    }
    private Label graphColumn15 = new Label();

    public Label getGraphColumn15() {
        return graphColumn15;
    }

    public void setGraphColumn15(Label l) {
        this.graphColumn15 = l;
    }
    private Label graphColumn16 = new Label();

    public Label getGraphColumn16() {
        return graphColumn16;
    }

    public void setGraphColumn16(Label l) {
        this.graphColumn16 = l;
    }
    private Label graphColumn17 = new Label();

    public Label getGraphColumn17() {
        return graphColumn17;
    }

    public void setGraphColumn17(Label l) {
        this.graphColumn17 = l;
    }
    private Label graphColumn18 = new Label();

    public Label getGraphColumn18() {
        return graphColumn18;
    }

    public void setGraphColumn18(Label l) {
        this.graphColumn18 = l;
    }
    private Label graphColumn19 = new Label();

    public Label getGraphColumn19() {
        return graphColumn19;
    }

    public void setGraphColumn19(Label l) {
        this.graphColumn19 = l;
    }
    private Label graphColumn20 = new Label();

    public Label getGraphColumn20() {
        return graphColumn20;
    }

    public void setGraphColumn20(Label l) {
        this.graphColumn20 = l;
    }
    private Label graphColumn21 = new Label();

    public Label getGraphColumn21() {
        return graphColumn21;
    }

    public void setGraphColumn21(Label l) {
        this.graphColumn21 = l;
    }
    private Label graphColumn22 = new Label();

    public Label getGraphColumn22() {
        return graphColumn22;
    }

    public void setGraphColumn22(Label l) {
        this.graphColumn22 = l;
    }
    private Label graphColumn23 = new Label();

    public Label getGraphColumn23() {
        return graphColumn23;
    }

    public void setGraphColumn23(Label l) {
        this.graphColumn23 = l;
    }
    private Label graphColumn24 = new Label();

    public Label getGraphColumn24() {
        return graphColumn24;
    }

    public void setGraphColumn24(Label l) {
        this.graphColumn24 = l;
    }
    private Label graphColumn25 = new Label();

    public Label getGraphColumn25() {
        return graphColumn25;
    }

    public void setGraphColumn25(Label l) {
        this.graphColumn25 = l;
    }
    private Label graphColumn26 = new Label();

    public Label getGraphColumn26() {
        return graphColumn26;
    }

    public void setGraphColumn26(Label l) {
        this.graphColumn26 = l;
    }
    private Label graphColumn27 = new Label();

    public Label getGraphColumn27() {
        return graphColumn27;
    }

    public void setGraphColumn27(Label l) {
        this.graphColumn27 = l;
    }
    private Label graphColumn28 = new Label();

    public Label getGraphColumn28() {
        return graphColumn28;
    }

    public void setGraphColumn28(Label l) {
        this.graphColumn28 = l;
    }
    private Label graphColumn29 = new Label();

    public Label getGraphColumn29() {
        return graphColumn29;
    }

    public void setGraphColumn29(Label l) {
        this.graphColumn29 = l;
    }
    private Label graphColumn30 = new Label();

    public Label getGraphColumn30() {
        return graphColumn30;
    }

    public void setGraphColumn30(Label l) {
        this.graphColumn30 = l;
    }

    /**
     * Shows the elapsed time of button1_action in milliseconds, as Double.toString writes it.
     */
    private StaticText labDoba = new StaticText();

    public StaticText getLabDoba() {
        return labDoba;
    }

    public void setLabDoba(StaticText st) {
        this.labDoba = st;
    }
    /**
     * Illustration toggled by the guide. It is shown from step 6 and hidden again when going back
     * to step 5 or forward to step 7.
     */
    private ImageComponent imgRun1 = new ImageComponent();

    public ImageComponent getImgRun1() {
        return imgRun1;
    }

    public void setImgRun1(ImageComponent ic) {
        this.imgRun1 = ic;
    }
    /**
     * Second illustration. It is shown only on guide step 7 and hidden on steps 6 and 8.
     */
    private ImageComponent imgRun2 = new ImageComponent();

    public ImageComponent getImgRun2() {
        return imgRun2;
    }

    public void setImgRun2(ImageComponent ic) {
        this.imgRun2 = ic;
    }
    // </editor-fold>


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

        // Collects the bars so one loop can hide them all. They stay hidden until DrawGraph gives
        // a bar a positive height.
        Label[] labs = { graphColumn1, graphColumn2, graphColumn3, graphColumn4, graphColumn5,
        graphColumn6, graphColumn7, graphColumn8, graphColumn9, graphColumn10, graphColumn11,
        graphColumn12, graphColumn13, graphColumn14, graphColumn15, graphColumn16, graphColumn17,
        graphColumn18, graphColumn19, graphColumn20, graphColumn21, graphColumn22, graphColumn23,
        graphColumn24, graphColumn25, graphColumn26, graphColumn27, graphColumn28, graphColumn29,
        graphColumn30 };
        for (int i = 0; i < 30; i++) {
            labs[i].setVisible(false);
        }

        // <editor-fold defaultstate="collapsed" desc="Managed Component Initialization">
        // Initialize automatically managed components
        try {
            // The catch wraps any checked or unchecked failure from _init in a FacesException,
            // unless it already is one, so the JSF lifecycle sees one exception type.
            _init();
        } catch (Exception e) {
            log("template Initialization Failure", e);
            throw e instanceof FacesException ? (FacesException) e: new FacesException(e);
        }
        // </editor-fold>
    }

    /**
     * <p>Callback method that is called after the component tree has been
     * restored, but before any event processing takes place.  This method
     * will <strong>only</strong> be called on a "post back" request that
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
     * handled a post back and then navigated to a different page).  Customize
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
        // Looks up the managed bean by its registered name. The cast throws ClassCastException if
        // a bean of another type is registered under that name.
        return (SessionBean1) getBean("SessionBean1");
    }

    /**
     * <p>Return a reference to the scoped data bean.</p>
     */
    protected ApplicationBean1 getApplicationBean1() {
        return (ApplicationBean1) getBean("ApplicationBean1");
    }


    public void txtZaklad_processValueChange(ValueChangeEvent event) {

    }

    /**
     * Multiplies a running product by base exp times, starting from 1. For example, myExp(3, 4)
     * gives 1·3·3·3·3 = 81.0, and any exp of 0 or below returns 1.0. Because the product is a
     * Double, results above 2^53 are no longer exact integers.
     */
    private Double myExp(int base, int exp) {
        Double res = 1d;
        for (int i = exp; i > 0; i--) {
            res *= base;
        }
        return res;
    }
    /**
     * Computes SuperModulo.Modulo from the txtZaklad1, txtExponent1 and txtModul1 fields and shows
     * the integer result.
     */
    public String btnMocneni_action() {
        // Any failure lands in the single catch. That covers a non-integer value, the "??"
        // placeholder written by ClearFields, a null field value whose toString call throws, and
        // an exception raised inside SuperModulo.Modulo. In that case labMocnina1 keeps its
        // previous text and only the error message is added.
        try {
            Integer z = Integer.parseInt(this.txtZaklad1.getValue().toString());
            Integer exp = Integer.parseInt(this.txtExponent1.getValue().toString());
            Integer mod = Integer.parseInt(this.txtModul1.getValue().toString());
            int res = SuperModulo.Modulo(z, exp, mod);

            labMocnina1.setText(res);
        } catch (Exception ex) {
            error("Zadané hodnoty musí být celá čísla.");

        }
        // A null outcome tells JSF navigation to stay on the current view.
        return null;
    }

    /**
     * Brute-force discrete-log search. It tries every exponent i from 0 to rad-1, calls
     * SuperModulo.Modulo(generator, i, rad), and compares each result's decimal text with the
     * txtMocnina1 text.
     */
    public String btnLogaritmus1_action() {
        try {
            int rad = Integer.parseInt(this.txtModul2.getValue().toString());
            int generator = Integer.parseInt(this.txtZaklad2.getValue().toString());
            String mocnina = this.txtMocnina1.getValue().toString();
            boolean searching = true;
            // without a positive modulus the search loop below never runs
            if (rad <= 0) {
                searching = false;
                this.labExponent1.setText("neexistuje");
            }
            // When rad is positive, the for loop always clears searching by its last iteration,
            // either through a match or through the not-found branch, so the while body runs
            // exactly once.
            while (searching) {
                for (int i = 0; i < rad; ++i) {
                    Integer val = SuperModulo.Modulo(generator, i, rad);
                    // The for loop is not left on a match. If several exponents below rad give the
                    // same value, each match overwrites the label, and the last matching exponent
                    // is what remains shown.
                    if (mocnina.equals(val.toString())) {
                        this.labExponent1.setText(i);
                        searching = false;
                    }
                    // Runs only on the final candidate when nothing matched earlier, so
                    // "neexistuje" is written once and never replaces a found exponent.
                    if (i == rad - 1 && searching) {
                        searching = false;
                        this.labExponent1.setText("neexistuje");
                    }
                }
            }
        } catch (Exception e) {
            error("Chybně zadané hodnoty.");
        }

        return null;
    }

    /**
     * Lists the values returned by SuperModulo.Modulo for exponents 0, 1, 2, … and draws them as
     * bars. It also times the whole run, from parsing the inputs to styling the bars.
     */
    public String button1_action() {
        try {
            double t1 = System.nanoTime();
            int rad = Integer.parseInt(this.txtRad.getValue().toString());
            int generator = Integer.parseInt(this.txtGenerator.getValue().toString());
            String str = "";
            int[] vals = new int[30];
            // Takes 2·rad values but never more than the 30 bars. For example, rad 29 gives 30
            // values (exponents 0..29), while rad 5 gives 10 values and leaves vals[10..29] at 0,
            // so those bars stay hidden. A rad of 0 or below runs no iterations at all.
            for (int i = 0; i < Math.min(2 * rad, 30); ++i) {
                int val = SuperModulo.Modulo(generator, i, rad);
                // Each value is prefixed by a space, so the shown text starts with a blank.
                str += " " + val;
                vals[i] = val;
            }
            this.labGenRes.setText(str);

            Label [] labs = { graphColumn1, graphColumn2, graphColumn3, graphColumn4, graphColumn5,
            graphColumn6, graphColumn7, graphColumn8, graphColumn9, graphColumn10, graphColumn11,
            graphColumn12, graphColumn13, graphColumn14, graphColumn15, graphColumn16, graphColumn17,
            graphColumn18, graphColumn19, graphColumn20, graphColumn21, graphColumn22, graphColumn23,
            graphColumn24, graphColumn25, graphColumn26, graphColumn27, graphColumn28, graphColumn29,
            graphColumn30 };
            // Normalizes the values in place before drawing, so vals no longer holds the raw
            // values once this call returns. The raw values survive only in str.
            this.NormalizeValues(vals);
            // 574 is the pixel position of the bars' common bottom edge. With heights of at most
            // 166 px, a bar's top falls between 408 and 574.
            this.DrawGraph(labs, vals, 574);

            double t2 = System.nanoTime();
            // nanoTime differences are in nanoseconds, and dividing by 1,000,000 converts them to
            // milliseconds. For example, 2,500,000 ns becomes 2.5.
            Double dt = (t2 - t1) / 1000000.0;
            this.labDoba.setText(dt.toString());

        } catch (Exception e) {
            error("Chybně zadané hodnoty.");
        }

        return null;
    }

    /**
     * Rescales all 30 entries linearly, so the largest becomes 166 and the others keep their
     * proportion. For example, with a maximum of 28, a value of 14 becomes (int)(0.5·166) = 83 and
     * 1 becomes (int)(5.93) = 5.
     */
    private void NormalizeValues(int[] vals) {
        // Starting at -1 means any non-negative entry becomes the maximum. When all 30 entries are
        // 0, max ends at 0.
        int max = -1;
        for (int i = 0; i < 30; ++i) {
            if (vals[i] > max) max = vals[i];
        }

        for (int i = 0; i < 30; ++i) {
            // When max is 0 this computes 0.0/0 = NaN, and the int cast of NaN·166 yields 0. An
            // all-zero array therefore stays all zero instead of throwing.
            double k = (double)vals[i] / max;
            vals[i] = (int)(k * 166);
        }
    }

    /**
     * Sets each bar's height to its value and its top to top minus that value, so all bars share
     * the bottom edge at top. A bar is shown only when its height is positive. Both arrays must
     * have at least 30 entries.
     */
    private void DrawGraph(Label[] labs, int[] vals, int top)
    {
        for (int i = 0; i < 30; ++i) {
            int nTop = top - vals[i];
            int nHeight = vals[i];
            String s = labs[i].getStyle();
            // Appends to the existing style instead of replacing it, so every run lengthens the
            // style string. CSS applies the last height and top declarations, which are the ones
            // added here.
            labs[i].setStyle(s + "; height: " + nHeight + "px; top: " + nTop + "px");
            if (nHeight > 0) {
                labs[i].setVisible(true);
            } else {
                labs[i].setVisible(false);
            }

        }
    }

    /**
     * Steps the guide back one stored step. PerformStep clamps the step at 0.
     */
    public String btnBack_action() {
        this.PerformStep(false);
        return null;
    }

    /**
     * Leaves guide mode. It restores placeholders, enables every input and calculation button,
     * resets the stored step to 0 and hides the bars. Back and forward both end up disabled, and
     * forward stays disabled until button_action enables it again.
     */
    public String btnSkip_action() {
            this.ClearFields();
            this.txtZaklad1.setDisabled(false);
            this.txtExponent1.setDisabled(false);
            this.txtModul1.setDisabled(false);
            this.txtZaklad2.setDisabled(false);
            this.txtMocnina1.setDisabled(false);
            this.txtModul2.setDisabled(false);
            this.txtRad.setDisabled(false);
            this.txtGenerator.setDisabled(false);
            this.btnLogaritmus1.setDisabled(false);
            this.btnMocneni1.setDisabled(false);
            this.button1.setDisabled(false);
            this.btnFwd1.setText("Další");
            this.btnBack1.setDisabled(true);
            this.btnFwd1.setDisabled(true);
            this.btnSkip1.setText("Restart okna");
            // Writes 0 as the component's value, which is the property PerformStep parses.
            hiddenCislo1.setValue(0);
            labKrok1.setVisible(false);

        // Same 30-bar list as in init. Hiding every bar clears any graph drawn by button1_action.
        Label[] labs = { graphColumn1, graphColumn2, graphColumn3, graphColumn4, graphColumn5,
        graphColumn6, graphColumn7, graphColumn8, graphColumn9, graphColumn10, graphColumn11,
        graphColumn12, graphColumn13, graphColumn14, graphColumn15, graphColumn16, graphColumn17,
        graphColumn18, graphColumn19, graphColumn20, graphColumn21, graphColumn22, graphColumn23,
        graphColumn24, graphColumn25, graphColumn26, graphColumn27, graphColumn28, graphColumn29,
        graphColumn30 };
        for (int i = 0; i < 30; i++) {
            labs[i].setVisible(false);
        }
        return null;
    }

    /**
     * Steps the guide forward one stored step. PerformStep clamps the step at 9.
     */
    public String btnFwd_action() {
        this.PerformStep(true);

        return null;
    }

    /**
     * Starts the guide. It fills placeholders and locks all inputs and calculation buttons, so the
     * guide alone writes example values. Only the forward and skip buttons stay enabled, and back
     * stays disabled until the first step.
     */
    public String button_action() {
        this.ClearFields();
        this.btnSkip1.setText("Předkočit průvodce");
        this.txtZaklad1.setDisabled(true);
        this.txtExponent1.setDisabled(true);
        this.txtModul1.setDisabled(true);
        this.txtZaklad2.setDisabled(true);
        this.txtMocnina1.setDisabled(true);
        this.txtModul2.setDisabled(true);
        this.txtRad.setDisabled(true);
        this.txtGenerator.setDisabled(true);
        this.btnLogaritmus1.setDisabled(true);
        this.btnMocneni1.setDisabled(true);
        this.button1.setDisabled(true);
        this.btnBack1.setDisabled(true);
        this.btnFwd1.setDisabled(false);
        this.btnSkip1.setDisabled(false);
        this.btnFwd1.setText("Další");

        Label[] labs = { graphColumn1, graphColumn2, graphColumn3, graphColumn4, graphColumn5,
        graphColumn6, graphColumn7, graphColumn8, graphColumn9, graphColumn10, graphColumn11,
        graphColumn12, graphColumn13, graphColumn14, graphColumn15, graphColumn16, graphColumn17,
        graphColumn18, graphColumn19, graphColumn20, graphColumn21, graphColumn22, graphColumn23,
        graphColumn24, graphColumn25, graphColumn26, graphColumn27, graphColumn28, graphColumn29,
        graphColumn30 };
        for (int i = 0; i < 30; i++) {
            labs[i].setVisible(false);
        }
        return null;
    }

    /**
     * Puts every calculator field back to the "??" placeholder, sets the intro text and hides the
     * step caption. Because "??" cannot be parsed as an integer, any calculation started before
     * new values are typed ends in its catch block with an error message.
     */
    private void ClearFields() {
            String zprava = "Diskrétní logaritmus jako operace opačná k diskrétnímu mocnění je jedním z problémů, které dnešní matematika nedokáže efektivně řešit. díky tomu se stal základem velké skupiny kryptografických metod. Tento průvodce by měl pomoci vysvětlit jeho princip a některé jeho vlastnosti.";
            this.labPopis1.setText(zprava);
            this.txtZaklad1.setValue("??");
            this.txtExponent1.setValue("??");
            this.txtModul1.setValue("??");
            this.labMocnina1.setText("??");
            this.labDoba1.setText("??");
            this.txtZaklad2.setValue("??");
            this.txtMocnina1.setValue("??");
            this.txtModul2.setValue("??");
            this.labExponent1.setText("??");
            this.labDoba2.setText("??");
            this.txtRad.setValue("??");
            this.txtGenerator.setValue("??");
            this.labGenRes.setText("");
            this.labDoba.setText("??");
            this.labDoba1.setText("??");
            this.labDoba2.setText("??");
            // Unlike btnSkip_action, this sets the component's text rather than its value.
            hiddenCislo1.setText(0);
            labKrok1.setVisible(false);
    }

    /**
     * Moves the guide one step and rewrites the description and example values for the step
     * reached. The stored step runs 0..9, and switch(krok - 1) maps it to cases -1..8. For
     * example, a stored 0 moved forward becomes 1, which selects case 0 (base 5, exponent 8,
     * modulus 11, result "4") with caption "Krok 0:".
     */
    private void PerformStep(boolean forward) {
        // No try block surrounds this. A null or non-numeric stored step makes the action throw
        // instead of showing an error message.
        int krok = Integer.parseInt(this.hiddenCislo1.getValue().toString());
        int pocetKroku = 9;
        this.labKrok1.setText("Krok -1:");
        if (forward) {
            // Clamping keeps the stored step within 0..9, so every switch value has a case and no
            // default branch is needed. Forward from 9 stays at 9.
            krok = Math.min(pocetKroku, krok + 1);
        } else {
            krok = Math.max(0, krok - 1);
        }
        String zprava = "";
        switch(krok - 1) {
            // Reached when going back lands on stored step 0. It disables back, hides the caption
            // and restores the placeholders that case 0 filled in. Moving forward into this case,
            // which needs a negative stored step, leaves the description empty.
            case -1:
                if (!forward) {
                    this.btnBack1.setDisabled(true);
                    this.labKrok1.setVisible(false);
                    zprava = "Diskrétní logaritmus jako operace opačná k diskrétnímu mocnění je jedním z problémů, které dnešní matematika nedokáže efektivně řešit. díky tomu se stal základem velké skupiny kryptografických metod. Tento průvodce by měl pomoci vysvětlit jeho princip a některé jeho vlastnosti.";
                    this.txtZaklad1.setValue("??");
                    this.txtExponent1.setValue("??");
                    this.txtModul1.setValue("??");
                    this.labMocnina1.setText("??");
                }
            break;

            // Going forward from the intro enables back and fills the power example. Going back
            // into this step restores the exponent that steps 1 and 2 overwrote, and hides the
            // caption.
            case 0:
                this.btnBack1.setDisabled(false);
                zprava = "Diskrétní mocnění je operace, kdy číslo (základ, generátor) je umocňen na daný exponent a z výsledku je určen zbytek po celočíselném dělení modulem. Výsledek tohoto dělení bude vždy v intervalu <0, modul>, nezávisle na velikosti exponentu.";
                this.labKrok1.setVisible(true);
                this.txtZaklad1.setValue("5");
                this.txtExponent1.setValue("8");
                this.txtModul1.setValue("11");
                this.labMocnina1.setText("4");
                if (!forward) {
                    this.txtExponent1.setValue("8");
                    this.labKrok1.setVisible(false);
                }
            break;

            // Only the exponent changes here, so base 5 and modulus 11 set in case 0 stay in place
            // and the same power example reappears with a larger exponent.
            case 1:
                zprava = "Tím, že zbytek po dělení bude vždy v intervalu <0, modul>, nezávisle na velikosti exponentu, znamená to, že při mocnění zvyšujícím se exponentem se výsledky začnou opakovat. Největší počet hodnot, které mohou být hodnotou zbytku po dělení je roven počtu prvků množiny {1,..,modul}.";
                this.labKrok1.setVisible(true);
                this.txtExponent1.setValue("17");
                if (!forward) this.txtExponent1.setValue("17");
            break;

            // On the way back from step 3, this clears the logarithm example fields that step 3
            // filled.
            case 2:
                zprava = "Čísla, která se takto pravidelně opakují při výpočtu, se obecně nazývají \"Cyklické grupy\", v tomto případě \"Nekonečné cyklické grupy\". Jejich vlastnoti zásadně ovlivňují řešitelnost diskrétních logaritmů.";
                this.txtExponent1.setValue("27");
                if (!forward) {
                    this.txtZaklad2.setValue("??");
                    this.txtMocnina1.setValue("??");
                    this.txtModul2.setValue("??");
                    this.labExponent1.setText("??");
                }
            break;

                // Fills the logarithm example as numbers rather than strings.
                // btnLogaritmus1_action reads them through toString, so they parse the same way.
                case 3:
                zprava = "Diskrétním logaritmem je tedy problém určení exponentu, na který byl umocněn známý základ, známe-li hodnotu zbytku po celočíselném dělení známým modulem. Pro malé řády cyklických grup lze postupně umocňovat základ a počítat, zda pro daný mocnitel je nalezený výsledek shodný s hledaným, ve velkých grupách to však není vzhledem k počtu možností realizovatelné.";
                this.txtZaklad2.setValue(3);
                this.txtMocnina1.setValue(5);
                this.txtModul2.setValue(11);
                this.labExponent1.setText("8");
            break;

            // On the way back from step 5, this clears the group fields that step 5 filled.
            case 4:
                zprava = "Vlastnosti diskrétních logaritmů jsou tedy zásadně ovlivněny vlastnostmi cyklických grup. Pro efektivní implementaci kryptografické metody je třeba věnovat volbě grupy zásadní pozornost. Dále budou představeny jejich základní vlastnosti.";
                if (!forward) {
                    this.txtRad.setValue("??");
                    this.txtGenerator.setValue("??");
                    this.labGenRes.setText("");
                }
            break;

            // Writes a fixed 30-entry sample for modulus 29 and generator 3 into the list text
            // only. The bar labels are left as they are.
            case 5:
                zprava = "Prvky cyklické mutliplikativní grupy vzniknou obecně tak, že se zvolený generátor umozňuje postupně na čísla od 0 do hodnoty modulu (řád grupy), čímž vznikne posloupnost prvků grupy. Jak bude tato posloupnost vypadat, záleží na volbě generátoru a řádu grupy.";
                this.txtRad.setValue("29");
                this.txtGenerator.setValue("3");
                this.labGenRes.setText("1 3 9 27 23 11 4 12 7 21 5 15 16 19 28 26 20 2 6 18 25 17 22 8 24 14 13 10 1 3");
                if (!forward) this.imgRun1.setVisible(false);
            break;

            // Going back from step 7 restores the step 5 sample and swaps the illustration back
            // from imgRun2 to imgRun1.
            case 6:
                zprava = "Při vhodně zvoleném řádu grupy a vhodném generátoru obsahuje grupa maximální množství rozdílných prvků a ty se jeví jako náhodný šum. Taková grupa je vhodná pro použití v kryptografii. Je zde vidět, že každý prvek je v grupě pouze jednou a první opakující se prvek je roven 1 v případě, že exponent je roven n-1.";
                this.imgRun1.setVisible(true);
                if (!forward) {
                    this.txtRad.setValue("29");
                    this.txtGenerator.setValue("3");
                    this.labGenRes.setText("1 3 9 27 23 11 4 12 7 21 5 15 16 19 28 26 20 2 6 18 25 17 22 8 24 14 13 10 1 3");
                    this.imgRun2.setVisible(false);
                    this.imgRun1.setVisible(true);
                }
            break;

            // Shows a sample for generator 7 whose list repeats after 7 entries, and renames the
            // forward button for the final step.
            case 7:
                zprava = "Na druhé straně při volbě nevhodné grupy nebo generátoru může grupa obsahovat jen několik prvků, které vzniknou při několika různých mocninách. Použití takové grupy v kryptografii by značně snížilo bezpečnost daného algoritmu.";
                this.txtRad.setValue("29");
                this.txtGenerator.setValue("7");
                this.labGenRes.setText("1 7 20 24 23 16 25 1 7 20 24 23 16 25 1 7 20 24 23 16 25 1 7 20 24 23 16 25 1 7");
                this.imgRun2.setVisible(true);
                this.imgRun1.setVisible(false);
                this.btnFwd1.setText("Konec");
            break;

            // Final step. It resets the fields through ClearFields, disables both navigation
            // buttons and restores the forward text, so only the skip button can leave this state.
            // The stored step is still written as 9 after the switch.
            case 8:
                this.ClearFields();
                zprava = "Diskrétní logaritmus jako operace opačná k diskrétnímu mocnění je jedním z problémů, které dnešní matematika nedokáže efektivně řešit. díky tomu se stal základem velké skupiny kryptografických metod. Tento průvodce by měl pomoci vysvětlit jeho princip a některé jeho vlastnosti.";
                this.btnSkip1.setText("Restart okna");
                this.imgRun2.setVisible(false);
                this.btnFwd1.setDisabled(true);
                this.btnFwd1.setText("Další");
                this.btnBack1.setDisabled(true);
            break;
        }
        // Stores the new step and overwrites the caption in every case.
        this.hiddenCislo1.setValue(krok);
        this.labKrok1.setText("Krok " + (krok - 1) + ":");
        this.labPopis1.setText(zprava);
    }

    /**
     * Checks six typed answers by exact string match, accepting both letter cases where letters
     * are expected. The third field accepts "3", "6" or "3, 6", and the fourth accepts only "6".
     * Each result label gets OK or KO.
     */
    public String btnVyh_action() {
        // A null answer value throws on toString and jumps to the catch. For example, if txtOdp4
        // is null, labO1 to labO3 are updated, while labO4 to labO6 keep their previous text.
        try {
            String odp = this.txtOdp1.getValue().toString();
            if (odp.equals("A") || odp.equals("a")) {
                this.labO1.setText("OK");
            } else {this.labO1.setText("KO"); };

            odp = this.txtOdp2.getValue().toString();
            if (odp.equals("b") || odp.equals("B")) {
                this.labO2.setText("OK");
            } else {this.labO2.setText("KO"); };

            odp = this.txtOdp3.getValue().toString();
            if (odp.equals("3") || odp.equals("6") || odp.equals("3, 6")) {
                this.labO3.setText("OK");
            } else {this.labO3.setText("KO"); };

            odp = this.txtOdp4.getValue().toString();
            if (odp.equals("6")) {
                this.labO4.setText("OK");
            } else {this.labO4.setText("KO"); };

            odp = this.txtOdp5.getValue().toString();
            if (odp.equals("c") || odp.equals("C")) {
                this.labO5.setText("OK");
            } else {this.labO5.setText("KO"); };

            odp = this.txtOdp6.getValue().toString();
            if (odp.equals("C") || odp.equals("c")) {
                this.labO6.setText("OK");
            } else {this.labO6.setText("KO"); };

        } catch (Exception e) {
            error("Chybná vstupní data, DL.");
        }
        return null;
    }

    /**
     * Fills each answer field with a value that btnVyh_action accepts, so a check run right after
     * this marks every answer OK.
     */
    public String btnVysl_action() {
        this.txtOdp1.setValue("A");
        this.txtOdp2.setValue("B");
        this.txtOdp3.setValue("3, 6");
        this.txtOdp4.setValue("6");
        this.txtOdp5.setValue("C");
        this.txtOdp6.setValue("C");
        return null;
    }

    /**
     * Navigation stub that keeps the current page by returning a null outcome.
     */
    public String hyperlink1_action() {
        return null;
    }
}
