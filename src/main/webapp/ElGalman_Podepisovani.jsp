<?xml version="1.0" encoding="UTF-8"?>
<jsp:root version="2.1" xmlns:f="http://java.sun.com/jsf/core" xmlns:h="http://java.sun.com/jsf/html" xmlns:jsp="http://java.sun.com/JSP/Page" xmlns:webuijsf="http://www.sun.com/webui/webuijsf">
    <jsp:directive.page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"/>
    <f:view>
        <webuijsf:page id="page1">
            <webuijsf:html id="html1">
                <webuijsf:head id="head1" title="ElGalman_Podepisovani"/>
                <webuijsf:body id="body1">
                    <webuijsf:form id="form1">
                        <jsp:directive.include file="TopMenu.jspf"/>
                        <div style="position: absolute; left: 10px; top: 80px; width: 380px">
                            <h3>Klíče</h3>
                            <table>
                                <tr><td>n</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtN}" id="txtN" value="??"/></td></tr>
                                <tr><td>b</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtB}" id="txtB" value="??"/></td></tr>
                                <tr><td>k</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtK}" id="txtK" value="??"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Podepisovani.button_action}" binding="#{ElGalman_Podepisovani.button2}" id="button2" value="Vypočítat klíče"/></td></tr>
                                <tr><td>Y</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labY}" id="labY" text="??"/></td></tr>
                                <tr><td>Veřejný klíč</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labPublicKey}" id="labPublicKey" text="??"/></td></tr>
                                <tr><td>Soukromý klíč</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labPrivateKey}" id="labPrivateKey" text="??"/></td></tr>
                            </table>
                            <h3>Hash</h3>
                            <table>
                                <tr><td>p</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtP1}" id="txtP1" value="??"/></td></tr>
                                <tr><td>q</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtQ1}" id="txtQ1" value="??"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Podepisovani.btnRad_action}" binding="#{ElGalman_Podepisovani.btnRad1}" id="btnRad1" value="Vypočítat n, b"/></td></tr>
                                <tr><td>n</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labN1}" id="labN1" text="??"/></td></tr>
                                <tr><td>b</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labB1}" id="labB1" text="??"/></td></tr>
                                <tr><td>m</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtM1}" id="txtM1" value="??"/></td></tr>
                                <tr><td>ASCII</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labASCIIM1}" id="labASCIIM1" text="??"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Podepisovani.btnHash_action}" binding="#{ElGalman_Podepisovani.btnHash1}" id="btnHash1" value="Vypočítat hash"/></td></tr>
                                <tr><td>hash</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labHash1}" id="labHash1" text="??"/></td></tr>
                            </table>
                        </div>
                        <div style="position: absolute; left: 400px; top: 80px; width: 380px">
                            <h3>Podpis</h3>
                            <table>
                                <tr><td>Veřejný klíč</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtKlic1}" id="txtKlic1"/></td></tr>
                                <tr><td>Soukromý klíč</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtKlic2}" id="txtKlic2" value="??"/></td></tr>
                                <tr><td>Zpráva</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtM2}" id="txtM2" value="??"/></td></tr>
                                <tr><td>Část hashe</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtHash1}" id="txtHash1" value="??"/></td></tr>
                                <tr><td>x</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtCislo1}" id="txtCislo1" value="??"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Podepisovani.button1_action}" binding="#{ElGalman_Podepisovani.button1}" id="button1" value="Podepsat"/></td></tr>
                                <tr><td>R</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labR1}" id="labR1" text="??"/></td></tr>
                                <tr><td>S</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labS1}" id="labS1" text="??"/></td></tr>
                            </table>
                            <p>
                                <webuijsf:staticText binding="#{ElGalman_Podepisovani.labPrenos1}" id="labPrenos1" text="Přenos" visible="false"/>
                                <webuijsf:image binding="#{ElGalman_Podepisovani.imgArrowBigRight1}" id="imgArrowBigRight1" url="/resources/blank.png" visible="false"/>
                                <webuijsf:image binding="#{ElGalman_Podepisovani.imgCert2}" id="imgCert2" url="/resources/blank.png" visible="false"/>
                            </p>
                            <h3>Ověření</h3>
                            <table>
                                <tr><td>Veřejný klíč</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtPublicKey1}" id="txtPublicKey1"/></td></tr>
                                <tr><td>Zpráva</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtMessage1}" id="txtMessage1" value="??"/></td></tr>
                                <tr><td>R</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtR1}" id="txtR1" value="??"/></td></tr>
                                <tr><td>S</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtS1}" id="txtS1" value="??"/></td></tr>
                                <tr><td>Část hashe</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtHash2}" id="txtHash2" value="??"/></td></tr>
                                <tr><td/><td><h:commandButton action="#{ElGalman_Podepisovani.btnOver_action}" binding="#{ElGalman_Podepisovani.btnOver1}" disabled="true" id="btnOver1" value="Ověřit"/></td></tr>
                                <tr><td>V1</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labV1}" id="labV1" text="??"/></td></tr>
                                <tr><td>V2</td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labV2}" id="labV2" text="??"/></td></tr>
                            </table>
                            <webuijsf:staticText binding="#{ElGalman_Podepisovani.labResult1}" id="labResult1" visible="false"/>
                        </div>
                        <div style="position: absolute; left: 10px; top: 560px; width: 780px">
                            <p>
                                <webuijsf:image binding="#{ElGalman_Podepisovani.imgCA}" id="imgCA" url="/resources/blank.png" visible="false"/>
                                <webuijsf:image binding="#{ElGalman_Podepisovani.imgSipKrLv}" id="imgSipKrLv" url="/resources/blank.png" visible="false"/>
                                <webuijsf:image binding="#{ElGalman_Podepisovani.imgSipKrDol}" id="imgSipKrDol" url="/resources/blank.png" visible="false"/>
                                <webuijsf:image binding="#{ElGalman_Podepisovani.imgSipKrPr}" id="imgSipKrPr" url="/resources/blank.png" visible="false"/>
                                <webuijsf:image binding="#{ElGalman_Podepisovani.imgCert}" id="imgCert" url="/resources/blank.png" visible="false"/>
                            </p>
                            <h3>Průvodce</h3>
                            <webuijsf:button actionExpression="#{ElGalman_Podepisovani.btnRestart_action}" binding="#{ElGalman_Podepisovani.btnRestart}" id="btnRestart" text="Spustit průvodce"/>
                            <webuijsf:button actionExpression="#{ElGalman_Podepisovani.btnBack_action}" binding="#{ElGalman_Podepisovani.btnBack}" disabled="true" id="btnBack" text="Zpět"/>
                            <webuijsf:button actionExpression="#{ElGalman_Podepisovani.btnFwd_action}" binding="#{ElGalman_Podepisovani.btnFwd}" disabled="true" id="btnFwd" text="Další"/>
                            <webuijsf:button actionExpression="#{ElGalman_Podepisovani.btnSkip_action}" binding="#{ElGalman_Podepisovani.btnSkip}" id="btnSkip" text="Restart okna"/>
                            <p>
                                <webuijsf:staticText binding="#{ElGalman_Podepisovani.labKrok}" id="labKrok" visible="false"/>
                                <webuijsf:staticText binding="#{ElGalman_Podepisovani.labPopis}" id="labPopis"/>
                                <webuijsf:staticText binding="#{ElGalman_Podepisovani.hiddenCislo}" id="hiddenCislo" text="0" visible="false"/>
                            </p>
                            <h3>Test</h3>
                            <table>
                                <tr><td>Otázka 1</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtOdp1}" id="txtOdp1"/></td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labO3}" id="labO3"/></td></tr>
                                <tr><td>Otázka 2</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtOdp2}" id="txtOdp2"/></td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labO2}" id="labO2"/></td></tr>
                                <tr><td>Otázka 3</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtOdp3}" id="txtOdp3"/></td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labO1}" id="labO1"/></td></tr>
                                <tr><td>Otázka 4</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtOdp4}" id="txtOdp4"/></td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labO4}" id="labO4"/></td></tr>
                                <tr><td>Otázka 5</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtOdp5}" id="txtOdp5"/></td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labO5}" id="labO5"/></td></tr>
                                <tr><td>Otázka 6</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtOdp6}" id="txtOdp6"/></td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labO6}" id="labO6"/></td></tr>
                                <tr><td>Otázka 7</td><td><h:inputText binding="#{ElGalman_Podepisovani.txtOdp7}" id="txtOdp7"/></td><td><webuijsf:staticText binding="#{ElGalman_Podepisovani.labO7}" id="labO7"/></td></tr>
                            </table>
                            <webuijsf:button actionExpression="#{ElGalman_Podepisovani.btnVyh_action}" id="btnVyh" text="Vyhodnotit"/>
                            <webuijsf:button actionExpression="#{ElGalman_Podepisovani.btnVysl_action}" id="btnVysl" text="Výsledky"/>
                            <webuijsf:hyperlink actionExpression="#{ElGalman_Podepisovani.hyperlink1_action}" id="hyperlink1" text="Odkaz"/>
                        </div>
                    </webuijsf:form>
                </webuijsf:body>
            </webuijsf:html>
        </webuijsf:page>
    </f:view>
</jsp:root>
