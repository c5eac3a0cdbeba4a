/*
 * Choice form that lists the SMS-centre numbers from ProductCatalog and returns the selected entry
 * as a String.
 */
package unnamed;

public class ConfirmSendForm extends ChoiceForm {
    /**
     * The initializer runs after the ChoiceForm constructor returns, so it is the updateChoices
     * call in the body that loads this list into the form.
     */
    private String[] smsCenters = ProductCatalog.getInstance().getPhoneNumbers();

    public ConfirmSendForm(final ResultListener result, final String cancelLabel, final String confirmLabel) {
        super(result, cancelLabel, confirmLabel);
        this.updateChoices(this.smsCenters);
        this.setChoiceLabel("Pilih SMS Centre");
    }

    @Override
    Object getSelf() {
        return this;
    }

    @Override
    String[] getChoices() {
        return smsCenters;
    }

    @Override
    Object getItem(int index) {
        return smsCenters[index];
    }
}
