/*
 * Agent-code input on InputForm using TextField.ANY plus the values 2 and 20; getValue returns the
 * form itself.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public class AgentCodeForm extends InputForm {
	public AgentCodeForm(ResultListener listener, String labelBack, String labelForward) {
		super(listener, TextField.ANY, 2, 20, labelBack, labelForward);
		this.setLabel2("Masukkan Kode Agen");
	}

	@Override
	Object getValue() {
		return this;
	}
}
