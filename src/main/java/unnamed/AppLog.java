/*
 * Runs a four-step SMS flow on BaseScreen: a phone-number form, a PinField form and an SMS-centre
 * choice, then a progress screen that starts ParallelNumberTask on a new thread. onResult stores
 * each form's result and advances screenIndex before handing control back to BaseScreen.
 * createScreen builds the Displayable for the current index, creating each form only once.
 * Package-level static accessors expose the stored values, the MIDlet and the progress form to
 * other classes in the package.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class AppLog extends BaseScreen {
    private AppLog self = null;
    private String phoneNumber;
    private String smsCenter;
    private String amount;
    private ChoiceForm smsCenterForm;
    private InputForm phoneForm;
    private InputForm amountForm;
    private ProgressForm progressForm;

    public AppLog(final AstroMIDlet midlet) {
        super(midlet);
        self = this;
    }

    /**
     * Sources are matched by identity against the cached forms. Each match stores the result and
     * moves to the next step, while any other source only reaches the base handler.
     */
    public void onResult(final Object source, final Object result) {
        if (source == phoneForm) {
            amount = (String) result;
            screenIndex++;
        } else if (source == amountForm) {
            phoneNumber = (String) result;
            screenIndex++;
        } else if (source == smsCenterForm) {
            smsCenter = (String) result;
            screenIndex++;
        }
        super.onResult(source, result);
    }

    public Displayable createScreen(final int screenIndex) {
        Form screen = null;
        switch (screenIndex) {
            case 0:
                if (phoneForm == null) {
                    phoneForm = new PhoneNumberForm(this, "Kembali", "Berikut");
                    phoneForm.setLabel2("Masukkan Nomor");
                }
                screen = phoneForm;
                break;
            case 1:
                if (amountForm == null) {
                    amountForm = new PinField(this, "Kembali", "Berikut", true);
                }
                screen = amountForm;
                break;
            case 2:
                if (smsCenterForm == null) {
                    smsCenterForm = new ConfirmSendForm(this, "Kembali", "Kirim");
                }
                screen = smsCenterForm;
                break;
            case 3:
                // Reaching step 3 reconfigures the shared ProgressForm every time, replacing its
                // callback, cancel label and text before the send task starts.
                progressForm = ProgressForm.getInstance();
                progressForm.setCallback(new ParallelNumberCallback(this));
                progressForm.setCancelButton(true, "Batal");
                progressForm.setLabelText("Mengirim SMS ...");
                // The send runs on a new thread so the progress form can be shown while the SMS is
                // built and sent.
                new Thread(new ParallelNumberTask(this)).start();
                screen = progressForm;
                break;
        }
        // An index outside 0 to 3 yields null.
        return screen;
    }

    /**
     * Rewinds to step 0 and clears the stored values and form contents, keeping the form objects
     * for reuse; progressForm is left untouched.
     */
    public void reset() {
        screenIndex = 0;
        amount = null;
        phoneNumber = null;
        smsCenter = null;
        if (smsCenterForm != null) smsCenterForm.clearSelection();
        if (phoneForm != null) phoneForm.clear();
        if (amountForm != null) amountForm.clear();
    }

    public void onBack() {
        super.midlet.showSettings();
    }

    static AstroMIDlet getMidlet(final AppLog instance) {
        return instance.midlet;
    }

    static ProgressForm getProgress(final AppLog instance) {
        return instance.progressForm;
    }

    static String getAmount(final AppLog instance) {
        return instance.amount;
    }

    static String getPhone(final AppLog instance) {
        return instance.phoneNumber;
    }

    static String getSmsCenter(final AppLog instance) {
        return instance.smsCenter;
    }

    static AppLog getSelf(final AppLog instance) {
        return instance.self;
    }

    static AstroMIDlet getMidletRef(final AppLog instance) {
        return instance.midlet;
    }

}
