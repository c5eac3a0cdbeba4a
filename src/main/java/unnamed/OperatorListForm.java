/*
 * Choice form listing operator codes from the ProductCatalog; getItem returns the matching
 * ProductInfo by index.
 */
package unnamed;

import java.util.Vector;

/**
 * Daftar operator
 *
 */
public class OperatorListForm extends ChoiceForm {
	private Vector operators;
	private String[] operatorNames = new String[0];

	/**
	 * Konstruktor
	 *
	 * @param listener
	 */
	public OperatorListForm(ResultListener listener, String labelBack, String labelForward) {
		super(listener, labelBack, labelForward);
		operators = ProductCatalog.getInstance().getOperators();
		operatorNames = new String[operators.size()];
		for (int i = 0; i < operators.size(); i++) {
			ProductInfo operator = (ProductInfo) operators.elementAt(i);
			// Each choice shows the operator's code, not its name; index i of this array matches
			// element i of operators, which getItem relies on.
			operatorNames[i] = operator.getCode();
		}
		this.updateChoices(operatorNames);
		setChoiceLabel("Pilih Operator");
	}

	@Override
	Object getSelf() {
		return this;
	}

	@Override
	String[] getChoices() {
		return operatorNames;
	}

	@Override
	Object getItem(int i) {
		return operators.elementAt(i);
	}
}
