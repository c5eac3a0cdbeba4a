package unnamed;

import javax.microedition.lcdui.TextField;

/**
 * PIN input that accepts from 4 to 6 characters.
 */
public class PinField extends InputForm {
    public PinField(ResultListener resultListener, String cancelLabel, String okLabel, boolean alphanumeric) {
        // The flag picks a masked field that takes any character or digits only.
        super(resultListener, alphanumeric ? TextField.PASSWORD : TextField.PASSWORD | TextField.NUMERIC, 4, 6, cancelLabel, okLabel);
        setLabel2("Masukkan PIN");
    }

    Object getValue() {
        return this;
    }
}
