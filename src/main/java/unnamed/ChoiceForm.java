package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Single-choice form that passes the picked item to a ResultListener. Cancel is reported through
 * onCancel, which steps back one screen.
 */
public abstract class ChoiceForm extends Form implements CommandListener {
    protected ResultListener listener;
    private ChoiceGroup choiceGroup;
    private Command cancelCommand;
    private Command okCommand;
    private String cancelLabel;
    private String okLabel;

    public ChoiceForm(ResultListener resultListener, String cancelLabel, String okLabel) {
        super("");
        this.listener = resultListener;
        this.cancelLabel = cancelLabel;
        this.okLabel = okLabel;
        buildUi();
    }

    private void buildUi() {
        // An exclusive list, so exactly one entry is selected.
        this.choiceGroup = new ChoiceGroup("", Choice.EXCLUSIVE);
        // subclasses may not have their choices yet while the superclass constructor runs
        String[] choices = getChoices();
        if (choices != null) {
            for (int i = 0; i < choices.length; i++) {
                this.choiceGroup.append(choices[i], null);
            }
        }
        append(this.choiceGroup);
        this.cancelCommand = new Command(this.cancelLabel, Command.CANCEL, 0);
        this.okCommand = new Command(this.okLabel, Command.OK, 0);
        addCommand(this.cancelCommand);
        addCommand(this.okCommand);
        setCommandListener(this);
    }

    /**
     * Cancel reports onCancel, and OK reports the item at the selected index.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == this.cancelCommand) {
            this.listener.onCancel(getSelf());
            return;
        }
        if (command == this.okCommand) {
            this.listener.onResult(getSelf(), getItem(this.choiceGroup.getSelectedIndex()));
        }
    }

    protected void updateChoices(String[] labels) {
        // Entries are deleted from the end so that the remaining indices stay valid.
        for (int size = this.choiceGroup.size() - 1; size >= 0; size--) {
            this.choiceGroup.delete(size);
        }
        for (int i = 0; i < labels.length; i++) {
            this.choiceGroup.append(labels[i], null);
        }
    }

    public void clearSelection() {
        // An all-false array clears every flag. The array length must match the choice count, or
        // ChoiceGroup throws.
        this.choiceGroup.setSelectedFlags(new boolean[getChoices().length]);
    }

    public void setChoiceLabel(String label) {
        this.choiceGroup.setLabel(label);
    }

    abstract Object getSelf();

    abstract String[] getChoices();

    abstract Object getItem(int i);
}
