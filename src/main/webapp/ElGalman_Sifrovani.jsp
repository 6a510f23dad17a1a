<?xml version="1.0" encoding="UTF-8"?>
<jsp:root version="2.1" xmlns:f="http://java.sun.com/jsf/core" xmlns:h="http://java.sun.com/jsf/html" xmlns:jsp="http://java.sun.com/JSP/Page" xmlns:webuijsf="http://www.sun.com/webui/webuijsf">
    <jsp:directive.page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"/>
    <f:view>
        <webuijsf:page id="page1">
            <webuijsf:html id="html1">
                <webuijsf:head id="head1" title="ElGalman_Sifrovani"/>
                <webuijsf:body id="body1">
                    <webuijsf:form id="form1">
                        <jsp:directive.include file="TopMenu.jspf"/>
                        <div style="position: absolute; left: 10px; top: 80px; width: 380px">
                            <h3>Klíče příjemce</h3>
                            <table>
                                <tr><td>n</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtN1}" id="txtN1" value="??" valueChangeListener="#{ElGalman_Sifrovani.txtN1_processValueChange}"/></td></tr>
                                <tr><td>b</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtB1}" id="txtB1" value="??"/></td></tr>
                                <tr><td>k</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtK1}" id="txtK1" value="??"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Sifrovani.btnVypY_Action}" binding="#{ElGalman_Sifrovani.btnVypY}" id="btnVypY" value="Vypočítat Y"/></td></tr>
                                <tr><td>Y</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labY1}" id="labY1" text="??"/></td></tr>
                                <tr><td>Veřejný klíč</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labPublicKey1}" id="labPublicKey1" text="??"/></td></tr>
                                <tr><td>Soukromý klíč</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labPrivateKey1}" id="labPrivateKey1" text="??"/></td></tr>
                            </table>
                            <h3>Odesílatel</h3>
                            <table>
                                <tr><td>Veřejný klíč</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtKlic1}" id="txtKlic1"/></td></tr>
                                <tr><td>Zpráva</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtMessage1}" id="txtMessage1"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Sifrovani.button3_action}" binding="#{ElGalman_Sifrovani.button3}" id="button3" value="Kódy znaků"/></td></tr>
                                <tr><td>ASCII</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labASCII1}" id="labASCII1"/></td></tr>
                                <tr><td>Znak č.</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labCharNo1}" id="labCharNo1" text="??"/></td></tr>
                                <tr><td>x</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtX1}" id="txtX1" value="??"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Sifrovani.btnNext1_action}" binding="#{ElGalman_Sifrovani.btnNext1}" disabled="true" id="btnNext1" value="Zašifrovat znak"/></td></tr>
                                <tr><td>gama</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labGama1}" id="labGama1" text="??"/></td></tr>
                                <tr><td>delta</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labDelta1}" id="labDelta1" text="??"/></td></tr>
                            </table>
                        </div>
                        <div style="position: absolute; left: 400px; top: 80px; width: 380px">
                            <p>
                                <webuijsf:staticText binding="#{ElGalman_Sifrovani.labPrenos1}" id="labPrenos1" text="Přenos" visible="false"/>
                                <webuijsf:image binding="#{ElGalman_Sifrovani.imgArrowBigRight1}" id="imgArrowBigRight1" url="/resources/blank.png" visible="false"/>
                            </p>
                            <h3>Příjemce</h3>
                            <table>
                                <tr><td>gama</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtGama1}" id="txtGama1" value="??"/></td></tr>
                                <tr><td>delta</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtDelta1}" id="txtDelta1" value="??"/></td></tr>
                                <tr><td>Soukromý klíč</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtPrivateKey}" id="txtPrivateKey" value="??"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Sifrovani.btnNext2_action}" binding="#{ElGalman_Sifrovani.btnNext2}" disabled="true" id="btnNext2" value="Dešifrovat znak"/></td></tr>
                                <tr><td>A</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labA1}" id="labA1" text="??"/></td></tr>
                                <tr><td>Znak</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labCurrChar1}" id="labCurrChar1" text="??"/></td></tr>
                                <tr><td>Zpráva</td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labMessage1}" id="labMessage1"/></td></tr>
                            </table>
                        </div>
                        <div style="position: absolute; left: 10px; top: 560px; width: 780px">
                            <h3>Průvodce</h3>
                            <webuijsf:button actionExpression="#{ElGalman_Sifrovani.button_action}" binding="#{ElGalman_Sifrovani.button1}" id="button1" text="Spustit průvodce"/>
                            <webuijsf:button actionExpression="#{ElGalman_Sifrovani.btnBack_action}" binding="#{ElGalman_Sifrovani.btnBack1}" disabled="true" id="btnBack1" text="Zpět"/>
                            <webuijsf:button actionExpression="#{ElGalman_Sifrovani.btnFwd_action}" binding="#{ElGalman_Sifrovani.btnFwd1}" disabled="true" id="btnFwd1" text="Další"/>
                            <webuijsf:button actionExpression="#{ElGalman_Sifrovani.btnSkip_action}" binding="#{ElGalman_Sifrovani.btnSkip1}" id="btnSkip1" text="Restart okna"/>
                            <p>
                                <webuijsf:staticText binding="#{ElGalman_Sifrovani.labKrok1}" id="labKrok1" visible="false"/>
                                <webuijsf:staticText binding="#{ElGalman_Sifrovani.labPopis1}" id="labPopis1"/>
                                <webuijsf:staticText binding="#{ElGalman_Sifrovani.hiddenCislo1}" id="hiddenCislo1" text="0" visible="false"/>
                                <webuijsf:staticText binding="#{ElGalman_Sifrovani.labKrok}" id="labKrok" visible="false"/>
                                <webuijsf:staticText binding="#{ElGalman_Sifrovani.hiddenCislo}" id="hiddenCislo" text="0" visible="false"/>
                            </p>
                            <h3>Test</h3>
                            <table>
                                <tr><td>Otázka 1</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtOdp1}" id="txtOdp1"/></td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labO1}" id="labO1"/></td></tr>
                                <tr><td>Otázka 2</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtOdp2}" id="txtOdp2"/></td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labO2}" id="labO2"/></td></tr>
                                <tr><td>Otázka 3</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtOdp3}" id="txtOdp3"/></td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labO3}" id="labO3"/></td></tr>
                                <tr><td>Otázka 4</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtOdp4}" id="txtOdp4"/></td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labO4}" id="labO4"/></td></tr>
                                <tr><td>Otázka 5</td><td><h:inputText binding="#{ElGalman_Sifrovani.txtOdp5}" id="txtOdp5"/></td><td><webuijsf:staticText binding="#{ElGalman_Sifrovani.labO5}" id="labO5"/></td></tr>
                            </table>
                            <webuijsf:button actionExpression="#{ElGalman_Sifrovani.btnVyh_action}" id="btnVyh" text="Vyhodnotit"/>
                            <webuijsf:button actionExpression="#{ElGalman_Sifrovani.btnVysl_action}" id="btnVysl" text="Výsledky"/>
                            <webuijsf:hyperlink actionExpression="#{ElGalman_Sifrovani.hyperlink1_action}" id="hyperlink1" text="Odkaz"/>
                        </div>
                    </webuijsf:form>
                </webuijsf:body>
            </webuijsf:html>
        </webuijsf:page>
    </f:view>
</jsp:root>
