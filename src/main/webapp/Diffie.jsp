<?xml version="1.0" encoding="UTF-8"?>
<jsp:root version="2.1" xmlns:f="http://java.sun.com/jsf/core" xmlns:h="http://java.sun.com/jsf/html" xmlns:jsp="http://java.sun.com/JSP/Page" xmlns:webuijsf="http://www.sun.com/webui/webuijsf">
    <jsp:directive.page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"/>
    <f:view>
        <webuijsf:page id="page1">
            <webuijsf:html id="html1">
                <webuijsf:head id="head1" title="Diffie"/>
                <webuijsf:body id="body1">
                    <webuijsf:form id="form1">
                        <jsp:directive.include file="TopMenu.jspf"/>
                        <div style="position: absolute; left: 10px; top: 80px; width: 270px">
                            <h3>Uživatel 1</h3>
                            <table>
                                <tr><td>p</td><td><h:inputText binding="#{Diffie.txtRadGrupy}" id="txtRadGrupy" value="??"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Diffie.btnVypN_action}" binding="#{Diffie.btnVypN}" id="btnVypN" text="Vypočítat n"/></td></tr>
                                <tr><td>n</td><td><webuijsf:staticText binding="#{Diffie.labN}" id="labN" text="??"/></td></tr>
                                <tr><td>b</td><td><h:inputText binding="#{Diffie.txtCisloB}" id="txtCisloB" value="??"/></td></tr>
                                <tr><td>x</td><td><h:inputText binding="#{Diffie.txtKlicX}" id="txtKlicX" value="??"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Diffie.btnVypA_action}" binding="#{Diffie.btnVypA}" id="btnVypA" text="Vypočítat A"/></td></tr>
                                <tr><td>A</td><td><webuijsf:staticText binding="#{Diffie.labA}" id="labA" text="??"/></td></tr>
                                <tr><td/><td><h:selectBooleanCheckbox binding="#{Diffie.cboMITM}" disabled="true" id="cboMITM"/> Man in the middle</td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Diffie.btnSpojB_action}" binding="#{Diffie.btnSpojB}" id="btnSpojB" text="Odeslat"/></td></tr>
                                <tr><td>B</td><td><webuijsf:staticText binding="#{Diffie.labZakB}" id="labZakB" text="??"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Diffie.btnVypSdilKlicK_action}" binding="#{Diffie.btnVypSdilKlicK}" id="btnVypSdilKlicK" text="Vypočítat k"/></td></tr>
                                <tr><td>k</td><td><webuijsf:staticText binding="#{Diffie.labSdilKlicK}" id="labSdilKlicK" text="??"/></td></tr>
                            </table>
                        </div>
                        <div style="position: absolute; left: 290px; top: 80px; width: 230px">
                            <p>
                                <webuijsf:label binding="#{Diffie.labPrenos1}" id="labPrenos1" text="Přenos"/>
                                <webuijsf:image binding="#{Diffie.imgArrowBigRight}" id="imgArrowBigRight" url="/resources/blank.png" visible="false"/>
                            </p>
                            <p>
                                <webuijsf:label binding="#{Diffie.labPrenos2}" id="labPrenos2" text="Přenos"/>
                                <webuijsf:image binding="#{Diffie.imgArrowBigLeft}" id="imgArrowBigLeft" url="/resources/blank.png" visible="false"/>
                            </p>
                            <webuijsf:label binding="#{Diffie.labMITM}" id="labMITM" text="Útočník"/>
                            <table>
                                <tr><td><webuijsf:label binding="#{Diffie.label19}" id="label19" text="A"/></td><td><webuijsf:image binding="#{Diffie.imgArrowSmallRight}" id="imgArrowSmallRight" url="/resources/blank.png"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label20}" id="label20" text="B'"/></td><td><webuijsf:image binding="#{Diffie.imgArrowSmallLeft}" id="imgArrowSmallLeft" url="/resources/blank.png"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label11}" id="label11" text="AX"/></td><td><webuijsf:staticText binding="#{Diffie.labAX}" id="labAX" text="??"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label12}" id="label12" text="B'"/></td><td><webuijsf:staticText binding="#{Diffie.lab_B}" id="lab_B" text="??"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label10}" id="label10" text="SA"/></td><td><webuijsf:staticText binding="#{Diffie.labSA}" id="labSA" text="??"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label14}" id="label14" text="BY"/></td><td><webuijsf:staticText binding="#{Diffie.labBY}" id="labBY" text="??"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label15}" id="label15" text="A'"/></td><td><webuijsf:staticText binding="#{Diffie.lab_A}" id="lab_A" text="??"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label16}" id="label16" text="SB"/></td><td><webuijsf:staticText binding="#{Diffie.labSB}" id="labSB" text="??"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label21}" id="label21" text="A'"/></td><td><webuijsf:image binding="#{Diffie.imgArrowSmallRight1}" id="imgArrowSmallRight1" url="/resources/blank.png"/></td></tr>
                                <tr><td><webuijsf:label binding="#{Diffie.label22}" id="label22" text="B"/></td><td><webuijsf:image binding="#{Diffie.imgArrowSmallLeft1}" id="imgArrowSmallLeft1" url="/resources/blank.png"/></td></tr>
                            </table>
                        </div>
                        <div style="position: absolute; left: 530px; top: 80px; width: 270px">
                            <h3>Uživatel 2</h3>
                            <table>
                                <tr><td>n</td><td><webuijsf:staticText binding="#{Diffie.labPN}" id="labPN" text="??"/></td></tr>
                                <tr><td>b</td><td><webuijsf:staticText binding="#{Diffie.labPB}" id="labPB" text="??"/></td></tr>
                                <tr><td>y</td><td><h:inputText binding="#{Diffie.txtKlicY}" id="txtKlicY" value="??"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Diffie.btnVypA1_action}" binding="#{Diffie.btnVypA1}" id="btnVypA1" text="Vypočítat B"/></td></tr>
                                <tr><td>B</td><td><webuijsf:staticText binding="#{Diffie.labB}" id="labB" text="??"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Diffie.btnOdpA_action}" binding="#{Diffie.btnOdpA}" id="btnOdpA" text="Odpovědět"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Diffie.btnVypSdilKlicK1_action}" binding="#{Diffie.btnVypSdilKlicK1}" id="btnVypSdilKlicK1" text="Vypočítat k"/></td></tr>
                                <tr><td>k</td><td><webuijsf:staticText binding="#{Diffie.labSdilKlicK1}" id="labSdilKlicK1" text="??"/></td></tr>
                            </table>
                        </div>
                        <div style="position: absolute; left: 10px; top: 480px; width: 780px">
                            <h3>Průvodce</h3>
                            <webuijsf:button actionExpression="#{Diffie.button1_action}" id="button1" text="Spustit průvodce"/>
                            <webuijsf:button actionExpression="#{Diffie.btnBack_action}" binding="#{Diffie.btnBack}" disabled="true" id="btnBack" text="Zpět"/>
                            <webuijsf:button actionExpression="#{Diffie.btnFwd_action}" binding="#{Diffie.btnFwd}" disabled="true" id="btnFwd" text="Další"/>
                            <webuijsf:button actionExpression="#{Diffie.btnSkip_action}" binding="#{Diffie.btnSkip}" id="btnSkip" text="Restart okna"/>
                            <p>
                                <webuijsf:staticText binding="#{Diffie.labKrok}" id="labKrok" visible="false"/>
                                <webuijsf:staticText binding="#{Diffie.labPopis}" id="labPopis"/>
                                <webuijsf:staticText binding="#{Diffie.hiddenCislo}" id="hiddenCislo" text="0" visible="false"/>
                            </p>
                            <h3>Test</h3>
                            <table>
                                <tr><td>Otázka 1</td><td><h:inputText binding="#{Diffie.txtOdp1}" id="txtOdp1"/></td><td><webuijsf:staticText binding="#{Diffie.labO1}" id="labO1"/></td></tr>
                                <tr><td>Otázka 2</td><td><h:inputText binding="#{Diffie.txtOdp2}" id="txtOdp2"/></td><td><webuijsf:staticText binding="#{Diffie.labO2}" id="labO2"/></td></tr>
                                <tr><td>Otázka 3</td><td><h:inputText binding="#{Diffie.txtOdp3}" id="txtOdp3"/></td><td><webuijsf:staticText binding="#{Diffie.labO3}" id="labO3"/></td></tr>
                                <tr><td>Otázka 4</td><td><h:inputText binding="#{Diffie.txtOdp4}" id="txtOdp4"/></td><td><webuijsf:staticText binding="#{Diffie.labO4}" id="labO4"/></td></tr>
                                <tr><td>Otázka 5</td><td><h:inputText binding="#{Diffie.txtOdp5}" id="txtOdp5"/></td><td><webuijsf:staticText binding="#{Diffie.labO5}" id="labO5"/></td></tr>
                                <tr><td>Otázka 6</td><td><h:inputText binding="#{Diffie.txtOdp6}" id="txtOdp6"/></td><td><webuijsf:staticText binding="#{Diffie.labO6}" id="labO6"/></td></tr>
                            </table>
                            <webuijsf:button actionExpression="#{Diffie.btnVyh_action}" id="btnVyh" text="Vyhodnotit"/>
                            <webuijsf:button actionExpression="#{Diffie.btnVysl_action}" id="btnVysl" text="Výsledky"/>
                            <webuijsf:hyperlink actionExpression="#{Diffie.hyperlink1_action}" id="hyperlink1" text="Odkaz"/>
                        </div>
                    </webuijsf:form>
                </webuijsf:body>
            </webuijsf:html>
        </webuijsf:page>
    </f:view>
</jsp:root>
