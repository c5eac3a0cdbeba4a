/*
 * Serves as the application entry point and navigator. startApp shows a splash canvas while a
 * StartupTask runs on its own thread. The show methods either switch the Display to a main screen
 * or start a multi-step flow. Each screen and flow is built on first request and then kept in a
 * field, so later visits reuse the same object and its state. Flows send SMS through startSms,
 * which installs a one-shot Logger callback before handing the message to the single SmsSender.
 */
package com.mibelix.astropulsa;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AboutScreen;
import unnamed.AppLog;
import unnamed.BaseScreen;
import unnamed.ComplaintScreen;
import unnamed.DataSmsFlow;
import unnamed.DepositScreen;
import unnamed.DepositTicketFlow;
import unnamed.ExitScreen;
import unnamed.HomeScreen;
import unnamed.InfoFlow;
import unnamed.Logger;
import unnamed.MarkupMenuScreen;
import unnamed.MarkupScreen;
import unnamed.MarkupSmsForm;
import unnamed.PinChangeFlow;
import unnamed.PinSmsFlow;
import unnamed.ProductSmsForm;
import unnamed.ProgressForm;
import unnamed.PulsaFlow;
import unnamed.PurchaseScreen;
import unnamed.ServicesScreen;
import unnamed.SetOffFlow;
import unnamed.SettingsScreen;
import unnamed.SmsOrderScreen;
import unnamed.SmsSender;
import unnamed.SmsSendForm;
import unnamed.SplashCanvas;
import unnamed.StartupTask;
import unnamed.TransferDepositFlow;

/**
 * AstroPulsa MIDlet
 */
public class AstroMIDlet extends MIDlet implements Logger {
    /**
     * Obtained once in the constructor; showScreen is the only place in this class that changes
     * the current screen.
     */
    private Display display;
    /**
     * One sender shared by every flow, created with this MIDlet as its only constructor argument.
     */
    private SmsSender smsSender;

    // Screen utama
    private HomeScreen homeScreen;
    private ServicesScreen servicesScreen;
    private DepositScreen depositScreen;
    private SettingsScreen settingsScreen;
    private AboutScreen aboutScreen;
    private MarkupMenuScreen markupMenuScreen;
    private ExitScreen exitScreen;

    // Sub screen
    private BaseScreen pulsaScreen;
    private BaseScreen transferScreen;
    private BaseScreen packageScreen;
    private BaseScreen pinScreen;
    private BaseScreen nominalScreen;
    private BaseScreen smsCenterScreen;
    private BaseScreen phoneScreen;
    private BaseScreen sendSmsScreen;
    private BaseScreen pulsaListScreen;
    private BaseScreen reportScreen;
    private BaseScreen paymentScreen;
    private BaseScreen infoScreen;
    private BaseScreen historyListScreen;
    private BaseScreen menuScreen;
    private BaseScreen loginScreen;
    private BaseScreen profileScreen;

    /**
     * Callback for the SMS send in progress. startSms sets it; the first info, warn, error or
     * debug call on this MIDlet forwards to it and clears it, so later reports are dropped until
     * the next startSms.
     */
    private Logger listener = null;

    public AstroMIDlet() {
        display = Display.getDisplay(this);
        smsSender = new SmsSender(this);
    }

    public void startApp() {
        // Requests the ProgressForm instance at start-up, through the same accessor that each
        // flow's sending step calls later.
        ProgressForm.getInstance();
        // StartupTask runs on its own thread so startApp returns at once while the splash canvas
        // is on screen.
        new Thread(new StartupTask(this)).start();
        showScreen(new SplashCanvas(this));
    }

    public void pauseApp() {}
    /**
     * Nothing is saved on exit; notifyDestroyed tells the platform the MIDlet is now destroyed.
     */
    public void destroyApp(boolean unconditional) { notifyDestroyed(); }

    // Hasil diteruskan sekali ke listener, lalu listener dilepas
    public void info(String msg) { if (listener != null) { listener.info(msg); listener = null; } }
    /**
     * Because the null assignment follows the call, a callback that throws stays installed;
     * otherwise each of these four methods delivers at most one report per startSms.
     */
    public void warn(String msg, Throwable t) { if (listener != null) { listener.warn(msg, t); listener = null; } }
    public void error(String msg, Throwable t) { if (listener != null) { listener.error(msg, t); listener = null; } }
    public void debug(String msg) { if (listener != null) { listener.debug(msg); listener = null; } }

    /**
     * Display.setCurrent only requests the change, so the platform may show the new screen after
     * this call has returned.
     */
    public void showScreen(Displayable d) { display.setCurrent(d); }

    /**
     * Home is the usual return target of flows and callbacks; after switching, System.gc is called
     * as a hint so objects left over from a finished flow can be reclaimed.
     */
    public void showHome() {
        if (homeScreen == null) { homeScreen = new HomeScreen(this); }
        showScreen(homeScreen);
        System.gc();
    }

    /**
     * Main screens use a lazy cache: each is built with this MIDlet on the first call and then
     * reused, so what it holds survives later visits.
     */
    public void showServices() {
        if (servicesScreen == null) { servicesScreen = new ServicesScreen(this); }
        showScreen(servicesScreen);
    }

    public void showDeposit() {
        if (depositScreen == null) { depositScreen = new DepositScreen(this); }
        showScreen(depositScreen);
    }

    public void showSettings() {
        if (settingsScreen == null) { settingsScreen = new SettingsScreen(this); }
        showScreen(settingsScreen);
    }

    public void showExit() {
        if (exitScreen == null){ exitScreen = new ExitScreen(this); }
        showScreen(exitScreen);
    }

    public void showAbout() {
        if (aboutScreen == null) { aboutScreen = new AboutScreen(this); }
        showScreen(aboutScreen);
    }

    public void showMarkupMenu() {
        if (markupMenuScreen == null) { markupMenuScreen = new MarkupMenuScreen(this); }
        showScreen(markupMenuScreen);
    }

    /**
     * Flows are cached the same way, but start runs on every request, not only after creation, so
     * each visit begins through the flow's own start method.
     */
    public void showTopUp() {
        if (pulsaScreen == null) {
            pulsaScreen = new ProductSmsForm(this);
        }
        pulsaScreen.start();
    }

    public void showTransferDeposit() {
        if (transferScreen == null) {
            transferScreen = new TransferDepositFlow(this);
        }
        transferScreen.start();
    }

    /**
     * The field that caches a flow is fixed per method, and its name need not match the flow; here
     * a PurchaseScreen is kept in packageScreen.
     */
    public void showAgentBalance() {
        if (packageScreen == null) {
            packageScreen = new PurchaseScreen(this);
        }
        packageScreen.start();
    }

    public void showBalanceCheck() {
        if (pinScreen == null) {
            pinScreen = new SmsSendForm(this);
        }
        pinScreen.start();
    }

    public void showPinChange() {
        if (nominalScreen == null) {
            nominalScreen = new PinChangeFlow(this);
        }
        nominalScreen.start();
    }

    public void showPriceCheck() {
        if (smsCenterScreen == null) {
            smsCenterScreen = new SmsOrderScreen(this);
        }
        smsCenterScreen.start();
    }

    public void showDepositTicket() {
        if (phoneScreen == null) {
            phoneScreen = new DepositTicketFlow(this);
        }
        phoneScreen.start();
    }

    public void showParallelNumber() {
        if (sendSmsScreen == null) {
            sendSmsScreen = new AppLog(this);
        }
        sendSmsScreen.start();
    }

    public void showAgentRegistration() {
        if (pulsaListScreen == null) {
            pulsaListScreen = new DataSmsFlow(this);
        }
        pulsaListScreen.start();
    }

    public void showCommission() {
        if (reportScreen == null) {
            reportScreen = new PulsaFlow(this);
        }
        reportScreen.start();
    }

    public void showInfo() {
        if (paymentScreen == null) {
            paymentScreen = new InfoFlow(this);
        }
        paymentScreen.start();
    }

    public void showMarkup() {
        if (infoScreen == null) {
            infoScreen = new MarkupScreen(this);
        }
        infoScreen.start();
    }

    public void showProductMarkup() {
        if (historyListScreen == null) {
            historyListScreen = new MarkupSmsForm(this);
        }
        historyListScreen.start();
    }

    public void showSetOn() {
        if (loginScreen == null) {
            loginScreen = new PinSmsFlow(this);
        }
        loginScreen.start();
    }

    public void showSetOff() {
        if (menuScreen == null) {
            menuScreen = new SetOffFlow(this);
        }
        menuScreen.start();
    }

    public void showComplaint() {
        if (profileScreen == null) {
            profileScreen = new ComplaintScreen(this);
        }
        profileScreen.start();
    }

    /**
     * Kirim SMS dengan dukungan callback.
     */
    public void startSms(String number, String text, String successMessage, Logger callback) {
        // The callback is installed before send so that a report produced during the send can
        // reach it. A second startSms made before the first send reports replaces the earlier
        // callback, which then receives nothing.
        listener = callback;
        // successMessage goes to the sender as given; flows supply short codes such as 04.9 or 03.
        smsSender.send(number, text, successMessage);
    }
}
