package unnamed;

/**
 * PIN input that accepts from 4 to 6 characters.
 */
public class PinField extends InputForm {
    public PinField(ResultListener resultListener, String cancelLabel, String okLabel, boolean alphanumeric) {
        // The flag picks one of two input constraint values.
        super(resultListener, alphanumeric ? 65536 : 65538, 4, 6, cancelLabel, okLabel);
        setLabel2("Masukkan PIN");
    }

    Object getValue() {
        return this;
    }
}
