/*
 * Numeric entry form for an amount: an InputForm with the NUMERIC constraint and the values 2 and
 * 12 passed to its constructor, with an Indonesian amount prompt.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public class AmountInputForm extends InputForm {

    public AmountInputForm(final ResultListener result, final String cancelLabel, final String confirmLabel) {
        super(result, TextField.NUMERIC, 2, 12, cancelLabel, confirmLabel);
        this.setLabel2("Masukkan Nominal");
    }

    @Override
    Object getValue() {
        return this;
    }
}
