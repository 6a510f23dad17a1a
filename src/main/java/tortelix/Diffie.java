/*
 * Backs a JSF page that walks through a Diffie-Hellman key exchange between two parties,
 * optionally with an attacker in the middle. It has two modes: an interactive one, where the user
 * enters a prime p and the page derives n = 2p+1, then the keys and bases one action at a time,
 * and a scripted tour driven by btnFwd and btnBack. The interactive actions form a fixed chain in
 * which each action reads values the previous one left in page components, writes its results into
 * StaticText components and enables only the next button, so the components themselves carry the
 * state between requests. The cboMITM checkbox picks whether values pass straight between the
 * parties or through the attacker's columns, which ShowMITM shows or hides. PerformStep keeps its
 * step number in hiddenCislo and fills the same components with fixed example numbers, and a short
 * quiz is graded by btnVyh_action and filled in by btnVysl_action.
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
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.validator.LongRangeValidator;

import logarithm.PrimeGen;

/**
 * Each component is created as a field, so _init and the actions can configure it at once; the
 * matching setter lets the page replace that instance with its own.
 */
public class Diffie extends AbstractPageBean
{

    private boolean bMITM;
    
    // <editor-fold defaultstate="collapsed" desc="Managed Component Definition">
    //<editor-fold defaultstate="collapsed" desc="private void _init() throws Exception ">
    private void _init() throws Exception 
    {
        // The page opens in the plain exchange, with the attacker's column hidden and the checkbox
        // unchecked.
        ShowMITM(false);
        
        // The generator and first-key fields stay disabled until btnVypN_action accepts a prime
        // and derives n.
        txtKlicX.setDisabled(true);
        txtCisloB.setDisabled(true);

        // The first party's later buttons open one by one as the chain advances: btnVypA after n
        // exists, btnSpojB after A exists, btnVypSdilKlicK after the reply.
        btnVypA.setDisabled(true);
        btnSpojB.setDisabled(true);
        btnVypSdilKlicK.setDisabled(true);

        // The transfer labels appear only on the plain path, when btnSpojB_action or
        // btnOdpA_action sends a value straight to the other party.
        labPrenos1.setVisible(false);
        labPrenos2.setVisible(false);

        // The second party's controls wait for btnSpojB_action, which opens txtKlicY and btnVypA1.
        txtKlicY.setDisabled(true);
        btnVypA1.setDisabled(true);
        btnOdpA.setDisabled(true);
        btnVypSdilKlicK1.setDisabled(true);
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Label labPrenos1 ">
    private Label labPrenos1 = new Label();

    public Label getLabPrenos1() {
        return labPrenos1;
    }

    public void setLabPrenos1(Label l) {
        this.labPrenos1 = l;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private ImageComponent imgArrowBigRight ">
    private ImageComponent imgArrowBigRight = new ImageComponent();

    public ImageComponent getImgArrowBigRight() {
        return imgArrowBigRight;
    }

    public void setImgArrowBigRight(ImageComponent ic) {
        this.imgArrowBigRight = ic;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Label labPrenos2 ">
    private Label labPrenos2 = new Label();

    public Label getLabPrenos2() {
        return labPrenos2;
    }

    public void setLabPrenos2(Label l) {
        this.labPrenos2 = l;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private ImageComponent imgArrowBigLeft ">
    private ImageComponent imgArrowBigLeft = new ImageComponent();

    public ImageComponent getImgArrowBigLeft() {
        return imgArrowBigLeft;
    }

    public void setImgArrowBigLeft(ImageComponent ic) {
        this.imgArrowBigLeft = ic;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Label labMITM ">
    private Label labMITM = new Label();

    public Label getLabMITM() {
        return labMITM;
    }

    public void setLabMITM(Label l) {
        this.labMITM = l;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Label label19 ">
    private Label label19 = new Label();

    public Label getLabel19() {
        return label19;
    }

    public void setLabel19(Label l) {
        this.label19 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private ImageComponent imgArrowSmallRight ">
    private ImageComponent imgArrowSmallRight = new ImageComponent();

    public ImageComponent getImgArrowSmallRight() {
        return imgArrowSmallRight;
    }

    public void setImgArrowSmallRight(ImageComponent ic) {
        this.imgArrowSmallRight = ic;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Label label20 ">
    private Label label20 = new Label();

    public Label getLabel20() {
        return label20;
    }

    public void setLabel20(Label l) {
        this.label20 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private ImageComponent imgArrowSmallLeft ">
    private ImageComponent imgArrowSmallLeft = new ImageComponent();

    public ImageComponent getImgArrowSmallLeft() {
        return imgArrowSmallLeft;
    }

    public void setImgArrowSmallLeft(ImageComponent ic) {
        this.imgArrowSmallLeft = ic;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Label label11 ">
    private Label label11 = new Label();

    public Label getLabel11() {
        return label11;
    }

    public void setLabel11(Label l) {
        this.label11 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labAX ">
    private StaticText labAX = new StaticText();

    /**
     * labAX shows the attacker's key toward the first party, filled with a random value by
     * btnSpojB_action or with 11 by the tour.
     */
    public StaticText getLabAX() {
        return labAX;
    }

    public void setLabAX(StaticText st) {
        this.labAX = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Label label12 ">
    private Label label12 = new Label();

    public Label getLabel12() {
        return label12;
    }

    public void setLabel12(Label l) {
        this.label12 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText lab_B ">
    private StaticText lab_B = new StaticText();

    /**
     * lab_B holds the attacker's forged base for the first party; btnOdpA_action copies it into
     * labZakB on the attacked path.
     */
    public StaticText getLab_B() {
        return lab_B;
    }

    public void setLab_B(StaticText st) {
        this.lab_B = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Label label10 ">
    private Label label10 = new Label();

    public Label getLabel10() {
        return label10;
    }

    public void setLabel10(Label l) {
        this.label10 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labSA ">
    private StaticText labSA = new StaticText();

    /**
     * labSA holds the attacker's shared key with the first party.
     */
    public StaticText getLabSA() {
        return labSA;
    }

    public void setLabSA(StaticText st) {
        this.labSA = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Label label14 ">
    private Label label14 = new Label();

    public Label getLabel14() {
        return label14;
    }

    public void setLabel14(Label l) {
        this.label14 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labBY ">
    private StaticText labBY = new StaticText();

    /**
     * labBY holds the attacker's key toward the second party; btnOdpA_action parses it, so it must
     * hold a number by then.
     */
    public StaticText getLabBY() {
        return labBY;
    }

    public void setLabBY(StaticText st) {
        this.labBY = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Label label15 ">
    private Label label15 = new Label();

    public Label getLabel15() {
        return label15;
    }

    public void setLabel15(Label l) {
        this.label15 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText lab_A ">
    private StaticText lab_A = new StaticText();

    /**
     * lab_A holds the attacker's forged base for the second party; btnVypSdilKlicK1_action uses it
     * in place of labA when cboMITM is checked.
     */
    public StaticText getLab_A() {
        return lab_A;
    }

    public void setLab_A(StaticText st) {
        this.lab_A = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Label label16 ">
    private Label label16 = new Label();

    public Label getLabel16() {
        return label16;
    }

    public void setLabel16(Label l) {
        this.label16 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labSB ">
    private StaticText labSB = new StaticText();

    /**
     * labSB holds the attacker's shared key with the second party, computed in btnOdpA_action.
     */
    public StaticText getLabSB() {
        return labSB;
    }

    public void setLabSB(StaticText st) {
        this.labSB = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Label label21 ">
    private Label label21 = new Label();

    public Label getLabel21() {
        return label21;
    }

    public void setLabel21(Label l) {
        this.label21 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private ImageComponent imgArrowSmallRight1 ">
    private ImageComponent imgArrowSmallRight1 = new ImageComponent();

    public ImageComponent getImgArrowSmallRight1() {
        return imgArrowSmallRight1;
    }

    public void setImgArrowSmallRight1(ImageComponent ic) {
        this.imgArrowSmallRight1 = ic;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Label label22 ">
    private Label label22 = new Label();

    public Label getLabel22() {
        return label22;
    }

    public void setLabel22(Label l) {
        this.label22 = l;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private ImageComponent imgArrowSmallLeft1 ">
    private ImageComponent imgArrowSmallLeft1 = new ImageComponent();

    public ImageComponent getImgArrowSmallLeft1() {
        return imgArrowSmallLeft1;
    }

    public void setImgArrowSmallLeft1(ImageComponent ic) {
        this.imgArrowSmallLeft1 = ic;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Button btnSpojB ">
    private Button btnSpojB = new Button();

    public Button getBtnSpojB() {
        return btnSpojB;
    }

    public void setBtnSpojB(Button b) {
        this.btnSpojB = b;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtCisloB ">
    private HtmlInputText txtCisloB = new HtmlInputText();

    /**
     * txtCisloB holds the generator b; it is parsed again by btnSpojB_action and btnVypA1_action
     * after btnVypA_action has checked it and disabled it.
     */
    public HtmlInputText getTxtCisloB() {
        return txtCisloB;
    }

    public void setTxtCisloB(HtmlInputText hit) {
        this.txtCisloB = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtKlicX ">
    private HtmlInputText txtKlicX = new HtmlInputText();

    /**
     * txtKlicX holds the first party's private key x, which btnVypSdilKlicK_action parses again to
     * compute the shared key.
     */
    public HtmlInputText getTxtKlicX() {
        return txtKlicX;
    }

    public void setTxtKlicX(HtmlInputText hit) {
        this.txtKlicX = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Button btnVypA ">
    private Button btnVypA = new Button();

    public Button getBtnVypA() {
        return btnVypA;
    }

    public void setBtnVypA(Button b) {
        this.btnVypA = b;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Button btnVypSdilKlicK ">
    private Button btnVypSdilKlicK = new Button();

    public Button getBtnVypSdilKlicK() {
        return btnVypSdilKlicK;
    }

    public void setBtnVypSdilKlicK(Button b) {
        this.btnVypSdilKlicK = b;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtKlicY ">
    private HtmlInputText txtKlicY = new HtmlInputText();

    /**
     * txtKlicY holds the second party's private key y, which btnVypSdilKlicK1_action parses again.
     */
    public HtmlInputText getTxtKlicY() {
        return txtKlicY;
    }

    public void setTxtKlicY(HtmlInputText hit) {
        this.txtKlicY = hit;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Button btnVypA1 ">
    private Button btnVypA1 = new Button();

    public Button getBtnVypA1() {
        return btnVypA1;
    }

    public void setBtnVypA1(Button b) {
        this.btnVypA1 = b;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Button btnOdpA ">
    private Button btnOdpA = new Button();

    public Button getBtnOdpA() {
        return btnOdpA;
    }

    public void setBtnOdpA(Button b) {
        this.btnOdpA = b;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Button btnVypSdilKlicK1 ">
    private Button btnVypSdilKlicK1 = new Button();

    public Button getBtnVypSdilKlicK1() {
        return btnVypSdilKlicK1;
    }

    public void setBtnVypSdilKlicK1(Button b) {
        this.btnVypSdilKlicK1 = b;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private StaticText labN ">
    private StaticText labN = new StaticText();

    /**
     * labN is the source of n for every computation; its "??" text means no n has been accepted,
     * and parsing it then throws NumberFormatException.
     */
    public StaticText getLabN() {
        return labN;
    }

    public void setLabN(StaticText st) {
        this.labN = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labA ">
    private StaticText labA = new StaticText();

    /**
     * labA holds the first party's base A as text; btnSpojB_action and btnVypSdilKlicK1_action
     * parse it back.
     */
    public StaticText getLabA() {
        return labA;
    }

    public void setLabA(StaticText st) {
        this.labA = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labB ">
    private StaticText labB = new StaticText();

    /**
     * labB holds the second party's base B; btnOdpA_action parses it on the attacked path.
     */
    public StaticText getLabB() {
        return labB;
    }

    public void setLabB(StaticText st) {
        this.labB = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private StaticText labPN ">
    private StaticText labPN = new StaticText();

    /**
     * labPN and labPB show n and b on the receiving side once btnSpojB_action copies them over.
     */
    public StaticText getLabPN() {
        return labPN;
    }

    public void setLabPN(StaticText st) {
        this.labPN = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labPB ">
    private StaticText labPB = new StaticText();

    public StaticText getLabPB() {
        return labPB;
    }

    public void setLabPB(StaticText st) {
        this.labPB = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtRadGrupy ">
    private HtmlInputText txtRadGrupy = new HtmlInputText();

    /**
     * txtRadGrupy takes the prime p from which btnVypN_action derives n.
     */
    public HtmlInputText getTxtRadGrupy() {
        return txtRadGrupy;
    }

    public void setTxtRadGrupy(HtmlInputText hit) {
        this.txtRadGrupy = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private LongRangeValidator longRangeValidator1 ">
    private LongRangeValidator longRangeValidator1 = new LongRangeValidator();

    public LongRangeValidator getLongRangeValidator1() {
        return longRangeValidator1;
    }

    public void setLongRangeValidator1(LongRangeValidator lrv) {
        this.longRangeValidator1 = lrv;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Button btnVypN ">
    private Button btnVypN = new Button();

    public Button getBtnVypN() {
        return btnVypN;
    }

    public void setBtnVypN(Button b) {
        this.btnVypN = b;
    }
    //</editor-fold>            

    //<editor-fold defaultstate="collapsed" desc="private StaticText labZakB ">
    private StaticText labZakB = new StaticText();

    /**
     * labZakB is the base the first party actually receives: labB on the plain path, the forged
     * lab_B on the attacked one.
     */
    public StaticText getLabZakB() {
        return labZakB;
    }

    public void setLabZakB(StaticText st) {
        this.labZakB = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private StaticText labSdilKlicK ">
    private StaticText labSdilKlicK = new StaticText();

    /**
     * labSdilKlicK and labSdilKlicK1 show the shared key computed by the first and second party
     * respectively.
     */
    public StaticText getLabSdilKlicK() {
        return labSdilKlicK;
    }

    public void setLabSdilKlicK(StaticText st) {
        this.labSdilKlicK = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private StaticText labSdilKlicK1 ">
    private StaticText labSdilKlicK1 = new StaticText();

    public StaticText getLabSdilKlicK1() {
        return labSdilKlicK1;
    }

    public void setLabSdilKlicK1(StaticText st) {
        this.labSdilKlicK1 = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private HtmlSelectBooleanCheckbox cboMITM ">
    private HtmlSelectBooleanCheckbox cboMITM = new HtmlSelectBooleanCheckbox();

    /**
     * cboMITM chooses the attacked path; btnOdpA_action and btnVypSdilKlicK1_action read it again,
     * so it is disabled once the first send is made.
     */
    public HtmlSelectBooleanCheckbox getCboMITM() {
        return cboMITM;
    }

    public void setCboMITM(HtmlSelectBooleanCheckbox hsbc) {
        this.cboMITM = hsbc;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Button btnBack ">
    private Button btnBack = new Button();

    public Button getBtnBack() {
        return btnBack;
    }

    public void setBtnBack(Button b) {
        this.btnBack = b;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private Button btnFwd ">
    private Button btnFwd = new Button();

    public Button getBtnFwd() {
        return btnFwd;
    }

    public void setBtnFwd(Button b) {
        this.btnFwd = b;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Button btnSkip ">
    private Button btnSkip = new Button();

    public Button getBtnSkip() {
        return btnSkip;
    }

    public void setBtnSkip(Button b) {
        this.btnSkip = b;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labPopis ">
    private StaticText labPopis = new StaticText();

    /**
     * labPopis shows the current tour step's description, and ClearFields restores its intro text.
     */
    public StaticText getLabPopis() {
        return labPopis;
    }

    public void setLabPopis(StaticText st) {
        this.labPopis = st;
    }
    //</editor-fold>    

    //<editor-fold defaultstate="collapsed" desc="private StaticText labKrok ">
    private StaticText labKrok = new StaticText();

    public StaticText getLabKrok() {
        return labKrok;
    }

    public void setLabKrok(StaticText st) {
        this.labKrok = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText hiddenCislo ">
    private StaticText hiddenCislo = new StaticText();

    /**
     * hiddenCislo stores the tour step counter that PerformStep reads and writes; it runs from 0
     * to 13, and ClearFields resets it to 0.
     */
    public StaticText getHiddenCislo() {
        return hiddenCislo;
    }

    public void setHiddenCislo(StaticText st) {
        this.hiddenCislo = st;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtOdp1 ">
    private HtmlInputText txtOdp1 = new HtmlInputText();

    /**
     * txtOdp1 to txtOdp6 take the quiz answers, and labO1 to labO6 receive "OK" or "KO" from
     * btnVyh_action.
     */
    public HtmlInputText getTxtOdp1() {
        return txtOdp1;
    }

    public void setTxtOdp1(HtmlInputText hit) {
        this.txtOdp1 = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtOdp2 ">
    private HtmlInputText txtOdp2 = new HtmlInputText();

    public HtmlInputText getTxtOdp2() {
        return txtOdp2;
    }

    public void setTxtOdp2(HtmlInputText hit) {
        this.txtOdp2 = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtOdp3 ">
    private HtmlInputText txtOdp3 = new HtmlInputText();

    public HtmlInputText getTxtOdp3() {
        return txtOdp3;
    }

    public void setTxtOdp3(HtmlInputText hit) {
        this.txtOdp3 = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labO1 ">
    private StaticText labO1 = new StaticText();

    public StaticText getLabO1() {
        return labO1;
    }

    public void setLabO1(StaticText st) {
        this.labO1 = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labO2 ">
    private StaticText labO2 = new StaticText();

    public StaticText getLabO2() {
        return labO2;
    }

    public void setLabO2(StaticText st) {
        this.labO2 = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labO3 ">
    private StaticText labO3 = new StaticText();

    public StaticText getLabO3() {
        return labO3;
    }

    public void setLabO3(StaticText st) {
        this.labO3 = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtOdp4 ">
    private HtmlInputText txtOdp4 = new HtmlInputText();

    public HtmlInputText getTxtOdp4() {
        return txtOdp4;
    }

    public void setTxtOdp4(HtmlInputText hit) {
        this.txtOdp4 = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtOdp5 ">
    private HtmlInputText txtOdp5 = new HtmlInputText();

    public HtmlInputText getTxtOdp5() {
        return txtOdp5;
    }

    public void setTxtOdp5(HtmlInputText hit) {
        this.txtOdp5 = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private HtmlInputText txtOdp6 ">
    private HtmlInputText txtOdp6 = new HtmlInputText();

    public HtmlInputText getTxtOdp6() {
        return txtOdp6;
    }

    public void setTxtOdp6(HtmlInputText hit) {
        this.txtOdp6 = hit;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labO4 ">
    private StaticText labO4 = new StaticText();

    public StaticText getLabO4() {
        return labO4;
    }

    public void setLabO4(StaticText st) {
        this.labO4 = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labO5 ">
    private StaticText labO5 = new StaticText();

    public StaticText getLabO5() {
        return labO5;
    }

    public void setLabO5(StaticText st) {
        this.labO5 = st;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private StaticText labO6 ">
    private StaticText labO6 = new StaticText();

    public StaticText getLabO6() {
        return labO6;
    }

    public void setLabO6(StaticText st) {
        this.labO6 = st;
    }
    //</editor-fold>
    // </editor-fold>

    public Diffie()
    {
    }

    /**
     * Runs the base initialisation and then _init, which sets the initial enabled and visible
     * state of the components.
     */
    @Override
    public void init()
    {
        super.init();

        try
        {
            _init();
        }
        catch(Exception e)
        {
            // A failure is logged and rethrown: a FacesException as it is, and any other exception
            // wrapped in a new FacesException.
            log("template Initialization Failure", e);
            throw e instanceof FacesException ?
                    (FacesException) e : new FacesException(e);
        }
    }

    /**
     * These lifecycle hooks do nothing; all the work happens in init and in the action methods.
     */
    public void  preprocess() {}

    public void prerender() {}

    public void destroy() {}

    protected SessionBean1 getSessionBean1()
    {
        // Looks up the session-scoped bean by its managed name; the cast throws ClassCastException
        // if that name resolves to some other type.
        return (SessionBean1)getBean("SessionBean1");
    }

    protected ApplicationBean1 getApplicationBean1()
    {
        return (ApplicationBean1)getBean("ApplicationBean1");
    }

    /**
     * Shows or hides the whole attacker column at once. Callers that need only part of it, such as
     * btnSpojB_action and PerformStep, call this first and then hide single pieces.
     */
    private void ShowMITM(boolean show)
    {
        label10.setVisible(show);
        label11.setVisible(show);
        label12.setVisible(show);

        label14.setVisible(show);
        label15.setVisible(show);
        label16.setVisible(show);

        label19.setVisible(show);
        label20.setVisible(show);
        label21.setVisible(show);
        label22.setVisible(show);

        labMITM.setVisible(show);

        imgArrowSmallLeft.setVisible(show);
        imgArrowSmallLeft1.setVisible(show);
        imgArrowSmallRight.setVisible(show);
        imgArrowSmallRight1.setVisible(show);

        labAX.setVisible(show);
        lab_B.setVisible(show);
        lab_A.setVisible(show); 
        labBY.setVisible(show); 
        labSA.setVisible(show); 
        labSB.setVisible(show);
    }

    /**
     * Sends the first party's public values. With cboMITM checked, the attacker intercepts them
     * and its keys and forged bases are computed here; otherwise the page only shows the transfer.
     * It parses labN, txtCisloB and, on the attacked path, labA, which btnVypA_action has already
     * filled, since only it enables this button.
     */
    public String btnSpojB_action()
    {
        boolean bCboMITMSet = cboMITM.isSelected();
        int n = Integer.parseInt(labN.getText().toString());
        int b = Integer.parseInt(txtCisloB.getValue().toString());

        if (bCboMITMSet)
        {
            // Random attacker keys fall in 1..n-3, because Math.random() lies in [0,1) and
            // truncating r*(n-3)+1 gives at most n-3; for n = 23 the keys range from 1 to 20.
            final int iRange = n - 3;
            Integer iKlicAX = (int)(Math.abs(Math.random()) * iRange + 1);
            Integer iKlicBY = (int)(Math.abs(Math.random()) * iRange + 1);
            Integer origA = Integer.parseInt( labA.getText().toString() );

            // B uses the first attacker key and goes back to the first party as lab_B; A uses the
            // second key and goes on to the second party as lab_A.
            Integer B = SuperModulo.Modulo(b, iKlicAX, n);
            Integer A = SuperModulo.Modulo(b, iKlicBY, n);

            // This is the attacker's shared key with the first party. With the tour numbers, 16
            // raised to key 11 mod 23 gives 1, the same value the first party later gets from 22
            // raised to its key 12.
            Integer sdilKlicA = SuperModulo.Modulo(origA, iKlicAX, n);

            labAX.setText(iKlicAX.toString());
            lab_B.setText(B.toString());
            labSA.setText(sdilKlicA.toString());

            labBY.setText(iKlicBY.toString());
            lab_A.setText(A.toString());
        }
        else
        {
            labPrenos1.setVisible(true);
            imgArrowBigRight.setVisible(true);
        }
            
        // n and b are copied to the receiving side on both paths, because the second party
        // computes with them either way.
        labPN.setText(labN.getText().toString());
        labPB.setText(txtCisloB.getValue().toString());

        // Called after the branch, so the attacker column is shown only on the attacked path and
        // hidden on the plain one.
        ShowMITM(bCboMITMSet);

        // Spusteni klice Y
        imgArrowSmallLeft1.setVisible(false);
        // Together with the arrow above, this hides the reply leg toward the second party;
        // btnOdpA_action shows it on the attacked path.
        label22.setVisible(false);
        txtKlicY.setDisabled(false);
        btnVypA1.setDisabled(false);

        // Freezes the chosen path: after this step neither the send nor the attack choice can be
        // repeated.
        btnSpojB.setDisabled(true);
        cboMITM.setDisabled(true);

        // Returning null keeps JSF on the same page, which every action here does, so component
        // state carries over to the next step.
        return null;
    }

    /**
     * Accepts the prime p and derives n = 2p+1, which must be prime too. For example, p = 11 gives
     * n = 23 and is accepted, while p = 7 gives 15 and is rejected with labN reset to "??".
     */
    public String btnVypN_action()
    {
        String str = txtRadGrupy.getValue().toString();
        
        // IsNumber runs first, and && short-circuits, so IsPrime is only given digit strings.
        if (IsNumber(str) && IsPrime(str))
        {
            Integer p = Integer.parseInt(str);

            // Ziskani bezpecneho cisla n
            Integer n = 2*p + 1;
            // Test jestli 2p + 1 je take prvocislo
            str = n.toString();
            // Kontrola n zdali vyhovuje podmince
            if (!IsPrime(str))
            {   
                error("Zkuste jiné prvočíslo, je třeba splnit podmínku 2.p+1 je rovno prvočíslu");
                labN.setText("??");
            }
            else
            {
                // On success the page opens the generator and key inputs and locks the prime
                // entry, so n cannot change under the values derived from it.
                labN.setText( n.toString() );
                txtCisloB.setDisabled(false);
                txtKlicX.setDisabled(false);
                btnVypA.setDisabled(false);

                btnVypN.setDisabled(true);
                txtRadGrupy.setDisabled(true);
            }
        }
        else
            error("Zadaná hodnota není prvočíslo");

        return null;
    }
    
    /**
     * Accepts only non-empty strings of ASCII digits, so a sign, a space or a decimal point fails.
     * The length is not checked, so a very long digit string still reaches Integer.parseInt
     * elsewhere and throws NumberFormatException there.
     */
    private boolean IsNumber(String str)
    {
        if (str.length() == 0)
            return false;
        
        for (int i = 0; i < str.length(); i++)
        {
            if (str.charAt(i) < '0' || str.charAt(i) > '9')
                return false;
        }

        return true;
    }

    /**
     * Parses the text and hands the number to PrimeGen.isPrime; text that is not all digits makes
     * parseInt throw, which is why callers check IsNumber first.
     */
    private boolean IsPrime(String str)
    {
        if (str.length() == 0)
            return false;

        Integer iNo = Integer.parseInt(str);
        return PrimeGen.isPrime(iNo);
    }
    
    /**
     * Combines the same two checks that btnVypN_action applies to the entered prime.
     */
    private boolean CheckString(String str)
    {
        return (IsNumber(str) && IsPrime(str));
    }

    /**
     * Multiplies base into a Double exp times, so an exp of zero or below returns 1.0; results
     * above 2^53 cannot all be held exactly as doubles.
     */
    private Double myExp(int base, int exp)
    {
        Double res = 1.0;
        for (int i = exp; i > 0; i--)
            res *= base;
        
        return res;
    }
    
    /**
     * Checks b and x against n and computes the first party's base A, then locks these inputs and
     * enables the send. With b = 7, x = 12 and n = 23 the result is 16.
     */
    public String btnVypA_action()
    {
        String strB = txtCisloB.getValue().toString();
        String strX = txtKlicX.getValue().toString();

        Integer n = Integer.parseInt(labN.getText().toString());
        // b stays 0 when strB is not all digits; the condition below rejects that case through
        // !IsNumber before the range test matters.
        Integer b = 0;

        if (IsNumber(strB))
        {
            b = Integer.parseInt(strB);
        }

        // b must lie in 1..n-2, the same bounds KlicOk applies to keys; for n = 23 that is 1..21.
        if (!IsNumber(strB) || b > n-2 || b < 1)
        {
            error("Chybná hodnota čísla b");
            return null;
        }
        else if (!KlicOk(strX))
        {
            error("Chybná hodnota klíče X");
            return null;
        }

        Integer x = Integer.parseInt(strX);
        // SuperModulo.Modulo(base, exponent, n) is the power step of the exchange; the tour's
        // fixed values match base^exponent mod n, for example 7^12 mod 23 = 16.
        int dA = SuperModulo.Modulo(b, x, n);
        labA.setText(dA);
        // The send button and the attack checkbox are enabled only here, once A exists to be sent
        // or intercepted.
        btnSpojB.setDisabled(false);
        cboMITM.setDisabled(false);

        btnVypA.setDisabled(true);
        txtKlicX.setDisabled(true);
        txtCisloB.setDisabled(true);

        return null;

    }
    
    /**
     * A key is valid in 1..n-2; empty text and text that is not digits are rejected. labN must
     * already hold a number.
     */
    private boolean KlicOk(String klicX)
    {
        Integer n = Integer.parseInt(labN.getText().toString());

        if (!IsNumber(klicX))
            return false;

        Integer iKlic = Integer.parseInt(klicX);

        // Both ends of the range are inclusive; with n = 23, 1 and 21 pass while 0 and 22 fail.
        if (iKlic < 1 || iKlic > (n-2))
            return false;
        else
            return true;
    }

    /**
     * The second party checks its key y and computes B from the same b and n; with y = 6, b = 7
     * and n = 23 this gives 4. It enables the second party's shared-key button right away, so that
     * key can be computed before the reply is sent.
     */
    public String btnVypA1_action()
    {
        String klic = txtKlicY.getValue().toString();
        if (!KlicOk(klic))
        {
            error("Chybný formát klíče Y.");
            return null;
        }
        
        Integer y = Integer.parseInt(klic);
        // b and n are parsed again from the components, which were locked after btnVypA_action
        // checked them.
        Integer b = Integer.parseInt(txtCisloB.getValue().toString());
        Integer n = Integer.parseInt(labN.getText().toString());
        int B = SuperModulo.Modulo(b, y, n);

        labB.setText(B);

        btnOdpA.setDisabled(false);

        txtKlicY.setDisabled(true);
        btnVypA1.setDisabled(true);
        btnVypSdilKlicK1.setDisabled(false);

        return null;
    }

    /**
     * Sends the second party's reply. On the attacked path the attacker computes its shared key
     * with the second party and passes its own forged base to the first party; otherwise B goes to
     * labZakB directly. Either way this action enables the first party's shared-key step.
     */
    public String btnOdpA_action()
    {
        btnVypSdilKlicK.setDisabled(false);
        btnOdpA.setDisabled(true);

        boolean bCboMITMSet = cboMITM.isSelected();

        if (bCboMITMSet)
        {
            // labBY was filled by btnSpojB_action on the attacked path, so it parses as a number
            // here.
            Integer B = Integer.parseInt(labB.getText().toString());
            Integer iKlicBY = Integer.parseInt(labBY.getText().toString());
            Integer n = Integer.parseInt(labN.getText().toString());

            // With the tour numbers, B = 19 raised to the attacker's key 14 mod 23 gives 18,
            // matching the second party's own shared key.
            Integer sdilKlicB = SuperModulo.Modulo(B, iKlicBY, n);

            labSB.setText(sdilKlicB.toString());
            // The first party receives the forged value, so btnVypSdilKlicK_action ends up
            // computing the key the first party shares with the attacker.
            labZakB.setText(lab_B.getText());
            
            imgArrowSmallLeft1.setVisible(true);
            label22.setVisible(true);
        }
        else
        {
            labZakB.setText(labB.getText().toString());
            labPrenos2.setVisible(true);
            imgArrowBigLeft.setVisible(true);
        }

        return null;
    }

    /**
     * Computes the first party's shared key from whatever base reached labZakB. On the plain path
     * 4^12 mod 23 = 4; on the attacked path 22^12 mod 23 = 1, equal to the attacker's labSA.
     */
    public String btnVypSdilKlicK_action()
    {
        Integer B = Integer.parseInt(labZakB.getText().toString());
        Integer n = Integer.parseInt(labN.getText().toString());
        Integer x = Integer.parseInt(txtKlicX.getValue().toString());

        Integer sdilKlic = SuperModulo.Modulo(B, x, n);
        labSdilKlicK.setText(sdilKlic.toString());

        btnVypSdilKlicK1.setDisabled(false);
        btnVypSdilKlicK.setDisabled(true);

        return null;
    }

    public String btnVypSdilKlicK1_action()
    {
        // The second party uses whichever base reached it: lab_A from the attacker when cboMITM is
        // checked, otherwise the first party's labA.
        Integer A = 0;
        if (cboMITM.isSelected())
            A = Integer.parseInt(lab_A.getText().toString());
        else
            A = Integer.parseInt(labA.getText().toString());

        Integer n = Integer.parseInt(labN.getText().toString());
        Integer y = Integer.parseInt(txtKlicY.getValue().toString());
        // On the plain path 16^6 mod 23 = 4, the same as the first party's key; on the attacked
        // path 2^17 mod 23 = 18, equal to the attacker's labSB.
        Integer sdilKlic = SuperModulo.Modulo(A, y, n);
        labSdilKlicK1.setText(sdilKlic.toString());
        btnVypSdilKlicK1.setDisabled(true);
        return null;
    }

    /**
     * Leaves the tour for interactive mode: it clears the fields, disables navigation, enables
     * only the prime entry and hides the attacker column and the transfer marks.
     */
    public String btnSkip_action()
    {
        labKrok.setVisible(false);
        ClearFields();
        btnBack.setDisabled(true);
        btnFwd.setDisabled(true);
        // The button is relabeled as a page restart, since the tour no longer runs in this mode.
        btnSkip.setText("Restart okna");
        btnVypN.setDisabled(false);
        txtRadGrupy.setDisabled(false);
        txtCisloB.setDisabled(true);
        txtKlicX.setDisabled(true);
        btnVypA.setDisabled(true);
        btnSpojB.setDisabled(true);
        btnVypSdilKlicK.setDisabled(true);
        txtKlicY.setDisabled(true);
        btnVypA1.setDisabled(true);
        btnOdpA.setDisabled(true);
        btnVypSdilKlicK1.setDisabled(true);
        cboMITM.setSelected(false);
        ShowMITM(false);
        
        imgArrowBigLeft.setVisible(false);
        imgArrowBigRight.setVisible(false);
        labPrenos1.setVisible(false);
        labPrenos2.setVisible(false);

        return null;
    }

    /**
     * Resets the description, every input and result to "??" and the step counter to 0. It is
     * shared by both mode switches and by the tour's final step.
     */
    private void ClearFields()
    {
        String zprava = "Diffie-Hellmanův protokol je protokolem pro ustavení tajného klíče mezi dvěma komunikujícími entitami. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";
        labPopis.setText(zprava);

        // "??" marks an empty value; Integer.parseInt throws on it, so any action that parses one
        // of these fields needs it filled again first.
        txtCisloB.setValue("??");
        txtKlicX.setValue("??");
        labA.setText("??");
        txtRadGrupy.setValue("??");
        txtKlicY.setValue("??");

        labPN.setText("??");
        labN.setText("??");
        labPB.setText("??");
        labB.setText("??");
        labZakB.setText("??");
        labSdilKlicK.setText("??");
        labSdilKlicK1.setText("??");
        labKrok.setText("Krok 1:");

        // With the counter at 0, the next forward step becomes 1, which the switch in PerformStep
        // treats as case 0.
        hiddenCislo.setText(0);
    }

    /**
     * Moves the tour one step. The counter is clamped, and a switch on krok-1 applies that step's
     * fixed values and description. Backward branches also blank or restore what the later step
     * changed, so a step looks the same whichever way it is reached.
     */
    private void PerformStep(boolean forward)
    {
        int krok = Integer.parseInt(hiddenCislo.getValue().toString());
        final int pocetKroku = 13;

        labKrok.setText("Krok -1:");

        // Forward from 13 stays at 13 and back from 0 stays at 0, so the switch index always stays
        // within -1..12.
        if (forward)
            krok = Math.min(pocetKroku, krok + 1);
        else
            krok = Math.max(0, krok - 1);

        String zprava = "";

        // The index is krok-1, so counter 1 runs case 0 and is shown as "Krok 0:"; case -1 runs
        // only when stepping back to 0.
        switch (krok - 1)
        {
            // Going back to the start hides the step label, disables btnBack and restores the
            // intro text; a forward step can never land here.
            case -1:
                if (!forward)
                {
                        btnBack.setDisabled(true);
                        txtRadGrupy.setValue("??");
                        labN.setText("??");
                        labKrok.setVisible(false);
                        zprava = "Diffie-Hellmanův protokol je protokolem pro ustavení tajného klíče mezi dvěma komunikujícími entitami. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";
                }
                break;

            case 0:
                    btnBack.setDisabled(false);
                    zprava = "Na začátku komunikace určí uživatel řád cyklické grupy, ve které se budou provádět výpočty šifrování. Aby byla zajištěna bezpečnost systému, mělo by jít o velké prvočíslo, viz kapitola \"Diskrétní logaritmus\"";
                    labKrok.setVisible(true);

                    // The fixed demo uses p = 11, so n = 2*11+1 = 23, the same derivation
                    // btnVypN_action performs.
                    txtRadGrupy.setValue("11");
                    labN.setText("23");

                    if (!forward)
                    {
                        txtCisloB.setValue("??");
                        txtKlicX.setValue("??");
                        labA.setText("??");
                    }
                    break;

            case 1:
                    zprava = "Ze zvolené grupy si uživatel určí dvě libovolná čísla. Jendo z nich bude sloužit jako generátor a druhé jako soukromý klíč. I když to není bezpodmínečně nutné, jako generátor se zpravidla volí prvočíslo. Z těchto hodnot pak vypočte základ A, které bude předávat uživateli se kterým navazuje komunikaci.";

                    // b = 7 and x = 12, which give A = 7^12 mod 23 = 16.
                    txtCisloB.setValue("7");
                    txtKlicX.setValue("12");
                    labA.setText("16");

                    if (!forward)
                    {
                        labPN.setText("??");
                        labPB.setText("??");

                        imgArrowBigRight.setVisible(false);
                        labPrenos1.setVisible(false);
                    }
                    break;

            case 2:
                    zprava = "Iniciátor sppojení naváže komunikaci s druhým uživatelem a předá mu svůj veřejný klíč. Ten je tvořen parametry n, b, A. Z těchto parametrů nelze zpětně vypočítat soukromý klíč x díky obtížnosti řešení diskrétního logaritmu, proto je lze přenášet nezabezpečeným způsobem.";
                    imgArrowBigRight.setVisible(true);
                    labPrenos1.setVisible(true);

                    // n and b appear on the receiving side, as btnSpojB_action does on the plain
                    // path.
                    labPN.setText("23");
                    labPB.setText("7");

                    if (!forward)
                    {
                        labB.setText("??");
                        txtKlicY.setValue("??");
                    }
                    break;
                    
            case 3:
                    zprava = "Druhý uživatel si zvolí vlastní soukromý klíč v cyklické grupě, jejíž řád obdržel od prvního uživatele a vypočte svůj základ B. ";
                    // y = 6, which gives B = 7^6 mod 23 = 4.
                    txtKlicY.setValue("6");
                    labB.setText("4");
                    
                    if (!forward)
                    {
                        labZakB.setText("??");
                        labSdilKlicK1.setText("??");

                        imgArrowBigLeft.setVisible(false);
                        labPrenos2.setVisible(false);
                    }
                    break;

            case 4:
                    zprava = "Nyní druhý uživatel předá svůj základ B prvnímu uživateli. Protože již zná všechny potřebné parametry, umocnění obdržený základ A svým soukromým klíčem a určí zbytek po celočíselném dělení řádem grupy. Tento zbytek je tajným sdíleným klíčem mezi oběma uživately.";

                    imgArrowBigLeft.setVisible(true);
                    labPrenos2.setVisible(true);

                    // The second party's key is 16^6 mod 23 = 4.
                    labZakB.setText("4");
                    labSdilKlicK1.setText("4");

                    if (!forward)
                        labSdilKlicK.setText("??");
                    break;

            case 5:
                    zprava = "První uživatel si nyní z obdrženého parametru B vypočte tajný sdílený klíč k, který použije k šifrování přenášených zpráv zpravidla některou ze symetrických šifrovacích metod.";

                    // The first party's key is 4^12 mod 23 = 4, equal to the second party's, which
                    // completes the plain exchange.
                    labSdilKlicK.setText("4");
                    
                    // Stepping back from the attack part restores the full plain-exchange state,
                    // because step 6 had blanked all of it.
                    if (!forward)
                    {
                        ShowMITM(false);
                        cboMITM.setSelected(false);

                        imgArrowBigLeft.setVisible(true);
                        labPrenos2.setVisible(true);
                        imgArrowBigRight.setVisible(true);
                        labPrenos1.setVisible(true);
                        txtCisloB.setValue("7");
                        txtKlicX.setValue("12");
                        labA.setText("16");
                        txtRadGrupy.setValue("11");
                        txtKlicY.setValue("6");

                        labPN.setText("23");
                        labN.setText("23");
                        labPB.setText("7");
                        labB.setText("4");
                        labZakB.setText("4");
                        labSdilKlicK.setText("4");
                        labSdilKlicK1.setText("4");
                    }
                    break;

            case 6:
                    zprava = "Velkou slabinou Diffie-Hellmanova protokolu je zranitelnost útokem \"Man In the Middle\". v tomto případě se útočník vloží na začátku komunikace mezi oba účastníky a postupuje způsobem popsaným dále.";

                    // Switches to the attacked layout: it checks the box and shows the attacker
                    // column, then hides every arrow and leg label in it so steps 7 to 10 reveal
                    // them one leg at a time.
                    cboMITM.setSelected(true);
                    ShowMITM(true);

                    imgArrowBigLeft.setVisible(false);
                    labPrenos2.setVisible(false);
                    imgArrowBigRight.setVisible(false);
                    labPrenos1.setVisible(false);

                    label19.setVisible(false);
                    label20.setVisible(false);
                    label21.setVisible(false);
                    label22.setVisible(false);
                    imgArrowSmallLeft.setVisible(false);
                    imgArrowSmallLeft1.setVisible(false);
                    imgArrowSmallRight.setVisible(false);
                    imgArrowSmallRight1.setVisible(false);

                    txtCisloB.setValue("??");
                    txtKlicX.setValue("??");
                    labA.setText("??");
                    txtRadGrupy.setValue("??");
                    txtKlicY.setValue("??");

                    labPN.setText("??");
                    labN.setText("??");
                    labPB.setText("??");
                    labB.setText("??");
                    labZakB.setText("??");
                    labSdilKlicK.setText("??");
                    labSdilKlicK1.setText("??");

                    if (!forward)
                    {
                        label19.setVisible(false);
                        imgArrowSmallRight.setVisible(false);

                        txtRadGrupy.setValue("??");
                        labN.setText("??");
                        txtCisloB.setValue("??");
                        txtKlicX.setValue("??");
                        labA.setText("??");
                    }
                    break;

            case 7:
                    zprava = "Komunikace ze strany uživatele je naprosto stejná. Uživatel zvolí velikost cyklické grupy, určí generátor a svůj soukromý klíč. Vygeneruje základ A a odešle druhému uživateli. Komunikace je však zachycena útočníkem a původní paket s veřejným klíčem se nedostane k zamýšlenému příjemci.";

                    // The first party's values are the same as in the plain steps; only the first
                    // leg toward the attacker is shown.
                    label19.setVisible(true);
                    imgArrowSmallRight.setVisible(true);

                    txtRadGrupy.setValue("11");
                    labN.setText("23");
                    txtCisloB.setValue("7");
                    txtKlicX.setValue("12");
                    labA.setText("16");

                    if (!forward)
                    {
                        label20.setVisible(false);
                        imgArrowSmallLeft.setVisible(false);

                        labAX.setText("??");
                        lab_B.setText("??");
                        labSA.setText("??");
                        labZakB.setText("??");
                    }
                    break;

            case 8:
                    zprava = "Útočník zvolí vlastní soukromý klíč pro komunikaci s prvním uživatelem, vypočte vlastní základ B', který podvrhe uživateli, který se s ním spojil. Vypočte si tajný soukromý klíč pro komunikaci s tímto uživatelem. ";

                    label20.setVisible(true);
                    imgArrowSmallLeft.setVisible(true);

                    // The attacker's key is 11, its forged base is 7^11 mod 23 = 22, and its key
                    // with the first party is 16^11 mod 23 = 1; the first party receives 22.
                    labAX.setText("11");
                    lab_B.setText("22");
                    labSA.setText("1");
                    labZakB.setText("22");

                    if (!forward)
                    {
                        label21.setVisible(false);
                        imgArrowSmallRight1.setVisible(false);

                        labSdilKlicK.setText("??");
                        labBY.setText("??");
                        lab_A.setText("??");
                    }
                    break;

            case 9:
                    zprava = "Zatímco uživatel počítá sdílený tajný klíč, útočník si zvolí další tajný klíč, tentokrát pro komunikaci s druhým uživatelem, který zatím o spojení ani neví. Vypočte si nový základ A' a odešle informace danému uživateli. Zda použije stejnou cyklickou grupu, jako navrhl původní uživatel, není důležité, jde vlastně o nové nezávislé spojení.";

                    label21.setVisible(true);
                    imgArrowSmallRight1.setVisible(true);

                    // The first party's key becomes 22^12 mod 23 = 1, equal to labSA; the
                    // attacker's second key 14 gives A' = 7^14 mod 23 = 2.
                    labSdilKlicK.setText("1");
                    labBY.setText("14");
                    lab_A.setText("2");

                    if (!forward)
                    {
                        label22.setVisible(false);
                        imgArrowSmallLeft1.setVisible(false);

                        labPN.setText("??");
                        labPB.setText("??");
                        txtKlicY.setValue("??");
                        labB.setText("??");
                        labSdilKlicK1.setText("??");
                    }
                    break;

            case 10:
                    zprava = "Druhý uživatel obdrží informace o veřejném klíči od útočníka, kterého považuje za normálního uživatele. Zvolí si soukromý klíč, určí sdílený tajný klíč, vypočte svůj základ B, a odpoví iniciátorovi spojení";

                    label22.setVisible(true);
                    imgArrowSmallLeft1.setVisible(true);

                    // The second party picks y = 17, sends B = 7^17 mod 23 = 19 and computes its
                    // key as 2^17 mod 23 = 18.
                    labPN.setText("23");
                    labPB.setText("7");
                    txtKlicY.setValue("17");
                    labB.setText("19");
                    labSdilKlicK1.setText("18");

                    if (!forward)
                    {
                        labSB.setText("??");
                        // Stepping back from the last step restores the normal label on the
                        // forward button.
                        btnFwd.setText("Další");
                    }
                    break;

            case 11:
                    zprava = "Poslední co ještě útočníkovi zbývá udělat je vypočítat sdílený tajný klíč pro komunikaci s druhým uživatelem. Pak je schopen předávat komunikaci od jednoho uživatele k druhému tak, že vždy zprávu dešifruje klíčem, který si domluvil s uživatelem a zašifrovat klíčem, který si domluvil s druhým uživatelem. Je tedy schopen vyměňované zprávy jak číst, tak případně upravovat.";

                    // The attacker's key with the second party is 19^14 mod 23 = 18, equal to that
                    // party's own; the forward button is relabeled to mark the final step.
                    labSB.setText("18");
                    btnFwd.setText("Konec");
                    break;

            // Ends the tour and returns to interactive mode. It disables both navigation buttons,
            // so no further step runs, and it re-enables the prime entry.
            case 12:
                    ClearFields();
                    labKrok.setVisible(false);

                    zprava = "Diffie-Hellmanův protokol je protokolem pro ustavení tajného klíče mezi dvěma komunikujícími entitami. Tento průvodce by měl vysvětlit průběh a některé vlastnosti tohoto protokolu.";
                    btnSkip.setText("Restart okna");
                    btnFwd.setText("Další");
                    btnBack.setDisabled(true);
                    btnFwd.setDisabled(true);

                    btnVypN.setDisabled(false);
                    txtRadGrupy.setDisabled(false);
                    cboMITM.setSelected(false);
                    ShowMITM(false);

                    labAX.setText("??");
                    labBY.setText("??");
                    lab_A.setText("??");
                    lab_B.setText("??");
                    labSA.setText("??");
                    labSB.setText("??");
                    break;
        }

        // The counter is stored for the next request, and the label shows the switch index krok-1.
        hiddenCislo.setValue(krok);
        labKrok.setText("Krok " + (krok-1) + ":");
        labPopis.setText(zprava);
    }

    public String btnFwd_action()
    {
        // Both navigation actions only call PerformStep in their direction and stay on the page.
        PerformStep(true);
        return null;
    }

    public String btnBack_action()
    {
        PerformStep(false);
        return null;
    }

    /**
     * Starts the tour: it clears everything, enables btnFwd and btnSkip and locks the prime entry.
     * ClearFields leaves the counter at 0, so the first forward step runs case 0.
     */
    public String button1_action()
    {
        btnBack.setDisabled(true);
        labKrok.setVisible(false);
        ClearFields();

        btnSkip.setText("Přeskočit průvodce");
        btnFwd.setDisabled(false);
        btnSkip.setDisabled(false);
        btnVypN.setDisabled(true);
        txtRadGrupy.setDisabled(true);

        cboMITM.setSelected(false);
        ShowMITM(false);

        imgArrowBigLeft.setVisible(false);
        imgArrowBigRight.setVisible(false);
        labPrenos1.setVisible(false);
        labPrenos2.setVisible(false);

        return null;
    }

    /**
     * Grades the six quiz answers one by one. If reading any field throws, the catch reports one
     * error, and labels already set by then keep their new text.
     */
    public String btnVyh_action()
    {
        try
        {
            String odp = txtOdp1.getValue().toString();
            // Letters are accepted in either case by comparing against both the upper-case and the
            // lower-case form.
            if (odp.equals("C") || odp.equals("c"))
                labO1.setText("OK");
            else
                labO1.setText("KO");

            odp = txtOdp2.getValue().toString();
            if (odp.equals("A") || odp.equals("a"))
                labO2.setText("OK");
            else
                labO2.setText("KO");

            odp = txtOdp3.getValue().toString();
            if (odp.equals("B") || odp.equals("b"))
                labO3.setText("OK");
            else
                labO3.setText("KO");

            odp = txtOdp4.getValue().toString();
            // The fourth answer is accepted as "0" or as "12", each written on its own.
            if (odp.equals("0") || odp.equals("12"))
                labO4.setText("OK");
            else
                labO4.setText("KO");

            odp = txtOdp5.getValue().toString();
            if (odp.equals("2"))
                labO5.setText("OK");
            else
                labO5.setText("KO");

            odp = txtOdp6.getValue().toString();
            if (odp.equals("1"))
                labO6.setText("OK");
            else
                labO6.setText("KO");
        }
        catch (Exception e)
        {
            error("Chybná vstupní data, DH.");
        }


        return null;
    }
    
    /**
     * Writes the expected answers into the quiz fields, with both alternatives for the fourth
     * answer in one text.
     */
    public String btnVysl_action()
    {
        txtOdp1.setValue("C");
        txtOdp2.setValue("A");
        txtOdp3.setValue("B");
        txtOdp4.setValue("0, 12");
        txtOdp5.setValue("2");
        txtOdp6.setValue("1");
        return null;
    }

    /**
     * Returns null, so clicking it keeps the current page.
     */
    public String hyperlink1_action() {
        return null;
    }
}
