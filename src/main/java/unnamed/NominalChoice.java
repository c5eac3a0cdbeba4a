/*
 * Lists each Product of a Vector by its nominal value in a ChoiceForm and returns the Product at
 * the picked index.
 */
package unnamed;

import java.util.Vector;

public class NominalChoice extends ChoiceForm {
    private Vector items;
    /**
     * This field is still null while ChoiceForm's constructor calls getChoices, because field
     * initializers run after the super constructor; buildUi skips a null array.
     */
    private String[] labels = new String[0];

    public NominalChoice(Vector vector, ResultListener resultListener, String cancelLabel, String okLabel) {
        super(resultListener, cancelLabel, okLabel);
        setItems(vector);
        setChoiceLabel("Pilih Nominal");
    }

    public void setItems(Vector vector) {
        this.items = vector;
        this.labels = new String[vector.size()];
        for (int i = 0; i < vector.size(); i++) {
            this.labels[i] = String.valueOf(((Product) vector.elementAt(i)).getNominal());
        }
        updateChoices(this.labels);
    }

    Object getSelf() {
        return this;
    }

    String[] getChoices() {
        return this.labels;
    }

    Object getItem(int i) {
        return this.items.elementAt(i);
    }
}
