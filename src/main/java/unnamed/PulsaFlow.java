/*
 * Three-step SMS flow: a PinField entry stored as phone, an SMS-centre choice, then the shared
 * progress form while CommissionTask runs on a new thread. onResult records each result and moves
 * screenIndex on before BaseScreen handles it. createScreen returns the form for the current
 * index, creating each form once. Package-level static accessors expose the stored values and the
 * progress form to other classes in the package.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class PulsaFlow extends BaseScreen {
    private PulsaFlow self = null;
    private String phone;
    private String smsCenter;
    private InputForm phoneForm;
    private ChoiceForm confirmForm;
    private ProgressForm progressForm;

    public PulsaFlow(final AstroMIDlet midlet) {
        super(midlet);
        self = this;
    }

    /**
     * Sources other than the two forms leave screenIndex and the stored values unchanged.
     */
    public void onResult(final Object source, final Object result) {
        if (source == phoneForm) {
            phone = (String) result;
            screenIndex++;
        } else if (source == confirmForm) {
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
                    // The first step's cancel label is Batal, whereas the later choice step uses
                    // Kembali.
                    phoneForm = new PinField(this, "Batal", "Berikut", true);
                }
                screen = phoneForm;
                break;
            case 1:
                if (confirmForm == null) {
                    confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
                }
                screen = confirmForm;
                break;
            case 2:
                // Step 2 reconfigures the shared progress form on every entry before the sending
                // thread starts, so this flow's callback replaces any earlier one.
                progressForm = ProgressForm.getInstance();
                progressForm.setCallback(new CommissionCallback(this));
                progressForm.setCancelButton(true, "Batal");
                progressForm.setLabelText("Mengirim SMS ...");
                new Thread(new CommissionTask(this)).start();
                screen = progressForm;
                break;
        }
        // Indices above 2 give null.
        return screen;
    }

    /**
     * Rewinds to step 0 and clears the values and form contents; the forms are kept for reuse.
     */
    public void reset() {
        screenIndex = 0;
        phone = null;
        smsCenter = null;
        if (confirmForm != null) confirmForm.clearSelection();
        if (phoneForm != null) phoneForm.clear();
    }

    public void onBack() {
        super.midlet.showSettings();
    }

    static AstroMIDlet getMidlet(final PulsaFlow instance) {
        return instance.midlet;
    }

    static ProgressForm getProgress(final PulsaFlow instance) {
        return instance.progressForm;
    }

    static String getPhone(final PulsaFlow instance) {
        return instance.phone;
    }

    static String getSmsCenter(final PulsaFlow instance) {
        return instance.smsCenter;
    }

    static PulsaFlow getSelf(final PulsaFlow instance) {
        return instance.self;
    }

    static AstroMIDlet getAppMidlet(final PulsaFlow instance) {
        return instance.midlet;
    }

}
