/*
 * Phone-number input form: an InputForm with the PHONENUMBER constraint and the values 10 and 16
 * passed to its constructor, labelled for the destination number.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public class PhoneNumberForm extends InputForm {

    public PhoneNumberForm(final ResultListener listener, final String cancelLabel, final String okLabel) {
        super(listener, TextField.PHONENUMBER, 10, 16, cancelLabel, okLabel);
        this.setLabel2("Masukkan Nomor Tujuan");
    }

    @Override
    Object getValue() {
        return this;
    }
}
