/*
 * Drives a four-input SMS flow: name, city and phone number, then a confirm-and-send form, then a
 * progress screen while a background SendSmsTask sends. Each form reports to onResult, which
 * stores the value and advances screenIndex; BaseScreen then rebuilds the screen for the new
 * index. Static accessors give helper classes such as DataSmsCallback the midlet, the progress
 * form and the entered values.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class DataSmsFlow extends BaseScreen {
    private DataSmsFlow self = null;
    private String name;
    private String city;
    private String phone;
    private String nominal;
    private InputForm nameForm;
    private InputForm cityForm;
    private InputForm phoneForm;
    private ChoiceForm nominalForm;
    private ProgressForm progress;

    public DataSmsFlow(AstroMIDlet astroMIDlet) {
        super(astroMIDlet);
        this.self = this;
    }

    /**
     * The source is matched by identity against each cached form; a result from any other source
     * changes nothing but still redisplays the current step. Results must be Strings, or the cast
     * throws ClassCastException.
     */
    public void onResult(Object source, Object result) {
        if (source == this.nameForm) {
            this.name = (String) result;
            this.screenIndex++;
        } else if (source == this.cityForm) {
            this.city = (String) result;
            this.screenIndex++;
        } else if (source == this.phoneForm) {
            this.phone = (String) result;
            this.screenIndex++;
        } else if (source == this.nominalForm) {
            this.nominal = (String) result;
            this.screenIndex++;
        }
        super.onResult(source, result);
    }

    /**
     * Forms for steps 0 to 3 are created on first use and kept, so going back shows the same form
     * instance with its content. Any index outside 0 to 4 returns null.
     */
    public Displayable createScreen(int i) {
        Form form = null;
        switch (i) {
            case 0:
                if (this.nameForm == null) {
                    this.nameForm = new AgentCodeForm(this, "Kembali", "Berikut");
                    this.nameForm.setLabel2("Masukkan Nama");
                }
                form = this.nameForm;
                break;
            case 1:
                if (this.cityForm == null) {
                    this.cityForm = new AgentCodeForm(this, "Kembali", "Berikut");
                    this.cityForm.setLabel2("Masukkan Kota");
                }
                form = this.cityForm;
                break;
            case 2:
                if (this.phoneForm == null) {
                    this.phoneForm = new PhoneNumberForm(this, "Kembali", "Berikut");
                    this.phoneForm.setLabel2("Masukkan Nomor");
                }
                form = this.phoneForm;
                break;
            case 3:
                if (this.nominalForm == null) {
                    this.nominalForm = new ConfirmSendForm(this, "Kembali", "Kirim");
                }
                form = this.nominalForm;
                break;
            case 4:
                // Step 4 both shows the progress form and starts the send, and each call with
                // index 4 starts a new sending thread. The shared ProgressForm gets this flow's
                // callback, whose confirm returns home.
                this.progress = ProgressForm.getInstance();
                this.progress.setCallback(new DataSmsCallback(this));
                this.progress.setCancelButton(true, "Batal");
                this.progress.setLabelText("Mengirim SMS ...");
                new Thread(new SendSmsTask(this)).start();
                form = this.progress;
                break;
        }
        return form;
    }

    /**
     * Clears phone and nominal and the contents of their forms; name and city and their forms are
     * left as they were.
     */
    public void reset() {
        this.screenIndex = 0;
        this.phone = null;
        this.nominal = null;
        if (this.nominalForm != null) {
            this.nominalForm.clearSelection();
        }
        if (this.phoneForm != null) {
            this.phoneForm.clear();
        }
    }

    /**
     * Going back from the first step returns to the services menu.
     */
    public void onBack() {
        this.midlet.showServices();
    }

    static AstroMIDlet getMidlet(DataSmsFlow dataSmsFlow) {
        return dataSmsFlow.midlet;
    }

    static ProgressForm getProgress(DataSmsFlow dataSmsFlow) {
        return dataSmsFlow.progress;
    }

    static String getName(DataSmsFlow dataSmsFlow) {
        return dataSmsFlow.name;
    }

    static String getCity(DataSmsFlow dataSmsFlow) {
        return dataSmsFlow.city;
    }

    static String getPhone(DataSmsFlow dataSmsFlow) {
        return dataSmsFlow.phone;
    }

    static String getNominal(DataSmsFlow dataSmsFlow) {
        return dataSmsFlow.nominal;
    }

    static DataSmsFlow getSelf(DataSmsFlow dataSmsFlow) {
        return dataSmsFlow.self;
    }

    static AstroMIDlet getApp(DataSmsFlow dataSmsFlow) {
        return dataSmsFlow.midlet;
    }
}
