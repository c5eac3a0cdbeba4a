/*
 * Single-field input screen that other forms extend. It holds one TextField plus a cancel command
 * and an OK command, and it listens to its own commands. OK checks the text against minLength:
 * short text is reported through onMessage, otherwise getValue() and the text go to
 * listener.onResult. Cancel calls onCancel(getValue()). Subclasses decide what getValue returns,
 * and that value is what the owning flows compare by identity.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public abstract class InputForm extends Form implements CommandListener
{
	protected ResultListener listener;

	private TextField inputField;
	private String cancelLabel = "Batal";
	private String selectLabel = "Pilih";
	private Command cancelCommand;
	private Command okCommand;

	private int inputConstraints = TextField.ANY;
	private int minLength = -1;
	private int maxLength = 20;

	public InputForm(
		ResultListener listener,
		int inputConstraints,
		int minLength,
		int maxLength,
		String cancelLabel,
		String selectLabel) 
	{
		super("");
		this.listener = listener;
		this.inputConstraints = inputConstraints;
		this.minLength = minLength;
		this.maxLength = maxLength;
		this.cancelLabel = cancelLabel;
		this.selectLabel = selectLabel;

		buildUi();
	}

	/**
	 * maxLength becomes the TextField's maximum size, which MIDP requires to be positive,
	 * otherwise the TextField constructor throws IllegalArgumentException.
	 */
	private void buildUi() 
	{
		// create input field
		inputField = new TextField("", null, maxLength, inputConstraints);
		append(inputField);

		// add command
		cancelCommand = new Command(cancelLabel, Command.CANCEL, 0);
		okCommand = new Command(selectLabel, Command.OK, 0);

		addCommand(cancelCommand);
		addCommand(okCommand);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) 
	{
		if (c == cancelCommand) 
		{
			listener.onCancel(getValue());
		}
		else if (c == okCommand) 
		{
			// cek jumlah karakter
			String s = inputField.getString();

			// With minLength -1 even empty text passes. With minLength 1, an empty field (length
			// 0) produces the message and no result.
			if (s.length() < minLength)
			{
				listener.onMessage("Nilai terlalu pendek");
			}
			else 
			{
				listener.onResult(getValue(), s);
			}
		}
	}

	abstract Object getValue();

	public void setMinLength(int val)
	{
		this.minLength = val;
	}

	public void setLabel2(String val)
	{
		inputField.setLabel(val);
	}
 
	public void clear()
	{
		inputField.setString("");
	}
}
