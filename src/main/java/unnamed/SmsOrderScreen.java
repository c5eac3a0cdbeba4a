/*
 * Price-check flow: an operator list yields a ProductInfo, a PinField entry is stored as phone, an
 * SMS centre is chosen, and then the shared progress form is shown while PriceCheckTask runs on a
 * new thread. onResult records each result and advances screenIndex before BaseScreen handles it.
 * createScreen maps each index to a form created once. Package-level static accessors expose the
 * product, phone, centre and progress form to other classes in the package.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class SmsOrderScreen extends BaseScreen {
    private SmsOrderScreen self = null;
    private ProductInfo product;
    private String phone;
    private String smsCenter;
    private ChoiceForm operatorForm;
    private ChoiceForm confirmForm;
    private InputForm phoneForm;
    private ProgressForm progressForm;

    public SmsOrderScreen(final AstroMIDlet midlet) {
        super(midlet);
        self = this;
    }

    /**
     * Only the operator form's result is cast to ProductInfo. The other two forms must deliver
     * Strings, or the casts throw ClassCastException.
     */
    public void onResult(final Object source, final Object result) {
        if (source == operatorForm) {
            product = (ProductInfo) result;
            screenIndex++;
        } else if (source == phoneForm) {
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
                if (operatorForm == null) {
                    operatorForm = new OperatorListForm(this, "Batal", "Berikut");
                }
                screen = operatorForm;
                break;
            case 1:
                if (phoneForm == null) {
                    phoneForm = new PinField(this, "Kembali", "Berikut", true);
                }
                screen = phoneForm;
                break;
            case 2:
                if (confirmForm == null) {
                    confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
                }
                screen = confirmForm;
                break;
            case 3:
                // Entering step 3 re-points the shared progress form at this flow's callback and
                // starts a fresh send thread each time.
                progressForm = ProgressForm.getInstance();
                progressForm.setCallback(new SmsOrderCallback(this));
                progressForm.setCancelButton(true, "Batal");
                progressForm.setLabelText("Mengirim SMS ...");
                new Thread(new PriceCheckTask(this)).start();
                screen = progressForm;
                break;
        }
        // Indices beyond 3 return null.
        return screen;
    }

    /**
     * Rewinds to step 0, drops the product, phone and centre, and clears both choice selections
     * and the text form.
     */
    public void reset() {
        screenIndex = 0;
        product = null;
        phone = null;
        smsCenter = null;
        if (operatorForm != null) operatorForm.clearSelection();
        if (confirmForm != null) confirmForm.clearSelection();
        if (phoneForm != null) phoneForm.clear();
    }

    public void onBack() {
        // Back from this flow goes to the home screen.
        super.midlet.showHome();
    }

    static AstroMIDlet getMidlet(final SmsOrderScreen instance) {
        return instance.midlet;
    }

    static ProgressForm getProgress(final SmsOrderScreen instance) {
        return instance.progressForm;
    }

    static ProductInfo getProduct(final SmsOrderScreen instance) {
        return instance.product;
    }

    static String getPhone(final SmsOrderScreen instance) {
        return instance.phone;
    }

    static String getSmsCenter(final SmsOrderScreen instance) {
        return instance.smsCenter;
    }

    static SmsOrderScreen getSelf(final SmsOrderScreen instance) {
        return instance.self;
    }

    static AstroMIDlet getAppMidlet(final SmsOrderScreen instance) {
        return instance.midlet;
    }
}
