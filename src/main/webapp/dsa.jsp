<?xml version="1.0" encoding="UTF-8"?>
<jsp:root version="2.1" xmlns:f="http://java.sun.com/jsf/core" xmlns:h="http://java.sun.com/jsf/html" xmlns:jsp="http://java.sun.com/JSP/Page" xmlns:webuijsf="http://www.sun.com/webui/webuijsf">
    <jsp:directive.page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"/>
    <f:view>
        <webuijsf:page id="page1">
            <webuijsf:html id="html1">
                <webuijsf:head id="head1" title="dsa"/>
                <webuijsf:body id="body1">
                    <webuijsf:form id="form1">
                        <jsp:directive.include file="TopMenu.jspf"/>
                        <div style="position: absolute; left: 10px; top: 80px; width: 780px">
                            <h3>Certifikace a podepisování DSA</h3>
                            <!-- the parts of each step of the guide; init() hides them all -->
                            <table>
                                <tr><td><webuijsf:staticText binding="#{dsa.labQ}" id="labQ" text="q"/> <webuijsf:staticText binding="#{dsa.labN}" id="labN" text="p"/> <webuijsf:staticText binding="#{dsa.labB}" id="labB" text="g"/> <webuijsf:staticText binding="#{dsa.labK}" id="labK" text="k"/> <webuijsf:staticText binding="#{dsa.staticText14}" id="staticText14" text="Text 14"/> <webuijsf:staticText binding="#{dsa.staticText13}" id="staticText13" text="Text 13"/> <webuijsf:staticText binding="#{dsa.staticText3}" id="staticText3" text="Text 3"/></td></tr>
                                <tr><td><webuijsf:image binding="#{dsa.imgArrowSmallLeft1}" id="imgArrowSmallLeft1" url="/resources/blank.png"/> <webuijsf:staticText binding="#{dsa.labQ1}" id="labQ1" text="q"/> <webuijsf:staticText binding="#{dsa.labQ2}" id="labQ2" text="q"/> <webuijsf:staticText binding="#{dsa.labQ3}" id="labQ3" text="q"/> <webuijsf:label binding="#{dsa.label1}" id="label1" text="Popisek 1"/> <webuijsf:staticText binding="#{dsa.staticText1}" id="staticText1" text="Text 1"/></td></tr>
                                <tr><td><webuijsf:staticText binding="#{dsa.staticText2}" id="staticText2" text="Text 2"/> <webuijsf:staticText binding="#{dsa.labQ4}" id="labQ4" text="q"/></td></tr>
                                <tr><td><webuijsf:image binding="#{dsa.imgArrowSmallLeft5}" id="imgArrowSmallLeft5" url="/resources/blank.png"/> <webuijsf:staticText binding="#{dsa.labK1}" id="labK1" text="k"/> <webuijsf:staticText binding="#{dsa.labK2}" id="labK2" text="k"/> <webuijsf:staticText binding="#{dsa.labK3}" id="labK3" text="k"/> <webuijsf:label binding="#{dsa.label3}" id="label3" text="Popisek 3"/> <webuijsf:staticText binding="#{dsa.staticText5}" id="staticText5" text="Text 5"/> <webuijsf:staticText binding="#{dsa.staticText4}" id="staticText4" text="Text 4"/></td></tr>
                                <tr><td><webuijsf:image binding="#{dsa.imgArrowSmallLeft2}" id="imgArrowSmallLeft2" url="/resources/blank.png"/> <webuijsf:staticText binding="#{dsa.labS1}" id="labS1" text="s"/> <webuijsf:staticText binding="#{dsa.labR1}" id="labR1" text="r"/> <webuijsf:staticText binding="#{dsa.labCheck}" id="labCheck" text="kontrola"/> <webuijsf:label binding="#{dsa.label5}" id="label5" text="Popisek 5"/> <webuijsf:staticText binding="#{dsa.staticText21}" id="staticText21" text="Text 21"/> <webuijsf:staticText binding="#{dsa.staticText24}" id="staticText24" text="Text 24"/></td></tr>
                                <tr><td><webuijsf:staticText binding="#{dsa.labHash}" id="labHash" text="hash"/> <webuijsf:staticText binding="#{dsa.labW}" id="labW" text="w"/> <webuijsf:staticText binding="#{dsa.staticText23}" id="staticText23" text="Text 23"/> <webuijsf:staticText binding="#{dsa.staticText15}" id="staticText15" text="Text 15"/></td></tr>
                                <tr><td><webuijsf:staticText binding="#{dsa.labU1}" id="labU1" text="u1"/> <webuijsf:staticText binding="#{dsa.labU2}" id="labU2" text="u2"/> <webuijsf:staticText binding="#{dsa.labV3}" id="labV3" text="v"/> <webuijsf:staticText binding="#{dsa.staticText22}" id="staticText22" text="Text 22"/> <webuijsf:staticText binding="#{dsa.staticText17}" id="staticText17" text="Text 17"/></td></tr>
                                <tr><td><webuijsf:image binding="#{dsa.imgArrowSmallLeft4}" id="imgArrowSmallLeft4" url="/resources/blank.png"/> <webuijsf:label binding="#{dsa.label4}" id="label4" text="Popisek 4"/> <webuijsf:staticText binding="#{dsa.labX}" id="labX" text="x"/></td></tr>
                                <tr><td><webuijsf:staticText binding="#{dsa.labHM}" id="labHM" text="H(m)"/> <webuijsf:staticText binding="#{dsa.staticText16}" id="staticText16" text="Text 16"/></td></tr>
                                <tr><td><webuijsf:staticText binding="#{dsa.labB4}" id="labB4" text="g"/> <webuijsf:staticText binding="#{dsa.labR}" id="labR" text="r"/> <webuijsf:staticText binding="#{dsa.labS}" id="labS" text="s"/> <webuijsf:staticText binding="#{dsa.labV}" id="labV" text="v"/> <webuijsf:staticText binding="#{dsa.staticText25}" id="staticText25" text="Text 25"/> <webuijsf:staticText binding="#{dsa.staticText26}" id="staticText26" text="Text 26"/> <webuijsf:staticText binding="#{dsa.staticText27}" id="staticText27" text="Text 27"/></td></tr>
                                <tr><td><webuijsf:image binding="#{dsa.imgArrowSmallLeft3}" id="imgArrowSmallLeft3" url="/resources/blank.png"/> <webuijsf:staticText binding="#{dsa.labPrenos1}" id="labPrenos1" text="Přenos"/> <webuijsf:label binding="#{dsa.label7}" id="label7" text="Popisek 7"/> <webuijsf:staticText binding="#{dsa.labHM1}" id="labHM1" text="H(m)"/> <webuijsf:staticText binding="#{dsa.labX1}" id="labX1" text="x"/> <webuijsf:staticText binding="#{dsa.labR2}" id="labR2" text="r"/> <webuijsf:staticText binding="#{dsa.labS2}" id="labS2" text="s"/> <webuijsf:staticText binding="#{dsa.labV1}" id="labV1" text="v"/> <webuijsf:staticText binding="#{dsa.staticText18}" id="staticText18" text="Text 18"/> <webuijsf:staticText binding="#{dsa.staticText6}" id="staticText6" text="Text 6"/> <webuijsf:staticText binding="#{dsa.staticText7}" id="staticText7" text="Text 7"/></td></tr>
                                <tr><td><webuijsf:staticText binding="#{dsa.labR3}" id="labR3" text="r"/> <webuijsf:staticText binding="#{dsa.labS3}" id="labS3" text="s"/> <webuijsf:staticText binding="#{dsa.labV2}" id="labV2" text="v"/> <webuijsf:staticText binding="#{dsa.staticText8}" id="staticText8" text="Text 8"/> <webuijsf:staticText binding="#{dsa.staticText9}" id="staticText9" text="Text 9"/></td></tr>
                            </table>
                            <h3>Průvodce</h3>
                            <webuijsf:button actionExpression="#{dsa.button_action}" binding="#{dsa.button1}" id="button1" text="Nápověda"/>
                            <webuijsf:button actionExpression="#{dsa.btnBack_action}" binding="#{dsa.btnBack1}" disabled="true" id="btnBack1" text="Zpět"/>
                            <webuijsf:button actionExpression="#{dsa.btnFwd_action}" binding="#{dsa.btnFwd1}" id="btnFwd1" text="Další"/>
                            <webuijsf:button actionExpression="#{dsa.btnSkip_action}" binding="#{dsa.btnSkip1}" id="btnSkip1" text="Přeskočit průvodce"/>
                            <p>
                                <webuijsf:staticText binding="#{dsa.labKrok1}" id="labKrok1"/>
                                <webuijsf:staticText binding="#{dsa.labPopis1}" id="labPopis1"/>
                                <webuijsf:staticText binding="#{dsa.hiddenCislo1}" id="hiddenCislo1" text="0" visible="false"/>
                            </p>
                            <h3>Test</h3>
                            <table>
                                <tr><td>Otázka 1</td><td><h:inputText binding="#{dsa.txtOdp1}" id="txtOdp1"/></td><td><webuijsf:staticText binding="#{dsa.labO3}" id="labO3"/></td></tr>
                                <tr><td>Otázka 2</td><td><h:inputText binding="#{dsa.txtOdp2}" id="txtOdp2"/></td><td><webuijsf:staticText binding="#{dsa.labO2}" id="labO2"/></td></tr>
                                <tr><td>Otázka 3</td><td><h:inputText binding="#{dsa.txtOdp3}" id="txtOdp3"/></td><td><webuijsf:staticText binding="#{dsa.labO1}" id="labO1"/></td></tr>
                                <tr><td>Otázka 4</td><td><h:inputText binding="#{dsa.txtOdp4}" id="txtOdp4"/></td><td><webuijsf:staticText binding="#{dsa.labO4}" id="labO4"/></td></tr>
                            </table>
                            <webuijsf:button actionExpression="#{dsa.btnVyh_action}" id="btnVyh" text="Vyhodnotit"/>
                            <webuijsf:button actionExpression="#{dsa.btnVysl_action}" id="btnVysl" text="Výsledky"/>
                            <webuijsf:hyperlink actionExpression="#{dsa.hyperlink1_action}" id="hyperlink1" text="Odkaz"/>
                        </div>
                    </webuijsf:form>
                </webuijsf:body>
            </webuijsf:html>
        </webuijsf:page>
    </f:view>
</jsp:root>
