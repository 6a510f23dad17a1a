<?xml version="1.0" encoding="UTF-8"?>
<jsp:root version="2.1" xmlns:f="http://java.sun.com/jsf/core" xmlns:h="http://java.sun.com/jsf/html" xmlns:jsp="http://java.sun.com/JSP/Page" xmlns:webuijsf="http://www.sun.com/webui/webuijsf">
    <jsp:directive.page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"/>
    <f:view>
        <webuijsf:page id="page1">
            <webuijsf:html id="html1">
                <webuijsf:head id="head1" title="Logarithm"/>
                <webuijsf:body id="body1">
                    <webuijsf:form id="form1">
                        <jsp:directive.include file="TopMenu.jspf"/>
                        <div style="position: absolute; left: 10px; top: 80px">
                            <h3>Diskrétní mocnění</h3>
                            <table>
                                <tr><td>základ</td><td><h:inputText binding="#{Logarithm.txtZaklad1}" id="txtZaklad1" value="??" valueChangeListener="#{Logarithm.txtZaklad_processValueChange}"/></td></tr>
                                <tr><td>exponent</td><td><h:inputText binding="#{Logarithm.txtExponent1}" id="txtExponent1" value="??"/></td></tr>
                                <tr><td>modul</td><td><h:inputText binding="#{Logarithm.txtModul1}" id="txtModul1" value="??"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Logarithm.btnMocneni_action}" binding="#{Logarithm.btnMocneni1}" id="btnMocneni1" text="Umocnit"/></td></tr>
                                <tr><td>mocnina</td><td><webuijsf:staticText binding="#{Logarithm.labMocnina1}" id="labMocnina1" text="??"/></td></tr>
                                <tr><td>doba [ms]</td><td><webuijsf:staticText binding="#{Logarithm.labDoba1}" id="labDoba1" text="??"/></td></tr>
                            </table>
                            <h3>Diskrétní logaritmus</h3>
                            <table>
                                <tr><td>základ</td><td><h:inputText binding="#{Logarithm.txtZaklad2}" id="txtZaklad2" value="??"/></td></tr>
                                <tr><td>mocnina</td><td><h:inputText binding="#{Logarithm.txtMocnina1}" id="txtMocnina1" value="??"/></td></tr>
                                <tr><td>modul</td><td><h:inputText binding="#{Logarithm.txtModul2}" id="txtModul2" value="??"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Logarithm.btnLogaritmus1_action}" binding="#{Logarithm.btnLogaritmus1}" id="btnLogaritmus1" text="Logaritmovat"/></td></tr>
                                <tr><td>exponent</td><td><webuijsf:staticText binding="#{Logarithm.labExponent1}" id="labExponent1" text="??"/></td></tr>
                                <tr><td>doba [ms]</td><td><webuijsf:staticText binding="#{Logarithm.labDoba2}" id="labDoba2" text="??"/></td></tr>
                            </table>
                        </div>
                        <div style="position: absolute; left: 400px; top: 80px; width: 380px">
                            <h3>Cyklická grupa</h3>
                            <table>
                                <tr><td>řád</td><td><h:inputText binding="#{Logarithm.txtRad}" id="txtRad" value="??"/></td></tr>
                                <tr><td>generátor</td><td><h:inputText binding="#{Logarithm.txtGenerator}" id="txtGenerator" value="??"/></td></tr>
                                <tr><td/><td><webuijsf:button actionExpression="#{Logarithm.button1_action}" binding="#{Logarithm.button1}" id="button1" text="Vypsat grupu"/></td></tr>
                                <tr><td>doba [ms]</td><td><webuijsf:staticText binding="#{Logarithm.labDoba}" id="labDoba" text="??"/></td></tr>
                            </table>
                            <webuijsf:staticText binding="#{Logarithm.labGenRes}" id="labGenRes"/>
                            <br/>
                            <webuijsf:image binding="#{Logarithm.imgRun1}" id="imgRun1" url="/resources/blank.png" visible="false"/>
                            <webuijsf:image binding="#{Logarithm.imgRun2}" id="imgRun2" url="/resources/blank.png" visible="false"/>
                        </div>
                        <!-- the group graph: DrawGraph gives each bar its height and top, on a base line at 574px -->
                        <webuijsf:label binding="#{Logarithm.graphColumn1}" id="graphColumn1" style="position: absolute; left: 400px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn2}" id="graphColumn2" style="position: absolute; left: 412px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn3}" id="graphColumn3" style="position: absolute; left: 424px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn4}" id="graphColumn4" style="position: absolute; left: 436px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn5}" id="graphColumn5" style="position: absolute; left: 448px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn6}" id="graphColumn6" style="position: absolute; left: 460px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn7}" id="graphColumn7" style="position: absolute; left: 472px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn8}" id="graphColumn8" style="position: absolute; left: 484px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn9}" id="graphColumn9" style="position: absolute; left: 496px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn10}" id="graphColumn10" style="position: absolute; left: 508px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn11}" id="graphColumn11" style="position: absolute; left: 520px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn12}" id="graphColumn12" style="position: absolute; left: 532px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn13}" id="graphColumn13" style="position: absolute; left: 544px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn14}" id="graphColumn14" style="position: absolute; left: 556px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn15}" id="graphColumn15" style="position: absolute; left: 568px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn16}" id="graphColumn16" style="position: absolute; left: 580px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn17}" id="graphColumn17" style="position: absolute; left: 592px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn18}" id="graphColumn18" style="position: absolute; left: 604px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn19}" id="graphColumn19" style="position: absolute; left: 616px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn20}" id="graphColumn20" style="position: absolute; left: 628px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn21}" id="graphColumn21" style="position: absolute; left: 640px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn22}" id="graphColumn22" style="position: absolute; left: 652px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn23}" id="graphColumn23" style="position: absolute; left: 664px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn24}" id="graphColumn24" style="position: absolute; left: 676px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn25}" id="graphColumn25" style="position: absolute; left: 688px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn26}" id="graphColumn26" style="position: absolute; left: 700px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn27}" id="graphColumn27" style="position: absolute; left: 712px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn28}" id="graphColumn28" style="position: absolute; left: 724px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn29}" id="graphColumn29" style="position: absolute; left: 736px; width: 10px; background-color: #35556b"/>
                        <webuijsf:label binding="#{Logarithm.graphColumn30}" id="graphColumn30" style="position: absolute; left: 748px; width: 10px; background-color: #35556b"/>
                        <div style="position: absolute; left: 10px; top: 600px; width: 780px">
                            <h3>Průvodce</h3>
                            <webuijsf:button actionExpression="#{Logarithm.button_action}" binding="#{Logarithm.button3}" id="button3" text="Spustit průvodce"/>
                            <webuijsf:button actionExpression="#{Logarithm.btnBack_action}" binding="#{Logarithm.btnBack1}" disabled="true" id="btnBack1" text="Zpět"/>
                            <webuijsf:button actionExpression="#{Logarithm.btnFwd_action}" binding="#{Logarithm.btnFwd1}" disabled="true" id="btnFwd1" text="Další"/>
                            <webuijsf:button actionExpression="#{Logarithm.btnSkip_action}" binding="#{Logarithm.btnSkip1}" id="btnSkip1" text="Restart okna"/>
                            <p>
                                <webuijsf:staticText binding="#{Logarithm.labKrok1}" id="labKrok1" visible="false"/>
                                <webuijsf:staticText binding="#{Logarithm.labPopis1}" id="labPopis1"/>
                                <webuijsf:staticText binding="#{Logarithm.hiddenCislo1}" id="hiddenCislo1" text="0" visible="false"/>
                            </p>
                            <h3>Test</h3>
                            <table>
                                <tr><td>Otázka 1</td><td><h:inputText binding="#{Logarithm.txtOdp1}" id="txtOdp1"/></td><td><webuijsf:staticText binding="#{Logarithm.labO1}" id="labO1"/></td></tr>
                                <tr><td>Otázka 2</td><td><h:inputText binding="#{Logarithm.txtOdp2}" id="txtOdp2"/></td><td><webuijsf:staticText binding="#{Logarithm.labO2}" id="labO2"/></td></tr>
                                <tr><td>Otázka 3</td><td><h:inputText binding="#{Logarithm.txtOdp3}" id="txtOdp3"/></td><td><webuijsf:staticText binding="#{Logarithm.labO3}" id="labO3"/></td></tr>
                                <tr><td>Otázka 4</td><td><h:inputText binding="#{Logarithm.txtOdp4}" id="txtOdp4"/></td><td><webuijsf:staticText binding="#{Logarithm.labO4}" id="labO4"/></td></tr>
                                <tr><td>Otázka 5</td><td><h:inputText binding="#{Logarithm.txtOdp5}" id="txtOdp5"/></td><td><webuijsf:staticText binding="#{Logarithm.labO5}" id="labO5"/></td></tr>
                                <tr><td>Otázka 6</td><td><h:inputText binding="#{Logarithm.txtOdp6}" id="txtOdp6"/></td><td><webuijsf:staticText binding="#{Logarithm.labO6}" id="labO6"/></td></tr>
                            </table>
                            <webuijsf:button actionExpression="#{Logarithm.btnVyh_action}" id="btnVyh" text="Vyhodnotit"/>
                            <webuijsf:button actionExpression="#{Logarithm.btnVysl_action}" id="btnVysl" text="Výsledky"/>
                            <webuijsf:hyperlink actionExpression="#{Logarithm.hyperlink1_action}" id="hyperlink1" text="Odkaz"/>
                        </div>
                    </webuijsf:form>
                </webuijsf:body>
            </webuijsf:html>
        </webuijsf:page>
    </f:view>
</jsp:root>
