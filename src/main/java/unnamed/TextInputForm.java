/*
 * Text input of 1 to 160 characters that returns itself from getValue, so listeners can match it
 * by identity.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public class TextInputForm extends InputForm
{

	public TextInputForm(ResultListener listener, String cancelLabel, String okLabel)
	{
		super(listener, TextField.ANY, 1, 160, cancelLabel, okLabel);

		setLabel2("Text");
	}

	Object getValue()
	{
		return this;
	}
}
